package d.b.a.h;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.JsonValue under its obfuscated name. The real
 * parser builds real JsonValues, so this wraps one: the Json stand-in hands it to the game's read
 * callbacks and takes the real value back out when the game reads from it.
 */
public class n {
    final JsonValue value;

    n(JsonValue value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
