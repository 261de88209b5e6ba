package app.game.screen;

/**
 * Callback that SettingsScreen attaches to its intro timeline. It unlocks the buttons.
 */
public class SettingsEventListener implements c.a.j {

	public final SettingsScreen settingsScreen;

	public SettingsEventListener(SettingsScreen settingsScreen) {
		this.settingsScreen = settingsScreen;
	}

	@Override
	public void a(int arg0, c.a.a_2<?> arg1) {
		settingsScreen.inputEnabled = true;
		settingsScreen.buttonsEnabled = true;
	}
}
