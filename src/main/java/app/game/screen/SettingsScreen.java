/*
 * In-game pause panel for a GameMenuScreen; it implements only InputProcessor and borrows the
 * caller's camera, assets and tween manager. The constructor does all setup: it builds the
 * sprites, lays out two columns of three 280 × 96 buttons with hit areas at the same points, makes
 * itself the input processor, and starts an intro timeline on the caller's manager whose callback
 * enables the buttons. touchUp then routes taps to the owner or the navigator: score board, quit
 * round, resume, main-menu confirmation, feedback or help.
 */
package app.game.screen;

import app.assets.Assets;
import app.game.table.ExitConfirmDialog;
import app.game.table.ScoreBoard;
import app.game.table.TouchArea;
import app.launcher.GameScreen;
import app.launcher.SpriteAccessor;
import app.util.common.helpers.Helpers;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * The SettingsScreen of the game.
 *
 */
public class SettingsScreen implements InputProcessor
{

public Assets assets;

public boolean inputEnabled = false;

/**
 * False until the intro timeline's callback runs; every button in touchUp requires it, while keyUp
 * does not.
 */
public boolean buttonsEnabled = false;

/**
 * The caller's camera; touchUp unprojects through it, so the hit areas live in that camera's
 * space.
 */
public OrthographicCamera camera;

public SpriteBatch batch;

public Texture backgroundRegion;

public Texture titleRegion;

public Texture logoRegion;

public Texture cloudRegion;

/**
 * The bidding screen border, used here as the panel's frame.
 */
public Texture menuRegion;

public TextureRegion needHelpButton;

public TextureRegion scoreButton;

public TextureRegion quitRoundButton;

public TextureRegion feedbackButton;

public TextureRegion mainMenuButton;

public TextureRegion resumeButton;

public Sprite menuSprite;

public Sprite titleSprite;

public Sprite logoSprite;

public Sprite cloudSprite;

public Sprite scoreSprite;

public Sprite quitRoundSprite;

public Sprite feedbackSprite;

public Sprite mainMenuSprite;

public Sprite resumeSprite;

public Sprite helpSprite;

/**
 * Built from the sprites after they are sized, then placed with setActorPosition at each sprite's
 * own point.
 */
public TouchArea scoreHitArea;

public TouchArea quitRoundHitArea;

public TouchArea feedbackHitArea;

public TouchArea mainMenuHitArea;

public TouchArea resumeHitArea;

public TouchArea helpHitArea;

public GameScreen game;

public float spinAngle;

public boolean overlayOpen;

/**
 * The game screen this panel pauses; score, quit and resume all act on it.
 */
public GameMenuScreen owner;

/**
 * Created anew on each Main Menu tap and handed this panel; overlayOpen is set along with it.
 */
public ExitConfirmDialog overlay;

@SuppressWarnings({"unchecked"})
public SettingsScreen(OrthographicCamera camera, Assets assets, TweenManager tweenManager, GameMenuScreen menuScreen) {

	this.batch = new SpriteBatch();
	this.camera = camera;
	this.assets = assets;
	this.owner = menuScreen;
	backgroundRegion = assets.settingsBackground;
	titleRegion = assets.settingBox;
	logoRegion = assets.settingCircle;
	cloudRegion = assets.settingCircleRotate;
	scoreButton = assets.buttonsAtlas.findRegion("game_settings_score");
	quitRoundButton = assets.buttonsAtlas.findRegion("game_settings_quite_round");
	feedbackButton = assets.buttonsAtlas.findRegion("game_settings_feedbk");
	mainMenuButton = assets.buttonsAtlas.findRegion("game_settings_main_menu");
	resumeButton = assets.buttonsAtlas.findRegion("game_settings_resume");
	needHelpButton = assets.buttonsAtlas.findRegion("settings_need_hlp_btn");
	menuRegion = assets.biddingScreenBorder;

	titleSprite = new Sprite(titleRegion);
	logoSprite = new Sprite(logoRegion);
	cloudSprite = new Sprite(cloudRegion);
	menuSprite = new Sprite(menuRegion);
	menuSprite.setSize(720.0F, 1100.0F);
	// Centres the 720 × 1100 frame on the camera: 360 and 550 are half of those sizes.
	menuSprite.setPosition(camera.position.x - 360.0F, camera.position.y - 550.0F);

	scoreSprite = new Sprite(scoreButton);
	quitRoundSprite = new Sprite(quitRoundButton);
	feedbackSprite = new Sprite(feedbackButton);
	mainMenuSprite = new Sprite(mainMenuButton);
	resumeSprite = new Sprite(resumeButton);
	helpSprite = new Sprite(needHelpButton);

	// 375 and 412 are half of the 750 × 824 title size set below; the extra 120 moves it further
	// down, as in MenuScreen, whose title is 1084 high.
	titleSprite.setPosition(camera.position.x - 375.0F, camera.position.y - 412.0F - 120.0F);

	// 225 is half of the 450 × 450 logo size; 310 lifts it above centre.
	logoSprite.setPosition(camera.position.x - 225.0f, camera.position.y - 225.0f + 310.0f);
	cloudSprite.setPosition(160.0F, 710.0F);
	logoSprite.setSize(450.0F, 450.0F);
	titleSprite.setSize(750.0F, 824.0F);
	// Two columns at x = 100 and 410, with rows at y = 550, 400 and 250; with 280-wide buttons the
	// columns leave a 30-unit gap (410 − 100 − 280).
	scoreSprite.setPosition(100.0F, 550.0F);
	feedbackSprite.setPosition(100.0F, 400.0F);
	resumeSprite.setPosition(100.0F, 250.0F);
	quitRoundSprite.setPosition(410.0F, 550.0F);
	mainMenuSprite.setPosition(410.0F, 400.0F);
	helpSprite.setPosition(410.0F, 250.0F);

	// Sized explicitly so every button is 280 × 96 whatever its atlas region measures.
	scoreSprite.setSize(280.0F, 96.0F);
	feedbackSprite.setSize(280.0F, 96.0F);
	resumeSprite.setSize(280.0F, 96.0F);
	quitRoundSprite.setSize(280.0F, 96.0F);
	mainMenuSprite.setSize(280.0F, 96.0F);
	helpSprite.setSize(280.0F, 96.0F);

	this.scoreHitArea = new TouchArea(scoreSprite);
	this.scoreHitArea.setActorPosition(100.0F, 550.0F);
	this.quitRoundHitArea = new TouchArea(quitRoundSprite);
	this.quitRoundHitArea.setActorPosition(410.0F, 550.0F);
	this.feedbackHitArea = new TouchArea(feedbackSprite);
	this.feedbackHitArea.setActorPosition(100.0F, 400.0F);
	this.mainMenuHitArea = new TouchArea(mainMenuSprite);
	this.mainMenuHitArea.setActorPosition(410.0F, 400.0F);
	this.resumeHitArea = new TouchArea(resumeSprite);
	this.resumeHitArea.setActorPosition(100.0F, 250.0F);
	this.helpHitArea = new TouchArea(helpSprite);
	this.helpHitArea.setActorPosition(410.0F, 250.0F);

	// Replaces the caller's input processor from here on.
	Gdx.input.setInputProcessor(this);

	// Registration is global to the tween engine; registering again replaces the accessor
	// MenuScreen set for Sprite.
	Tween.registerAccessor(Sprite.class, new SpriteAccessor());

	SettingsEventListener introCallback = new SettingsEventListener(this);
	Timeline introTimeline = Timeline.createSequence();

	// These helper calls take the same arguments as helpSprite's Tween.set below, which offsets
	// that sprite by (0, 1280) at once.
	Helpers.pushRelativeSet(titleSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(logoSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(cloudSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(scoreSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(feedbackSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(resumeSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(quitRoundSprite, 1, 0.0f, 1280.0f, introTimeline);
	Helpers.pushRelativeSet(mainMenuSprite, 1, 0.0f, 1280.0f, introTimeline);

	Tween helpStartTween = Tween.set(helpSprite, 1);

	helpStartTween.targetRelative(0.0F, 1280.f);
	introTimeline.push(helpStartTween);

	// A shorter intro than MenuScreen's: a 0.3 s hold, then every sprite tweens back by (0, -1280)
	// over 0.3 s together, ending at its laid-out point.
	introTimeline.pushPause(0.3F);
	introTimeline.beginParallel();

	Tween titleTween = Tween.to(titleSprite, 1, 0.3f);
	titleTween.targetRelative(0.0f, -1280.f);
	titleTween.ease(Linear.INOUT);
	introTimeline.push(titleTween);
	Tween logoTween = Tween.to(logoSprite, 1, 0.3f);
	logoTween.targetRelative(0.0f, -1280.f);
	logoTween.ease(Linear.INOUT);
	introTimeline.push(logoTween);
	Tween cloudTween = Tween.to(cloudSprite, 1, 0.3f);
	cloudTween.targetRelative(0.0f, -1280.f);
	cloudTween.ease(Linear.INOUT);
	introTimeline.push(cloudTween);
	Tween scoreTween = Tween.to(scoreSprite, 1, 0.3f);
	scoreTween.targetRelative(0.0f, -1280.f);
	scoreTween.ease(Linear.INOUT);
	introTimeline.push(scoreTween);
	Tween feedbackTween = Tween.to(feedbackSprite, 1, 0.3f);
	feedbackTween.targetRelative(0.0f, -1280.f);
	feedbackTween.ease(Linear.INOUT);
	introTimeline.push(feedbackTween);
	Tween resumeTween = Tween.to(resumeSprite, 1, 0.3f);
	resumeTween.targetRelative(0.0f, -1280.f);
	resumeTween.ease(Linear.INOUT);
	introTimeline.push(resumeTween);
	Tween quitRoundTween = Tween.to(quitRoundSprite, 1, 0.3f);
	quitRoundTween.targetRelative(0.0f, -1280.f);
	quitRoundTween.ease(Linear.INOUT);
	introTimeline.push(quitRoundTween);
	Tween mainMenuTween = Tween.to(mainMenuSprite, 1, 0.3f);
	mainMenuTween.targetRelative(0.0f, -1280.f);
	mainMenuTween.ease(Linear.INOUT);
	introTimeline.push(mainMenuTween);
	Tween helpTween = Tween.to(helpSprite, 1, 0.3f);
	helpTween.targetRelative(0.0f, -1280.f);
	helpTween.ease(Linear.INOUT);
	introTimeline.push(helpTween);

	introTimeline.end();
	// The callback is what sets buttonsEnabled, so taps are ignored until the intro completes.
	introTimeline.setCallback(introCallback);
	introTimeline.start(tweenManager);
	Timeline pauseTimeline = Timeline.createSequence();
	pauseTimeline.pushPause(0.5f);
	pauseTimeline.beginParallel();
	pauseTimeline.start(tweenManager);
}

/**
 * Only keyUp and touchUp react; the other callbacks return false.
 */
@Override
public boolean keyDown(int keycode){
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
public boolean touchDragged(int screenX, int screenY, int pointer) {
	return false;
}

/**
 * BACK or DEL hides the panel through owner.resumeTurn(true). The method always returns false.
 */
@Override
public boolean keyUp(int keycode) {
	if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.DEL)) {
		this.owner.resumeTurn(true);
	}
	return false;
}

@Override
public boolean touchUp(int screenX, int screenY, int pointer, int button) {

	// Converts the window point into the shared camera's space, where the hit areas sit.
	Vector3 touchPoint = new Vector3();
	touchPoint.set(screenX, screenY, 0.0F);
	this.camera.unproject(touchPoint);

	// The six checks follow one another with no early return, so a tap is tested against every
	// area.
	if (this.scoreHitArea.isTouched(touchPoint) && buttonsEnabled) {
		game.playClickFeedback();
		// Resumes with false, then disposes any earlier board before building one from both teams'
		// game counts and setting showScoreBoard.
		this.owner.resumeTurn(false);
		if (this.owner.scoreBoard != null) {
			this.owner.scoreBoard.dispose();
		}

		this.owner.scoreBoard = new ScoreBoard(this.owner.assets, this.owner.tweenManager, this.owner.teamAGames, this.owner.teamBGames);
		this.owner.showScoreBoard = true;
	}

	if ((this.quitRoundHitArea.isTouched(touchPoint) && buttonsEnabled)) {
		game.playClickFeedback();
		// Quitting goes straight to the owner, with no confirmation.
		this.owner.quitRound("pause screen");

	}
	// Feedback and help go through the navigator without calling resumeTurn.
	if (this.feedbackHitArea.isTouched(touchPoint) && buttonsEnabled) {
		game.playClickFeedback();
		game.navigator.showFeedbackEmail(this.game);
	}
	if (this.mainMenuHitArea.isTouched(touchPoint) && buttonsEnabled) {
		game.playClickFeedback();
		// Main Menu is the only button that asks for confirmation first.
		overlay = new ExitConfirmDialog(assets, game, camera, this);
		overlayOpen = true;
	}

	if (this.resumeHitArea.isTouched(touchPoint) && buttonsEnabled) {
		game.playClickFeedback();
		// Resume passes false, where BACK and DEL pass true.
		this.owner.resumeTurn(false);
	}

	if (this.helpHitArea.isTouched(touchPoint) && buttonsEnabled) {
		game.playClickFeedback();
		game.navigator.showHelpDialog(game);
	}

	// Always false, so the touch is never reported as handled.
	return false;
}
}
