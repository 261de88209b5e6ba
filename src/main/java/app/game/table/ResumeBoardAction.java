/*
 * Timer task that calls hideWarning(false) on the board when it fires; the dialog argument is
 * dropped.
 */
package app.game.table;

import app.game.screen.GameMenuScreen;
import com.badlogic.gdx.utils.Timer;

public class ResumeBoardAction extends Timer.Task {
	public final GameMenuScreen board;

	public ResumeBoardAction(WarningDialog warningDialog_, GameMenuScreen board_) {
		board = board_;
	}
	
	@Override
	public void run() {
		board.hideWarning(false);
	}
}
