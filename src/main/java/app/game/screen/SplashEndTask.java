/*
 * Timer task that switches the game's audio from the number sound to background music when it
 * fires.
 */
package app.game.screen;

import com.badlogic.gdx.utils.Timer;

/**
 * Reaches the game through host.splashScreen. stop() on the number sound always runs before
 * playBackgroundMusic.
 */
public class SplashEndTask
extends Timer.Task {
    public final SplashDelayTask host;

    public SplashEndTask(SplashDelayTask task) {
        this.host = task;
    }

    @Override
    public void run() {
        this.host.splashScreen.game.numberSound.stop();
        this.host.splashScreen.game.playBackgroundMusic();
    }
}
