/*
 * Chooses the card or cards a seat should play in a trick-taking game with a trump suit. It works
 * from the hand, the cards already on the table, the bid record (trump category, whether trump is
 * open, the bidding player's plyId) and the seat state of the led card. findThrowingCards is the
 * entry point: it stores currentPlayerId, then leads with pickCardToPlay or getFallbackCards on an
 * empty table, and otherwise answers the led card through a partner or an opponent branch that
 * ends in lowestOfSuit or lowestOfLedSuit. Partners are player ids that differ by exactly 2,
 * tested without wrap-around. getFourPlayerCards and getBestCards read currentPlayerId, so
 * findThrowingCards must run first, and getBestCardsFallback can read safeCards, which only the
 * opponent branch sets. Several helpers sort the shared hand and tableCards lists in place, and
 * most return a one-element list holding either a hand card or a field-by-field Card copy.
 */
package app.cards.play;

import com.badlogic.gdx.Gdx;
import game.model.Card;
import game.model.CardOrderDescComparator;
import game.model.CardOrderTieComparator;
import game.model.PlayerRecord;
import game.model.SeatState;

import java.util.ArrayList;
import java.util.Collections;

public class TrickPlayer {

    /**
     * hand and tableCards hold the caller's own list references, so every in-place sort done here
     * also reorders the caller's lists.
     */
    public ArrayList<Card> hand;
    public ArrayList<Card> tableCards;
    public PlayerRecord bidState;
    public SeatState tableState;
    /**
     * Only getFourPlayerCards reads trickPosition, and it acts only when the value is 4.
     */
    public int trickPosition;
    /**
     * seat is compared with 4 in many branches, and with bidState.plyId when leading to decide
     * whether trump is held back.
     */
    public int seat;
    /**
     * Set at the start of findThrowingCards and reads 0 before that; partner tests compare it with
     * playerId values plus or minus 2.
     */
    public int currentPlayerId;
    /**
     * result through safeCards are working fields that findThrowingCards reassigns; safeCards
     * keeps its last value between calls and getBestCardsFallback may read it.
     */
    public ArrayList<Card> result;
    public ArrayList<Card> matchingCards;
    public ArrayList<Card> fallbackCards;
    public ArrayList<Card> sameSuitInHand;
    public ArrayList<Card> trumpCards;
    public ArrayList<Card> safeCards;


    /**
     * Stores references only. this.tableState is read later by the partner branch of
     * findThrowingCards when it compares the led category with trump, while the rest of that
     * method uses its own tableState argument, so the two values can differ.
     */
    public TrickPlayer(ArrayList<Card> hand, Card lastCard, ArrayList<Card> tableCards, PlayerRecord bidState, SeatState tableState, int trickPosition, int seat) {
        this.hand = hand;
        this.tableCards = tableCards;
        this.bidState = bidState;
        this.tableState = tableState;
        if (tableState != null) {
            Gdx.app.log("constructor inside firstplycard", "not null ");
            Gdx.app.log("constructor inside firstplycard", "not null " + tableState.playerId);
        } else {
            Gdx.app.log("constructor else firstplycard", "is null ");
        }
        this.trickPosition = trickPosition;
        this.seat = seat;
    }

    public final ArrayList<Card> getSortedTableCards() {
        // Sorts tableCards itself with CardOrderDescComparator and then copies it, so the returned
        // list is separate but the field is reordered too; an empty table gives an empty list.
        ArrayList<Card> sortedTabletCards = new ArrayList<>();
        Collections.sort(tableCards, new CardOrderDescComparator());
        sortedTabletCards.addAll(tableCards);
        return sortedTabletCards;
    }

