/*
 * Lets player one open the trump from the card shown on the left side of the table. Touch-down
 * places a zero-width, rotated trump image. Touch-up, if the same conditions still hold, collapses
 * bottomLeftPanel, grows the image back and reveals the trump. This class schedules no reset task,
 * so the revealed image and the collapsed panel stay as set here.
 */
package app.game.table;

import app.cards.play.GameConstants;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Player4TrumpListener extends InputListener {

    public final LevelScreen gameScreen;
    public Player4TrumpListener(LevelScreen screen) {
        gameScreen = screen;
    }
    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        System.out.println("player4 trumpCard Down");
        // Touch-down and touch-up test the same four conditions, and the press returns true
        // whether or not they hold. The overlay sits at (100, 860) and is turned by setRotation(90f).
        if(this.gameScreen.sceneListener.hasTableCards() && this.gameScreen.sceneListener.playerNumber == 1 && !this.gameScreen.sceneListener.roundOver && !this.gameScreen.sceneListener.isTrumpOpen()) {
            // The new image replaces pulseOverlay. scaleTo(0, 1) with no duration sets zero width
            // at once, ready for the touch-up to grow it.
            this.gameScreen.pulseOverlay = new Image(new TextureRegion(this.gameScreen.textureAtlas.findRegion(GameConstants.trumpCardName)));
            this.gameScreen.pulseOverlay.setBounds(100f, 860f, 66, 96);
            this.gameScreen.pulseOverlay.setRotation(90f);
            this.gameScreen.stage.addActor(this.gameScreen.pulseOverlay);
            this.gameScreen.pulseOverlay.addAction(Actions.scaleTo(0.0F, 1.0F));
            return true;
        }
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // The conditions are tested again at release, so a change between press and release
        // decides the outcome. The reveal uses pulseOverlay as it stands then.
        if(this.gameScreen.sceneListener.hasTableCards() && this.gameScreen.sceneListener.playerNumber == 1 && !this.gameScreen.sceneListener.roundOver && !this.gameScreen.sceneListener.isTrumpOpen()) {
            System.out.println("player4 trumpCard Up");
        this.gameScreen.bottomLeftPanel.addAction(Actions.scaleTo(0.0F, 1.0F, 0.0F));
        this.gameScreen.pulseOverlay.addAction(Actions.sequence(Actions.delay(1.0F), Actions.scaleTo(1.0F, 1F, 1F)));
        // Called with 1, the same argument the other trump listeners pass; trumpJustOpened is then
        // set.
        this.gameScreen.sceneListener.revealTrumpCard(1);
        GameConstants.trumpJustOpened = true;
    }
}
}
