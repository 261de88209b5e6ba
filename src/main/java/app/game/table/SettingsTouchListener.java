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
            menuScreen.batch.f();
            // a() is called on pulseTask only when its b() returns true.
            if (menuScreen.pulseTask.b()) {
                menuScreen.pulseTask.a();
            }
            // This builds a new SettingsScreen2 only while no overlay is open, and sets
            // screenChanged, inputBlocked and settingsVisible before updateScreen runs, which it
            // does either way.
            if (!menuScreen.overlayOpen) {
                if (menuScreen.settingsScreen2 != null) {
                    menuScreen.settingsScreen2 = null;
                }
                menuScreen.settingsScreen2 = new SettingsScreen2(menuScreen.owner, menuScreen.game, menuScreen.camera, menuScreen);
                menuScreen.screenChanged = true;
                menuScreen.inputBlocked = true;
                menuScreen.settingsVisible = true;
            }
            menuScreen.updateScreen();
        } else {
            gameScreen.sceneListener.toggleMenu();
        }
        return true;
    }

    @Override
    public void b(d.b.a.g.a.f event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView settings touchUp");
    }
}
