package app.game.table;

import app.game.screen.GameMenuScreen;
import app.game.screen.SettingsScreen;

public class MenuTouchListener extends d.b.a.g.a.g {

    public final LevelScreen gameScreen;
    public MenuTouchListener(LevelScreen gameScene) {
        gameScreen = gameScene;
    }
    @Override
    public boolean a(d.b.a.g.a.f event, float touchX, float touchY, int pointer, int button) {
        // When enabled, a new SettingsScreen replaces the old one only if no overlay is open, and
        // screenChanged and inputBlocked are set for updateScreen, which runs either way.
        // Otherwise the touch only calls toggleMenu.
        if (gameScreen.enabled) {
            GameMenuScreen menuScreen = gameScreen.sceneListener;
            menuScreen.batch.f();
            if (!menuScreen.overlayOpen) {
                if (menuScreen.settingsScreen != null) {
                    menuScreen.settingsScreen = null;
                }
                menuScreen.settingsScreen = new SettingsScreen(menuScreen.owner, menuScreen.game, menuScreen.camera, menuScreen);
                menuScreen.screenChanged = true;
                menuScreen.inputBlocked = true;
            }
            menuScreen.updateScreen();
        } else {
            gameScreen.sceneListener.toggleMenu();
        }
        return true;
    }

    @Override
    public void b(d.b.a.g.a.f event, float x, float y, int pointer, int button) {
        System.out.println("Player1CardView menu touchUp");

    }
}
