/*
 * Card data (name, value, category, points, image key, order, id, owner) that libGDX Json
 * serializes through its own write and read, which share the same keys so a written card reads
 * back with the same fields.
 */
package game.model;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public class Card implements Json.Serializable {
    public String name = "";
    public String value = "";
    public int point = 0;
    public String category = "";
    public String cardImages = "";
    public int cardOrder = 0;
    public int id = 0;
    public int playerId;

    /**
     * id keeps its field initializer of 0; the constructor only repeats the other defaults.
     */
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

    @Override
    public void write(Json writer) {
        writer.writeValue("ids", id);
        writer.writeValue("name", this.name);
        writer.writeValue("value", this.value);
        writer.writeValue("category", this.category);
        writer.writeValue("point", point);
        writer.writeValue("card_images", cardImages);
        writer.writeValue("card_order", cardOrder);
        // The key is spelled plyer_id, and read must use the same spelling.
        writer.writeValue("plyer_id", playerId);
    }

    @Override
    public void read(Json reader, JsonValue json) {
        // Integer results are unboxed into int fields, so a missing numeric key throws
        // NullPointerException.
        id = reader.readValue("ids", Integer.class, json);
        name = reader.readValue("name", String.class, json);
        value = reader.readValue("value", String.class, json);
        category = reader.readValue("category", String.class, json);
        point = reader.readValue("point", Integer.class, json);
        cardImages = reader.readValue("card_images", String.class, json);
        cardOrder = reader.readValue("card_order", Integer.class, json);
        playerId = reader.readValue("plyer_id", Integer.class, json);
    }
}
