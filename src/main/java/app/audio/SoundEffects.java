package app.audio;

import a.a.a.a.c_2;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.files.FileHandle;
import d.b.a.b.a.g;
import d.b.a.b.a.x;

/**
 * Holds the loaded sounds. Only the thuruppu and button-click results are kept in fields; the
 * other three files load but are not stored.
 */
public class SoundEffects {
	/**
	 * Starts true. The constructor never reads it, so all five files load either way.
	 */
	public boolean soundEnabled = true;
	public x thuruppuSound;
	public x buttonClickSound;

    public SoundEffects() {
        // Every sound is loaded once up front; only some are kept
        Audio game2 = c_2.c;
        FileHandle cardArrange = c_2.e_3.internal("sound/cardarrange.mp3");
        ((g) game2).b(cardArrange);

        Audio game3 = c_2.c;
        FileHandle cardDrop = c_2.e_3.internal("sound/carddrop.mp3");
        ((g) game3).b(cardDrop);

        Audio game4 = c_2.c;
        FileHandle thuruppu = c_2.e_3.internal("sound/thuruppu.mp3");
        thuruppuSound = ((g) game4).b(thuruppu);

        Audio game5 = c_2.c;
        FileHandle won = c_2.e_3.internal("sound/won.mp3");
        ((g) game5).b(won);

        Audio game6 = c_2.c;
        FileHandle buttonClick = c_2.e_3.internal("sound/buttonClick.mp3");
        buttonClickSound = ((g) game6).b(buttonClick);
    }
}
