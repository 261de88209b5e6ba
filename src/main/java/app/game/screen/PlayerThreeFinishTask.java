package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class PlayerThreeFinishTask extends Timer.Task{
    public final PlayerThreeThrowTask playerThreeThrow;

    public PlayerThreeFinishTask(PlayerThreeThrowTask playerThreeThrowTask){
        playerThreeThrow = playerThreeThrowTask;

    }

    /**
     * Both flags are set before playNextTurn, so the next turn sees player three as done and not
     * throwing.
     */
    @Override
    public void run() {

        GameMenuScreen playScreen = playerThreeThrow.playScreen;
        playScreen.showPlayer3Pick = true;
        playScreen.showPlayer3Bid = false;				
        playScreen.playNextTurn();

    }
}
