package app.state;

import com.badlogic.gdx.utils.Array;
import game.model.Card;
import game.model.PlayerRecord;
import d.b.a.h.l;
import d.b.a.h.n;

/**
 * Round state that is saved and restored as one unit. The first a method writes every field under
 * a string key and the second reads the same keys back, so the two lists of keys must stay in
 * step.
 */
public class GameState implements l.b_2 {

    public Array<Card> player1Cards = new Array<>();
    public Array<Card> player2Cards = new Array<>();
    public Array<Card> player3Cards = new Array<>();
    public Array<Card> player4Cards = new Array<>();
    /**
     * Unlike the other lists, this one holds PlayerRecord entries, and both sides use PlayerRecord
     * as its element class.
     */
    public Array<PlayerRecord> thuruppuFinal = new Array<>();
    public Array<Card> finalList = new Array<>();
    public Array<Card> tableCardList = new Array<>();
    public Array<Card> thuruppuSelect = new Array<>();
    public boolean active;
    public boolean readyMsg;
    public boolean shufflingMsg;
    public boolean whoCallBidFirst;
    public boolean player1FirstBidDone;
    public boolean player2FirstBidDone;
    public boolean player3FirstBidDone;
    public boolean player4FirstBidDone;
    public boolean isActiveWhoCallFirstBid;

    public int bidFirstOrder;
    public int bidFirstWhoWin;
    public int bidSecondOrder;
    public int bidSecondWhoWin;
    public int order;
    public int roundNo;

    public String teamAPoint;
    public String teamBPoint;
    public String trumpBy;
    public String values;
    public boolean isShowTrumpByPly;
    /** Set by the launcher when back is pressed while the play screen's warning is up; not saved. */
    public static boolean backPressed;

    /**
     * These eight lists have no initializer and stay null until they are assigned or read back.
     * The write method iterates every one of them, so all eight must be set before saving.
     */
    public Array<Card> duplicatePly1Cards4;
    public Array<Card> duplicatePly2Cards4;
    public Array<Card> duplicatePly3Cards4;
    public Array<Card> duplicatePly4Cards4;

    public Array<Card> duplicatePly1Cards8;
    public Array<Card> duplicatePly2Cards8;
    public Array<Card> duplicatePly3Cards8;
    public Array<Card> duplicatePly4Cards8;

    @Override
    public void a(l json) {
        json.a("active", active);
        json.a("readyMsg", readyMsg);
        json.a("shufflingMsg", shufflingMsg);
        json.a("whoCallBidFirst", whoCallBidFirst);
        json.a("player1FirstBidDone", player1FirstBidDone);
        json.a("player2FirstBidDone", player2FirstBidDone);
        json.a("player3FirstBidDone", player3FirstBidDone);
        json.a("player4FirstBidDone", player4FirstBidDone);
        json.a("isActiveWhoCallFirstBid", isActiveWhoCallFirstBid);
        json.a("bidFirstOrder", bidFirstOrder);
        json.a("bidFirstWhoWin", bidFirstWhoWin);
        json.a("bidSecondOrder", bidSecondOrder);
        json.a("bidSecondWhoWin", bidSecondWhoWin);
        json.a("order", order);
        json.a("RoundNo", roundNo);
        json.a("teamA_point", teamAPoint);
        json.a("teamB_point", teamBPoint);
        json.a("trumpBy", trumpBy);
        json.a("values", values);
        json.a("isShowTrumpByPly", isShowTrumpByPly);
        // Every list is written in the same three steps: the key, one call per element with its
        // element class, then the call with no arguments. Elements are written in iteration order.
        json.a("thuruppu_final");
        for (PlayerRecord record : thuruppuFinal) {
            json.a(record, PlayerRecord.class, null);
        }
        json.a();
        json.a("player1Cards");
        for (Card card : player1Cards) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("player2Cards");
        for (Card card : player2Cards) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("player3Cards");
        for (Card card : player3Cards) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("player4Cards");
        for (Card card : player4Cards) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("final_List");
        for (Card card : finalList) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly1Cards4");
        for (Card card : duplicatePly1Cards4) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly2Cards4");
        for (Card card : duplicatePly2Cards4) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly3Cards4");
        for (Card card : duplicatePly3Cards4) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly4Cards4");
        for (Card card : duplicatePly4Cards4) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly1Cards8");
        for (Card card : duplicatePly1Cards8) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly2Cards8");
        for (Card card : duplicatePly2Cards8) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly3Cards8");
        for (Card card : duplicatePly3Cards8) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("duplicatePly4Cards8");
        for (Card card : duplicatePly4Cards8) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("tableCard_list");
        for (Card card : tableCardList) {
            json.a(card, Card.class, null);
        }
        json.a();
        json.a("thuruppuselect");
        for (Card card : thuruppuSelect) {
            json.a(card, Card.class, null);
        }
        json.a();
    }