    //When playing fourth in the trick, pick a card to give away when the partner holds the top
    //table card
    public ArrayList<Card> getFourPlayerCards() {
        // The result comes from lowestNonJack, so it is one card: the first non-jack in
        // CardOrderDescComparator order, or a jack when every candidate is a jack.
        ArrayList<Card> list;

        // Returns null unless this seat plays fourth, or when the top table card is not the partner's.
        // currentPlayerId must already be set by findThrowingCards, and it reads 0 before that.
        if (trickPosition == 4) {
            ArrayList<Card> handCards;
            // Three cases follow: trump open with trump on the table, trump open with none played,
            // and trump closed; each first checks whether the partner holds the first card of the
            // relevant sorted list.
            if (bidState.thuruppuOpen) {
                if (!(getTrumpCards().size() == 0)) {
                        list = new ArrayList<>();
                        // Only table trumps are kept, and sorting puts the first trump in
                        // CardOrderDescComparator order at index 0 for the partner check.
                        if (tableCards.size() != 0) {
                            for (int i = 0; i < tableCards.size(); i++) {
                                if (tableCards.get(i).category.equals(bidState.category)) {
                                    list.add(tableCards.get(i));
                                }
                            }
                            Collections.sort(list, new CardOrderDescComparator());
                        }
                        // Partners are found by plain subtraction with no wrap. For example, seat
                        // 3 matches playerId 1 or 5. list is non-empty here because getTrumpCards
                        // found a trump on the table.
                        if (list.get(0).playerId == (currentPlayerId-2) || list.get(0).playerId == (currentPlayerId+2)) {
                            // When every hand card is trump, any card may be given away; otherwise
                            // trump is held back and only non-trump cards are offered. For
                            // example, a hand of four with one trump offers the other three.
                            ArrayList<Card> trumpInHand = cardsOfTrumpSuit(hand, bidState);
                            if (hand.size() == trumpInHand.size()) {
                                handCards = hand;
                            } else {
                                handCards = cardsNotOfSuit(hand, bidState);
                            }
                        } else {
                            return null;
                        }
                }
                else {

                    // No trump has been played, so the check uses the first of all table cards in
                    // CardOrderDescComparator order, which also reorders tableCards; an empty
                    // table would throw on get(0).
                    list = getSortedTableCards();
                    if (list.get(0).playerId == (currentPlayerId-2) || list.get(0).playerId == (currentPlayerId+2)) {
                        ArrayList<Card> trumpInHand = cardsOfTrumpSuit(hand, bidState);
                        if (hand.size() == trumpInHand.size()) {
                            handCards = hand;
                        } else {
                            handCards = cardsNotOfSuit(hand, bidState);
                        }
                    } else {
                        return null;
                    }
                }
            } else {
                // With trump closed the whole hand is eligible, so no suit filter is applied.
                list = getSortedTableCards();
                if (list.get(0).playerId == (currentPlayerId-2) || list.get(0).playerId == (currentPlayerId+2)) {
                    handCards = hand;
                } else {
                    return null;
                }
            }
            // handCards is non-empty whenever hand is, because an all-trump hand falls back to
            // hand itself.
            return lowestNonJack(handCards);
        }
        return null;
    }

    public final ArrayList<Card> getTrumpFallback(ArrayList<Card> hand, PlayerRecord bidState) {
        ArrayList<Card> trumpSuit = new ArrayList<>();
        ArrayList<Card> card1 = new ArrayList<>();
        ArrayList<Card> finalList = new ArrayList<>();

        // With trump closed, or with only trump in hand, the choice goes to getLowestRankCopy,
        // which reads the field hand rather than this argument; the callers in this class pass the
        // field.
        if (bidState.thuruppuOpen) {
            //Check hand matches trumpcard category
            for (int i = 0; i < hand.size(); i++) {
                if (hand.get(i).category.equals(bidState.category)) {
                    trumpSuit.add(hand.get(i));
                }
            }

            if (trumpSuit.size() == hand.size()) {
                return getLowestRankCopy();
            } else {
                card1 = new ArrayList<>();
                for (int i = 0; i < hand.size(); i++) {
                    if (!hand.get(i).category.equals(bidState.category)) {
                        card1.add(hand.get(i));
                    }
                }

                // card1 is non-empty here because at least one hand card is not trump; the first
                // under CardOrderTieComparator is returned as the hand's own object, not a copy.
                Collections.sort(card1, new CardOrderTieComparator());
                finalList.add(card1.get(0));
                return finalList;
            }
        } else {
            return getLowestRankCopy();
        }
    }
    public final ArrayList<Card> getLowestRankCopy()
    {
        ArrayList<Card> card1 = new ArrayList<>();
        ArrayList<Card> finalList = new ArrayList<>();
        // Sorts the field hand in place, then gathers every card whose cardOrder equals that of
        // the first sorted card.
        Collections.sort(hand, new CardOrderTieComparator());

        for (int i = 0; i < hand.size(); i++) {
            if (hand.get(0).cardOrder == hand.get(i).cardOrder) {
                card1.add(hand.get(i));
            }
        }

        // A unique first cardOrder returns the hand's own card object; a tie continues below.
        if (card1.size() == 1) {
            finalList.add(card1.get(0));
            return finalList;
        }

        ArrayList<Card> temphand = hand;
        ArrayList<Card> filtercard = new ArrayList<>();
        ArrayList<Card> lowOrder = new ArrayList<>();
        ArrayList<Card> returncard = new ArrayList<>();

        // With a tie, keep all hand cards of the first tied card's category. lowOrder is the same
        // list object as filtercard, so sorting lowOrder also orders filtercard. Example: if the
        // first tied card is a heart, every heart in hand is kept and the first heart under
        // CardOrderTieComparator is copied.
        if (card1.size() > 0) {
            for (int i = 0; i < temphand.size(); i++) {
                if (card1.get(0).category.equals(temphand.get(i).category)) {
                    filtercard.add(temphand.get(i));
                }
            }
            lowOrder = filtercard;

        }

        Collections.sort(lowOrder, new CardOrderTieComparator());

        // The copy does not carry playerId. An empty hand reaches here with card1 and filtercard
        // empty and gets an empty list back.
        if (filtercard.size() != 0) {
            Card card = filtercard.get(0);
            Card lowCard = new Card();
            lowCard.id = card.id;
            lowCard.name = card.name;
            lowCard.point = card.point;
            lowCard.value = card.value;
            lowCard.cardImages = card.cardImages;
            lowCard.category = card.category;
            lowCard.cardOrder = card.cardOrder;

            returncard.add(lowCard);
        }
        return returncard;
    }

