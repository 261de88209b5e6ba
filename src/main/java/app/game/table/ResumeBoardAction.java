package app.game.table;

import app.game.screen.GameMenuScreen;

/**
 * The dialog argument is not kept; run resumes the board with false.
 */
public class ResumeBoardAction extends d.b.a.h.F.a_2 {
	public final GameMenuScreen board;

	public ResumeBoardAction(WarningDialog warningDialog_, GameMenuScreen board_) {
		board = board_;
	}
	
	@Override
	public void run() {
		board.hideWarning(false);
	}
}
