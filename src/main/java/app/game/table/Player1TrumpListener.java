/*
 * Handles a press and release on player one's trump card. Touch-down puts a fresh trump image on
 * the stage with zero width. Touch-up either reveals the trump and grows that image back, or grows
 * it for a moment and hands it to ResetTrumpTask, which hides it again. All of this shares state
 * through gameScreen's pulseOverlay and leftPanel fields and the static GameConstants flags.
 */
package app.game.table;

import app.cards.play.GameConstants;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;

public class Player1TrumpListener extends InputListener {

    public final LevelScreen gameScreen;
    public Player1TrumpListener(LevelScreen screen) {
        gameScreen = screen;
    }
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("player1 trumpCard Down");
        // Each press replaces pulseOverlay with a new 66 by 96 image at (220, 125). scaleTo(0, 1)
        // with no duration takes effect at once, so the image starts with zero width and full
        // height.
        this.gameScreen.pulseOverlay = new Image(new TextureRegion(this.gameScreen.textureAtlas.findRegion(GameConstants.trumpCardName)));
        this.gameScreen.pulseOverlay.setBounds(220f, 125f, 66, 96);

        this.gameScreen.stage.addActor(this.gameScreen.pulseOverlay);
        this.gameScreen.pulseOverlay.addAction(Actions.scaleTo(0.0F, 1.0F));
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("player1 trumpCard Up");
        // On the player's own turn the card is played at once. Otherwise it is still played on the
        // player's turn in a round still running when no card is on the table, and ResetTrumpTask
        // repeats the overlay and leftPanel calls 2F later.
        if (gameScreen.sceneListener.playerNumber == 1 && !gameScreen.sceneListener.roundOver && !GameConstants.trumpCardReturned) {
            // The panel's width collapses at once. The overlay waits 1 second and then grows to
            // full size over 1 second, and trumpJustOpened is set after revealTrumpCard(1)
            // returns.
            this.gameScreen.leftPanel.addAction(Actions.scaleTo(0.0F, 1.0F, 0.0F));
            this.gameScreen.pulseOverlay.addAction(Actions.sequence(Actions.delay(1.0F), Actions.scaleTo(1.0F, 1F, 1F)));
            this.gameScreen.sceneListener.revealTrumpCard(1);
            GameConstants.trumpJustOpened = true;
        } else {
            if (gameScreen.sceneListener.playerNumber == 1 && !gameScreen.sceneListener.roundOver
                    && gameScreen.sceneListener.tableCardList.size() == 0) {
                this.gameScreen.sceneListener.revealTrumpCard(1);
                GameConstants.trumpJustOpened = true;
            }
            // Trace with the timer: at 0 the panel may be collapsed; from 1 to 2 the overlay
            // grows; at 2 ResetTrumpTask collapses the overlay and the panel starts regrowing,
            // reaching full width at 4.
            if (!GameConstants.isTrumpSet) {
                this.gameScreen.leftPanel.addAction(Actions.scaleTo(0.0F, 1.0F, 0.0F));
            }
            this.gameScreen.pulseOverlay.addAction(Actions.sequence(Actions.delay(1.0F), Actions.scaleTo(1.0F, 1F, 1F)));
            // Timer.schedule with a delay and no repeat runs the task once, 2 seconds after this
            // release.
            Timer.schedule(new ResetTrumpTask(this), 2F);
        }
    }
}
