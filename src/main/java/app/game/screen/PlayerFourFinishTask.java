package app.game.screen;

import d.b.a.h.F;

public class PlayerFourFinishTask extends F.a_2{
    public final PlayerFourThrowTask playerFourThrow;
    public PlayerFourFinishTask(PlayerFourThrowTask playerFourThrowTask){
        playerFourThrow = playerFourThrowTask;

    }

    /**
     * Both flags are set before advanceTurn, so the next turn sees player four as done and not
     * throwing.
     */
    @Override
    public void run() {
        GameMenuScreen playScreen = playerFourThrow.playScreen;
        playScreen.playerFourDone = true;
        playScreen.playerFourThrowing = false;
        playScreen.advanceTurn();

    }
}
