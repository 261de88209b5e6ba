package d.b.a.h;

import com.badlogic.gdx.utils.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.JsonWriter under its obfuscated name. It extends
 * the real JsonWriter. The game sets e (outputType) and f (quoteLongValues) straight in the fields;
 * they are handed to the real writer before every name and value it writes, the two places the real
 * writer uses them.
 */
public class o extends JsonWriter {
    /** outputType */
    public OutputType e;

    /** quoteLongValues */
    public boolean f;

    /** JsonWriter(Writer), starting from the real writer's defaults (json, no quoting of longs). */
    public o(Writer writer) {
        super(writer);
        setOutputType(OutputType.json);
        setQuoteLongValues(false);
    }

    @Override
    public void setOutputType(OutputType outputType) {
        super.setOutputType(outputType);
        e = outputType;
    }

    @Override
    public void setQuoteLongValues(boolean quoteLongValues) {
        super.setQuoteLongValues(quoteLongValues);
        f = quoteLongValues;
    }

    @Override
    public JsonWriter name(String name) throws IOException {
        adoptSettings();
        return super.name(name);
    }

    @Override
    public JsonWriter value(Object value) throws IOException {
        adoptSettings();
        return super.value(value);
    }

    private void adoptSettings() {
        super.setOutputType(e);
        super.setQuoteLongValues(f);
    }
}
