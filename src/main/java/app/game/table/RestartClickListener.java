package app.game.table;

import app.cards.play.GameConstants;
import app.game.screen.DelayedSwitchTask;
import app.game.screen.GameMenuScreen;
import app.launcher.GameScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;

/**
 * Restarts the current board. The press handler claims every press, and all the work runs in the
 * release handler touchUp.
 */
public class RestartClickListener extends InputListener {
    public final BalanceScreen screen;
    public final GameScreen game;
    public final GameMenuScreen board;

    public RestartClickListener(BalanceScreen screen_, GameScreen game_, GameMenuScreen board_) {
        screen = screen_;
        game = game_;
        board = board_;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    	
    	// The sound, the timer cancel and the navigator call run on every release, even while
    	// showTable is set.
    	game.playClickFeedback();
    	

		if (screen.timer != null) {
			screen.timer.clear();
		}

		board.gameMain.navigator.acquireWakeLock();

        // Once locked, later releases skip the reset below. GameMenuScreen.showKunukkuResult
        // clears showTable again for the next result.
        if (board.showTable) return;

        GameConstants.trumpCardReturned = false;
        board.roundOver = false;
        board.trumpRevealed = false;
        board.showTable = true;

        if (board.unusedFlag) {
            // Both counts are read before the old ScoreBoard is disposed, and the new one is built
            // from those values.
            int teamAGames = board.teamAGames;
            int teamBGames = board.teamBGames;
            if (board.scoreBoard != null) {
                board.scoreBoard.dispose();
            }
            board.scoreBoard = new ScoreBoard(board.assets, board.tweenManager, teamAGames, teamBGames);
            board.showScoreBoard = true;
        } else {
            int pendingIndex = board.bidState.plyId;

            // Only the current player's pending flag is cleared. Seats 1 and 3 are cleared only in
            // phase 2 when team A won; seats 2 and 4 only in phase 3 otherwise.
            if (board.teamAWon) {

                if (board.roundHelper.getKunukku() == 2 && board.showPlayer1Coconut && pendingIndex == 1) {
                    board.showPlayer1Coconut = false;
                }

                else if (board.roundHelper.getKunukku() == 2 && board.showPlayer3Coconut && pendingIndex == 3) {
			        board.showPlayer3Coconut = false;
		        }


            } else {

                if (board.roundHelper.getKunukku() == 3 && board.showPlayer2Coconut && pendingIndex == 2) {
                    board.showPlayer2Coconut = false;
                }

                else if (board.roundHelper.getKunukku() == 3 && board.showPlayer4Coconut && pendingIndex == 4) {
			        board.showPlayer4Coconut = false;
		        }
            }

            // Example: if teamAGames is 0, the phase becomes 2 and both counts reset to 5. Seats 1
            // and 3 become pending only when neither 2 nor 4 is; otherwise 2 and 4 are cleared
            // instead.
            if (board.teamAGames <= 0) {
                board.roundHelper.setKunukku(2);

                board.teamAGames = 5;
                board.teamBGames = 5;
                if (!board.showPlayer2Coconut && !board.showPlayer4Coconut) {
                    board.showPlayer1Coconut = true;
                    board.showPlayer3Coconut = true;
                } else {
                    board.showPlayer2Coconut = false;
                    board.showPlayer4Coconut = false;
                }
            } else {
                // This phase 1 can still be replaced by phase 3 just below.
                board.roundHelper.setKunukku(1);
            }

            // If teamAGames was exhausted, teamBGames was just set to 5, so phase 3 is reachable
            // only when teamAGames is still positive.
            if (board.teamBGames <= 0) {
                board.roundHelper.setKunukku(3);

                board.teamAGames = 5;
                board.teamBGames = 5;
                if (!board.showPlayer1Coconut && !board.showPlayer3Coconut) {
                    board.showPlayer2Coconut = true;
                    board.showPlayer4Coconut = true;
                } else {
                    board.showPlayer1Coconut = false;
                    board.showPlayer3Coconut = false;
                }
	            
            }  
            else{

	                // Keeps a phase 2 set by the teamAGames branch; any other phase falls back to 1.
	                if (board.roundHelper.getKunukku() == 2) {
		                Gdx.app.log("remove coconut", "gettagkunukku 2");
		            }
		            else {
		            	board.roundHelper.setKunukku(1);
		            }
            }
        }

        // GameConstants fields are static, so they must be reset here or the next game inherits
        // them.
        GameConstants.Rules.trickPosition = 1;
        GameConstants.Rules.playerNumber = 1;
        board.showPlayer1Bid = board.showPlayer2Bid = board.showPlayer3Bid = board.showPlayer4Bid = false;

        board.player1Cards.clear();
        board.player2Cards.clear();
        board.player3Cards.clear();
        board.player4Cards.clear();
     
        board.tableCardList.clear();

        board.showPlayer1Pick = board.showPlayer2Pick = board.showPlayer3Pick = board.showPlayer4Pick = false;
        board.teamAPointsText = "0";
        board.teamBPointsText = "0";
        board.roundEnded = false;
        board.trumpByText = "";
        board.trumpValueText = "";
        board.teamAPoints = 0;
        board.teamBPoints = 0;
        board.trickPosition = 1;
        board.playerNumber = 1;
        board.trickLead = null;
        if (board.thuruppuSelect != null) board.thuruppuSelect.clear();
        board.player1TrumpCard = board.player2TrumpCard = board.player3TrumpCard = board.player4TrumpCard = null;
        board.player1CardCopy = board.player2CardCopy = board.player3CardCopy = board.player4CardCopy = null;
        GameConstants.isTrumpSet = false;
        GameConstants.trumpCardName = "";
        if (board.cardFlags != null) board.cardFlags.clear();

        GameConstants.Rules.readyMessageShown = false;
        GameConstants.Rules.shuffleMessageShown = false;
        // The screen switch runs after a 0.1 delay, not inside this handler.
        Timer.schedule(new DelayedSwitchTask(board), 0.1f);
    }
}