    public ArrayList<Card> getBestCardsFallback()
    {
        // getLowestTrumpCard copies playerId, so the partner test below can read it; an empty
        // result means no trump is on the table.
        ArrayList<Card> lowest = getLowestTrumpCard();

        if(lowest.size() != 0)
        {
            // The branch is taken exactly when the copied top table trump has playerId
            // currentPlayerId-2, because the second operand repeats that test; when the first
            // operand is false the conjunction short-circuits, so safeCards is not dereferenced
            // here.
            if (lowest.get(0).playerId == (currentPlayerId-2) || (lowest.get(0).playerId == (currentPlayerId-2) && (safeCards.get(0).point == 3 || seat == 4))) {
                ArrayList<Card> list = cardsOfTrumpSuit(hand, bidState);
                    // An all-trump hand plays its first non-jack in CardOrderDescComparator order;
                    // otherwise getTrumpFallback plays a non-trump card.
                    if(hand.size() == list.size())
                    {
                        return lowestNonJack(hand);
                    }
                    else
                    {
                        return getTrumpFallback(hand, bidState);
                    }
            }
            else
            {
                return getTrumpFallback(hand, bidState);
            }
        }
        else
        {
            // No trump is on the table. Sorting reorders tableCards itself, and get(0) below
            // requires at least one table card.
            Collections.sort(tableCards, new CardOrderDescComparator());
            // As above, the branch is taken exactly when the first sorted table card has playerId
            // currentPlayerId-2; the seat 4 conjunction cannot change that.
            if (tableCards.get(0).playerId == (currentPlayerId-2) || (tableCards.get(0).playerId == (currentPlayerId-2) && seat == 4)) {
                ArrayList<Card> list = cardsOfTrumpSuit(hand, bidState);
                   if(hand.size() == list.size())
                   {
                     return lowestNonJack(hand);
                   }
                   else
                   {
                       // When the partner holds the trick and the hand has non-trump cards, trump
                       // is kept and the first non-jack among the others is given.
                       return lowestNonJack(cardsNotOfSuit(hand, bidState));
                   }
            }
            else
            {
                // Any other holder of the top card sends the choice to getTrumpFallback.
                return getTrumpFallback(hand, bidState);
            }
        }
    }

    public final ArrayList<Card> getLowestTrumpCard() {
        // Returns at most one card: a copy, including playerId, of the first table trump under
        // CardOrderDescComparator, or an empty list when no trump is on the table. Only the local
        // list is sorted, so tableCards keeps its order.
        ArrayList<Card> high = new ArrayList<Card>();
        ArrayList<Card> list = new ArrayList<Card>();

        for (int i = 0; i < tableCards.size(); i++) {
            if (tableCards.get(i).category.equals(bidState.category)) {
                high.add(tableCards.get(i));
            }
        }

        Collections.sort(high, new CardOrderDescComparator());
        if (high.size() != 0) {
            Card card = high.get(0);
            Card lowCard = new Card();
            lowCard.playerId = card.playerId;
            lowCard.id = card.id;
            lowCard.name = card.name;
            lowCard.point = card.point;
            lowCard.value = card.value;
            lowCard.cardImages = card.cardImages;
            lowCard.category = card.category;
            lowCard.cardOrder = card.cardOrder;

            list.add(lowCard);
        }

        return list;
    }

