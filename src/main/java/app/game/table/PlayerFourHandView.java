/*
 * Draws seat 4's hand as face-down card images on a stage of its own, fanned down the left edge.
 * Everything is placed once in the constructor from the card count alone. For card i, the x offset
 * and rotation come from the tables at i, shifted by one for hands under three cards. The y
 * position starts at a count-dependent value and drops 10 per card.
 */
package app.game.table;

import app.assets.Assets;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import game.model.Card;
import java.util.ArrayList;

/**
 * Seat 4's hand on the left edge: one face-down card per card held, on its own stage. It is
 * UpperCardLayout's fan for seat 2 mirrored: x 720 becomes 168, the column BalanceScreen uses for
 * seat 4, each card's x step and one-argument value are mirrored around 90, and the second values
 * are the same.
 */
public class PlayerFourHandView {

    /** Seat 2's x step per card in UpperCardLayout, taken off 168 here. */
    private static final float[] X_STEP = {0f, 0f, 2f, 4f, 6f, 7f, 9f, 11f};
    /** 180 minus seat 2's one-argument values 85, 90, 95, 98, 100, 102, 105, 107. */
    private static final float[] ANGLE = {95f, 90f, 85f, 82f, 80f, 78f, 75f, 73f};
    /** The first card's second value for 1 to 8 cards; each further card is 10 lower. */
    private static final float[] FIRST_Y = {700f, 710f, 715f, 725f, 725f, 735f, 735f, 735f};

    public OrthographicCamera camera;
    public Stage stage;
    public Texture cardBack;

    /**
     * @param cardList Seat 4's cards; only its size is used, and sizes outside 1 to 8 add nothing
     * @param assets Assets class instance
     * @param tweenManager Not used.
     * @param camera Set on the stage's viewport.
     */
    public PlayerFourHandView(ArrayList<Card> cardList, Assets assets, TweenManager tweenManager,
                              OrthographicCamera camera) {
        this.camera = camera;
        this.cardBack = assets.demoCard;

        stage = new Stage();
        stage.getViewport().setCamera(this.camera);

        // Only the count matters and the cards themselves are never read, so a change of hand
        // needs a new view.
        int count = cardList.size();
        if (count < 1 || count > 8) {
            return;
        }
        // As for seat 2, one or two cards start one step in: upright at 90, with no x step.
        int first = count < 3 ? 1 : 0;
        for (int i = 0; i < count; i++) {
            Image card = new Image(cardBack);
            // For 3 cards, first is 0. Card 0 sits at x 168, y 715, angle 95; card 1 at x 168, y
            // 705, angle 90; card 2 at x 166, y 695, angle 85.
            card.setBounds(168.0F - X_STEP[i + first], FIRST_Y[count - 1] - 10.0F * i, 66.0F, 96.0F);
            card.setRotation(ANGLE[i + first]);
            stage.addActor(card);
        }
    }
}
