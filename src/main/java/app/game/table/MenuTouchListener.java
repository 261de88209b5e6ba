package app.game.table;

import app.game.screen.GameMenuScreen;
import app.game.screen.SettingsScreen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class MenuTouchListener extends InputListener {

    public final LevelScreen gameScreen;
    public MenuTouchListener(LevelScreen gameScene) {
        gameScreen = gameScene;
    }
    @Override
    public boolean touchDown(InputEvent event, float touchX, float touchY, int pointer, int button) {
        // When enabled, a new SettingsScreen replaces the old one only if no overlay is open, and
        // showOverlay and showPopupScreen are set. updateRemainingSeconds runs either way.
        // Otherwise the touch only calls showWarningDialog.
        if (gameScreen.enabled) {
            GameMenuScreen menuScreen = gameScreen.sceneListener;
            menuScreen.drawBatch.flush();
            if (!menuScreen.showOverlay) {
                if (menuScreen.settings != null) {
                    menuScreen.settings = null;
                }
                menuScreen.settings = new SettingsScreen(menuScreen.camera, menuScreen.assets, menuScreen.tweenManager, menuScreen);
                menuScreen.showOverlay = true;
                menuScreen.showPopupScreen = true;
            }
            menuScreen.updateRemainingSeconds();
        } else {
            gameScreen.sceneListener.showWarningDialog();
        }
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView menu touchUp");

    }
}