    public final ArrayList<Card> getTrumpCards() {
        // Table trumps in table order, as the original objects; callers mostly test its size to
        // learn whether anyone has trumped.
        ArrayList<Card> list = new ArrayList<Card>();
        for (int i = 0; i < tableCards.size(); i++) {
            if (tableCards.get(i).category.equals(bidState.category)) {
                list.add(tableCards.get(i));
            }
        }
        return list;
    }

    public ArrayList<Card> getBestCards() {
        ArrayList<Card> returnCards = null;
        ArrayList<Card> hightCard = new ArrayList<Card>();
        ArrayList<Card> lowCard = new ArrayList<Card>();
        Card low = null;
        Card high = null;

        // Only a hand holding trump can choose here; otherwise returnCards stays null and
        // getBestCardsFallback decides.
        if (cardsOfTrumpSuit(hand, bidState).size() != 0) {

            ArrayList<Card> high1 = new ArrayList<Card>();
            for (int i = 0; i < hand.size(); i++) {
                if (hand.get(i).category.equals(bidState.category)) {
                    high1.add(hand.get(i));
                }
            }

            // low is the trump with the smallest point; the strict comparison keeps the first card
            // on ties, so points 2, 0, 0 pick the first 0.
            if (high1.size() != 0) {
                for (int i = 0; i < high1.size(); i++) {
                    if (low == null || low.point > high1.get(i).point) {
                        low = high1.get(i);
                    }
                }
            }
            Card card = low;
            Card lowCard1 = new Card();
            lowCard1.id = card.id;
            lowCard1.name = card.name;
            lowCard1.point = card.point;
            lowCard1.value = card.value;
            lowCard1.cardImages = card.cardImages;
            lowCard1.category = card.category;
            lowCard1.cardOrder = card.cardOrder;

            lowCard.add(lowCard1);

            ArrayList<Card> high12 = new ArrayList<Card>();
            for (int i = 0; i < hand.size(); i++) {
                if (hand.get(i).category.equals(bidState.category)) {
                    high12.add(hand.get(i));
                }
            }

            // high is the trump with the largest point, first on ties. Both low and high are
            // copies without playerId.
            if (high12.size() != 0) {
                for (int i = 0; i < high12.size(); i++) {
                    if (high == null || high12.get(i).point > high.point) {
                        high = high12.get(i);
                    }
                }
            }
            Card card2 = high;
            Card lowCard2 = new Card();
            lowCard2.id = card2.id;
            lowCard2.name = card2.name;
            lowCard2.point = card2.point;
            lowCard2.value = card2.value;
            lowCard2.cardImages = card2.cardImages;
            lowCard2.category = card2.category;
            lowCard2.cardOrder = card2.cardOrder;

            hightCard.add(lowCard2);

            if (tableCards.size() != 0) {
                ArrayList<Card> high2 = new ArrayList<Card>();

                for (int i = 0; i < tableCards.size(); i++) {
                    if (tableCards.get(i).category.equals(bidState.category)) {
                        high2.add(tableCards.get(i));
                    }
                }
                // lowestTrump is non-empty whenever high2 is, since both filter the table by the
                // trump category.
                ArrayList<Card> lowestTrump = getLowestTrumpCard();

                if (high2.size() != 0) {
                    // The partner test uses two cards: the top table trump against
                    // currentPlayerId-2, and high2's first entry, the first trump in table order,
                    // against currentPlayerId+2.
                    if (lowestTrump.get(0).playerId == (currentPlayerId-2) || high2.get(0).playerId == (currentPlayerId+2)) {
                        // With the partner's trump on top, play low only if that trump is not
                        // worth 3 points and this is not seat 4; otherwise returnCards stays null
                        // and the fallback runs.
                        if (lowestTrump.get(0).point != 3 && seat != 4) {
                            returnCards = lowCard;
                        }
                    } else {
                        // Against an opponent, play the highest trump when the top table trump is
                        // not worth 3 and either seat 4 beats it on points or our highest trump is
                        // worth 3. Example: table trump point 1, our high point 2, seat 4 gives 1
                        // < 2, so high is played.
                        if (lowestTrump.get(0).point != 3 && ((lowestTrump.get(0).point < hightCard.get(0).point && seat == 4) || hightCard.get(0).point == 3)) {
                            returnCards = hightCard;
                        }
                    }
                } else {
                    // Cards are on the table but none is trump, so the cheapest trump is offered.
                    returnCards = lowCard;
                }
            } else if (seat == 4) {
                returnCards = hightCard;
            } else {
                returnCards = lowCard;
            }
        }

        if (returnCards != null) {
            return returnCards;
        } else {

            return  getBestCardsFallback();
        }
    }

