/*
 * Keeps one round's card game state in public fields: four hands, the table cards, bid progress
 * flags and orders, team points and trump data, and two sets of four duplicated hands. As a libGDX
 * Json.Serializable, write emits the fields as one JSON object, scalars first and then each card
 * list as a JSON array, and read rebuilds them from that object. StateManager wraps an instance
 * and drives these two methods when saving to and loading from disk.
 */
package app.state;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import game.model.Card;
import game.model.PlayerRecord;

/**
 * Round state that is saved and restored as one unit. write stores every field under a string key
 * and read reads the same keys back, so the two lists of keys must stay in step.
 */
public class GameState implements Json.Serializable {

    /**
     * Hands start as empty arrays, so write can iterate them on a fresh instance. read replaces
     * each array object rather than filling it, so any references held elsewhere to the old arrays
     * go stale after a load.
     */
    public Array<Card> player1Cards = new Array<>();
    public Array<Card> player2Cards = new Array<>();
    public Array<Card> player3Cards = new Array<>();
    public Array<Card> player4Cards = new Array<>();
    /**
     * This is the only list holding PlayerRecord entries rather than cards.
     */
    public Array<PlayerRecord> thuruppuFinal = new Array<>();
    public Array<Card> finalList = new Array<>();
    public Array<Card> tableCardList = new Array<>();
    public Array<Card> thuruppuSelect = new Array<>();
    /**
     * Flags and ints below are written as JSON booleans and numbers, each under its own key in
     * write.
     */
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

    /**
     * Team points are kept as strings and saved as they are; a null value is written as JSON null
     * and read back as null.
     */
    public String teamAPoint;
    public String teamBPoint;
    public String trumpBy;
    public String values;
    public boolean isShowTrumpByPly;
    /** Set by the launcher when back is pressed while the play screen's warning is up; not saved. */
    public static boolean backPressed;

