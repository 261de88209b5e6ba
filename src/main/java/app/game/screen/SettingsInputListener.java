package app.game.screen;

import c.a.a_2;
import c.a.j;

public class SettingsInputListener
implements j {
    public final GameMenuScreen game;

    public SettingsInputListener(GameMenuScreen gameMenuScreen) {
        this.game = gameMenuScreen;
    }

    @Override
    public void a(int n2, a_2<?> tween) {
        // The flag and the navigator are set first, so both are already ready by the time
        // initiateGame runs.
        this.game.showTable = true;
        this.game.gameMain.navigator.setVisible(true);
        this.game.initiateGame();
    }
}
