/*
 * Main menu screen. show pulls textures from the game's Assets, lays out the title, logo, cloud
 * and buttons in design coordinates, and starts an intro timeline that offsets each sprite by (0,
 * 1280), holds for half a second, then tweens them all back together. Taps are ignored until
 * MenuEventListener fires at the timeline's end. render advances the tweens and draws back to
 * front; touchUp unprojects each tap and switches screen, opens help or raises an
 * ExitConfirmDialog, after which overlayOpen blocks every button.
 */
package app.game.screen;

import app.assets.Assets;
import app.game.table.ExitConfirmDialog;
import app.game.table.TouchArea;
import app.launcher.GameScreen;
import app.launcher.SpriteAccessor;
import app.state.StateManager;
import app.util.common.helpers.Helpers;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class MenuScreen implements Screen, InputProcessor {
	public Assets assets;
	public OrthographicCamera camera;
	/**
	 * A new batch is made on every show and released by flushBatch before leaving for another
	 * screen.
	 */
	public SpriteBatch batch;
	/**
	 * Built in show and advanced by render each frame, which is what moves the intro sprites.
	 */
	public TweenManager tweenManager;
	public Texture backgroundRegion;

	public Texture titleRegion;
	public Texture logoRegion;
	public Texture cloudRegion;
	public TextureRegion newGameButton;

	public TextureRegion needHelpButton;

	public TextureRegion settingsButton;
	public TextureRegion continueButton;
	public TextureRegion exitButton;
	public Sprite titleSprite;
	public Sprite logoSprite;
	public Sprite cloudSprite;
	public Sprite newGameSprite;
	public Sprite needHelpSprite;
	public Sprite settingsSprite;
	public Sprite continueSprite;
	public Sprite exitSprite;
	/**
	 * Created anew on each exit request, replacing any earlier dialog; render draws it only while
	 * overlayOpen is true.
	 */
	public ExitConfirmDialog exitDialog;
	/**
	 * Per-frame step added to the cloud's rotation, not an absolute angle; render keeps it between
	 * 0 and 0.36.
	 */
	public float spinAngle;
	/**
	 * Set by MenuEventListener at the end of the intro; until then the cloud stays still.
	 */
	public boolean spinning = false;
	/**
	 * Hit areas built from the button regions and placed at the same points as their sprites, so
	 * taps line up with what is drawn.
	 */
	public TouchArea newGameHitArea;
	public TouchArea helpHitArea;
	public TouchArea settingsHitArea;
	public TouchArea continueHitArea;
	public TouchArea exitHitArea;
	public GameScreen game;
	public boolean continueEnabled = false;
	/**
	 * While true, render draws exitDialog and touchUp ignores every menu button.
	 */
	public boolean overlayOpen = false;

	public StateManager stateManager;
	public StateManager.StateWrapper savedState;
	/**
	 * False until MenuEventListener runs; touchUp returns before any hit test while it is false.
	 */
	public boolean inputEnabled = false;

	public MenuScreen(GameScreen game) {
		this.game = game;
		stateManager = new StateManager();
		savedState = stateManager.load();
	}

	/**
	 * The null check covers a call before show has made a batch. The field keeps the disposed
	 * batch, so render must not run again until show builds a new one.
	 */
	public void flushBatch() {
		if (this.batch != null)
			this.batch.dispose();
	}

	/**
	 * Only keyUp and touchUp react to input; every other callback returns false and does nothing.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public void pause() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

	/**
	 * tweenManager is advanced before drawing. Drawing runs back to front, so the overlay, drawn
	 * last, covers the buttons.
	 */
	@Override
	public void render(float delta) {
		tweenManager.update(delta);
		Gdx.gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		batch.draw(backgroundRegion, 0.0F, 0.0F);
		titleSprite.draw(batch);
		logoSprite.draw(batch);
		if (spinning) {
			// Adds 0.01 × delta each frame. At 60 fps (delta ≈ 0.0167) the step grows by about
			// 0.000167 per frame and passes 0.36 after roughly 2160 frames, about 36 s, then
			// resets to 0. Because rotate adds to the sprite's rotation, the cloud speeds up
			// steadily and then drops back to a crawl.
			spinAngle = ((spinAngle + 0.01F * Gdx.graphics.getDeltaTime()) % 360.0F);
			cloudSprite.rotate(spinAngle);
			cloudSprite.setPosition(160.0F, 710.0F);
			if (spinAngle > 0.36F)
				spinAngle = 0.0F;
		}
		cloudSprite.draw(batch);
		newGameSprite.draw(batch);
		needHelpSprite.draw(batch);
		settingsSprite.draw(batch);
		exitSprite.draw(batch);

		if (!continueEnabled) {
			continueSprite.draw(batch);
		}
		if (overlayOpen)
			exitDialog.draw();
		batch.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		this.game.navigator.setVisible(false);
		this.assets = this.game.resourceLoader;
		this.batch = new SpriteBatch();

		this.backgroundRegion = assets.settingsBackground;
		this.titleRegion = assets.settingBox;
		this.logoRegion = assets.settingCircle;
		cloudRegion = assets.settingCircleRotate;

		// findRegion returns null for a name missing from buttonsAtlas, and the Sprite built from
		// it below would then throw.
		newGameButton = assets.buttonsAtlas.findRegion("settings_new_game_btn");
		needHelpButton = assets.buttonsAtlas.findRegion("settings_need_hlp_btn");
		settingsButton = assets.buttonsAtlas.findRegion("settings_btn");
		continueButton = assets.buttonsAtlas.findRegion("settings_continue_btn");
		exitButton = assets.buttonsAtlas.findRegion("settings_exit_game_btn");
		camera = new OrthographicCamera();

		// y points up and the view covers the design size, so every coordinate below is in design
		// units whatever the window size; camera.position sits at the centre, which the title and
		// logo offsets use.
		camera.setToOrtho(false, assets.designWidth, assets.designHeight);

		titleSprite = new Sprite(titleRegion);
		logoSprite = new Sprite(logoRegion);
		cloudSprite = new Sprite(cloudRegion);

		newGameSprite = new Sprite(newGameButton);
		needHelpSprite = new Sprite(needHelpButton);
		settingsSprite = new Sprite(settingsButton);
		continueSprite = new Sprite(continueButton);
		exitSprite = new Sprite(exitButton);

		// 375 and 542 are half of the 750 x 1084 passed to titleSprite.setSize below. The extra 120
		// shifts the title further on y.
		titleSprite.setPosition(camera.position.x - 375.0F, camera.position.y
				- 542.0F - 120.0F);

		// 225 is half of the 450 x 450 passed to logoSprite.setSize. 310 shifts the logo on y.
		logoSprite.setPosition(camera.position.x - 225.0F,
				camera.position.y - 225.0F + 310.0F);
		cloudSprite.setPosition(160.0F, 710.0F);
		// setPosition places the lower-left corner, so the centring offsets above already assume
		// these sizes even though the sizes are set afterwards.
		logoSprite.setSize(450.0F, 450.0F);
		titleSprite.setSize(750.0F, 1084.0F);

		TouchArea exitArea = null;
		continueEnabled = true;
		if (continueEnabled) {
			// One column at x = 200, from y = 550 down to the exit button at 100, with buttons 150
			// units apart; each hit area sits at its sprite's point.
			newGameSprite.setPosition(200.0F, 550.0F);
			needHelpSprite.setPosition(200.0F, 400.0F);
			settingsSprite.setPosition(200.0F, 250.0F);
			exitSprite.setPosition(200.0F, 100.0F);
			newGameHitArea = new TouchArea(newGameButton);
			newGameHitArea.setPosition(200.0F, 550.0F);
			helpHitArea = new TouchArea(needHelpButton);
			helpHitArea.setPosition(200.0F, 400.0F);
			settingsHitArea = new TouchArea(settingsButton);
			settingsHitArea.setPosition(200.0F, 250.0F);
			exitArea = new TouchArea(exitButton);

		} else {
			continueSprite.setPosition(200.0F, 600.0F);
			newGameSprite.setPosition(200.0F, 475.0F);
			needHelpSprite.setPosition(200.0F, 350.0F);
			settingsSprite.setPosition(200.0F, 225.0F);
			exitSprite.setPosition(200.0F, 100.0F);
			continueHitArea = new TouchArea(continueButton);
			continueHitArea.setPosition(200.0F, 600.0F);
			newGameHitArea = new TouchArea(newGameButton);
			newGameHitArea.setPosition(200.0F, 475.0F);
			helpHitArea = new TouchArea(needHelpButton);
			helpHitArea.setPosition(200.0F, 350.0F);
			settingsHitArea = new TouchArea(settingsButton);
			settingsHitArea.setPosition(200.0F, 225.0F);
			exitArea = new TouchArea(exitButton);
		}

		exitHitArea = exitArea;
		exitHitArea.setPosition(200.0F, 100.0F);

		// From here this screen gets all input; catching the back key keeps it from leaving the
		// app, so keyUp can handle it.
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);

		// Registration is global to the tween engine, so every Sprite tween, not just this
		// screen's, uses SpriteAccessor.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		tweenManager = new TweenManager();
		MenuEventListener introCallback = new MenuEventListener(this);
		Timeline introTimeline = Timeline.createSequence();
		Helpers.pushRelativeSet(this.titleSprite, 1, 0.0F,
				1280.0F, introTimeline);
		Helpers.pushRelativeSet(this.logoSprite, 1, 0.0F,
				1280.0F, introTimeline);
		Helpers.pushRelativeSet(this.cloudSprite, 1, 0.0F,
				1280.0F, introTimeline);
		Helpers.pushRelativeSet(this.continueSprite, 1, 0.0F,
				1280.0F, introTimeline);
		Helpers.pushRelativeSet(this.newGameSprite, 1, 0.0F,
				1280.0F, introTimeline);
		Helpers.pushRelativeSet(this.needHelpSprite, 1, 0.0F,
				1280.0F, introTimeline);
		Helpers.pushRelativeSet(this.settingsSprite, 1, 0.0F,
				1280.0F, introTimeline);

		Tween exitStartTween = Tween
				.set(exitSprite, 1);
		exitStartTween.targetRelative(0.0F, 1280.0F);
		introTimeline.push(exitStartTween);
		introTimeline.pushPause(0.5F);
		// Each tween pushed until end() starts together and moves its sprite by (0, -1280) over
		// 0.5 s, which returns it exactly to the point set above.
		introTimeline.beginParallel();

		Tween titleTween = Tween.to(this.titleSprite, 1, 0.5F);
		titleTween.targetRelative(0.0F, -1280.0F);
		titleTween.ease(Linear.INOUT);
		introTimeline.push(titleTween);
		Tween logoTween = Tween.to(this.logoSprite, 1, 0.5F);
		logoTween.targetRelative(0.0F, -1280.0F);
		logoTween.ease(Linear.INOUT);
		introTimeline.push(logoTween);
		Tween cloudTween = Tween.to(this.cloudSprite, 1, 0.5F);
		cloudTween.targetRelative(0.0F, -1280.0F);
		cloudTween.ease(Linear.INOUT);
		introTimeline.push(cloudTween);
		Tween continueTween = Tween.to(this.continueSprite, 1, 0.5F);
		continueTween.targetRelative(0.0F, -1280.0F);
		continueTween.ease(Linear.INOUT);
		introTimeline.push(continueTween);
		Tween newGameTween = Tween.to(this.newGameSprite, 1, 0.5F);
		newGameTween.targetRelative(0.0F, -1280.0F);
		newGameTween.ease(Linear.INOUT);
		introTimeline.push(newGameTween);
		Tween needHelpTween = Tween.to(this.needHelpSprite, 1, 0.5F);
		needHelpTween.targetRelative(0.0F, -1280.0F);
		needHelpTween.ease(Linear.INOUT);
		introTimeline.push(needHelpTween);
		Tween settingsTween = Tween.to(this.settingsSprite, 1, 0.5F);
		settingsTween.targetRelative(0.0F, -1280.0F);
		settingsTween.ease(Linear.INOUT);
		introTimeline.push(settingsTween);
		Tween exitTween = Tween.to(this.exitSprite, 1, 0.5F);
		exitTween.targetRelative(0.0F, -1280.0F);
		exitTween.ease(Linear.INOUT);
		introTimeline.push(exitTween);

		introTimeline.end();
		// The listener is set before the timeline goes to tweenManager; it is what enables input.
		introTimeline.setCallback(introCallback);
		introTimeline.start(this.tweenManager);
	}

	@Override
	public void resume() {
		this.game.playBackgroundMusic();
	}

	/**
	 * BACK or DEL opens the exit dialog. The method always returns false.
	 */
	@Override
	public boolean keyUp(int keycode) {
		if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.DEL)) {
			this.exitDialog = new ExitConfirmDialog(this.assets, this.game,
					this.camera, this);
			overlayOpen = true;
		}
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		// Converts the window point into the camera's design coordinates, the space the hit areas
		// were placed in.
		Vector3 touchPoint = new Vector3();
		touchPoint.set(x, y, 0.0F);
		camera.unproject(touchPoint);
		if (!inputEnabled) {
			return false;
		}
		// The checks follow one another with no return between them, so later ones still run after
		// an earlier button has switched screens.
		if ((newGameHitArea.isTouched(touchPoint)) && (!overlayOpen)) {
			this.game.playClickFeedback();

			// Releases the batch before leaving; show makes a new one if the menu comes back.
			flushBatch();
			// A new game starts from a null state, and the saved state is cleared after the
			// switch.
			this.game.setScreen(new GameMenuScreen(this.game, null, stateManager));
			this.game.clearSavedState();
		}
		if ((helpHitArea.isTouched(touchPoint)) && (!overlayOpen)) {
			this.game.playClickFeedback();
			this.game.navigator.showHelpDialog(this.game);
		}
		if ((settingsHitArea.isTouched(touchPoint)) && (!overlayOpen)) {
			this.game.playClickFeedback();

			flushBatch();
			this.game.setScreen(new SettingsScreen3(this.game, false));
		}
		if ((exitHitArea.isTouched(touchPoint)) && (!overlayOpen)) {
			this.game.playClickFeedback();
			this.exitDialog = new ExitConfirmDialog(this.assets, this.game,
					this.camera, this);
			overlayOpen = true;
		}
		if ((!continueEnabled) && (continueHitArea.isTouched(touchPoint))
				&& (!overlayOpen)) {
			this.game.playClickFeedback();

			flushBatch();
			this.game.setScreen(new GameMenuScreen(this.game, savedState
					.state, stateManager));
		}

		return false;
	}
}
