/*
 * Builds a spread of identical card images, turned near 90 degrees, sized to how many cards a list
 * holds. Only the list's size is read; that many Image actors are created from one texture, given
 * fixed bounds and a tilt, and added in order to a new Stage that uses the passed camera. The
 * stage and up to eight card images are exposed as public fields for the caller to draw or change.
 * Card fields beyond the list size remain null.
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
 * Upper card layout
 */
public class UpperCardLayout {

    /**
     * Kept as the same reference passed to the constructor, which installs it as the stage
     * viewport's camera.
     */
    public OrthographicCamera camera;
    /**
     * A new stage per instance; children are the card images in the order they were added.
     */
    public Stage stage;

    /**
     * Read once from assets.demoCard before any card is created.
     */
    public Texture cardBack;

    /**
     * Set only when the list size reaches this card's position; for a list of 5, sixthCard to
     * eighthCard stay null, so readers must check for null.
     */
    public Image firstCard;
    public Image secondCard;
    public Image thirdCard;
    public Image fourthCard;
    public Image fifthCard;
    public Image sixthCard;
    public Image seventhCard;
    public Image eighthCard;

    /**
     * Upper cardLayout constructor.
     * @param cardList Cards containing in card list; only its size is used
     * @param assets Assets class instance
     * @param tweenManager Not used.
     * @param camera Set on the stage's viewport.
     */
    public UpperCardLayout(ArrayList<Card> cardList, Assets assets, TweenManager tweenManager,
                           OrthographicCamera camera) {
        // A null cardList throws at the first size() call below, after camera and cardBack are
        // already assigned.
        this.camera = camera;
        // Every card built below is passed this same cardBack texture.
        this.cardBack = assets.demoCard;

        // The no-argument Stage makes its own default viewport; setting the camera must come after
        // this line, since the viewport only exists once the stage is built.
        stage = new Stage();
        // Only the stage gets the camera. The cards are never handed it directly.
        stage.getViewport().setCamera(this.camera);

        // Only sizes 1 to 8 have a branch, and any other size adds nothing to stage. The list's
        // elements are never read, so the cards differ only in the numbers passed to them.
        if (cardList.size() == 1) {
            firstCard = new Image(cardBack);
            // At 90 degrees this card lies on its side; the bounds still give 66 wide by 96 high,
            // and only the rotation turns it.
            firstCard.setBounds(720.0F, 700.0F, 66.0F, 96.0F);
            firstCard.setRotation(90.0F);

            // Cards are passed to stage.addActor one at a time, first to last. A new card follows the
            // same create, call, add order.
            stage.addActor(firstCard);

        } else if (cardList.size() == 2) {
            firstCard = new Image(cardBack);
            // Two cards: y steps down by 10 (710, 700), x moves right by 2, and rotation goes 90
            // then 95.
            firstCard.setBounds(720.0F, 710.0F, 66.0F, 96.0F);
            firstCard.setRotation(90.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            // Added second, so the stage draws it over firstCard where they overlap.
            secondCard.setBounds(722.0F, 700.0F, 66.0F, 96.0F);
            secondCard.setRotation(95.0F);

            stage.addActor(secondCard);

        } else if (cardList.size() == 3) {
            firstCard = new Image(cardBack);
            // From three cards on, the first card tilts 85, five degrees short of the 90 the other
            // cards start from.
            firstCard.setBounds(720.0F, 715.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(722.0F, 705.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(723.0F, 695.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            stage.addActor(thirdCard);

        } else if (cardList.size() == 4) {
            firstCard = new Image(cardBack);
            // The first card's y grows with the count: 700 for one card, 710 for two, 715 for
            // three, 725 for four or five, and 735 for six to eight.
            firstCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(720.0F, 715.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(722.0F, 705.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(724.0F, 695.0F, 66.0F, 96.0F);
            // The fourth card turns 98 in every size from 4 to 8, a step of 3 from 95 rather than
            // 5; its y is 695 in sizes 4 and 5 but 705 in sizes 6 to 8.
            fourthCard.setRotation(98.0F);

            stage.addActor(fourthCard);

        } else if (cardList.size() == 5) {
            firstCard = new Image(cardBack);
            firstCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(720.0F, 715.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(722.0F, 705.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(724.0F, 695.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(726.0F, 685.0F, 66.0F, 96.0F);
            // Sizes 4 and 5 use the same values for their first four cards, so this fifth card is
            // the only addition: 2 right, 10 down and 2 degrees further than the fourth.
            fifthCard.setRotation(100.0F);

            stage.addActor(fifthCard);

        } else if (cardList.size() == 6) {
            firstCard = new Image(cardBack);
            // Sizes 6, 7 and 8 use identical bounds and rotation for their first six cards; each
            // extra card adds about 2 to x, drops y by 10 and turns a few degrees more.
            firstCard.setBounds(720.0F, 735.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(722.0F, 715.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(724.0F, 705.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(726.0F, 695.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            stage.addActor(fifthCard);

            sixthCard = new Image(cardBack);
            // The sixth card moves only 1 along x, against 2 for most steps, giving x 727.
            sixthCard.setBounds(727.0F, 685.0F, 66.0F, 96.0F);
            sixthCard.setRotation(102.0F);

            stage.addActor(sixthCard);

        } else if (cardList.size() == 7) {
            firstCard = new Image(cardBack);
            firstCard.setBounds(720.0F, 735.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(722.0F, 715.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(724.0F, 705.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(726.0F, 695.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            stage.addActor(fifthCard);

            sixthCard = new Image(cardBack);
            sixthCard.setBounds(727.0F, 685.0F, 66.0F, 96.0F);
            sixthCard.setRotation(102.0F);

            stage.addActor(sixthCard);

            seventhCard = new Image(cardBack);
            // Identical to seventhCard in the size 8 branch, so sizes 7 and 8 differ only by the
            // eighth card.
            seventhCard.setBounds(729.0F, 675.0F, 66.0F, 96.0F);
            seventhCard.setRotation(105.0F);

            stage.addActor(seventhCard);

        } else if (cardList.size() == 8) {
            firstCard = new Image(cardBack);
            firstCard.setBounds(720.0F, 735.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(722.0F, 715.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(724.0F, 705.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(726.0F, 695.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            stage.addActor(fifthCard);

            sixthCard = new Image(cardBack);
            sixthCard.setBounds(727.0F, 685.0F, 66.0F, 96.0F);
            sixthCard.setRotation(102.0F);

            stage.addActor(sixthCard);

            seventhCard = new Image(cardBack);
            seventhCard.setBounds(729.0F, 675.0F, 66.0F, 96.0F);
            seventhCard.setRotation(105.0F);

            stage.addActor(seventhCard);

            eighthCard = new Image(cardBack);
            // The eighth card's y is 735 - 7 * 10 = 665; x has climbed 720, 720, 722, 724, 726,
            // 727, 729, 731 and rotation 85, 90, 95, 98, 100, 102, 105, 107.
            eighthCard.setBounds(731.0F, 665.0F, 66.0F, 96.0F);
            eighthCard.setRotation(107.0F);

            stage.addActor(eighthCard);

        }
    }
}
