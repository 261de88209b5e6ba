package app.game.screen;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

public class SettingsInputListener
implements TweenCallback {
    public final GameMenuScreen game;

    public SettingsInputListener(GameMenuScreen gameMenuScreen) {
        this.game = gameMenuScreen;
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
        // The flag and the navigator are set first, so both are already ready by the time
        // initiateGame runs.
        this.game.showTable = true;
        this.game.gameMain.navigator.setVisible(true);
        this.game.initiateGame();
    }
}
