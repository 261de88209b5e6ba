/*
 * One player's bid or play record (seat, bid value, card name, suit category, and whether thuruppu
 * was opened and by whom), serialized by libGDX Json under fixed keys that write and read share.
 */
package game.model;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public class PlayerRecord implements Json.Serializable {
    public int plyId = 0;
    public int bidValue = 0;
    public String cardName = "";
    public boolean thuruppuOpen = false;
    public String category = "";
    public int thuruppuOpenedBy = 0;

    public PlayerRecord() {
    }

    @Override
    public void write(Json json) {
        json.writeValue("ply_id", plyId);
        json.writeValue("bid_value", bidValue);
        json.writeValue("card_name", cardName);
        json.writeValue("thuruppuOpen", thuruppuOpen);
        json.writeValue("category", category);
        // The key thurppuClickByUser is spelled as it stands and must match the one in read.
        json.writeValue("thurppuClickByUser", thuruppuOpenedBy);
    }

    @Override
    public void read(Json json, JsonValue data) {
        // Numeric and boolean values are unboxed, so a missing key throws NullPointerException;
        // read order need not match write order because lookup is by key.
        plyId = json.readValue("ply_id", Integer.class, data);
        bidValue = json.readValue("bid_value", Integer.class, data);
        cardName = json.readValue("card_name", String.class, data);
        category = json.readValue("category", String.class, data);
        thuruppuOpen = json.readValue("thuruppuOpen", Boolean.class, data);
        thuruppuOpenedBy = json.readValue("thurppuClickByUser", Integer.class, data);
    }
}
