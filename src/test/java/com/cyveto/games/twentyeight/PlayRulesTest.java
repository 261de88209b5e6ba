/*
 * Runs a launched play screen through its own rule methods, with hands and bids built in the test
 * rather than dealt. card turns a rank_suit name into a Card whose order, points and value follow
 * its index in RANKS. bid makes the PlayerRecord a round would hold. score and dropped set the
 * screen fields a rule method reads before calling it, and RoundTest's helpers deal known hands
 * and reach the first lead.
 */
package com.cyveto.games.twentyeight;

import static com.cyveto.games.twentyeight.RoundTest.DONE;
import static com.cyveto.games.twentyeight.RoundTest.KNOWN_DEAL;
import static com.cyveto.games.twentyeight.RoundTest.PASS_SECOND;
import static com.cyveto.games.twentyeight.RoundTest.awaitPopup;
import static com.cyveto.games.twentyeight.RoundTest.deal;
import static com.cyveto.games.twentyeight.RoundTest.names;
import static com.cyveto.games.twentyeight.RoundTest.newGame;
import static com.cyveto.games.twentyeight.RoundTest.playToFirstLead;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cards.play.GameConstants;
import app.game.model.KunukkuPoints;
import app.game.screen.BidCheckTask;
import app.game.screen.GameMenuScreen;
import app.game.table.BalanceScreen;
import com.badlogic.gdx.graphics.Texture;
import game.model.Card;
import game.model.PlayerRecord;
import game.model.SeatState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The play screen's own rules: kunukku table, win checks, quitting, drops, trump checks, second bidding. */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {
    /**
     * Ordered from lowest to highest rank; the index sets cardOrder and picks the points and value
     * from the tables in card.
     */
    static final List<String> RANKS = Arrays.asList("seven", "eight", "queen", "king", "ten", "ace", "nine", "jack");

    /**
     * jack_hearts has rank 7, so cardOrder 8, point 3 and value J; ten_spades has rank 4 and point
     * 1. By these tables the 32 cards carry 28 points. A rank not in RANKS gives index -1 and an
     * ArrayIndexOutOfBoundsException, and id stays at its default.
     */
    static Card card(String name) {
        Card card = new Card();
        int rank = RANKS.indexOf(name.split("_")[0]);
        card.name = name;
        card.cardImages = name;
        card.category = name.split("_")[1];
        card.cardOrder = rank + 1;
        card.point = new int[] {0, 0, 0, 0, 1, 1, 2, 3}[rank];
        card.value = new String[] {"7", "8", "Q", "K", "10", "A", "9", "J"}[rank];
        return card;
    }

    static ArrayList<Card> cards(String names) {
        ArrayList<Card> list = new ArrayList<>();
        // Names must be separated by single spaces; two spaces give an empty name, which card
        // cannot parse.
        for (String name : names.split(" ")) {
            list.add(card(name));
        }
        return list;
    }

    static PlayerRecord bid(int seat, int value, String category) {
        PlayerRecord record = new PlayerRecord();
        record.plyId = seat;
        record.bidValue = value;
        record.category = category;
        return record;
    }

    @Test
    public void kunukkuCountsMoveByTheBidTableWithinZeroToTen() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        // bidder, bid, team A won, counts before, counts after
        int[][] cases = {
            {2, 19, 0, 5, 5, 4, 6}, {4, 20, 0, 5, 5, 3, 7}, {2, 24, 0, 5, 5, 2, 8}, {2, 28, 0, 5, 5, 1, 9},
            {2, 19, 1, 5, 5, 7, 3}, {4, 23, 1, 5, 5, 8, 2}, {2, 27, 1, 5, 5, 9, 1}, {2, 28, 1, 5, 5, 10, 0},
            {3, 19, 1, 5, 5, 6, 4}, {1, 20, 1, 5, 5, 7, 3}, {1, 24, 1, 5, 5, 8, 2}, {1, 28, 1, 5, 5, 9, 1},
            {1, 19, 0, 5, 5, 3, 7}, {3, 20, 0, 5, 5, 2, 8}, {1, 24, 0, 5, 5, 1, 9}, {1, 28, 0, 5, 5, 0, 10},
            {1, 28, 1, 8, 2, 10, 0}, {1, 28, 0, 3, 7, 0, 10}};
        BalanceScreen first = null;
        for (int[] c : cases) {
            deal(g, KNOWN_DEAL); // new hand views: the result view disposes them
            PlayerRecord record = bid(c[0], c[1], "spades");
            record.thuruppuOpen = true;
            g.bidState = record;
            g.teamAGames = c[3];
            g.teamBGames = c[4];
            g.kunukkuPoints = new KunukkuPoints(0, c[0], record, 0, 0, c[3], c[4], g);
            g.teamAWon = c[2] == 1;
            GameMenuScreen.showKunukkuResult(g, c[2] == 1 ? 2 : 1);
            assertArrayEquals(Arrays.toString(c), new int[] {c[5], c[6]}, new int[] {g.teamAGames, g.teamBGames});
            // Keeps the first result view so its textures can be checked after the later ones have
            // replaced it.
            first = first == null ? g.kunukkuView : first;
        }
        // A result view's own textures go when the next one replaces it.
        assertEquals(0, first.textures.get("teamA", Texture.class).getTextureObjectHandle());
        assertTrue(g.kunukkuView.textures.get("teamA", Texture.class).getTextureObjectHandle() != 0);
    }

    /** Adds points for a seat with the given bid and counts, and runs any round result that follows. */
    static void score(GameDriver d, GameMenuScreen g, PlayerRecord record, int teamA, int teamB, int points, int seat) {
        deal(g, KNOWN_DEAL); // new hand views: a result view disposes them
        record.thuruppuOpen = true;
        g.bidState = record;
        g.teamAPoints = teamA;
        g.teamBPoints = teamB;
        g.teamAGames = 5;
        g.teamBGames = 5;
        g.roundEnded = false;
        g.addPoints(points, seat);
        d.advance(1.6f);
    }

    @Test
    public void roundEndsOnceTheBidIsMadeOrOutOfReach() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);

        score(d, g, bid(1, 20, "spades"), 17, 0, 2, 3);
        assertFalse(g.roundEnded);
        // Seat 1 bid 20 and team A held 17; seat 3 adds 2, making 19, which is still short.
        assertEquals("19", g.teamAPointsText);
        score(d, g, bid(1, 20, "spades"), 19, 0, 1, 1);
        // Seat 1's own point brings team A from 19 to 20, so the bid is made and the games move by
        // 2, as in the kunukku table.
        assertTrue(g.roundEnded);
        assertArrayEquals(new int[] {7, 3}, new int[] {g.teamAGames, g.teamBGames});

        score(d, g, bid(3, 20, "spades"), 0, 8, 0, 2);
        assertFalse(g.roundEnded);
        score(d, g, bid(3, 20, "spades"), 0, 8, 1, 4);
        // Team B's 9 leaves team A at most 19 of the 28 points, under seat 3's 20, so the round
        // ends against the bidder.
        assertTrue(g.roundEnded);
        assertArrayEquals(new int[] {2, 8}, new int[] {g.teamAGames, g.teamBGames});

        score(d, g, bid(2, 20, "spades"), 0, 19, 0, 2);
        assertFalse(g.roundEnded);
        score(d, g, bid(2, 20, "spades"), 0, 17, 3, 4);
        // Team B's 17 plus 3 from seat 4 makes seat 2's 20.
        assertTrue(g.roundEnded);
        assertArrayEquals(new int[] {3, 7}, new int[] {g.teamAGames, g.teamBGames});

        score(d, g, bid(4, 20, "spades"), 8, 0, 1, 3);
        // Team A's 9 leaves team B at most 19, short of seat 4's 20, so a single point ends this
        // round.
        assertTrue(g.roundEnded);
        assertArrayEquals(new int[] {8, 2}, new int[] {g.teamAGames, g.teamBGames});
    }

    @Test
    public void quitRoundGivesTheRoundToTeamB() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);
        g.tableCardList.addAll(cards("jack_hearts ace_hearts"));
        // Each case holds the bidder, the bid and team B's points after quitting; every case
        // expects team A at 0 and the round ended.
        int[][] cases = {{1, 28, 5}, {3, 20, 9}, {2, 20, 20}, {4, 28, 28}};
        for (int[] c : cases) {
            g.bidState = bid(c[0], c[1], "spades");
            g.teamAPoints = 6;
            g.roundOver = false;
            g.roundEnded = false;
            g.quitRound("pause screen");
            assertEquals(0, g.teamAPoints);
            assertEquals(c[2], g.teamBPoints);
            assertTrue(g.roundEnded);
        }
    }

    /** Sets seat 1's hand and the trick so far (null when seat 1 leads), then drops one card. */
    static boolean dropped(GameMenuScreen g, String hand, String led, PlayerRecord record, String name) {
        g.player1Cards = cards(hand);
        g.player1FullHand = cards(hand);
        g.tableCardList.clear();
        // Position 1 means seat 1 leads; position 2 means seat 4 led and seat 1 plays second.
        g.trickPosition = led == null ? 1 : 2;
        g.playerNumber = 1;
        if (led != null) {
            g.trickLead = new SeatState(4, card(led));
        }
        g.bidState = record;
        g.dropPlayer1Card(name);
        // The drop counts as accepted only if the card left seat 1's hand.
        return !names(g.player1Cards).contains(name);
    }

    @Test
    public void seatOneFollowsSuitAndTheTrumpRules() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = playToFirstLead(d);
        PlayerRecord closed = bid(2, 20, "clubs");

        // Trump is still closed and seat 2 is the bidder. Seat 1 holds a heart, so it must follow
        // hearts and cannot play the seven of clubs.
        assertFalse(dropped(g, "seven_clubs ace_hearts", "king_hearts", closed, "seven_clubs"));
        assertTrue(dropped(g, "seven_clubs ace_hearts", "king_hearts", closed, "ace_hearts"));
        // The accepted card goes on the table and the trick moves to position 3.
        assertEquals(3, g.trickPosition);
        assertEquals("ace_hearts", g.tableCardList.get(0).name);
        // With no heart in hand any card may go, here a spade.
        assertTrue(dropped(g, "seven_clubs seven_spades", "king_hearts", closed, "seven_spades"));

        PlayerRecord asked = bid(2, 20, "clubs");
        asked.thuruppuOpen = true;
        asked.thuruppuOpenedBy = 1;
        // Seat 1 opened trump on this trick, so the flag requires a trump. The spade is refused;
        // the club is accepted and clears the flag, after which the spade is free again.
        GameConstants.trumpJustOpened = true;
        assertFalse(dropped(g, "seven_clubs seven_spades", "king_hearts", asked, "seven_spades"));
        assertTrue(dropped(g, "seven_clubs seven_spades", "king_hearts", asked, "seven_clubs"));
        assertFalse(GameConstants.trumpJustOpened);
        assertTrue(dropped(g, "seven_clubs seven_spades", "king_hearts", asked, "seven_spades"));

        PlayerRecord ownBid = bid(1, 20, "clubs");
        // As bidder leading with trump closed, seat 1 may not lead its trump while it holds
        // another suit. With only clubs it may, and once trump is open a club lead is accepted
        // too.
        assertFalse(dropped(g, "seven_clubs ace_hearts", null, ownBid, "seven_clubs"));
        assertTrue(dropped(g, "seven_clubs ace_hearts", null, ownBid, "ace_hearts"));
        assertEquals("ace_hearts", g.trickLead.card.name);
        assertTrue(dropped(g, "seven_clubs eight_clubs", null, ownBid, "seven_clubs"));
        ownBid.thuruppuOpen = true;
        assertTrue(dropped(g, "seven_clubs ace_hearts", null, ownBid, "seven_clubs"));
    }

    @Test
    public void bidStandsOnlyIfTheOpponentsHoldTrumpAndNoHandHasFourJacks() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        g.player1Cards = cards("seven_clubs jack_hearts");
        g.player2Cards = cards("seven_hearts jack_spades");
        g.player3Cards = cards("eight_clubs jack_clubs");
        g.player4Cards = cards("eight_hearts jack_diamonds");

        // The answers agree with the pairs 1 with 3 and 2 with 4. Clubs sit with seats 1 and 3 and
        // hearts with 2 and 4, while seat 4's opponents hold no spade and seat 1's hold no club;
        // seat 0 gets false.
        assertTrue(g.opponentsHaveTrumpSuit(bid(2, 20, "clubs")));
        assertFalse(g.opponentsHaveTrumpSuit(bid(4, 20, "spades")));
        assertTrue(g.opponentsHaveTrumpSuit(bid(3, 20, "hearts")));
        assertFalse(g.opponentsHaveTrumpSuit(bid(1, 20, "clubs")));
        assertFalse(g.opponentsHaveTrumpSuit(bid(0, 20, "hearts")));
        // By the card table the sum is 3 + 2 + 1 + 1 + 0.
        assertEquals(7, g.sumPoints(cards("jack_hearts nine_hearts ace_hearts ten_hearts king_hearts")));

        g.bidState = bid(1, 20, "hearts");
        g.bidState.cardName = "nine_hearts";
        g.player3Cards = cards("jack_clubs jack_spades jack_hearts jack_diamonds");
        // With seat 3 holding all four jacks, the trump texts stay empty.
        new BidCheckTask(g).run();
        assertEquals("", g.trumpByText);
        g.player3Cards = cards("eight_clubs jack_clubs");
        new BidCheckTask(g).run();
        // Without the four jacks, the check fills in the bidder, the value and the trump card
        // name.
        assertEquals("Trump By Player 1", g.trumpByText);
        assertEquals("Value 20", g.trumpValueText);
        assertEquals("nine_hearts", GameConstants.trumpCardName);
    }

    @Test
    public void secondBiddingTakesTheBiddersCardOutAgainAfterAnEarlierRaise() {
        GameDriver d = GameDriver.launch();
        GameMenuScreen g = newGame(d);
        deal(g, "jack_spades nine_spades ace_clubs ten_clubs", "jack_hearts nine_hearts ace_hearts king_hearts",
                KNOWN_DEAL[2], KNOWN_DEAL[3]);
        awaitPopup(d, g, 0);
        d.tap(DONE[0], DONE[1]);
        // Seat 2 raises seat 1's bid in the first bidding; player2BidDone is then set by hand
        // before the second bidding popup.
        d.until(() -> g.bidState.plyId == 2, 4, "seat 2's raise");
        g.player2BidDone = true;

        awaitPopup(d, g, 1);
        d.tap(PASS_SECOND[0], PASS_SECOND[1]);
        // Seat 1 passes in the second bidding, so seat 2 keeps the bid and play starts.
        d.until(() -> g.player1HandView.enabled && !g.showPopupScreen, 20, "the play");
        assertEquals(2, g.bidState.plyId);
        assertEquals(7, g.player2Cards.size());
        // Seat 2 holds seven cards, with king_hearts, its trump card, out of the hand again.
        assertFalse(names(g.player2Cards).contains("king_hearts"));
    }
}