    //Get cards not of the trump suit
    public ArrayList<Card> cardsNotOfSuit(ArrayList<Card> hand, PlayerRecord bidState) {
        // Keeps hand order and the hand's own objects; the result is empty when every card is
        // trump.
        ArrayList<Card> handCards = new ArrayList<>();

        for (int i = 0; i < hand.size(); i++) {
            if (!hand.get(i).category.equals(bidState.category)) {
                handCards.add(hand.get(i));
            }
        }

        return handCards;
    }

    //Pick the first card to play for the round
    public ArrayList<Card> pickCardToPlay(ArrayList<Card> hand) {
        ArrayList<Card> returnCard = new ArrayList<>();
        Card lowCard = null;
        ArrayList<Card> handCards = new ArrayList<>();
        ArrayList<Card> jackCards = new ArrayList<>();

        // When any jack exists, every jack is returned as the hand's own objects, so the caller
        // may get several cards.
        for (int i = 0; i < hand.size(); i++) {
            if (hand.get(i).value.equals("J")) {
                jackCards.add(hand.get(i));
            }
        }

        if (jackCards.size() != 0) {
            for (int i = 0; i < jackCards.size(); i++) {
                returnCard.add(jackCards.get(i));
            }
            return returnCard;
        }

        // Otherwise the card with the smallest point wins, first on ties. An empty hand leaves
        // lowCard null and the copy below throws NullPointerException, so the hand must be
        // non-empty.
        for (int i = 0; i < hand.size(); i++) {
            if (lowCard == null || lowCard.point > hand.get(i).point) {
                lowCard = hand.get(i);
            }

        }
        Card crd = lowCard;

        Card lowCard2 = new Card();
        lowCard2.id = crd.id;
        lowCard2.name = crd.name;
        lowCard2.point = crd.point;
        lowCard2.value = crd.value;
        lowCard2.cardImages = crd.cardImages;
        lowCard2.category = crd.category;
        lowCard2.cardOrder = crd.cardOrder;

        handCards.add(lowCard2);

        return handCards;
    }

    //Get cards of the trump suit
    public final ArrayList<Card> cardsOfTrumpSuit(ArrayList<Card> hand, PlayerRecord bidState) {
        // Matches by bidState.category whether or not trump is open; the opponent branch of
        // findThrowingCards checks thuruppuOpen separately before calling it.
        ArrayList<Card> trumpCards = new ArrayList<>();
        for (int i = 0; i < hand.size(); i++) {
            if (hand.get(i).category.equals(bidState.category)) {
                trumpCards.add(hand.get(i));
            }
        }
        return trumpCards;
    }

    public final ArrayList<Card> lowestNonJack(ArrayList<Card> hand) {

        ArrayList<Card> returncard = new ArrayList<>();
        ArrayList<Card> validCard = new ArrayList<>();
        ArrayList<Card> jack = new ArrayList<>();

        // Non-jacks and jacks are split by value "J"; only the new validCard list is sorted, so
        // the argument's order is untouched.
        for (int i = 0; i < hand.size(); i++) {
            if (!hand.get(i).value.equals("J")) {
                validCard.add(hand.get(i));
            }
        }

        for (int i = 0; i < hand.size(); i++) {
            if (hand.get(i).value.equals("J")) {
                jack.add(hand.get(i));
            }
        }

        Collections.sort(validCard, new CardOrderDescComparator());
        // Returns the argument's own object, not a copy. When all cards are jacks the first jack
        // is used; an empty argument throws on get(0).
        if (validCard.size() != 0) {
            Card card = validCard.get(0);
            returncard.add(card);
        } else {
            Card card = jack.get(0);
            returncard.add(card);
        }
        return returncard;
    }

