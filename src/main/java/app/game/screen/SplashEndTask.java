package app.game.screen;

import com.badlogic.gdx.utils.Timer;

/**
 * Reaches the game through host.splashScreen. c() on the music always runs before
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
        ((d.b.a.b.a.t) this.host.splashScreen.game.numberSound).c();
        this.host.splashScreen.game.playBackgroundMusic();
    }
}
