package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class PlayerTwoFinishTask extends Timer.Task{
    public final PlayerTwoThrowTask playerTwoThrow;

    public PlayerTwoFinishTask(PlayerTwoThrowTask playerTwoThrowTask){
        playerTwoThrow = playerTwoThrowTask;
    }

    /**
     * Both flags are set before playNextTurn, so the next turn sees player two as done and not
     * throwing.
     */
    @Override
    public void run() {

        GameMenuScreen playScreen = playerTwoThrow.playScreen;
        playScreen.showPlayer2Pick = true;
        playScreen.showPlayer2Bid = false;				
        playScreen.playNextTurn();

    }
}
