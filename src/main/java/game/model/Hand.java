/*
 * Evaluates a hand by counting suits, jacks, nines, aces and tens and summing card points, then
 * maps those counts to fixed integer values in scoreHand, bonusScore and rankHand. The constructor
 * keeps the caller's list itself, so later changes to that list change every result. rankHand
 * reads the score field, which only updateScore fills, so updateScore must run first.
 * longestSuitCards also stores the longest suit in suitCards.
 */
package game.model;

import java.util.ArrayList;

public class Hand {
    public ArrayList<Card> cards;
    public ArrayList<Card> suitCards;
    public int score;

    /**
     * Adds the point field of every card in the given list, giving 0 for an empty list; it reads
     * this.cards only when that list is passed.
     */
    public int sumPoints(ArrayList<Card> cards) {
        int total = 0;
        for (int i = 0; i < cards.size(); i++) {
            total += cards.get(i).point;
        }
        return total;
    }

    // Value from the longest suit length combined with the jack count or the point total
    public int scoreHand() {
        // Checks run in order, so the 28 cases win: a 6-card suit with 3 jacks and 12 points
        // returns 28, not 26.
        int maxSuit = this.longestSuit();
        int count = 0;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).value.equals("J")) {
                count++;
            }
        }
        int sum = this.sumPoints(this.cards);
        if ((maxSuit == 7 && count == 2) ||
                (maxSuit == 6 && count == 3) ||
                (maxSuit == 7 && sum == 10)) {
            return 28;
        } else if (maxSuit == 6 && sum == 12) {
            return 26;
        } else if (maxSuit == 6 && sum == 11) {
            return 25;
        } else if (maxSuit == 7 && sum == 9) {
            return 24;
        }
        // A hand matching none of the listed combinations, such as one with a 5-card longest suit,
        // returns 1.
        return 1;
    }

    /**
     * Returns 21 for a 4-card longest suit holding a jack and a nine, also 21 for any hand with an
     * ace or a ten, and 0 otherwise.
     */
    public int bonusScore() {
        int maxSuit = this.longestSuit();
        int bonus = 0;
        if (maxSuit == 4 && this.hasJack() && this.hasNine()) {
            return 21;
        }
        boolean hasAceOrTen = false;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).value.equals("A") ||
                    this.cards.get(i).value.equals("10")) {
                hasAceOrTen = true;
            }
        }
        if (!hasAceOrTen) {
            if (maxSuit == 4 && this.hasNine() && this.hasJack()) {
                for (int i = 0; i < this.cards.size(); i++) {
                    if (this.cards.get(i).value.equals("A") ||
                            this.cards.get(i).value.equals("10")) {
                        bonus = 20;
                    }
                }
                return bonus;
            }
            return bonus;
        }
        return 21;
    }

    /**
     * Counts cards per suit by exact lowercase category name, ignoring any other category, and is
     * true once any suit reaches 2.
     */
    public boolean hasTwoOfSuit() {
        boolean result = false;
        int clubs = 0;
        int diamonds = 0;
        int hearts = 0;
        int spades = 0;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).category.equals("clubs")) {
                clubs++;
            } else if (this.cards.get(i).category.equals("diamonds")) {
                diamonds++;
            } else if (this.cards.get(i).category.equals("hearts")) {
                hearts++;
            } else if (this.cards.get(i).category.equals("spades")) {
                spades++;
            }
        }
        if (clubs >= 2 || diamonds >= 2 || hearts >= 2 || spades >= 2) {
            result = true;
        }
        return result;
    }

    /**
     * Same counting as hasTwoOfSuit with a threshold of 5: four clubs and one spade give false.
     */
    public boolean hasFiveOfSuit() {
        boolean result = false;
        int clubs = 0;
        int diamonds = 0;
        int hearts = 0;
        int spades = 0;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).category.equals("clubs")) {
                clubs++;
            } else if (this.cards.get(i).category.equals("diamonds")) {
                diamonds++;
            } else if (this.cards.get(i).category.equals("hearts")) {
                hearts++;
            } else if (this.cards.get(i).category.equals("spades")) {
                spades++;
            }
        }
        if (clubs >= 5 || diamonds >= 5 || hearts >= 5 || spades >= 5) {
            result = true;
        }
        return result;
    }

    public boolean hasJack() {
        boolean result = false;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).value.equals("J")) {
                result = true;
            }
        }
        return result;
    }

    public boolean hasNine() {
        boolean result = false;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).value.equals("9")) {
                result = true;
            }
        }
        return result;
    }

    public boolean hasJackOrNine() {
        boolean result = false;
        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).value.equals("J") ||
                    this.cards.get(i).value.equals("9")) {
                this.hasJack();
                this.hasNine();
                result = true;
            }
        }
        return result;
    }

    /**
     * True when the point total is above 5: points 3, 2 and 1 total 6 and give true, while a total
     * of exactly 5 gives false.
     */
    public boolean exceedsFive() {
        boolean result = false;
        int sum = 0;
        for (int i = 0; i < this.cards.size(); i++) {
            sum += this.cards.get(i).point;
        }
        if (sum > 5) {
            result = true;
        }
        return result;
    }

    /**
     * Inclusive threshold: a point total of exactly 9 gives true.
     */
    public boolean atLeastNine() {
        boolean result = false;
        int sum = 0;
        for (int i = 0; i < this.cards.size(); i++) {
            sum += this.cards.get(i).point;
        }
        if (sum >= 9) {
            result = true;
        }
        return result;
    }

    /**
     * Returns the size of the largest suit, or 0 for an empty hand or one with no recognized
     * category.
     */
    public int longestSuit() {
        int clubs = 0;
        int diamonds = 0;
        int hearts = 0;
        int spades = 0;

        for (int i = 0; i < this.cards.size(); i++) {
            if (this.cards.get(i).category.equals("clubs")) {
                clubs++;
            } else if (this.cards.get(i).category.equals("diamonds")) {
                diamonds++;
            } else if (this.cards.get(i).category.equals("hearts")) {
                hearts++;
            } else if (this.cards.get(i).category.equals("spades")) {
                spades++;
            }
        }
        return Math.max(Math.max(Math.max(clubs, diamonds), hearts), spades);
    }

    // Cards of the longest suit that share the id of its lowest-point card
    public ArrayList<Card> longestSuitCards() {
        ArrayList<Card> shortArray = new ArrayList<Card>();
        ArrayList<Card> fullHand = this.cards;

        ArrayList<Card> clubs = new ArrayList<Card>();
        ArrayList<Card> diamonds = new ArrayList<Card>();
        ArrayList<Card> hearts = new ArrayList<Card>();
        ArrayList<Card> spades = new ArrayList<Card>();

        for (int i = 0; i < fullHand.size(); i++) {
            if (fullHand.get(i).category.equals("clubs")) {
                clubs.add(fullHand.get(i));
            } else if (fullHand.get(i).category.equals("diamonds")) {
                diamonds.add(fullHand.get(i));
            } else if (fullHand.get(i).category.equals("hearts")) {
                hearts.add(fullHand.get(i));
            } else if (fullHand.get(i).category.equals("spades")) {
                spades.add(fullHand.get(i));
            }
        }

        // Strict comparisons keep the first suit in clubs, diamonds, hearts, spades order on ties;
        // the hand needs at least one card of a recognized suit, otherwise longestSuitCards stays
        // null.
        int max = 0;
        ArrayList<Card> longestSuitCards = null;

        if (clubs.size() > max) {
            max = clubs.size();
            longestSuitCards = clubs;
        }
        if (diamonds.size() > max) {
            max = diamonds.size();
            longestSuitCards = diamonds;
        }
        if (hearts.size() > max) {
            max = hearts.size();
            longestSuitCards = hearts;
        }
        if (spades.size() > max) {
            max = spades.size();
            longestSuitCards = spades;
        }

        suitCards = longestSuitCards;

        ArrayList<Card> orderArray = suitCards;

        ArrayList<Card> orderedCardsArray = new ArrayList<Card>();
        // Starting at 4 means only a card with fewer than 4 points can be chosen, and strict <
        // keeps the first of equal lowest points: with points 3, 0, 0 the first 0-point card's id
        // is picked.
        int lowestPointsVal = 4;
        int lowestCardId = -1;

        for (int i = 0; i < orderArray.size(); i++) {
            if (orderArray.get(i).point < lowestPointsVal) {
                lowestPointsVal = orderArray.get(i).point;
                lowestCardId = orderArray.get(i).id;
            }
        }

        // Every card in the suit whose id equals that id is returned; if no card qualified, the id
        // stays -1 and only cards with id -1 match.
        for (int i = 0; i < orderArray.size(); i++) {
            if (lowestCardId == orderArray.get(i).id) {
                orderedCardsArray.add(orderArray.get(i));
            }
        }

        return orderedCardsArray;
    }

    /**
     * Stores the given list reference without copying; score stays 0 until updateScore runs.
     */
    public Hand(ArrayList<Card> cards) {
        this.cards = cards;
    }

    public int rankHand() {
        int rank = 14;
        int maxSuit = this.longestSuit();
        if (maxSuit == 4 || score >= 12) {
            return 19;
        } else if (maxSuit == 4 || score >= 11) {
            return 18;
        } else if (maxSuit == 3 && this.hasJack()) {
            return 17;
        } else if (maxSuit == 3 && this.hasNine()) {
            return 16;
        } else if (maxSuit == 2 && score >= 3) {
            return 15;
        } else if (maxSuit == 2 && score <= 3) ;
        // Any other case, such as a 2-card longest suit with score 2 or a 1-card longest suit,
        // returns 14.
        return rank;
    }

    /**
     * Recomputes score as the point total of cards and returns true only when that total is
     * positive.
     */
    public boolean updateScore() {
        score = this.sumPoints(this.cards);
        boolean result = false;
        if (score > 0) {
            result = true;
        }
        return result;
    }
}
