/*
 * Runs once, 2 seconds after Player1TrumpListener's fallback release. It collapses pulseOverlay's
 * width at once, then regrows leftPanel from 1 to 2 seconds after the task runs.
 */
package app.game.table;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

public class ResetTrumpTask extends Timer.Task {

    public final Player1TrumpListener listener;

    public ResetTrumpTask(Player1TrumpListener trumpListener) {
        listener = trumpListener;
    }

    @Override
    public void run() {
        listener.gameScreen.pulseOverlay.addAction(Actions.scaleTo(0.0F, 1.0F, 0.0F));
        listener.gameScreen.leftPanel.addAction(Actions.sequence(Actions.delay(1.0F), Actions.scaleTo(1.0F, 1F, 1F)));
    }

}
