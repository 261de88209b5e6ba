package app.game.screen;

import com.badlogic.gdx.utils.Timer;

public class PlayerFourFinishTask extends Timer.Task{
    public final PlayerFourThrowTask playerFourThrow;
    public PlayerFourFinishTask(PlayerFourThrowTask playerFourThrowTask){
        playerFourThrow = playerFourThrowTask;

    }

    /**
     * Both flags are set before playNextTurn, so the next turn sees player four as done and not
     * throwing.
     */
    @Override
    public void run() {
        GameMenuScreen playScreen = playerFourThrow.playScreen;
        playScreen.showPlayer4Pick = true;
        playScreen.showPlayer4Bid = false;
        playScreen.playNextTurn();

    }
}