    @Override
    public void a(l json, n jsonData) {
        active = json.a("active", Boolean.class, jsonData);
        readyMsg = json.a("readyMsg", Boolean.class, jsonData);
        shufflingMsg = json.a("shufflingMsg", Boolean.class, jsonData);
        whoCallBidFirst = json.a("whoCallBidFirst", Boolean.class, jsonData);
        player1FirstBidDone = json.a("player1FirstBidDone", Boolean.class, jsonData);
        player2FirstBidDone = json.a("player2FirstBidDone", Boolean.class, jsonData);
        player3FirstBidDone = json.a("player3FirstBidDone", Boolean.class, jsonData);
        player4FirstBidDone = json.a("player4FirstBidDone", Boolean.class, jsonData);
        isActiveWhoCallFirstBid = json.a("isActiveWhoCallFirstBid", Boolean.class, jsonData);
        bidFirstOrder = json.a("bidFirstOrder", Integer.class, jsonData);
        bidFirstWhoWin = json.a("bidFirstWhoWin", Integer.class, jsonData);
        bidSecondOrder = json.a("bidSecondOrder", Integer.class, jsonData);
        bidSecondWhoWin = json.a("bidSecondWhoWin", Integer.class, jsonData);
        order = json.a("order", Integer.class, jsonData);
        roundNo = json.a("RoundNo", Integer.class, jsonData);
        teamAPoint = json.a("teamA_point", String.class, jsonData);
        teamBPoint = json.a("teamB_point", String.class, jsonData);
        trumpBy = json.a("trumpBy", String.class, jsonData);
        values = json.a("values", String.class, jsonData);
        isShowTrumpByPly = json.a("isShowTrumpByPly", Boolean.class, jsonData);

        // Each list is replaced by the one that was read, so the empty lists created at
        // construction are discarded. Card is passed as the element class so the entries come back
        // as Card objects.
        player1Cards = json.a("player1Cards", Array.class, Card.class, jsonData);
        player2Cards = json.a("player2Cards", Array.class, Card.class, jsonData);
        player3Cards = json.a("player3Cards", Array.class, Card.class, jsonData);
        player4Cards = json.a("player4Cards", Array.class, Card.class, jsonData);
        // PlayerRecord is the element class here, to match the loop that writes "thuruppu_final".
        thuruppuFinal = json.a("thuruppu_final", Array.class, PlayerRecord.class, jsonData);
        finalList = json.a("final_List", Array.class, Card.class, jsonData);
        duplicatePly1Cards4 = json.a("duplicatePly1Cards4", Array.class, Card.class, jsonData);
        duplicatePly2Cards4 = json.a("duplicatePly2Cards4", Array.class, Card.class, jsonData);
        duplicatePly3Cards4 = json.a("duplicatePly3Cards4", Array.class, Card.class, jsonData);
        duplicatePly4Cards4 = json.a("duplicatePly4Cards4", Array.class, Card.class, jsonData);
        duplicatePly1Cards8 = json.a("duplicatePly1Cards8", Array.class, Card.class, jsonData);
        duplicatePly2Cards8 = json.a("duplicatePly2Cards8", Array.class, Card.class, jsonData);
        duplicatePly3Cards8 = json.a("duplicatePly3Cards8", Array.class, Card.class, jsonData);
        duplicatePly4Cards8 = json.a("duplicatePly4Cards8", Array.class, Card.class, jsonData);

        tableCardList = json.a("tableCard_list", Array.class, Card.class, jsonData);
        thuruppuSelect = json.a("thuruppuselect", Array.class, Card.class, jsonData);
    }
}