    /**
     * Entry point that sets currentPlayerId, which the other pickers read. With cards on the table it
     * returns null whenever the hand has no card of tableState.card's suit. tableState must be
     * non-null once any card is played.
     */
    public ArrayList<Card> findThrowingCards(int currentPlayerId, SeatState tableState) {
        Gdx.app.log("inside findthrowingCards", "currentPlyids ");
        // Stored before anything else because the helper methods read the field, not the argument.
        this.currentPlayerId = currentPlayerId;
        if (tableState != null) {
            Gdx.app.log("inside firstplycard", "not null ");
            Gdx.app.log("inside inside firstplycard", "not null " + tableState.playerId);
        } else {
            Gdx.app.log("else firstplycard", "is null ");
        }

        // A non-empty table means answering the led card; an empty table means this seat leads.
        if (tableCards.size() != 0) {
            Gdx.app.log("isAnyOnePlayed", "inside true");
            result = new ArrayList<>();
            // Partner test against the player of tableState.card: their seats differ by exactly 2.
            if (currentPlayerId == (tableState.card.playerId - 2) || currentPlayerId == (tableState.card.playerId + 2)) {
                Gdx.app.log("inside", "before findPartnerSameCard");
                //Find partner card
                    sameSuitInHand = new ArrayList<>();
                    trumpCards = new ArrayList<>();
                    // cardsMatchingLed also assigns sameSuitInHand itself, so this assignment
                    // stores the same list.
                    sameSuitInHand = cardsMatchingLed(tableState);
                    trumpCards = cardsOfTrumpSuit(hand, bidState);

                    if (sameSuitInHand.size() != 0) {
                        // Trump is open and this hand holds trump.
                        if (bidState.thuruppuOpen && trumpCards.size() != 0) {
                            // Led card is trump, judged by this.tableState from the constructor
                            // rather than the tableState argument.
                            if (bidState.category.equals(this.tableState.card.category)) {
                                if (seat == 4) {
                                    // At seat 4, when the bidder's plyId is two below
                                    // tableState.playerId, the lowestOfSuit pick is used unless it
                                    // is worth 3 points, in which case the first non-jack of the
                                    // whole hand goes instead.
                                    if (bidState.plyId == (tableState.playerId - 2)) {
                                        fallbackCards = lowestOfSuit(hand, tableState);
                                        if (fallbackCards.get(0).point == 3) {
                                            result = lowestNonJack(hand);
                                        } else {
                                            result = fallbackCards;
                                        }
                                    } else {
                                        fallbackCards = lowestOfLedSuit(hand, tableState);
                                        result = fallbackCards;
                                    }
                                } else {
                                    // Example: tableState.playerId 4 with currentPlayerId 2
                                    // matches only when the led card is worth 3 points, while
                                    // currentPlayerId 6 matches regardless of points.
                                    if ((tableState.card.point == 3 && (currentPlayerId == (tableState.playerId - 2))) || (currentPlayerId == (tableState.playerId + 2))) {
                                        // A hand whose first non-jack is worth 2 points answers
                                        // with the lowestOfLedSuit pick; otherwise the
                                        // lowestOfSuit pick is used.
                                        if(lowestNonJack(hand).get(0).point == 2)
                                        {
                                            fallbackCards = lowestOfLedSuit(hand, tableState);
                                        }
                                        else {
                                            fallbackCards = lowestOfSuit(hand, tableState);
                                        }
                                    } else {
                                        fallbackCards = lowestOfLedSuit(hand, tableState);
                                    }
                                    result = fallbackCards;
                                }
                            } else {
                               // Led card is not trump. If trump has already been played, follow
                               // with the lowestOfLedSuit pick; otherwise keep the lowestOfSuit
                               // pick only when the led card or that pick is worth 3 points.
                               if(getTrumpCards().size() != 0 && bidState.thuruppuOpen)
                               {
                                   fallbackCards = lowestOfLedSuit(hand, tableState);
                               }
                               else {
                                   fallbackCards = lowestOfSuit(hand, tableState);
                                   if (tableState.card.point == 3 || fallbackCards.get(0).point == 3) {
                                       fallbackCards = lowestOfSuit(hand, tableState);
                                   } else {
                                       fallbackCards = lowestOfLedSuit(hand, tableState);
                                   }
                               }
                               result = fallbackCards;
                            }
                        }
                        else
                        {
                            // Reached when trump is closed or this hand holds no trump; trump
                            // already on the table leads to the lowestOfLedSuit pick.
                            if((bidState.thuruppuOpen && trumpCards.size() == 0) && getTrumpCards().size() != 0)
                            {
                                fallbackCards = lowestOfLedSuit(hand, tableState);
                            }
                            else if(bidState.thuruppuOpen && getTrumpCards().size() != 0 && !bidState.category.equals(this.tableState.card.category))
                            {
                                fallbackCards = lowestOfLedSuit(hand, tableState);
                            }
                            else
                                {
                                // Same 3-point rule as above: keep the lowestOfSuit pick when the
                                // led card or that pick is worth 3, else use lowestOfLedSuit.
                                fallbackCards = lowestOfSuit(hand, tableState);
                                if (tableState.card.point == 3 || fallbackCards.get(0).point == 3) {
                                    fallbackCards = lowestOfSuit(hand, tableState);
                                } else {
                                    fallbackCards = lowestOfLedSuit(hand, tableState);
                                }
                            }
                            result = fallbackCards;
                        }
                    }
                    else
                    {
                        result = null;
                    }
                    if(result != null)
                    {
                        Gdx.app.log("list", "returnfindthrowingCards size "+result.size());
                        return result;
                    }
                    else
                    {
                        Gdx.app.log("list", "returnfindthrowingCards size null");
                        return null;
                    }
            } else {
                Gdx.app.log("inside", "before findCardsbasedonOpponent");
                //Find opponent card
                fallbackCards = new ArrayList<>();
                matchingCards = new ArrayList<>();
                trumpCards = new ArrayList<>();
                matchingCards = cardsMatchingLed(tableState);
                // With trump closed, trumpCards stays empty, so the trump-led case below cannot
                // apply.
                if (bidState.thuruppuOpen) {
                    trumpCards = cardsOfTrumpSuit(hand, bidState);
                }

                if (matchingCards.size() != 0) {
                    if (trumpCards.size() != 0 && tableState.card.category.equals(bidState.category)) {
                        if (seat == 4) {
                            // At seat 4, when the bidder's plyId is two above or below
                            // tableState.playerId, the lowestOfSuit pick is used.
                            if (bidState.plyId == (tableState.playerId - 2) || bidState.plyId == (tableState.playerId + 2)) {
                                fallbackCards = lowestOfSuit(hand, tableState);
                            } else {
                                fallbackCards = lowestOfLedSuit(hand, tableState);
                            }
                        } else if ((tableState.card.point == 3 && (currentPlayerId == (tableState.playerId - 2))) || (currentPlayerId == (tableState.playerId + 2))) {
                            fallbackCards = lowestOfSuit(hand, tableState);
                        } else {
                            fallbackCards = lowestOfLedSuit(hand, tableState);
                        }
                    } else {
                        // safeCards is the lowestOfSuit pick; it stays in the field after this
                        // call.
                        safeCards = lowestOfSuit(hand, tableState);
                        // A led card worth 3 points is answered with the lowestOfLedSuit pick, and
                        // the next case applies when our lowestOfSuit pick is worth 3 and no trump
                        // is on the table.
                        if (tableState.card.point == 3) {
                            fallbackCards = lowestOfLedSuit(hand, tableState);
                        } else if (safeCards.get(0).point == 3 && getTrumpCards().size() == 0) {
                            fallbackCards = lowestOfSuit(hand, tableState);
                        } else {
                            if(seat != 4) {
                                fallbackCards = lowestOfLedSuit(hand, tableState);
                            }
                            else
                            {
                                ArrayList<Card> lowest = getLowestTrumpCard();
                                // The && means lowest.get(0) is read only when a table trump
                                // exists, so the copy list is non-empty there; as elsewhere, the
                                // branch reduces to that trump having playerId currentPlayerId-2.
                                if (getTrumpCards().size() != 0 && (lowest.get(0).playerId == (currentPlayerId-2) || (lowest.get(0).playerId == (currentPlayerId-2) && (safeCards.get(0).point == 3 || seat == 4)))) {
                                    fallbackCards = lowestOfSuit(hand, tableState);
                                }
                                else {
                                    fallbackCards = lowestOfLedSuit(hand, tableState);
                                }
                            }
                        }
                    }
                    result = fallbackCards;
                }
                else
                {
                    result = null;
                }

                if (result != null) {
                    Gdx.app.log("list", "returnfindthrowingCards size " + result.size());
                    return result;
                } else {
                    Gdx.app.log("list", "returnfindthrowingCards size null");
                    Gdx.app.log("list", "returnfindthrowingCards" + tableState.card.category + " currntplyid " + currentPlayerId);
                    return null;
                }
            }
        } else {
            Gdx.app.log("isAnyOnePlayed", "inside else");
            //Pick own card
            if (bidState.plyId == seat && !bidState.thuruppuOpen) {
                Gdx.app.log("inside", "before findFirstthrowCardExceptThuruppu");
                // The logging call runs the selection once more; neither run changes hand, so both
                // give equal contents.
                Gdx.app.log("size", "findFirstthrowCardExceptThuruppu " + this.getFallbackCards().size());
                return this.getFallbackCards();
            } else {
                Gdx.app.log("inside", "before findfirstthrowcard");
                Gdx.app.log("size", "findfirstthrowcard "+ this.pickCardToPlay(hand).size());
                return this.pickCardToPlay(hand);
            }
        }
    }

