package app.state;

import a.a.a.a.c_2;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import d.b.a.b.a.j;
import d.b.a.h.l;
import d.b.a.h.o;

import java.io.StringWriter;
import java.io.Writer;

/**
 * Saves GameState to json/gamestate.json inside a StateWrapper and reads it back the same way.
 */
public class StateManager {
    private static final String STATE_FILE_NAME = "json/gamestate.json";

    public void save(GameState state) {
        d.b.a.c.a_2 fileOutputStream = ((j) c_2.e_3).c(STATE_FILE_NAME);
        StateWrapper stateWrapper = new StateWrapper();
        stateWrapper.state = state;
        l json = new l();
        StringWriter stringWriter = new StringWriter();
        // point the serializer's JSON writer at the in-memory buffer
        json.a_5 = (o) (!((Object) stringWriter instanceof o) ? new o(stringWriter) : stringWriter);
        o jsonWriter = json.a_5;
        jsonWriter.e = json.d_4;
        jsonWriter.f = json.e;
        Writer writer = null;
        try {
            json.a(stateWrapper, StateWrapper.class, null);
        } finally {
            StreamUtils.closeQuietly(json.a_5);
            json.a_5 = null;
        }
        // The whole text is built in memory before the file writer is opened, so a failure while
        // serializing never opens the file.
        String str = stringWriter.toString();
        try {
            writer = fileOutputStream.a(false, null);
            writer.write(str);
        } catch (Exception e) {
            throw new GdxRuntimeException("Error writing file: " + fileOutputStream.a_5 + " (" + fileOutputStream.b + ")", e);
        } finally {
            StreamUtils.closeQuietly(writer);
        }
    }

    /**
     * Returns null when the file is absent or cannot be parsed. A parse failure is logged rather
     * than thrown, so callers must handle null.
     */
    public  StateWrapper load() {
        d.b.a.c.a_2 file = ((j) c_2.e_3).c(STATE_FILE_NAME);
        if (file.b()) {
            l json = new l();
            try {
                return json.a(StateWrapper.class, file.k());
            } catch (Exception e) {
                c_2.a.a("StateManager", "Unable to parse existing game screen state data file", e);
            }
        }
        return null;
    }

    public static class StateWrapper {
        public GameState state;
    }
}