    /**
     * Unlike the other lists, these eight start null, so each must be assigned before write runs,
     * because write iterates them without a null check.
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
    public void write(Json json) {
        json.writeValue("active", active);
        json.writeValue("readyMsg", readyMsg);
        json.writeValue("shufflingMsg", shufflingMsg);
        json.writeValue("whoCallBidFirst", whoCallBidFirst);
        json.writeValue("player1FirstBidDone", player1FirstBidDone);
        json.writeValue("player2FirstBidDone", player2FirstBidDone);
        json.writeValue("player3FirstBidDone", player3FirstBidDone);
        json.writeValue("player4FirstBidDone", player4FirstBidDone);
        json.writeValue("isActiveWhoCallFirstBid", isActiveWhoCallFirstBid);
        json.writeValue("bidFirstOrder", bidFirstOrder);
        json.writeValue("bidFirstWhoWin", bidFirstWhoWin);
        json.writeValue("bidSecondOrder", bidSecondOrder);
        json.writeValue("bidSecondWhoWin", bidSecondWhoWin);
        json.writeValue("order", order);
        json.writeValue("RoundNo", roundNo);
        json.writeValue("teamA_point", teamAPoint);
        json.writeValue("teamB_point", teamBPoint);
        json.writeValue("trumpBy", trumpBy);
        json.writeValue("values", values);
        json.writeValue("isShowTrumpByPly", isShowTrumpByPly);
        json.writeArrayStart("thuruppu_final");
        for (PlayerRecord record : thuruppuFinal) {
            json.writeValue(record, PlayerRecord.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("player1Cards");
        for (Card card : player1Cards) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("player2Cards");
        for (Card card : player2Cards) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("player3Cards");
        for (Card card : player3Cards) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("player4Cards");
        for (Card card : player4Cards) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("final_List");
        for (Card card : finalList) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly1Cards4");
        for (Card card : duplicatePly1Cards4) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly2Cards4");
        for (Card card : duplicatePly2Cards4) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly3Cards4");
        for (Card card : duplicatePly3Cards4) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly4Cards4");
        for (Card card : duplicatePly4Cards4) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly1Cards8");
        for (Card card : duplicatePly1Cards8) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly2Cards8");
        for (Card card : duplicatePly2Cards8) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly3Cards8");
        for (Card card : duplicatePly3Cards8) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("duplicatePly4Cards8");
        for (Card card : duplicatePly4Cards8) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("tableCard_list");
        for (Card card : tableCardList) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
        json.writeArrayStart("thuruppuselect");
        for (Card card : thuruppuSelect) {
            json.writeValue(card, Card.class, null);
        }
        json.writeArrayEnd();
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        active = json.readValue("active", Boolean.class, jsonData);
        readyMsg = json.readValue("readyMsg", Boolean.class, jsonData);
        shufflingMsg = json.readValue("shufflingMsg", Boolean.class, jsonData);
        whoCallBidFirst = json.readValue("whoCallBidFirst", Boolean.class, jsonData);
        player1FirstBidDone = json.readValue("player1FirstBidDone", Boolean.class, jsonData);
        player2FirstBidDone = json.readValue("player2FirstBidDone", Boolean.class, jsonData);
        player3FirstBidDone = json.readValue("player3FirstBidDone", Boolean.class, jsonData);
        player4FirstBidDone = json.readValue("player4FirstBidDone", Boolean.class, jsonData);
        isActiveWhoCallFirstBid = json.readValue("isActiveWhoCallFirstBid", Boolean.class, jsonData);
        bidFirstOrder = json.readValue("bidFirstOrder", Integer.class, jsonData);
        bidFirstWhoWin = json.readValue("bidFirstWhoWin", Integer.class, jsonData);
        bidSecondOrder = json.readValue("bidSecondOrder", Integer.class, jsonData);
        bidSecondWhoWin = json.readValue("bidSecondWhoWin", Integer.class, jsonData);
        order = json.readValue("order", Integer.class, jsonData);
        // RoundNo is spelled with a capital R, matching write.
        roundNo = json.readValue("RoundNo", Integer.class, jsonData);
        teamAPoint = json.readValue("teamA_point", String.class, jsonData);
        teamBPoint = json.readValue("teamB_point", String.class, jsonData);
        trumpBy = json.readValue("trumpBy", String.class, jsonData);
        values = json.readValue("values", String.class, jsonData);
        isShowTrumpByPly = json.readValue("isShowTrumpByPly", Boolean.class, jsonData);

        // Each array is read as a new instance built from untagged Card elements. A missing key
        // leaves the field null, including the four hands, which start non-null on a fresh object.
        player1Cards = json.readValue("player1Cards", Array.class, Card.class, jsonData);
        player2Cards = json.readValue("player2Cards", Array.class, Card.class, jsonData);
        player3Cards = json.readValue("player3Cards", Array.class, Card.class, jsonData);
        player4Cards = json.readValue("player4Cards", Array.class, Card.class, jsonData);
        thuruppuFinal = json.readValue("thuruppu_final", Array.class, PlayerRecord.class, jsonData);
        finalList = json.readValue("final_List", Array.class, Card.class, jsonData);
        duplicatePly1Cards4 = json.readValue("duplicatePly1Cards4", Array.class, Card.class, jsonData);
        duplicatePly2Cards4 = json.readValue("duplicatePly2Cards4", Array.class, Card.class, jsonData);
        duplicatePly3Cards4 = json.readValue("duplicatePly3Cards4", Array.class, Card.class, jsonData);
        duplicatePly4Cards4 = json.readValue("duplicatePly4Cards4", Array.class, Card.class, jsonData);
        duplicatePly1Cards8 = json.readValue("duplicatePly1Cards8", Array.class, Card.class, jsonData);
        duplicatePly2Cards8 = json.readValue("duplicatePly2Cards8", Array.class, Card.class, jsonData);
        duplicatePly3Cards8 = json.readValue("duplicatePly3Cards8", Array.class, Card.class, jsonData);
        duplicatePly4Cards8 = json.readValue("duplicatePly4Cards8", Array.class, Card.class, jsonData);

        // These two are read last, but any order works because each key is looked up by name.
        tableCardList = json.readValue("tableCard_list", Array.class, Card.class, jsonData);
        thuruppuSelect = json.readValue("thuruppuselect", Array.class, Card.class, jsonData);
    }
}
