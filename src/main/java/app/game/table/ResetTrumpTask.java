package app.game.table;

import a.a.a.a.c_2;
import com.badlogic.gdx.utils.Timer;

public class ResetTrumpTask extends Timer.Task {

    public final Player1TrumpListener listener;

    public ResetTrumpTask(Player1TrumpListener trumpListener) {
        listener = trumpListener;
    }

    /**
     * Scheduled 2F after a touch-up that fails the turn check in Player1TrumpListener.
     */
    @Override
    public void run() {
        listener.gameScreen.pulseOverlay.addAction(c_2.b(0.0F, 1.0F, 0.0F));
        listener.gameScreen.leftPanel.addAction(c_2.a(c_2.a(1.0F), c_2.b(1.0F, 1F, 1F)));
    }

}
