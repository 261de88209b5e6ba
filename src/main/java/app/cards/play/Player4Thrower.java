/*
 * Chooses player 4's card for the current trick, records it through throwManager and returns the
 * card's name. returnCardPlayer4 builds one TrickPlayer from the constructor's state and tries
 * sources in turn: findThrowingCards, then getFourPlayerCards, then a thuruppu decision that opens
 * thuruppu, takes getFallbackCards or takes getBestCards. The first non-empty list is played:
 * setTrickLead only when trickPosition is 1, then addTableCard, then removePlayedCard on hand.
 * bidState is shared with the caller and is written when thuruppu is opened.
 */
package app.cards.play;

import app.game.screen.GameMenuScreen;
import com.badlogic.gdx.Gdx;
import game.model.Card;
import game.model.PlayerRecord;
import game.model.SeatState;

import java.util.ArrayList;

public class Player4Thrower {

    /**
     * Receives every table update for the chosen cards: trick lead, table card, removal from hand
     * and the trump reveal.
     */
    public GameMenuScreen throwManager;
    /**
     * The caller's own list, held by reference; it is the list passed to removePlayedCard.
     */
    public ArrayList<Card> hand;
    public Card lastCard;
    public ArrayList<Card> pile;
    /**
     * Read for plyId, category and thuruppuOpen in the thuruppu checks, and written (thuruppuOpen,
     * thuruppuOpenedBy) when player 4 opens thuruppu.
     */
    public PlayerRecord bidState;
    /**
     * Passed to findThrowingCards; its card's category and point decide between the thuruppu
     * branches.
     */
    public SeatState tableState;
    public int trickPosition;
    public int seat;
    /**
     * Only element 0 is read for the name and point test, but the whole list is sent to
     * addTableCard and removePlayedCard.
     */
    public ArrayList<Card> thuruppuCards;



