package app.game.screen;

import app.cards.play.GameSettings;
import app.launcher.GameScreen;
import app.launcher.SpriteAccessor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Timer;
import java.io.PrintStream;

/**
 * Camera, stage and every image and actor are set only in show(), so show() must run before render(float).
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

    public c.a.l stage;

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
        stage.a(delta);

        Gdx.gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);

        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        batch.setProjectionMatrix(camera.combined);
        {

            batch.begin();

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
        PrintStream out = System.out;

        StringBuilder builder = new StringBuilder("SplashScreen.show prefTest ");

        out.println(builder.append(GameSettings.isMusicOn()).toString());
        this.game.navigator.setEnabled(false);

        // isMusicOn is read here and again below. SplashDelayTask, which stops this music, is
        // created only when it is true.
        if(GameSettings.isMusicOn()){
            this.game.playBackgroundMusic();
        }

        // load images
        this.background = new Texture(Gdx.files.internal("splash.jpg"), null, false);
        this.outerCircle = new Texture(Gdx.files.internal("splashoutercircle.png"), null, false);
        this.innerCircle = new Texture(Gdx.files.internal("splashinnercircle.png"), null, false);
        this.shapes = new Texture(Gdx.files.internal("splash_shapes.png"), null, false);
        this.logo = new Texture(Gdx.files.internal("logo.png"), null, false);


        this.camera = new OrthographicCamera();

        // Only show() sets camera in this class, and resize(int, int) is empty, so 800 and 1280 are
        // never replaced.
        this.camera.setToOrtho(false, 800.0F, 1280.0F);


        this.outerCircleActor = new Sprite(this.outerCircle);
        this.innerCircleActor = new Sprite(this.innerCircle);
        this.logoActor = new Sprite(this.logo);
        this.shapesActor = new Sprite(this.shapes);



        this.numberListActor = new Sprite(new Texture(Gdx.files.internal("numberList.png"), null, false));


        this.shadeActor = new Sprite(new Texture(Gdx.files.internal("splash_shade.png"), null, false));

        this.copyrightActor = new Sprite(new Texture(Gdx.files.internal("splash_copyright.png"), null, false));

        // set positions of the actors to adjust the text and logos
        this.outerCircleActor.setPosition(this.camera.position.x - (float)(this.outerCircle.getWidth() / 2), this.camera.position.y - (float)(this.outerCircle.getHeight() / 2));
        // In these four offsets, getWidth() / 2 and getHeight() / 2 are integer divisions done
        // before the float cast. For example, 301 gives 150, not 150.5.
        this.innerCircleActor.setPosition(this.camera.position.x - (float)(this.innerCircle.getWidth() / 2), this.camera.position.y - (float)(this.innerCircle.getHeight() / 2));
        this.logoActor.setPosition(this.camera.position.x - (float)(this.logo.getWidth() / 2), this.camera.position.y - (float)(this.logo.getHeight() / 2));
        this.shapesActor.setPosition(this.camera.position.x - (float)(this.shapes.getWidth() / 2), this.camera.position.y - (float)(this.shapes.getHeight() / 2));

        this.numberListActor.setPosition(295.0F, 300.0F);
        this.numberListActor.setSize(220.0F, 4400.0F);


        //copyright position
        this.copyrightActor.setPosition(230.0F, 100.0F);
        this.copyrightActor.setSize(350.0F, 46.0F);

        this.game.createFonts();


        // to go only if sound is on
        if(GameSettings.isMusicOn()){
            Timer.schedule(new SplashDelayTask(this), 4.6F);
        }

        // setup the tween engine
        c.a.h.w.put(Sprite.class, new SpriteAccessor());

        // The accessor is registered under the class of every actor tweened below, and before any
        // of those tweens are built.
        this.stage = new c.a.l();
        // Of the two sequences, only scaleTweenCombined is given ac, which opens MenuScreen. The
        // shapes sequence is given nullAc, which does nothing.
        c.a.j ac = new SplashActionListener(this);
        c.a.j nullAc = new EmptyActionListener(this);

        //shapes animation
        c.a.e_2 tween=   c.a.e_2.j();
        tween.b(4.0F);
        tween.i();
        c.a.h shapesScale = c.a.h.a(this.shapesActor, 3);
        shapesScale.a(1.0F, 1.0F);
        shapesScale.B = c.a.a.d_2.b;
        tween.a(shapesScale);
        c.a.h shapesFade = c.a.h.b(this.shapesActor, 5, 1.5F);
        shapesFade.b(1.0F);
        shapesFade.B = c.a.a.h.a;
        tween.a(shapesFade);
        c.a.h shapesRotation = c.a.h.b(this.shapesActor, 4, 200.5F);
        shapesRotation.b(7200.0F);
        tween.a(shapesRotation);
        tween.k();
        tween.o = nullAc;

        tween.a(this.stage);


        //intro animations
        c.a.e_2 scaleTweenCombined = c.a.e_2.j();
        scaleTweenCombined.b(1.0F);
        c.a.h outerCircleReset = c.a.h.a(this.outerCircleActor, 3);
        outerCircleReset.a(0.0F, 0.0F);
        outerCircleReset.B = c.a.a.d_2.b;
        scaleTweenCombined.a(outerCircleReset);
        c.a.h innerCircleReset = c.a.h.a(this.innerCircleActor, 3);
        innerCircleReset.a(0.0F, 0.0F);
        innerCircleReset.B = c.a.a.d_2.b;
        scaleTweenCombined.a(innerCircleReset);
        c.a.h shapesReset = c.a.h.a(this.shapesActor, 3);
        shapesReset.a(0.0F, 0.0F);
        shapesReset.B = c.a.a.d_2.b;
        scaleTweenCombined.a(shapesReset);

        //logo animation
        c.a.h logoReset = c.a.h.a(this.logoActor, 3);
        logoReset.a(0.0F, 0.0F);
        logoReset.B = c.a.a.d_2.b;
        scaleTweenCombined.a(logoReset);

        //numebres animation
        c.a.h numberListReset = c.a.h.a(this.numberListActor, 1);
        numberListReset.b(0.0F, -4300.0F);
        scaleTweenCombined.a(numberListReset);

        scaleTweenCombined.b(1.8f);

        scaleTweenCombined.i();

        c.a.h outerCircleGrow = c.a.h.b(this.outerCircleActor, 3, 0.5F);
        outerCircleGrow.a(1.0F, 1.0F);
        outerCircleGrow.B = c.a.a.d_2.a;
        scaleTweenCombined.a(outerCircleGrow);
        c.a.h innerCircleGrow = c.a.h.b(this.innerCircleActor, 3, 0.5F);
        innerCircleGrow.a(1.0F, 1.0F);
        innerCircleGrow.B = c.a.a.d_2.a;
        scaleTweenCombined.a(innerCircleGrow);
        c.a.h shapesShrink = c.a.h.b(this.shapesActor, 3, 0.5F);
        shapesShrink.a(0.0F, 0.0F);
        shapesShrink.B = c.a.a.d_2.a;
        scaleTweenCombined.a(shapesShrink);


        scaleTweenCombined.k();


        //logo animation
        scaleTweenCombined.b(1.0F);
        c.a.h logoGrow = c.a.h.b(this.logoActor, 3, 0.5F);
        logoGrow.a(1.0F, 1.0F);
        logoGrow.B = c.a.a.d_2.a;
        scaleTweenCombined.a(logoGrow);
        scaleTweenCombined.b(0.8f);
        c.a.h logoShrink = c.a.h.b(this.logoActor, 3, 0.5F);
        logoShrink.a(0.0F, 0.0F);
        logoShrink.B = c.a.a.d_2.a;
        scaleTweenCombined.a(logoShrink);
        scaleTweenCombined.b(0.5f);

        c.a.h numberListScroll = c.a.h.b(this.numberListActor, 1, 6.0F);
        numberListScroll.b(0.0F, 4600.0F);
        numberListScroll.B = c.a.a.p.a;
        scaleTweenCombined.a(numberListScroll);

        scaleTweenCombined.o = ac;
        scaleTweenCombined.a(this.stage);



    }

    /**
     * Left empty: this screen does nothing on these calls.
     */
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
