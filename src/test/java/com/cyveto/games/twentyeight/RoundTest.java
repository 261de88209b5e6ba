/*
 * Plays rounds of the card game in a Robolectric-run app through GameDriver taps, drags and timer
 * advances, then checks the GameMenuScreen's public fields after each step. The helpers build on
 * one another: newGame reaches the table after the first deal, deal swaps in fixed first-four
 * hands, awaitPopup, pickCard and pickBid answer the bidding popup, and playToFirstLead chains
 * them until seat 1 leads the first trick. Each test launches its own driver. Fixing the hands
 * with KNOWN_DEAL makes the computer seats' bids, and so the bid state the asserts expect, the
 * same on every run.
 */
package com.cyveto.games.twentyeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cards.play.GameConstants;
import app.game.screen.GameMenuScreen;
import app.game.screen.MenuScreen;
import app.game.table.BalanceScreen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import game.model.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A round from the menu's New Game: the deals, both biddings with seat 1 in the bidding popup, trump,
 * tricks with seat 1 dragging its cards, the kunukku result and the next round, all through the
 * game's own timers.
 */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {
    /** First four cards a seat; seats 2-4 never raise on them, seats 2 and 4 hold a spade. */
    static final String[] KNOWN_DEAL = {"jack_spades nine_spades ace_hearts ten_hearts",
            "seven_spades eight_clubs queen_clubs king_diamonds", "jack_clubs seven_hearts queen_hearts king_clubs",
            "queen_spades seven_diamonds eight_diamonds eight_hearts"};

    static GameMenuScreen newGame(GameDriver d) {
        // Waits until the menu intro has finished and enabled input, because a tap made earlier
        // would not reach New Game.
        d.until(() -> d.screen() instanceof MenuScreen && ((MenuScreen) d.screen()).inputEnabled, 30, "menu intro");
        d.tap(400, 610);
        // The cast runs right after the tap, so the tap must switch the screen at once or the cast
        // throws ClassCastException.
        GameMenuScreen g = (GameMenuScreen) d.screen();
        // With four seats holding four cards each, 32 - 4 × 4 = 16 cards remain in the deck, which
        // marks the end of the first deal.
        d.until(() -> g.deck != null && g.deck.size() == 16, 10, "first deal");
        return g;
    }

    /** Gives each seat the named first four cards from the dealt pack, the rest going back to the deck. */
    static void deal(GameMenuScreen g, String... seats) {
        // Pools the deck with all four dealt first-four lists, so a named card is found whichever
        // seat or the deck got it.
        List<ArrayList<Card>> firstFours = Arrays.asList(g.duplicatePly1Cards4, g.duplicatePly2Cards4,
                g.duplicatePly3Cards4, g.duplicatePly4Cards4);
        List<Card> pack = new ArrayList<>(g.deck);
        firstFours.forEach(pack::addAll);
        for (int seat = 0; seat < 4; seat++) {
            // The seat's list is emptied and refilled in place, so the screen keeps the same list
            // objects it already holds.
            firstFours.get(seat).clear();
            for (String name : seats[seat].split(" ")) {
                // get() throws NoSuchElementException if a name is misspelt or named twice,
                // because the first copy was already removed from the pool.
                Card card = pack.stream().filter(c -> c.name.equals(name)).findFirst().get();
                pack.remove(card);
                firstFours.get(seat).add(card);
            }
        }
        // The 16 unnamed cards go back into the deck in place, so its size stays 16 and the later
        // size checks still hold.
        g.deck.clear();
        g.deck.addAll(pack);
        // Pushes the rebuilt lists into the seats' hands through the screen's own setters, the
        // same path its deal takes.
        g.setPlayer1Cards(g.duplicatePly1Cards4);
        g.setPlayer2Cards(g.duplicatePly2Cards4);
        g.setPlayer3Cards(g.duplicatePly3Cards4);
        g.setPlayer4Cards(g.duplicatePly4Cards4);
    }

    /**
     * Modes as this test uses them: 0 for the opening bid, 2 for the keep-or-pass step at the
     * start of second bidding, 1 for the bid after the second deal.
     */
    static void awaitPopup(GameDriver d, GameMenuScreen g, int mode) {
        d.until(() -> g.showPopupScreen && g.bidPopup != null && g.bidPopup.mode == mode, 20, "bidding popup " + mode);
    }

    /** Taps the popup's card with this name (rows of four at y 900 and 750). */
    static void pickCard(GameDriver d, GameMenuScreen g, String name) {
        int i = g.bidPopup.cards.stream().map(c -> c.name).collect(Collectors.toList()).indexOf(name);
        // Columns are 175 apart from x 140; the first four cards sit on the upper row. Example: i
        // = 5 gives x 140 + 175 = 315 and y 750 + 58 = 808.
        d.tap(140 + 175 * (i % 4), (i < 4 ? 900 : 750) + 58);
    }

    /** Taps the chip for bid 14-28 (rows of five). */
    static void pickBid(GameDriver d, int bid) {
        // Chips are numbered from bid 14. Bid 16 gives slot 2, so x 344 + 64 = 408 and y 505 + 65
        // = 570. Bid 28 gives slot 14, so x 690 and y 310. Any bid outside 14-28 indexes past the
        // arrays and throws.
        int slot = bid - 14;
        d.tap(new int[] {66, 206, 344, 484, 626}[slot % 5] + 64, new int[] {505, 375, 245}[slot / 5] + 65);
    }

    /**
     * Stage points for the popup's Done button and its two pass buttons.
     */
    static final float[] DONE = {400, 160};
    static final float[] PASS_FIRST = {400, 680};
    static final float[] PASS_SECOND = {478, 500};

    /**
     * From New Game with KNOWN_DEAL: seat 1 opens 16 on the jack of spades, keeps it at the start of
     * second bidding, bids 28 after the second deal, and the play starts with seat 1 to lead.
     */
    static GameMenuScreen playToFirstLead(GameDriver d) {
        GameMenuScreen g = newGame(d);
        deal(g, KNOWN_DEAL);
        awaitPopup(d, g, 0);
        pickCard(d, g, "jack_spades");
        pickBid(d, 16);
        d.tap(DONE[0], DONE[1]);
        awaitPopup(d, g, 2);
        d.tap(PASS_FIRST[0], PASS_FIRST[1]);
        awaitPopup(d, g, 1);
        pickCard(d, g, "jack_spades");
        pickBid(d, 28);
        d.tap(DONE[0], DONE[1]);
        // All three conditions are needed before a drag: a disabled hand, another seat's turn or
        // an open popup would each leave the drop unapplied.
        d.until(() -> g.player1HandView.enabled && g.playerNumber == 1 && !g.showPopupScreen, 30, "seat 1 to lead");
        return g;
    }

    /** Drags seat 1's card of this name from its fan onto the centre of the table. */
    static void drop(GameDriver d, GameMenuScreen g, String name) {
        // Assumes the fan's image slots follow player1Cards' order. An index of -1 (name not held)
        // or above 7 throws.
        int i = g.player1Cards.stream().map(c -> c.name).collect(Collectors.toList()).indexOf(name);
        Image[] fan = {g.player1HandView.firstCard, g.player1HandView.secondCard,
            g.player1HandView.thirdCard, g.player1HandView.fourthCard, g.player1HandView.fifthCard,
            g.player1HandView.sixthCard, g.player1HandView.seventhCard, g.player1HandView.eighthCard};
        // (30, 58) is a point inside the card image in its own coordinates, converted to stage
        // coordinates so the drag starts on the card.
        Vector2 from = fan[i].localToStageCoordinates(new Vector2(30, 58));
        d.drag(from.x, from.y, 410, 775);
    }

    static List<String> names(List<Card> cards) {
        return cards.stream().map(c -> c.name).collect(Collectors.toList());
    }

    @Test
    public void dealGivesFourThenEightCardsASeat() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        List<List<Card>> hands = Arrays.asList(g.player1Cards, g.player2Cards, g.player3Cards, g.player4Cards);
        hands.forEach(h -> assertEquals(4, h.size()));
        // Both message flags are static in GameConstants, so the asserts read what the deal set
        // globally, not per screen.
        assertTrue(GameConstants.Rules.readyMessageShown && GameConstants.Rules.shuffleMessageShown);
        List<String> seat1 = names(g.player1Cards);
        // Sorting the hand again must not change it, which shows the deal already left seat 1's
        // cards in sorted order.
        assertEquals(names(g.sortPlayer1CardsinOrder(g.player1Cards)), seat1);

        deal(g, KNOWN_DEAL);
        awaitPopup(d, g, 0);
        // Done is tapped with no card or bid picked. The popup still moves on, so the test reaches
        // the second deal without choosing anything.
        d.tap(DONE[0], DONE[1]);
        awaitPopup(d, g, 2);
        d.tap(PASS_FIRST[0], PASS_FIRST[1]);
        awaitPopup(d, g, 1);
        List<Card> all = new ArrayList<>();
        for (List<Card> hand : Arrays.asList(g.player1Cards, g.player2Cards, g.player3Cards, g.player4Cards)) {
            assertEquals(8, hand.size());
            all.addAll(hand);
        }
        // Four hands of 8 make 32 names. A set of 32 proves no card was dealt twice, and the empty
        // deck proves none was left over.
        assertEquals(32, new HashSet<>(names(all)).size());
        assertTrue(g.deck.isEmpty());
        // The second deal adds to seat 1's fixed four rather than replacing them.
        assertTrue(names(g.player1Cards).containsAll(Arrays.asList(KNOWN_DEAL[0].split(" "))));
    }

    @Test
    public void seatOneBidsThroughThePopup() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        deal(g, KNOWN_DEAL);
        awaitPopup(d, g, 0);
        pickCard(d, g, "jack_spades");
        pickBid(d, 16);
        d.tap(DONE[0], DONE[1]);

        assertFalse(g.showPopupScreen);
        assertEquals(1, g.bidState.plyId);
        assertEquals(16, g.bidState.bidValue);
        assertEquals("jack_spades", g.bidState.cardName);
        assertEquals("spades", g.bidState.category);
        assertEquals("jack_spades", g.player1TrumpCard.name);
        // The trump card leaves the hand, so three cards remain, in sorted order rather than the
        // order KNOWN_DEAL gives them.
        assertEquals(Arrays.asList("nine_spades", "ten_hearts", "ace_hearts"), names(g.player1Cards));
        d.until(() -> g.roundNumber == 2 && g.biddingTurn == 2, 2, "seat 2's turn");
    }

    @Test
    public void computerSeatRaisesTheBid() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        deal(g, "jack_spades nine_spades ace_clubs ten_clubs", "jack_hearts nine_hearts ace_hearts king_hearts",
                KNOWN_DEAL[2], KNOWN_DEAL[3]);
        awaitPopup(d, g, 0);
        // Done with nothing picked bids the lowest value, 14, and still sets one card aside,
        // leaving seat 1 with 3.
        d.tap(DONE[0], DONE[1]);
        assertEquals(14, g.bidState.bidValue);
        assertEquals(3, g.player1Cards.size());

        // Seat 2's hearts hand makes it raise: 19 on the king of hearts, set aside from its own
        // four.
        d.until(() -> g.bidState.plyId == 2, 4, "seat 2's raise");
        assertEquals(19, g.bidState.bidValue);
        assertEquals("king_hearts", g.bidState.cardName);
        assertEquals("king_hearts", g.player2TrumpCard.name);
        assertEquals(3, g.player2Cards.size());
        // Once outbid, seat 1 holds 4 cards again, so its set-aside card came back to its hand.
        assertEquals(4, g.player1Cards.size());
    }

    @Test
    public void zeroPointHandIsRedealt() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        // Seat 1 gets the hand that the test name calls zero-point, so the screen redeals without
        // any tap.
        deal(g, "eight_spades king_spades seven_clubs queen_diamonds", KNOWN_DEAL[1], KNOWN_DEAL[2], KNOWN_DEAL[3]);
        // Keeps a reference to the list, since only a new list object marks the redeal; refilling
        // the same list would not end the wait.
        ArrayList<Card> zeroHand = g.duplicatePly1Cards4;

        d.until(() -> g.duplicatePly1Cards4 != zeroHand, 20, "a new deal");
        assertEquals(16, g.deck.size());
        assertEquals(0, g.bidState.plyId);
        assertFalse(g.showPopupScreen);
        // The redeal is replaced with KNOWN_DEAL so that the popup's card order can be checked.
        deal(g, KNOWN_DEAL);
        awaitPopup(d, g, 0);
        // The popup lists the cards in the screen's sorted order, not in the order dealt, so
        // nine_spades comes first.
        assertEquals(Arrays.asList("nine_spades", "jack_spades", "ten_hearts", "ace_hearts"), names(g.bidPopup.cards));
    }

    @Test
    public void trumpIsDeclaredAfterSecondBidding() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);

        assertEquals("Trump By Player 1", g.trumpByText);
        assertEquals("Value 28", g.trumpValueText);
        assertTrue(g.showTrumpLabels);
        assertEquals("jack_spades", GameConstants.trumpCardName);
        // Seat 1 holds 7 because its trump card stays set aside; the other seats hold all 8.
        assertEquals(7, g.player1Cards.size());
        assertEquals(8, g.player2Cards.size());
        assertEquals(8, g.player3Cards.size());
        assertEquals(8, g.player4Cards.size());
    }

    @Test
    public void seatOneDropsACardAndARefusedOneStays() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);

        // The screen refuses this first drop, so both the hand and the table stay unchanged.
        drop(d, g, "nine_spades");
        assertEquals(7, g.player1Cards.size());
        assertTrue(g.tableCardList.isEmpty());

        drop(d, g, "ace_hearts");
        assertEquals(6, g.player1Cards.size());
        assertFalse(names(g.player1Cards).contains("ace_hearts"));
        assertTrue(g.showPlayer1Pick);
        assertEquals("ace_hearts", g.trickLead.card.name);
        assertEquals(1, g.tableCardList.get(0).playerId);
        // After a card is accepted, seat 1's hand is disabled until its next turn.
        assertFalse(g.player1HandView.enabled);
    }

    @Test
    public void computerSeatPlaysItsCard() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);
        // Checked before the drop because seat 2's hand changes once it throws. The suit is
        // asserted only when seat 2 could follow hearts.
        boolean seat2HasHearts = g.player2Cards.stream().anyMatch(c -> c.category.equals("hearts"));
        drop(d, g, "ace_hearts");

        d.until(() -> g.tableCardList.size() == 2, 4, "seat 2's card");
        Card played = g.tableCardList.get(1);
        assertEquals(2, played.playerId);
        assertEquals(7, g.player2Cards.size());
        assertFalse(names(g.player2Cards).contains(played.name));
        if (seat2HasHearts) {
            assertEquals("hearts", played.category);
        }
        d.until(() -> g.showPlayer2Pick, 2, "seat 2's card on the table");
    }

    @Test
    public void seatOneOpensTheTrump() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);

        // The tap point of the open-trump control; seat 1 is the leader here, so opening is
        // allowed.
        d.tap(253, 173);
        assertTrue(g.bidState.thuruppuOpen);
        assertEquals(1, g.gameMain.soundEffects.thuruppuSound.streamIds.size);
        assertEquals(1, g.bidState.thuruppuOpenedBy);
        assertTrue(GameConstants.isTrumpSet);
        // Opening returns the set-aside jack to seat 1's hand, making 8 cards, and the hand is
        // sorted again.
        assertEquals(8, g.player1Cards.size());
        assertTrue(names(g.player1Cards).contains("jack_spades"));
        assertEquals(names(g.sortPlayer1CardsinOrder(g.player1Cards)), names(g.player1Cards));

        // A second tap must not add the trump card again; the hand stays at 8.
        d.tap(253, 173);
        assertEquals(8, g.player1Cards.size());
    }

    @Test
    public void seatOneCannotOpenTheTrumpOutOfTurn() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);

        // Set directly instead of playing a trick, so that only the turn check can block the tap.
        g.playerNumber = 2; // seat 2 to lead, as after a trick it took
        d.tap(253, 173);
        assertFalse(g.bidState.thuruppuOpen);
    }

    @Test
    public void trickGoesToItsBestCardWithItsPoints() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);
        drop(d, g, "ace_hearts");
        d.until(() -> g.tableCardList.size() == 4, 12, "a full trick");
        List<Card> trick = new ArrayList<>(g.tableCardList);
        // The trump counts only once it is opened. While closed, trump is "", which no card's
        // category matches, so the led suit hearts decides.
        String trump = g.bidState.thuruppuOpen ? g.bidState.category : "";
        String suit = trick.stream().anyMatch(c -> c.category.equals(trump)) ? trump : "hearts";
        // Among cards of the deciding suit the highest cardOrder wins; cards of other suits cannot
        // win.
        Card best = trick.stream().filter(c -> c.category.equals(suit))
                .max((a, b) -> Integer.compare(a.cardOrder, b.cardOrder)).get();
        int points = trick.stream().mapToInt(c -> c.point).sum();

        d.until(() -> g.tableCardList.isEmpty(), 4, "the trick taken");
        // The trick's winner leads next, so playerNumber must be the best card's seat.
        assertEquals(best.playerId, g.playerNumber);
        // Team A is seats 1 and 3 and team B is seats 2 and 4. Only the winning team's points
        // change.
        boolean teamA = best.playerId == 1 || best.playerId == 3;
        assertEquals(points, teamA ? g.teamAPoints : g.teamBPoints);
        assertEquals(0, teamA ? g.teamBPoints : g.teamAPoints);
        assertEquals(String.valueOf(points), teamA ? g.teamAPointsText : g.teamBPointsText);
    }

    @Test
    public void turnTimeoutEndsTheRoundAndMovesTheKunukku() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);
        int seconds = g.timerSeconds;

        // One second short of the turn timer the round must still be running; the following wait
        // of up to 4 then sees it end.
        d.advance(seconds - 1);
        assertFalse(g.roundEnded);
        d.until(() -> g.showKunukkuView, 4, "the kunukku result");
        assertTrue(g.roundOver);
        // The timeout gives team B 1 point and moves the games to 0 for team A and 10 for team B.
        assertEquals(1, g.teamBPoints);
        assertEquals(0, g.teamAGames);
        assertEquals(10, g.teamBGames);
        assertFalse(g.showTable);
        assertTrue(g.kunukkuView instanceof BalanceScreen);
        assertEquals(1280, g.kunukkuView.stage.getActors().first().getHeight(), 0);
    }

    @Test
    public void restartStartsTheNextRoundWithTheNextOpener() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);
        // Advances the whole turn timer at once to reach the round result quickly.
        d.advance(g.timerSeconds);
        d.until(() -> g.showKunukkuView, 4, "the kunukku result");

        // After this tap, the games are 5 and 5 again and coconuts show on seats 1 and 3.
        d.tap(395, 714);
        assertEquals(5, g.teamAGames);
        assertEquals(5, g.teamBGames);
        assertTrue(g.showPlayer1Coconut && g.showPlayer3Coconut);
        assertFalse(g.showPlayer2Coconut || g.showPlayer4Coconut);
        assertTrue(g.player1Cards.isEmpty());
        d.until(() -> g.deck.size() == 16, 6, "the next deal");
        // Seat 2 gets KNOWN_DEAL's first hand, so its opening bid can be predicted: 15 on the ace
        // of hearts.
        deal(g, "seven_spades eight_clubs queen_clubs king_diamonds", KNOWN_DEAL[0], KNOWN_DEAL[2], KNOWN_DEAL[3]);
        d.until(() -> g.bidState.plyId == 2, 8, "seat 2's opening bid");
        assertFalse(g.showKunukkuView);
        // The opener moves on from seat 1 to seat 2 for the next round.
        assertEquals(2, g.startingPlayer);
        assertEquals(15, g.bidState.bidValue);
        assertEquals("ace_hearts", g.player2TrumpCard.name);
        assertEquals(3, g.player2Cards.size());
    }

    @Test
    public void biddingPopupTimesOut() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        deal(g, KNOWN_DEAL);
        awaitPopup(d, g, 0);
        // Letting the popup's own delay run out bids 14 on the popup's first card, nine_spades in
        // its sorted order.
        d.advance(g.bidPopup.biddingDelay);
        assertEquals(1, g.bidState.plyId);
        assertEquals(14, g.bidState.bidValue);
        assertEquals("nine_spades", g.bidState.cardName);

        awaitPopup(d, g, 2);
        // The keep-or-pass step also times out, and the 14 and its card are kept into the second
        // bidding.
        d.advance(g.bidPopup.biddingDelay);
        awaitPopup(d, g, 1);
        assertEquals(14, g.bidState.bidValue);
        assertEquals("nine_spades", g.player1TrumpCard.name);
    }

    @Test
    public void menuOutOfTurnShowsTheWaitWarning() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        d.advance(2);

        // The menu icon tapped during the deal, before seat 1's turn, shows the wait warning
        // instead of the menu; the next tap closes it.
        d.tap(57, 1092);
        assertTrue(g.showWarning);
        d.tap(400, 510);
        assertFalse(g.showWarning);

        awaitPopup(d, g, 0);
        d.tap(DONE[0], DONE[1]);
        d.tap(57, 1092);
        assertTrue(g.showWarning);
        // After seat 1's Done it is no longer seat 1's turn, so the warning shows again and then
        // clears itself within 4.2 seconds.
        d.advance(4.2f);
        assertFalse(g.showWarning);
    }
}
