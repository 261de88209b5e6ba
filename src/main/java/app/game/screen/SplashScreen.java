/*
 * Shows an animated splash. show() loads the textures, centres the sprites on the camera, may
 * start music and a delayed sound task, and starts two tween timelines on one TweenManager. render
 * then advances those tweens each frame and draws every sprite in a fixed order. When the intro
 * timeline completes, its callback switches the game to MenuScreen. The other Screen lifecycle
 * methods are empty.
 */
package app.game.screen;

import app.cards.play.GameSettings;
import app.launcher.GameScreen;
import app.launcher.SpriteAccessor;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Bounce;
import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Timer;

/**
 * Camera, tweenManager and every image and actor are set only in show(), so show() must run
 * before render(float).
 * Only batch and settings are set in the constructor.
 */
public class SplashScreen implements Screen{

    public Texture background;
    public Texture outerCircle;
    public Texture innerCircle;
    public Texture shapes;
    public Texture logo;

    public OrthographicCamera camera;

    public Sprite outerCircleActor;
    public Sprite innerCircleActor;
    public Sprite logoActor;
    public Sprite shapesActor;

    public Sprite numberListActor;
    public Sprite shadeActor;

    public Sprite copyrightActor;

    public TweenManager tweenManager;

    public final GameScreen game;

    public SpriteBatch batch;

    public GameSettings settings;

    public SplashScreen(final GameScreen game) {
        this.game = game;

        batch = new SpriteBatch();
        settings = new GameSettings();
    }

