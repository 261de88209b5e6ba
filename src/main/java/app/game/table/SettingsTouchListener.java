package app.game.table;

import app.game.screen.GameMenuScreen;
import app.game.screen.SettingsScreen2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class SettingsTouchListener extends InputListener {

    public final LevelScreen gameScreen;
    public SettingsTouchListener(LevelScreen gameScene) {
        gameScreen = gameScene;
    }
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView settings touchDown");
        if (gameScreen.enabled) {
            GameMenuScreen menuScreen = gameScreen.sceneListener;
            menuScreen.drawBatch.flush();
            // cancel() is called on roundTimer only when its isScheduled() returns true.
            if (menuScreen.roundTimer.isScheduled()) {
                menuScreen.roundTimer.cancel();
            }
            // This builds a new SettingsScreen2 only while no overlay is open, and sets
            // showOverlay, showPopupScreen and showOverlayAlt before updateRemainingSeconds runs,
            // which it does either way.
            if (!menuScreen.showOverlay) {
                if (menuScreen.settingsScreen2 != null) {
                    menuScreen.settingsScreen2 = null;
                }
                menuScreen.settingsScreen2 = new SettingsScreen2(menuScreen.camera, menuScreen.assets, menuScreen.tweenManager, menuScreen);
                menuScreen.showOverlay = true;
                menuScreen.showPopupScreen = true;
                menuScreen.showOverlayAlt = true;
            }
            menuScreen.updateRemainingSeconds();
        } else {
            gameScreen.sceneListener.showWarningDialog();
        }
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView settings touchUp");
    }
}
