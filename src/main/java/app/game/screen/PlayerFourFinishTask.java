package app.game.screen;

import d.b.a.h.F;

public class PlayerFourFinishTask extends F.a_2{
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