    @Override
    public void render(float delta) {
        // The tweens are advanced before drawing, so each frame draws the sprites with the values
        // tweened for this frame's time.
        tweenManager.update(delta);

        // Clears to opaque white before anything is drawn.
        Gdx.gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);

        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        // With camera.combined, the draw coordinates below are in the camera's 800 by 1280 units
        // rather than window pixels.
        batch.setProjectionMatrix(camera.combined);
        {

            batch.begin();

            // Later draws cover earlier ones, so the background goes first at the origin at its
            // texture size. numberListActor is drawn above the inner circle but under the shade,
            // the outer circle, the shapes and the logo.
            batch.draw(background, 0.0F, 0.0F);
            innerCircleActor.draw(batch);

            numberListActor.draw(batch);
            shadeActor.draw(batch);
            outerCircleActor.draw(batch);
            shapesActor.draw(batch);

            logoActor.draw(batch);

            copyrightActor.draw(batch);

            batch.end();

        }

    }



    @Override
    public void show() {
        System.out.println(new StringBuilder("SplashScreen.show prefTest ").append(GameSettings.isMusicOn()).toString());
        this.game.navigator.loadInterstitialOrHideBanner(false);

        // The same isMusicOn check gates SplashDelayTask below, which stops this music after 4.6
        // s.
        if(GameSettings.isMusicOn()){
            this.game.playBackgroundMusic();
        }

        // load images
        this.background = new Texture(Gdx.files.internal("splash.jpg"), null, false);
        // Each texture keeps its file's format (the null argument) and gets no mipmaps (false).
        this.outerCircle = new Texture(Gdx.files.internal("splashoutercircle.png"), null, false);
        this.innerCircle = new Texture(Gdx.files.internal("splashinnercircle.png"), null, false);
        this.shapes = new Texture(Gdx.files.internal("splash_shapes.png"), null, false);
        this.logo = new Texture(Gdx.files.internal("logo.png"), null, false);


        this.camera = new OrthographicCamera();

        // Only show() sets camera in this class, and resize(int, int) is empty, so 800 and 1280 are
        // never replaced.
        this.camera.setToOrtho(false, 800.0F, 1280.0F);


        // Each sprite starts at its texture's full size, at the origin, until the positions below
        // are set.
        this.outerCircleActor = new Sprite(this.outerCircle);
        this.innerCircleActor = new Sprite(this.innerCircle);
        this.logoActor = new Sprite(this.logo);
        this.shapesActor = new Sprite(this.shapes);



        // These three textures are created inline and kept only by their sprites, not in fields.
        this.numberListActor = new Sprite(new Texture(Gdx.files.internal("numberList.png"), null, false));


        this.shadeActor = new Sprite(new Texture(Gdx.files.internal("splash_shade.png"), null, false));

        this.copyrightActor = new Sprite(new Texture(Gdx.files.internal("splash_copyright.png"), null, false));

        // set positions of the actors to adjust the text and logos
        this.outerCircleActor.setPosition(this.camera.position.x - this.outerCircle.getWidth() / 2, this.camera.position.y - this.outerCircle.getHeight() / 2);
        // In these four offsets, getWidth() / 2 and getHeight() / 2 are integer divisions. For
        // example, 301 gives 150, not 150.5.
        this.innerCircleActor.setPosition(this.camera.position.x - this.innerCircle.getWidth() / 2, this.camera.position.y - this.innerCircle.getHeight() / 2);
        this.logoActor.setPosition(this.camera.position.x - this.logo.getWidth() / 2, this.camera.position.y - this.logo.getHeight() / 2);
        this.shapesActor.setPosition(this.camera.position.x - this.shapes.getWidth() / 2, this.camera.position.y - this.shapes.getHeight() / 2);

        // numberListActor is stretched to 220 by 4400 whatever its texture's size. The intro
        // timeline later shifts its type 1 values by (0, -4300) and then by (0, 4600), a net (0,
        // +300).
        this.numberListActor.setPosition(295.0F, 300.0F);
        this.numberListActor.setSize(220.0F, 4400.0F);


        //copyright position
        this.copyrightActor.setPosition(230.0F, 100.0F);
        this.copyrightActor.setSize(350.0F, 46.0F);

        // Runs in show(), after the splash textures are loaded and before either timeline is
        // started.
        this.game.loadAssets();


        // to go only if sound is on
        if(GameSettings.isMusicOn()){
            // At 4.6 s SplashDelayTask stops the music and plays the number sound, then schedules
            // SplashEndTask 4.8 s later, at 9.4 s. With music off, neither task is scheduled.
            Timer.schedule(new SplashDelayTask(this), 4.6F);
        }

        // setup the tween engine
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());

        // A fresh manager is made on each show(), and only render advances it.
        this.tweenManager = new TweenManager();
        // Of the two sequences, only scaleTweenCombined is given openMenuCallback, which opens
        // MenuScreen. shapesTimeline is given emptyCallback, which does nothing.
        TweenCallback openMenuCallback = new SplashActionListener(this);
        TweenCallback emptyCallback = new EmptyActionListener(this);

        //shapes animation
        Timeline shapesTimeline=   Timeline.createSequence();
        // Waits 4 s, then runs three tweens in parallel: an instant set of type 3 to (1, 1), type
        // 5 to 1 over 1.5 s, and type 4 to 7200 over 200.5 s. That makes the sequence 204.5 s
        // long, far past the intro.
        shapesTimeline.pushPause(4.0F);
        shapesTimeline.beginParallel();
        Tween shapesScale = Tween.set(this.shapesActor, 3);
        shapesScale.target(1.0F, 1.0F);
        shapesScale.ease(Back.OUT);
        shapesTimeline.push(shapesScale);
        Tween shapesFade = Tween.to(this.shapesActor, 5, 1.5F);
        shapesFade.target(1.0F);
        shapesFade.ease(Bounce.IN);
        shapesTimeline.push(shapesFade);
        Tween shapesRotation = Tween.to(this.shapesActor, 4, 200.5F);
        shapesRotation.target(7200.0F);
        shapesTimeline.push(shapesRotation);
        shapesTimeline.end();
        // A callback given with setCallback alone fires on completion, so this one would fire only
        // at 204.5 s.
        shapesTimeline.setCallback(emptyCallback);

        shapesTimeline.start(this.tweenManager);


        //intro animations
        Timeline scaleTweenCombined = Timeline.createSequence();
        // After 1 s, zero-length sets put type 3 of the outer circle, inner circle, shapes and
        // logo at (0, 0) and shift numberListActor, all at the same instant.
        scaleTweenCombined.pushPause(1.0F);
        Tween outerCircleReset = Tween.set(this.outerCircleActor, 3);
        outerCircleReset.target(0.0F, 0.0F);
        outerCircleReset.ease(Back.OUT);
        scaleTweenCombined.push(outerCircleReset);
        Tween innerCircleReset = Tween.set(this.innerCircleActor, 3);
        innerCircleReset.target(0.0F, 0.0F);
        innerCircleReset.ease(Back.OUT);
        scaleTweenCombined.push(innerCircleReset);
        Tween shapesReset = Tween.set(this.shapesActor, 3);
        shapesReset.target(0.0F, 0.0F);
        shapesReset.ease(Back.OUT);
        scaleTweenCombined.push(shapesReset);

        //logo animation
        Tween logoReset = Tween.set(this.logoActor, 3);
        logoReset.target(0.0F, 0.0F);
        logoReset.ease(Back.OUT);
        scaleTweenCombined.push(logoReset);

        //numebres animation
        Tween numberListReset = Tween.set(this.numberListActor, 1);
        numberListReset.targetRelative(0.0F, -4300.0F);
        scaleTweenCombined.push(numberListReset);

        // Holds those values from 1.0 s to 2.8 s.
        scaleTweenCombined.pushPause(1.8f);

        // All three 0.5 s tweens in this block run together, from 2.8 s to 3.3 s.
        scaleTweenCombined.beginParallel();

        Tween outerCircleGrow = Tween.to(this.outerCircleActor, 3, 0.5F);
        outerCircleGrow.target(1.0F, 1.0F);
        outerCircleGrow.ease(Back.IN);
        scaleTweenCombined.push(outerCircleGrow);
        Tween innerCircleGrow = Tween.to(this.innerCircleActor, 3, 0.5F);
        innerCircleGrow.target(1.0F, 1.0F);
        innerCircleGrow.ease(Back.IN);
        scaleTweenCombined.push(innerCircleGrow);
        Tween shapesShrink = Tween.to(this.shapesActor, 3, 0.5F);
        shapesShrink.target(0.0F, 0.0F);
        shapesShrink.ease(Back.IN);
        scaleTweenCombined.push(shapesShrink);


        scaleTweenCombined.end();


        //logo animation
        scaleTweenCombined.pushPause(1.0F);
        Tween logoGrow = Tween.to(this.logoActor, 3, 0.5F);
        logoGrow.target(1.0F, 1.0F);
        logoGrow.ease(Back.IN);
        scaleTweenCombined.push(logoGrow);
        scaleTweenCombined.pushPause(0.8f);
        Tween logoShrink = Tween.to(this.logoActor, 3, 0.5F);
        logoShrink.target(0.0F, 0.0F);
        logoShrink.ease(Back.IN);
        scaleTweenCombined.push(logoShrink);
        scaleTweenCombined.pushPause(0.5f);

        // Scrolls linearly for 6 s, from 6.6 s to 12.6 s, the last step of the sequence.
        Tween numberListScroll = Tween.to(this.numberListActor, 1, 6.0F);
        numberListScroll.targetRelative(0.0F, 4600.0F);
        numberListScroll.ease(Linear.INOUT);
        scaleTweenCombined.push(numberListScroll);

        // Fires when the sequence completes, about 12.6 s after show(): 1 + 1.8 + 0.5 + 1 + 0.5 +
        // 0.8 + 0.5 + 0.5 + 6 seconds.
        scaleTweenCombined.setCallback(openMenuCallback);
        scaleTweenCombined.start(this.tweenManager);



    }

    @Override
    public void resize(int w, int h) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
    }

    @Override
    public void pause() {

    }

}
