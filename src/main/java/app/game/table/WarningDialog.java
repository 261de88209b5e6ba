/*
 * Modal warning panel with a single cancel button. The constructor takes over input and schedules
 * ResumeBoardAction to run after 4 seconds on the dialog's own timer. Cancel and the timeout both
 * call hideWarning(false). Back or delete calls hideWarning(true) and clears the input processor.
 * Both manual paths clear the timer first, so the board is not told twice. The caller draws the
 * panel each frame while it is shown.
 */
package app.game.table;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Timer;

import app.assets.Assets;
import app.game.screen.GameMenuScreen;
import app.launcher.GameScreen;

public class WarningDialog implements InputProcessor {

    public SpriteBatch batch = new SpriteBatch();
    public GameScreen game;
    public OrthographicCamera camera;
    public GameMenuScreen board;
    public Texture borderTexture;
    public Sprite balanceBg;
    public Sprite borderSprite;
    public Sprite exitBg;
    public Sprite exitLine;
    public Sprite cancelButton;
    public Sprite warningTitle;
    public Sprite warningMsg;
    public TouchArea cancelArea;
    
    /**
     * A private Timer instance means clear cancels only this dialog's task, not tasks scheduled on
     * libGDX's shared timer.
     */
    public Timer timer;
    
    public WarningDialog(Assets assets, GameScreen game_, OrthographicCamera camera_, GameMenuScreen board_) {
        game = game_;
        camera = camera_;
        board = board_;

        borderTexture = assets.biddingScreenBorder;

        Texture balanceBgRegion = new Texture(Gdx.files.internal("balanceBg.png"), null, false);
        balanceBg = new Sprite(balanceBgRegion);
        balanceBg.setSize(800, 1280);
        balanceBg.setPosition(0, 0);

        borderSprite = new Sprite(borderTexture);
        borderSprite.setSize(700, 450);
        borderSprite.setPosition(60, 415);

        Texture exitBgRegion = new Texture(Gdx.files.internal("exit_bg.png"), null, false);
        exitBg = new Sprite(exitBgRegion);
        exitBg.setSize(680, 430);
        exitBg.setPosition(70, 425);

        Texture exitLineRegion = new Texture(Gdx.files.internal("exit_line.png"), null, false);
        exitLine = new Sprite(exitLineRegion);
        exitLine.setSize(685, 4);
        // The divider sits higher than in the exit dialog, leaving room for the title above and
        // the message below.
        exitLine.setPosition(65, 745);

        Texture cancelRegion = new Texture(Gdx.files.internal("cancel.png"), null, false);
        cancelButton = new Sprite(cancelRegion);
        cancelButton.setPosition(270, 465);
        cancelButton.setSize(269, 97);

        Texture warningTitleRegion = new Texture(Gdx.files.internal("warning_title.png"), null, false);
        warningTitle = new Sprite(warningTitleRegion);
        warningTitle.setPosition(125, 770);
        warningTitle.setSize(500, 80);

        cancelArea = new TouchArea(cancelButton);
        // The hit area spans x 270 to 539 and y 465 to 562, mirroring the cancel sprite's position
        // and size.
        cancelArea.setActorPosition(270, 465);

        Texture warningMsgRegion = new Texture(Gdx.files.internal("warning_msg.png"), null, false);
        warningMsg = new Sprite(warningMsgRegion);
        warningMsg.setPosition(68, 600);
        warningMsg.setSize(680, 100);

        Gdx.input.setInputProcessor(this);
        // Dismiss the warning automatically after 4 seconds
        timer=new Timer();
        // A delay of 4, an interval of 0 and a repeat count of 0 run the task once, posted to the
        // application's render thread.
        timer.scheduleTask(new ResumeBoardAction(this, board), 4.0f, 0.0f, 0);
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        Vector3 location = new Vector3();
        location.set(x, y, 0);
        camera.unproject(location);

        if (cancelArea.isTouched(location)) {
            game.playClickFeedback();

            // Clearing first stops the pending timeout from calling hideWarning a second time.
            if(timer!=null)
            	timer.clear();
		
            board.hideWarning(false);
        }

        return false;
    }

    @Override
    public boolean keyUp(int keycode) {

        if(keycode==Input.Keys.BACK||keycode==Input.Keys.DEL){

            if(timer!=null)
                timer.clear();
            board.hideWarning(true);
            // Unlike cancel, this path also clears the input processor, so nothing receives input
            // until some other code sets one.
            Gdx.input.setInputProcessor(null);
        }

        return false;
    }

    /**
     * Like the exit dialog, this only sets the clear colour and paints over the caller's frame
     * without clearing.
     */
    public void draw() {
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        balanceBg.draw(batch);
        borderSprite.draw(batch);
        exitBg.draw(batch);
        exitLine.draw(batch);
        cancelButton.draw(batch);
        warningTitle.draw(batch);
        warningMsg.draw(batch);

        batch.end();
    }

    /**
     * Every remaining handler returns false and ignores its event.
     */
    @Override
    public boolean keyTyped(char character) {

        return false;
    }

    @Override
    public boolean keyDown(int keycode) {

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
}
