/*
 * Each test takes a fresh game at its first deal, gives one computer seat chosen cards through
 * NewGame and runs that seat's bidding turn. It then reads the bid holder, value, suit, set-aside
 * trump card and hand straight from the play screen.
 */
package com.cyveto.games.twentyeight;

import static org.junit.Assert.assertEquals;

import app.game.screen.GameMenuScreen;
import game.model.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A computer seat's opening bid on its first four cards (game.model.Hand, as the seats'
 * first-bidding turn uses it), the trump card it sets aside, and the redeal on a pointless hand.
 */
@RunWith(RobolectricTestRunner.class)
public class HandBidTest {

    @Test
    public void openingBidComesFromTheLongestSuitAndThePoints() {
        NewGame game = NewGame.dealt();

        // Each line is a four-card hand for seat 2 in round 1. bid also requires seat 2 to hold
        // the bid afterwards, so a pass fails there rather than returning a stale value.
        assertEquals(19, bid(game, "seven_spades", "eight_spades", "queen_spades", "ace_spades"));
        assertEquals(17, bid(game, "jack_hearts", "seven_hearts", "eight_hearts", "seven_spades"));
        assertEquals(16, bid(game, "nine_hearts", "seven_hearts", "eight_hearts", "seven_spades"));
        assertEquals(14, bid(game, "ace_hearts", "seven_hearts", "eight_hearts", "ten_spades"));
        assertEquals(15, bid(game, "jack_hearts", "seven_hearts", "eight_spades", "seven_diamonds"));
        assertEquals(14, bid(game, "nine_hearts", "seven_hearts", "eight_spades", "seven_diamonds"));
    }

    @Test
    public void trumpCardSetAsideIsTheLowestPointCardOfTheLongestSuitClubsFirstOnTies() {
        NewGame game = NewGame.dealt();
        GameMenuScreen screen = game.screen;

        // Hearts is longest, with three cards against one club; the remaining three keep their
        // dealt order once ten_hearts is taken out.
        game.openingBid(3, "jack_hearts", "nine_hearts", "ten_hearts", "seven_clubs");
        assertEquals("ten_hearts", screen.player3TrumpCard.name);
        assertEquals("hearts", screen.bidState.category);
        assertEquals("[jack_hearts, nine_hearts, seven_clubs]", names(screen.player3Cards));

        // Equal lengths: clubs before diamonds before hearts before spades.
        game.openingBid(3, "ten_spades", "eight_hearts", "queen_diamonds", "king_clubs");
        // One card of each suit, so clubs takes the tie.
        assertEquals("king_clubs", screen.player3TrumpCard.name);
        game.openingBid(3, "ace_hearts", "eight_hearts", "nine_diamonds", "seven_diamonds");
        // Two diamonds and two hearts: diamonds comes first, and seven_diamonds is set aside
        // rather than nine_diamonds.
        assertEquals("seven_diamonds", screen.player3TrumpCard.name);
        game.openingBid(3, "seven_spades", "eight_spades", "queen_hearts", "jack_hearts");
        // Two spades and two hearts: hearts wins, and queen_hearts goes rather than jack_hearts.
        assertEquals("queen_hearts", screen.player3TrumpCard.name);
    }

    @Test
    public void pointlessOpeningHandMakesTheSeatRedeal() {
        NewGame game = NewGame.dealt();
        GameMenuScreen screen = game.screen;
        // The reference is kept so the redeal shows up as screen.deck being replaced by another
        // list object.
        ArrayList<Card> firstDeal = screen.deck;

        game.openingBid(4, "seven_spades", "eight_spades", "queen_clubs", "king_diamonds");
        // Holder 0 means no seat bid, and seat 4 keeps all four cards because no trump card was
        // set aside.
        assertEquals(0, screen.bidState.plyId);
        assertEquals(4, screen.player4Cards.size());
        game.driver.until(() -> screen.deck != firstDeal, 8, "cards dealt again");
    }

    @Test
    public void laterRoundsLetSeatThreeRaiseAnOpponentAndOnAnAceItsPartner() {
        NewGame game = NewGame.dealt();
        GameMenuScreen screen = game.screen;

        laterBid(game, 2, 2, 15, "jack_hearts", "nine_hearts", "ace_hearts", "seven_hearts");
        // In round 2 seat 3 outbids seat 2, an opponent, raising 15 to 19.
        assertEquals(3, screen.bidState.plyId);
        assertEquals(19, screen.bidState.bidValue);

        laterBid(game, 3, 1, 14, "jack_hearts", "nine_hearts", "ace_spades", "seven_clubs");
        // In round 3, holding ace_spades, it outbids its partner seat 1, from 14 to 21.
        assertEquals(3, screen.bidState.plyId);
        assertEquals(21, screen.bidState.bidValue);
    }

    /** Seat 3 gets the named cards and takes its turn in a later first-bidding round over the given bid. */
    private static void laterBid(NewGame game, int round, int holder, int value, String... names) {
        // Holder and value are written straight into bidState, so the turn meets that bid without
        // earlier turns being played.
        game.screen.bidState.plyId = holder;
        game.screen.bidState.bidValue = value;
        game.bidTurn(3, round, names);
    }

    private static int bid(NewGame game, String... names) {
        game.openingBid(2, names);
        assertEquals(2, game.screen.bidState.plyId);
        return game.screen.bidState.bidValue;
    }

    private static String names(ArrayList<Card> cards) {
        return cards.stream().map(c -> c.name).toList().toString();
    }
}
