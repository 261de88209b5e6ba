/*
 * Saves a GameState to a single local JSON file and loads it back, wrapping it in StateWrapper so
 * the file's root object holds the state under the key state.
 */
package app.state;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.StringWriter;
import java.io.Writer;

public class StateManager {
    private static final String STATE_FILE_NAME = "json/gamestate.json";

    /**
     * Serializes the whole state to a string first, so a serialization error leaves the file
     * untouched. Only then is the file opened for overwrite (append false) with the default
     * charset. A write failure is rethrown as GdxRuntimeException naming the file, and the writer
     * is still closed.
     */
    public void save(GameState state) {
        FileHandle file = Gdx.files.local(STATE_FILE_NAME);
        StateWrapper stateWrapper = new StateWrapper();
        stateWrapper.state = state;
        Json json = new Json();
        StringWriter stringWriter = new StringWriter();
        Writer writer = null;
        // Serializes through a JSON writer on the in-memory buffer, closed again afterwards.
        json.toJson(stateWrapper, StateWrapper.class, null, stringWriter);
        String str = stringWriter.toString();
        try {
            writer = file.writer(false, null);
            writer.write(str);
        } catch (Exception e) {
            throw new GdxRuntimeException("Error writing file: " + file.file() + " (" + file.type() + ")", e);
        } finally {
            StreamUtils.closeQuietly(writer);
        }
    }

    /**
     * Returns null both when no file exists and when parsing fails, the latter after logging the
     * error, so callers must treat null as no saved game.
     */
    public  StateWrapper load() {
        FileHandle file = Gdx.files.local(STATE_FILE_NAME);
        if (file.exists()) {
            Json json = new Json();
            try {
                return json.fromJson(StateWrapper.class, file.readString());
            } catch (Exception e) {
                Gdx.app.log("StateManager", "Unable to parse existing game screen state data file", e);
            }
        }
        return null;
    }

    public static class StateWrapper {
        public GameState state;
    }
}
