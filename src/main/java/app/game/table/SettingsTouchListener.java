package app.game.table;

import app.game.screen.GameMenuScreen;
import app.game.screen.SettingsScreen2;

public class SettingsTouchListener extends d.b.a.g.a.g {

    public final LevelScreen gameScreen;
    public SettingsTouchListener(LevelScreen gameScene) {
        gameScreen = gameScene;
    }
    @Override
    public boolean a(d.b.a.g.a.f event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView settings touchDown");
        if (gameScreen.enabled) {
            GameMenuScreen menuScreen = gameScreen.sceneListener;
            menuScreen.drawBatch.flush();
            // a() is called on roundTimer only when its b() returns true.
            if (menuScreen.roundTimer.b()) {
                menuScreen.roundTimer.a();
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
    public void b(d.b.a.g.a.f event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView settings touchUp");
    }
}
