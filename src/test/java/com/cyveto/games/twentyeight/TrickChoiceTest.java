/*
 * Calls the three computer-seat strategies directly, on a table from NewGame.dealt() after
 * openingBid, with the seat's hand and the trick's cards set by the test, then checks the card
 * chosen and its effects on bid state, hands and table. onTable puts other seats' cards down and
 * makes the first one the trick's lead, the way a real throw does. play gives the seat its hand
 * and builds the strategy as playNextTurn does, with the seat's place in the trick taken from how
 * many cards lie on the table. Tests clear tableCardList between cases, while the bid state from
 * openingBid stays.
 */
package com.cyveto.games.twentyeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cards.play.Player2Strategy;
import app.cards.play.Player3Strategy;
import app.cards.play.Player4Thrower;
import app.game.screen.GameMenuScreen;
import game.model.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The card a computer seat throws (app.cards.play: the seat strategies over TrickPlayer), each
 * strategy built as playNextTurn builds it on a dealt table after a computer seat's opening bid.
 */
@RunWith(RobolectricTestRunner.class)
public class TrickChoiceTest {
    /**
     * Replaced by deal() at the start of each test, so no hand or table is shared between tests.
     */
    private NewGame game;
    private GameMenuScreen screen;

    @Test
    public void leaderThrowsAJackElseItsLowestCardAndTheBidderKeepsTrumpBack() {
        deal();
        game.openingBid(3, "jack_clubs", "nine_clubs", "seven_clubs", "ace_hearts");

        // As leader (position 1), seat 2 throws its jack first.
        assertEquals("jack_diamonds", play(2, "ace_hearts", "jack_diamonds", "seven_spades", "ten_spades"));
        // A strategy's throw also records the trick lead and its seat.
        assertEquals("jack_diamonds", screen.trickLead.card.name);
        assertEquals(2, screen.trickLead.playerId);

        screen.tableCardList.clear();
        // Clearing the table makes seat 2 lead again. Without a jack it throws its lowest card,
        // eight_spades.
        assertEquals("eight_spades", play(2, "ace_hearts", "nine_diamonds", "eight_spades", "ten_spades"));

        screen.tableCardList.clear();
        // The bidder, seat 3, leads ace_hearts and keeps its clubs back.
        assertEquals("ace_hearts", play(3, "jack_clubs", "nine_clubs", "ace_hearts"));
    }

    @Test
    public void opponentsLeadIsFollowedLowUnlessTheSuitsJackBeatsIt() {
        deal();
        game.openingBid(3, "jack_clubs", "nine_clubs", "seven_clubs", "ace_hearts");

        onTable(1, "king_hearts");
        // Following seat 1, an opponent, seat 2 plays its lowest heart; with jack_hearts in hand
        // it takes the trick with the jack instead.
        assertEquals("seven_hearts", play(2, "seven_hearts", "ace_hearts", "jack_spades", "nine_clubs"));
        assertEquals("jack_hearts", play(2, "seven_hearts", "jack_hearts", "nine_clubs", "ace_spades"));

        screen.tableCardList.clear();
        onTable(1, "jack_hearts");
        // Against a led jack, which cannot be beaten in that suit, seat 2 plays its lowest heart,
        // seven, and keeps its nine.
        assertEquals("seven_hearts", play(2, "nine_hearts", "seven_hearts", "ace_spades", "eight_diamonds"));
    }

    @Test
    public void partnersLeadIsFollowedLowButItsJackGetsTheHighestCard() {
        deal();
        // Seat 4 bids here so that seat 3, following its partner seat 1, is not the bidder.
        game.openingBid(4, "jack_clubs", "nine_clubs", "seven_clubs", "ace_spades");

        onTable(1, "king_hearts");
        onTable(2, "seven_hearts");
        // While the partner's king leads the trick, seat 3 follows low with its eight.
        assertEquals("eight_hearts", play(3, "eight_hearts", "ace_hearts", "king_spades", "nine_diamonds"));

        screen.tableCardList.clear();
        onTable(1, "jack_hearts");
        onTable(2, "seven_hearts");
        // When the partner leads the jack, seat 3 adds its highest heart, the ace, to that winning
        // trick.
        assertEquals("ace_hearts", play(3, "eight_hearts", "ace_hearts", "king_spades", "nine_diamonds"));
    }

    @Test
    public void lastSeatOutOfTheSuitGivesItsWinningPartnerTheHighestNonJack() {
        deal();
        game.openingBid(3, "jack_clubs", "nine_clubs", "seven_clubs", "ace_hearts");

        onTable(1, "seven_hearts");
        onTable(2, "jack_hearts");
        onTable(3, "eight_hearts");
        // Seat 4 has no hearts while partner seat 2 wins with the jack. It gives nine_spades, not
        // a jack, and leaves the trump closed.
        assertEquals("nine_spades", play(4, "ace_spades", "nine_spades", "jack_diamonds", "seven_diamonds"));
        assertFalse(screen.bidState.thuruppuOpen);
        // The hand keeps its other three cards in their order; only the card thrown is removed.
        assertEquals("[ace_spades, jack_diamonds, seven_diamonds]", names(screen.player4Cards));
    }

