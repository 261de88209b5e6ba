package app.game.screen;

import d.b.a.h.F;

public class PlayerThreeFinishTask extends F.a_2{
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