    //Get lowest cards of the same suit as the ledsuit
    public final ArrayList<Card> lowestOfLedSuit(ArrayList<Card> hand, SeatState tableState) {
        // Keeps hand cards of the led card's category, sorts them with CardOrderTieComparator and
        // copies the first, without playerId. The hand must hold at least one such card, or get(0)
        // throws.
        ArrayList<Card> returnCards = new ArrayList<Card>();
        ArrayList<Card> list = new ArrayList<Card>();

        for (int i = 0; i < hand.size(); i++) {
            if (tableState.card.category.equals(hand.get(i).category)) {
                list.add(hand.get(i));
            }
        }

        Collections.sort(list, new CardOrderTieComparator());

        Card card = list.get(0);
        Card lowCard = new Card();
        lowCard.id = card.id;
        lowCard.name = card.name;
        lowCard.point = card.point;
        lowCard.value = card.value;
        lowCard.cardImages = card.cardImages;
        lowCard.category = card.category;
        lowCard.cardOrder = card.cardOrder;

        returnCards.add(lowCard);
        return returnCards;
    }

    //Get cards of the same suit as the ledsuit
    public final ArrayList<Card> cardsMatchingLed(SeatState tableState) {
        // Uses the field hand and stores the filtered list in sameSuitInHand, so in the opponent
        // branch matchingCards and sameSuitInHand refer to the same list.
        ArrayList<Card> temphand = hand;
        ArrayList<Card> filterhand = new ArrayList<>();

        for (int i = 0; i < temphand.size(); i++) {
            if (temphand.get(i).category.equals(tableState.card.category)) {
                filterhand.add(temphand.get(i));
            }
        }
        sameSuitInHand = filterhand;

        return sameSuitInHand;
    }

