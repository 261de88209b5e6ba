package app.game.screen;

/**
 * Callback that MenuScreen attaches to its intro timeline. Until it runs, touches and the cloud
 * spin stay off.
 */
public class MenuEventListener implements c.a.j {

	public final MenuScreen menuScreen;

	public MenuEventListener(MenuScreen menuScreen) {
		this.menuScreen = menuScreen;
	}

	@Override
	public void a(int arg0, c.a.a_2<?> arg1) {
		menuScreen.spinning = true;
		menuScreen.inputEnabled = true;
	}
}
