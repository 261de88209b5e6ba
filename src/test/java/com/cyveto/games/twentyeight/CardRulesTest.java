/*
 * Robolectric tests that check the deck NewGame deals against the point and rank rules. They cover
 * which values score, that the deck totals 28, seat 1's suit-then-rank sort over the whole deck,
 * and CardOrderDescComparator's descending rank order within one suit.
 */
package com.cyveto.games.twentyeight;

import static org.junit.Assert.assertEquals;

import game.model.Card;
import game.model.CardOrderDescComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Card points and card order of the deck the game deals. */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {

    @Test
    public void jackNineAceAndTenCarryThePointsTwentyEightInAll() {
        NewGame game = NewGame.dealt();
        ArrayList<Card> deck = game.deck();

        assertEquals(32, deck.size());
        for (Card card : deck) {
            int expected = switch (card.value) {
                case "J" -> 3;
                case "9" -> 2;
                case "A", "10" -> 1;
                default -> 0;
            };
            assertEquals(card.name, expected, card.point);
        }
        // Four suits times 3 + 2 + 1 + 1 points is 28, so sumPoints must add card.point over the
        // whole deck.
        assertEquals(28, game.screen.sumPoints(deck));
    }

    @Test
    public void cardsRankSevenEightQueenKingTenAceNineJack() {
        NewGame game = NewGame.dealt();

        // Seat 1's hand order: spades, clubs, hearts, diamonds, each ascending by rank.
        StringBuilder expected = new StringBuilder();
        for (String suit : new String[] {"s", "c", "h", "d"}) {
            for (String value : new String[] {"7", "8", "Q", "K", "10", "A", "9", "J"}) {
                expected.append(value).append(suit).append(' ');
            }
        }
        // The sort gets all 32 cards, so the expected string lists all of them, beginning 7s 8s Qs
        // Ks.
        assertEquals(expected.toString().trim(), shortNames(game.screen.sortPlayer1CardsinOrder(game.deck())));

        ArrayList<Card> hearts = game.cards("nine_hearts", "seven_hearts", "jack_hearts", "ace_hearts",
                "queen_hearts", "ten_hearts", "king_hearts", "eight_hearts");
        hearts.sort(new CardOrderDescComparator());
        assertEquals("Jh 9h Ah 10h Kh Qh 8h 7h", shortNames(hearts));
    }

    private static String shortNames(List<Card> cards) {
        // A card with value 10 and a category starting with h prints as 10h, matching the expected
        // strings.
        return cards.stream().map(c -> c.value + c.category.charAt(0)).collect(Collectors.joining(" "));
    }
}