    public final ArrayList<Card> lowestOfSuit(ArrayList<Card> hand, SeatState tableState) {
        // Same filter and copy as lowestOfLedSuit, differing only in sorting with
        // CardOrderDescComparator; it also needs at least one led-category card in the hand.
        ArrayList<Card> returnCards = new ArrayList<>();
        ArrayList<Card> list = new ArrayList<>();
        for (int i = 0; i < hand.size(); i++) {
            if (tableState.card.category.equals(hand.get(i).category)) {
                list.add(hand.get(i));
            }
        }

        Collections.sort(list, new CardOrderDescComparator());

        Card card = list.get(0);
        Card lowCard = new Card();
        lowCard.id = card.id;
        lowCard.name = card.name;
        lowCard.point = card.point;
        lowCard.value = card.value;
        lowCard.cardImages = card.cardImages;
        lowCard.category = card.category;
        lowCard.cardOrder = card.cardOrder;

        returnCards.add(lowCard);
        return returnCards;
    }

    public ArrayList<Card> getFallbackCards() {
        // Leads from non-trump cards unless every card is trump. Example: five cards with two
        // trump pick among the other three. An empty hand passes the equal-size test and
        // pickCardToPlay then throws.
        trumpCards = cardsOfTrumpSuit(hand, bidState);
       return pickCardToPlay(hand.size() == trumpCards.size() ? hand : cardsNotOfSuit(hand, bidState));
    }
}
