package game.model;

import d.b.a.h.l;
import d.b.a.h.n;

public class PlayerRecord implements l.b_2 {
    public int plyId = 0;
    public int bidValue = 0;
    public String cardName = "";
    public boolean thuruppuOpen = false;
    public String category = "";
    public int thurppuClicks = 0;

    public PlayerRecord() {
    }

    /**
     * Key strings must match the read side exactly, including "thurppuClickByUser", or values will
     * not round-trip.
     */
    @Override
    public void a(l json) {
        json.a("ply_id", plyId);
        json.a("bid_value", bidValue);
        json.a("card_name", cardName);
        json.a("thuruppuOpen", thuruppuOpen);
        json.a("category", category);
        json.a("thurppuClickByUser", thurppuClicks);
    }

    @Override
    public void a(l json, n data) {
        // Integer and Boolean results are unboxed into primitive fields, so a null result would
        // throw NullPointerException.
        plyId = json.a("ply_id", Integer.class, data);
        bidValue = json.a("bid_value", Integer.class, data);
        cardName = json.a("card_name", String.class, data);
        category = json.a("category", String.class, data);
        thuruppuOpen = json.a("thuruppuOpen", Boolean.class, data);
        thurppuClicks = json.a("thurppuClickByUser", Integer.class, data);
    }
}