    @Test
    public void seatOutOfTheSuitOpensTheTrumpAndTrumpsInWithItsLowestPointTrump() {
        deal();
        game.openingBid(3, "jack_clubs", "nine_clubs", "seven_clubs", "ace_hearts");

        onTable(1, "king_hearts");
        // Seat 2 has no hearts, so it opens the trump and plays king_clubs rather than ten_clubs.
        assertEquals("king_clubs", play(2, "ten_clubs", "king_clubs", "ace_spades", "eight_diamonds"));
        assertTrue(screen.bidState.thuruppuOpen);
        assertEquals(2, screen.bidState.thuruppuOpenedBy);
        // Opening brings the bidder's set-aside card back into seat 3's hand, checked as this
        // exact order.
        assertEquals("[jack_clubs, nine_clubs, ace_hearts, seven_clubs]", names(screen.player3Cards));
        Card thrown = screen.tableCardList.get(1);
        assertEquals("king_clubs", thrown.name);
        assertEquals(2, thrown.playerId);
    }

    @Test
    public void bidderWithoutTrumpInHandBeatsALowerTrumpLeadWithItsSetAsideCard() {
        deal();
        game.openingBid(4, "nine_clubs", "jack_clubs", "ace_hearts", "eight_spades");

        onTable(3, "seven_clubs");
        // Seat 4 holds no clubs but has nine_clubs set aside. It opens the trump and beats the
        // seven with that card.
        assertEquals("nine_clubs", play(4, "ace_hearts", "eight_spades", "king_diamonds"));
        assertTrue(screen.bidState.thuruppuOpen);
        assertEquals(4, screen.bidState.thuruppuOpenedBy);
        // The card thrown comes from the set-aside card, so the three cards in hand stay as given.
        assertEquals("[ace_hearts, eight_spades, king_diamonds]", names(screen.player4Cards));
    }

    @Test
    public void seatThreeBidderWithoutTrumpInHandBeatsALowerTrumpLeadWithItsSetAsideCard() {
        deal();
        game.openingBid(3, "nine_clubs", "jack_clubs", "ace_hearts", "eight_spades");

        onTable(2, "seven_clubs");
        assertEquals("nine_clubs", play(3, "ace_hearts", "eight_spades", "king_diamonds"));
        assertTrue(screen.bidState.thuruppuOpen);
        assertEquals("[ace_hearts, eight_spades, king_diamonds]", names(screen.player3Cards));
        // The asserts also expect actions queued on seat 1's bottom panel and none on its left
        // panel.
        assertTrue(screen.player1HandView.bottomPanel.hasActions());
        assertFalse(screen.player1HandView.leftPanel.hasActions());
    }

    @Test
    public void bidderOutOfItsClosedTrumpSuitUnderThatSuitsJackThrowsItsLowestOtherCard() {
        deal();
        game.openingBid(4, "nine_clubs", "seven_clubs", "ace_hearts", "eight_spades");

        onTable(1, "jack_clubs");
        // The led jack_clubs cannot be beaten, so seat 4 keeps the trump closed and throws
        // eight_spades, its lowest other card.
        assertEquals("eight_spades", play(4, "ace_hearts", "eight_spades", "king_diamonds"));
        assertFalse(screen.bidState.thuruppuOpen);
        assertEquals(4, screen.tableCardList.get(1).playerId);
        assertEquals("[ace_hearts, king_diamonds]", names(screen.player4Cards));
    }

    @Test
    public void seatFourFollowingSuitFeedsItsPartnersWinningTrump() {
        deal();
        game.openingBid(3, "jack_clubs", "nine_clubs", "seven_clubs", "ace_hearts");
        // Set directly so that the trick below counts with the trump open.
        screen.bidState.thuruppuOpen = true;

        onTable(1, "king_hearts");
        onTable(2, "eight_clubs");
        onTable(3, "queen_hearts");
        // Partner seat 2 wins by trumping with eight_clubs, so seat 4 follows hearts with its ace
        // to add points.
        assertEquals("ace_hearts", play(4, "seven_hearts", "ace_hearts", "eight_diamonds"));
    }

    private void deal() {
        // Builds a new dealt table and keeps its screen for the helpers and asserts.
        game = NewGame.dealt();
        screen = game.screen;
    }

    /** A card another seat has thrown: the first of a trick becomes the led card, as a seat's throw makes it. */
    private void onTable(int seat, String name) {
        ArrayList<Card> card = game.cards(name);
        // Only the first card of a trick sets the lead, as a real seat's throw would.
        if (screen.tableCardList.isEmpty()) {
            screen.setTrickLead(card, seat);
        }
        screen.addTableCard(seat, card);
    }

    /** The seat gets the named hand and throws next, its strategy built as playNextTurn builds it. */
    private String play(int seat, String... hand) {
        // The seat's place in the trick: an empty table makes it the leader at position 1.
        int position = screen.tableCardList.size() + 1;
        if (seat == 2) {
            // The hand is replaced before the strategy is built, so the strategy and the asserts
            // see the same list.
            screen.player2Cards = game.cards(hand);
            return new Player2Strategy(screen.player2Cards, screen.lastPlayedCard, screen.tableCardList,
                    screen.bidState, screen.trickLead, position, seat, screen.player2BidCards, screen)
                    .chooseCardForPlayer2();
        } else if (seat == 3) {
            screen.player3Cards = game.cards(hand);
            return new Player3Strategy(screen.player3Cards, screen.lastPlayedCard, screen.tableCardList,
                    screen.bidState, screen.trickLead, position, seat, screen.player3BidCards, screen)
                    .chooseCardForPlayer3();
        }
        screen.player4Cards = game.cards(hand);
        return new Player4Thrower(screen.player4Cards, screen.lastPlayedCard, screen.tableCardList,
                screen.bidState, screen.trickLead, position, seat, screen.player4BidCards, screen)
                .returnCardPlayer4();
    }

    /**
     * Renders names in list form, such as "[a, b]", to compare with the expected strings.
     */
    private static String names(ArrayList<Card> cards) {
        return cards.stream().map(c -> c.name).toList().toString();
    }
}