    /**
     * Returns the name of the first card of whichever list is played; the empty initial value is
     * replaced on each path that finishes.
     */
    public String returnCardPlayer4(){

        ArrayList<Card> throwCards=new ArrayList<>();
        String player4_card = "";
        ArrayList<Card> ply4_throwCards;

        Gdx.app.log("Player4", "inside returnCardply4");
        // One TrickPlayer is built and reused, so every source below sees the same hand and table
        // state.
        TrickPlayer board4 = new TrickPlayer(hand, lastCard, pile, bidState, tableState, trickPosition, seat);
        // 4 is the literal player number, the same number the throwManager calls below take.
        ply4_throwCards=board4.findThrowingCards(4, tableState);
        if(ply4_throwCards!=null)
        {
            Gdx.app.log("Player4", "return of findthrowingCards" + ply4_throwCards.size());
            for (int i=0;i<ply4_throwCards.size();i++){
                Gdx.app.log("ply4_throwCards","getName "+ply4_throwCards.get(i).name+
                                    "getCard_images "+ply4_throwCards.get(i).cardImages+"getCard_order "+ply4_throwCards.get(i).cardOrder
                                    +"getCategory "+ply4_throwCards.get(i).category+"getIds "+ply4_throwCards.get(i).id+"getPlyer_id "+ply4_throwCards.get(i).playerId+
                        "getPoint "+ply4_throwCards.get(i).point+"getValue "+ply4_throwCards.get(i).value+ "\n");
            }

        }
        else {
            Gdx.app.log("Player4", "return of findthrowingCards is null");
        }

        // A null list and an empty list both fall through to the next source.
        if ((ply4_throwCards != null) && (!ply4_throwCards.isEmpty())) {
            // Only the first card's name is returned, although the whole list is recorded on the
            // table and removed from hand.
            player4_card = ply4_throwCards.get(0).name;
            Gdx.app.log("Player4 ", "ply4_throwCards" + "." + "player4_card" + player4_card);
            for (int i=0;i<ply4_throwCards.size();i++){
                Gdx.app.log("ply4_throwCards","getName "+ply4_throwCards.get(i).name+
                        "getCard_images "+ply4_throwCards.get(i).cardImages+"getCard_order "+ply4_throwCards.get(i).cardOrder
                        +"getCategory "+ply4_throwCards.get(i).category+"getIds "+ply4_throwCards.get(i).id+"getPlyer_id "+ply4_throwCards.get(i).playerId+
                        "getPoint "+ply4_throwCards.get(i).point+"getValue "+ply4_throwCards.get(i).value+ "\n");
            }

            // Only trick position 1 calls setTrickLead. addTableCard and removePlayedCard run at
            // every position.
            if (this.trickPosition == 1) {
                throwManager.setTrickLead(ply4_throwCards, seat);
            }
            // addTableCard and removePlayedCard take the literal player number 4, while setTrickLead takes
            // the seat field.
            throwManager.addTableCard(4, ply4_throwCards);
            throwManager.removePlayedCard(hand, ply4_throwCards, 4);
            System.out.println("Player4.returnCardply4() 1");
        } else {
            ArrayList<Card> plyer4_throwCards = new ArrayList<>();

            // Second source, reached only when findThrowingCards gave nothing.
            plyer4_throwCards=board4.getFourPlayerCards();
            if(plyer4_throwCards!=null)
            {
                Gdx.app.log("Player4", "return of checkPartnerthrowingCard" + plyer4_throwCards.size());
                for (int i=0;i<plyer4_throwCards.size();i++){
                    Gdx.app.log("ply4_throwCards","getName "+plyer4_throwCards.get(i).name+
                            "getCard_images "+plyer4_throwCards.get(i).cardImages+"getCard_order "+plyer4_throwCards.get(i).cardOrder
                            +"getCategory "+plyer4_throwCards.get(i).category+"getIds "+plyer4_throwCards.get(i).id+"getPlyer_id "+plyer4_throwCards.get(i).playerId+
                            "getPoint "+plyer4_throwCards.get(i).point+"getValue "+plyer4_throwCards.get(i).value+ "\n");
                }
            }
            else {
                Gdx.app.log("Player4", "return of checkPartnerthrowingCard is null");
            }
            // Same null-or-empty test as the first source; failing it moves on to the thuruppu
            // decision.
            if ((plyer4_throwCards != null) && (!plyer4_throwCards.isEmpty())) {
                player4_card = plyer4_throwCards.get(0).name;
                Gdx.app.log("Player4 ", "ply4_throwCards" + "." + "player4_card" + player4_card);
                for (int i=0;i<plyer4_throwCards.size();i++){
                    Gdx.app.log("ply4_throwCards","getName "+plyer4_throwCards.get(i).name+
                            "getCard_images "+plyer4_throwCards.get(i).cardImages+"getCard_order "+plyer4_throwCards.get(i).cardOrder
                            +"getCategory "+plyer4_throwCards.get(i).category+"getIds "+plyer4_throwCards.get(i).id+"getPlyer_id "+plyer4_throwCards.get(i).playerId+
                            "getPoint "+plyer4_throwCards.get(i).point+"getValue "+plyer4_throwCards.get(i).value+ "\n");
                }

                if (this.trickPosition == 1) {
                    throwManager.setTrickLead(plyer4_throwCards, seat);
                }
                throwManager.addTableCard(4, plyer4_throwCards);
                throwManager.removePlayedCard(hand, plyer4_throwCards, 4);
                System.out.println("Player4.returnCardply4() 2");
            } else {
                // Reached only when both earlier sources gave nothing.
                ArrayList<Card> player4ThuruppuCard=new ArrayList<>();

                // Opens thuruppu by playing the first thuruppu card. This needs thuruppu still
                // closed, bidState.plyId equal to 4, the card in tableState in bidState.category, and that
                // card's point below the first thuruppu card's point. thuruppuCards must be
                // non-empty. This path never calls setTrickLead.
                if (!bidState.thuruppuOpen && bidState.plyId == 4 && tableState.card.category.equals(bidState.category) && tableState.card.point < thuruppuCards.get(0).point) {
                    player4_card = thuruppuCards.get(0).name;
                    Gdx.app.log("Player4 ", "player4ThuruppuCard" + "." + "player4_card" + player4_card);
                    for (int i=0;i<player4ThuruppuCard.size();i++){
                        Gdx.app.log("ply4_throwCards","getName "+player4ThuruppuCard.get(i).name+
                                "getCard_images "+player4ThuruppuCard.get(i).cardImages+"getCard_order "+player4ThuruppuCard.get(i).cardOrder
                                +"getCategory "+player4ThuruppuCard.get(i).category+"getIds "+player4ThuruppuCard.get(i).id+"getPlyer_id "+player4ThuruppuCard.get(i).playerId+
                                "getPoint "+player4ThuruppuCard.get(i).point+"getValue "+player4ThuruppuCard.get(i).value+ "\n");
                    }

                    // The table card is recorded before the open flags are set and before
                    // revealTrumpCard runs.
                    throwManager.addTableCard(4, thuruppuCards);
                    bidState.thuruppuOpen = true;
                    bidState.thuruppuOpenedBy = 4;
                    throwManager.revealTrumpCard(4);
                    throwManager.removePlayedCard(hand, thuruppuCards, 4);
                    System.out.println("Player4.returnCardply4() 3");
                }
                else if (!bidState.thuruppuOpen && bidState.plyId == 4 && tableState.card.category.equals(bidState.category) && tableState.card.point == 3) {



                    // Reached when the tableState card's point is exactly 3 and not below the
                    // thuruppu card's point, with the other thuruppu conditions met. thuruppu
                    // stays closed here.
                    ArrayList<Card> player4FallbackCards=new ArrayList<>();
                    // Player 4 answers from getFallbackCards instead of playing thuruppu.
                    player4FallbackCards=board4.getFallbackCards();
                    player4_card = player4FallbackCards.get(0).name;
                    if (this.trickPosition == 1) {
                        throwManager.setTrickLead(player4FallbackCards, seat);
                    }
                    throwManager.addTableCard(4, player4FallbackCards);
                    throwManager.removePlayedCard(hand, player4FallbackCards, 4);
                    System.out.println("Player2.returnCardply2() " + " 2" + player4FallbackCards.get(0).cardImages);
                }
                else {
                    // Covers every remaining case: thuruppu already open, bidState.plyId not 4, a
                    // table card of another category, or a point neither below the thuruppu card
                    // nor 3.
                    ArrayList<Card> throwDown = new ArrayList<>();
                    // Third option from the same TrickPlayer, used whether or not thuruppu is
                    // still closed.
                    throwDown = board4.getBestCards();
                    if(throwDown!=null)
                    {
                        Gdx.app.log("Player4", "return of thuruppuThrowingCard" + throwDown.size());
                        for (int i=0;i<throwDown.size();i++){
                            Gdx.app.log("ply4_throwCards","getName "+throwDown.get(i).name+
                                    "getCard_images "+throwDown.get(i).cardImages+"getCard_order "+throwDown.get(i).cardOrder
                                    +"getCategory "+throwDown.get(i).category+"getIds "+throwDown.get(i).id+"getPlyer_id "+throwDown.get(i).playerId+
                                    "getPoint "+throwDown.get(i).point+"getValue "+throwDown.get(i).value+ "\n");
                        }
                    }
                    else {
                        Gdx.app.log("Player4", "return of thuruppuThrowingCard is null");
                    }

                    // Here the turn and the open flag are set before the throw is recorded. In the
                    // first thuruppu branch addTableCard comes first.
                    if (!bidState.thuruppuOpen) {
                        throwManager.revealTrumpCard(4);
                        bidState.thuruppuOpen = true;
                        bidState.thuruppuOpenedBy = 4;
                    }
                    // As in the other branches, only the first card's name is returned.
                    player4_card = throwDown.get(0).name;
                    Gdx.app.log("Player4 ", "ply4_throwCards" + "." + "player4_card" + player4_card);
                    for (int i=0;i<throwDown.size();i++){
                        Gdx.app.log("ply4_throwCards","getName "+throwDown.get(i).name+
                                "getCard_images "+throwDown.get(i).cardImages+"getCard_order "+throwDown.get(i).cardOrder
                                +"getCategory "+throwDown.get(i).category+"getIds "+throwDown.get(i).id+"getPlyer_id "+throwDown.get(i).playerId+
                                "getPoint "+throwDown.get(i).point+"getValue "+throwDown.get(i).value+ "\n");
                    }
                    // Like the first two sources, this branch sets the trick lead only when player
                    // 4 leads the trick.
                    if (this.trickPosition == 1) {
                        throwManager.setTrickLead(throwDown, seat);
                    }
                    throwManager.addTableCard(4, throwDown);
                    throwManager.removePlayedCard(hand, throwDown, 4);
                    System.out.println("Player4.returnCardply4() 4");
                }
            }
        }
        // Logs the final choice for every path before returning.
        Gdx.app.log("Player4 return", "player4_card" + player4_card);
        return player4_card;
    }

    /**
     * trickPosition 1 turns on the setTrickLead calls. seat goes to TrickPlayer and setTrickLead.
     */
    public Player4Thrower(ArrayList<Card> hand, Card lastCard, ArrayList<Card> pile, PlayerRecord bidState, SeatState tableState, int trickPosition, int seat, ArrayList<Card> thuruppuCards, GameMenuScreen throwManager) {
        // The lists and state objects are stored as references with no copy, so changes made
        // through throwManager and to bidState are seen by the caller.
        this.hand = hand;
        this.lastCard = lastCard;
        this.pile = pile;
        this.bidState = bidState;
        this.tableState = tableState;
        this.trickPosition = trickPosition;
        this.seat = seat;
        this.thuruppuCards = thuruppuCards;
        // throwManager must be set before returnCardPlayer4 runs, because every played path calls
        // it.
        this.throwManager = throwManager;
    }
}
