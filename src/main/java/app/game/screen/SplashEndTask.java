package app.game.screen;

/**
 * Reaches the game through host.splashScreen. c() on the music always runs before
 * playBackgroundMusic.
 */
public class SplashEndTask
extends d.b.a.h.F.a_2 {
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
