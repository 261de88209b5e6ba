package app.game.table;

import app.cards.play.GameConstants;
import app.game.screen.DelayedSwitchTask;
import app.game.screen.GameMenuScreen;
import app.launcher.GameScreen;

import a.a.a.a.c_2;

/**
 * Restarts the current board. The press handler claims every press, and all the work runs in the
 * release handler b.
 */
public class RestartClickListener extends d.b.a.g.a.g {
    public final BalanceScreen screen;
    public final GameScreen game;
    public final GameMenuScreen board;

    public RestartClickListener(BalanceScreen screen_, GameScreen game_, GameMenuScreen board_) {
        screen = screen_;
        game = game_;
        board = board_;
    }

    @Override
    public boolean a(d.b.a.g.a.f event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void b(d.b.a.g.a.f event, float x, float y, int pointer, int button) {
    	
    	// The sound, the timer cancel and the navigator call run on every release, even while
    	// actionLocked is set.
    	game.playClickSound();
    	

		if (screen.timer != null) {
			screen.timer.a();
		}

		board.game.navigator.onRestartClicked();

        // Once locked, later releases skip the reset below. Something outside this class must
        // clear actionLocked.
        if (board.actionLocked) return;

        GameConstants.isShuffling = false;
        board.roundActive = false;
        board.actionLocked = true;

        if (board.scoreMode) {
            // Both timers are read before the old ScoreBoard is disposed, and the new one is built
            // from those values.
            int timerAVal = board.timerA;
            int timerBVal = board.timerB;
            if (board.scoreBoard != null) {
                board.scoreBoard.dispose();
            }
            board.scoreBoard = new ScoreBoard(board.stage, board.screen, timerAVal, timerBVal);
            board.scoreShown = true;
        } else {
            int pendingIndex = board.turn.player;

            // Only the current player's pending flag is cleared. Seats 1 and 3 are cleared only in
            // phase 2 of four-player mode; seats 2 and 4 only in phase 3 otherwise.
            if (board.fourPlayers) {

                if (board.phaseMachine.getPhase() == 2 && board.firstPending && pendingIndex == 1) {
                    board.firstPending = false;
                }

                else if (board.phaseMachine.getPhase() == 2 && board.thirdPending && pendingIndex == 3) {
			        board.thirdPending = false;
		        }


            } else {

                if (board.phaseMachine.getPhase() == 3 && board.secondPending && pendingIndex == 2) {
                    board.secondPending = false;
                }

                else if (board.phaseMachine.getPhase() == 3 && board.fourthPending && pendingIndex == 4) {
			        board.fourthPending = false;
		        }
            }

            // Example: if timerA is 0, the phase becomes 2 and both timers reset to 5. Seats 1 and
            // 3 become pending only when neither 2 nor 4 is; otherwise 2 and 4 are cleared
            // instead.
            if (board.timerA <= 0) {
                board.phaseMachine.setPhase(2);

                board.timerA = 5;
                board.timerB = 5;
                if (!board.secondPending && !board.fourthPending) {
                    board.firstPending = true;
                    board.thirdPending = true;
                } else {
                    board.secondPending = false;
                    board.fourthPending = false;
                }
            } else {
                // This phase 1 can still be replaced by phase 3 just below.
                board.phaseMachine.setPhase(1);
            }

            // If timerA was exhausted, timerB was just set to 5, so phase 3 is reachable only when
            // timerA is still positive.
            if (board.timerB <= 0) {
                board.phaseMachine.setPhase(3);

                board.timerA = 5;
                board.timerB = 5;
                if (!board.firstPending && !board.thirdPending) {
                    board.secondPending = true;
                    board.fourthPending = true;
                } else {
                    board.firstPending = false;
                    board.thirdPending = false;
                }
	            
            }  
            else{

	                // Keeps a phase 2 set by the timerA branch; any other phase falls back to 1.
	                if (board.phaseMachine.getPhase() == 2) {
		                c_2.a.a("remove coconut", "gettagkunukku 2");
		            }
		            else {
		            	board.phaseMachine.setPhase(1);
		            }
            }
        }

        // GameConstants fields are static, so they must be reset here or the next game inherits
        // them.
        GameConstants.Rules.teamSize = 1;
        GameConstants.Rules.trumpBonus = 1;
        board.passedA = board.passedB = board.passedC = board.passedD = false;

        board.cardsA.clear();
        board.cardsB.clear();
        board.cardsC.clear();
        board.cardsD.clear();
     
        board.discardPile.clear();

        board.readyA = board.readyB = board.readyC = board.readyD = false;
        board.scoreA = "0";
        board.scoreB = "0";
        board.gameOver = false;
        board.messageA = "";
        board.messageB = "";
        board.roundA = 0;
        board.roundB = 0;
        board.dealer = 1;
        board.leader = 1;
        board.pendingView = null;
        if (board.handCards != null) board.handCards.clear();
        board.view1 = board.view2 = board.view3 = board.view4 = null;
        board.label1 = board.label2 = board.label3 = board.label4 = null;
        GameConstants.isTrumpSet = false;
        GameConstants.statusText = "";
        if (board.toggles != null) board.toggles.clear();

        GameConstants.Rules.optionB = false;
        GameConstants.Rules.optionC = false;
        // The screen switch runs after a 0.1 delay, not inside this handler.
        d.b.a.h.F.a(new DelayedSwitchTask(board), 0.1f);
    }
}
