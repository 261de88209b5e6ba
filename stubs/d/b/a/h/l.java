package d.b.a.h;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.Writer;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.Json under its obfuscated name. It extends the
 * real Json. The game sets the writer (a_5) straight in the field and reads the output settings
 * (d_4, e) from fields; before each write through this class the fields are handed to the real
 * Json, and the real setters keep the fields equal to the real settings.
 */
public class l extends Json {
    /** writer */
    public o a_5;

    /** outputType */
    public JsonWriter.OutputType d_4;

    /** quoteLongValues */
    public boolean e;

    /** Json(), with the real Json's defaults (minimal output, no quoting of longs). */
    public l() {
        setOutputType(JsonWriter.OutputType.minimal);
        setQuoteLongValues(false);
    }

    /** writeArrayStart(String) */
    public void a(String name) {
        adoptFields();
        writeArrayStart(name);
    }

    /** writeArrayEnd() */
    public void a() {
        adoptFields();
        writeArrayEnd();
    }

    /** writeValue(Object, Class, Class) */
    public void a(Object value, Class knownType, Class elementType) {
        adoptFields();
        writeValue(value, knownType, elementType);
    }

    /** writeValue(String, Object) */
    public void a(String name, Object value) {
        adoptFields();
        writeValue(name, value);
    }

    /** readValue(String, Class, JsonValue) */
    public <T> T a(String name, Class<T> type, n jsonMap) {
        return readValue(name, type, jsonMap.value);
    }

    /** readValue(String, Class, Class, JsonValue) */
    public <T> T a(String name, Class<T> type, Class elementType, n jsonMap) {
        return readValue(name, type, elementType, jsonMap.value);
    }

    /** fromJson(Class, String) */
    public <T> T a(Class<T> type, String json) {
        return fromJson(type, json);
    }

    @Override
    public void setOutputType(JsonWriter.OutputType outputType) {
        super.setOutputType(outputType);
        d_4 = outputType;
    }

    @Override
    public void setQuoteLongValues(boolean quoteLongValues) {
        super.setQuoteLongValues(quoteLongValues);
        e = quoteLongValues;
    }

    /** setWriter(Writer): the writer becomes (or is wrapped in) a stand-in JsonWriter, kept in a_5. */
    @Override
    public void setWriter(Writer writer) {
        o jsonWriter = writer instanceof o ? (o) writer : new o(writer);
        super.setWriter(jsonWriter);
        a_5 = jsonWriter;
    }

    /** Hands the game's field values to the real Json; a writer the game put in a_5 is installed. */
    private void adoptFields() {
        super.setOutputType(d_4);
        super.setQuoteLongValues(e);
        if (a_5 != null && a_5 != getWriter()) {
            setWriter(a_5);
        }
    }

    /**
     * Stand-in type: libGDX's Json.Serializable under its obfuscated name. The real Json calls the
     * real write/read, which pass on to the game's a methods with the stand-in Json and JsonValue.
     */
    public interface b_2 extends Json.Serializable {
        /** write(Json) */
        void a(l json);

        /** read(Json, JsonValue) */
        void a(l json, n jsonData);

        @Override
        default void write(Json json) {
            a((l) json);
        }

        @Override
        default void read(Json json, JsonValue jsonData) {
            a((l) json, new n(jsonData));
        }
    }
}
