package game.model;

import d.b.a.h.l;
import d.b.a.h.n;

public class Card implements l.b_2 {
    public String name = "";
    public String value = "";
    public int point = 0;
    public String category = "";
    public String cardImages = "";
    public int cardOrder = 0;
    public int id = 0;
    public int playerId;

    public Card() {
        name = "";
        value = "";
        point = 0;
        category = "";
        cardImages = "";
        cardOrder = 0;
        playerId = 0;
    }

    public String getCardImages() {
        return this.cardImages;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Keys "ids" and "plyer_id" are spelled as stored, and the read side must use the same
     * strings.
     */
    @Override
    public void a(l writer) {
        writer.a("ids", id);
        writer.a("name", this.name);
        writer.a("value", this.value);
        writer.a("category", this.category);
        writer.a("point", point);
        writer.a("card_images", cardImages);
        writer.a("card_order", cardOrder);
        writer.a("plyer_id", playerId);
    }

    /**
     * Integer results are unboxed into int fields, so a null result for any numeric key would
     * throw NullPointerException.
     */
    @Override
    public void a(l reader, n json) {
        id = reader.a("ids", Integer.class, json);
        name = reader.a("name", String.class, json);
        value = reader.a("value", String.class, json);
        category = reader.a("category", String.class, json);
        point = reader.a("point", Integer.class, json);
        cardImages = reader.a("card_images", String.class, json);
        cardOrder = reader.a("card_order", Integer.class, json);
        playerId = reader.a("plyer_id", Integer.class, json);
    }
}
