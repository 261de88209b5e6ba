/*
 * Loads the game's sound effects from internal MP3 files through the libGDX audio module, keeping
 * the trump and button-click sounds in public fields next to a soundEnabled switch for callers to
 * read.
 */
package app.audio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidSound;

public class SoundEffects {
	public boolean soundEnabled = true;
	public AndroidSound thuruppuSound;
	public AndroidSound buttonClickSound;

    public SoundEffects() {
        // Every sound is loaded once up front; only some are kept
        Gdx.audio.newSound(Gdx.files.internal("sound/cardarrange.mp3"));

        Gdx.audio.newSound(Gdx.files.internal("sound/carddrop.mp3"));

        // The cast lets the result be stored as AndroidSound, so construction assumes Gdx.audio is
        // the Android backend's audio at runtime.
        thuruppuSound = ((AndroidAudio) Gdx.audio).newSound(Gdx.files.internal("sound/thuruppu.mp3"));

        Gdx.audio.newSound(Gdx.files.internal("sound/won.mp3"));

        buttonClickSound = ((AndroidAudio) Gdx.audio).newSound(Gdx.files.internal("sound/buttonClick.mp3"));
    }
}
