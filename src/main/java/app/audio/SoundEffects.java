package app.audio;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Holds the loaded sounds. Only the thuruppu and button-click results are kept in fields; the
 * other three files load but are not stored.
 */
public class SoundEffects {
	/**
	 * Starts true. The constructor never reads it, so all five files load either way.
	 */
	public boolean soundEnabled = true;
	public AndroidSound thuruppuSound;
	public AndroidSound buttonClickSound;

    public SoundEffects() {
        // Every sound is loaded once up front; only some are kept
        Audio game2 = Gdx.audio;
        FileHandle cardArrange = Gdx.files.internal("sound/cardarrange.mp3");
        game2.newSound(cardArrange);

        Audio game3 = Gdx.audio;
        FileHandle cardDrop = Gdx.files.internal("sound/carddrop.mp3");
        game3.newSound(cardDrop);

        Audio game4 = Gdx.audio;
        FileHandle thuruppu = Gdx.files.internal("sound/thuruppu.mp3");
        thuruppuSound = ((AndroidAudio) game4).newSound(thuruppu);

        Audio game5 = Gdx.audio;
        FileHandle won = Gdx.files.internal("sound/won.mp3");
        game5.newSound(won);

        Audio game6 = Gdx.audio;
        FileHandle buttonClick = Gdx.files.internal("sound/buttonClick.mp3");
        buttonClickSound = ((AndroidAudio) game6).newSound(buttonClick);
    }
}
