/*
 * Builds a fixed spread of identical card images sized to how many cards a list holds. The
 * constructor reads only the list's size, makes that many Image actors from one texture, and gives
 * each fixed bounds and a tilt. It then adds them in order to a new Stage whose viewport uses the
 * given camera. The stage and up to eight card images are left in public fields for the caller to
 * draw or change after construction. Card fields beyond the list size stay null.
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
 * Lower card layout
 */
public class LowerCardLayout {

    /**
     * Holds the same reference that was passed in; the constructor installs it as the stage
     * viewport's camera.
     */
    public OrthographicCamera camera;
    /**
     * Created fresh by the constructor, so each instance gets its own stage holding only the cards
     * this constructor adds.
     */
    public Stage stage;

    /**
     * Taken from assets.demoCard once, before any card is built.
     */
    public Texture cardBack;
    /**
     * A card field is set only when the list size reaches its position: a list of 3 sets firstCard
     * to thirdCard and leaves fourthCard to eighthCard null, so code reading these fields must
     * check for null above the count.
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
     * Lower cardLayout constructor.
     * @param cardList Cards containing in card list; only its size is used
     * @param assets Assets class instance
     * @param tweenManager Not used.
     * @param camera Set on the stage's viewport.
     */
    public LowerCardLayout(ArrayList<Card> cardList, Assets assets, TweenManager tweenManager,
                           OrthographicCamera camera) {
        // A null cardList throws at the first size() call below, after camera and cardBack are
        // already assigned.
        this.camera = camera;
        // Every card built below is passed this same cardBack texture.
        this.cardBack = assets.demoCard;

        // A Stage built with no arguments makes its own default viewport and camera; the next line
        // swaps in the passed camera, so the order of these two lines matters.
        stage = new Stage();
        stage.getViewport().setCamera(this.camera);

        // Only sizes 1 to 8 have a branch, and any other size adds nothing to stage. Only the
        // list's size is read, so the cards differ only in their numbers.
        if (cardList.size() == 1) {
            // The single card sits at x 370, midway between the two x values used for two cards
            // (380 and 360).
            firstCard = new Image(cardBack);
            // This single card is the only one in this file with no setRotation call, so it keeps
            // the rotation a new Image starts with (0).
            firstCard.setBounds(370.0F, 995.0F, 66.0F, 96.0F);

            stage.addActor(firstCard);

        } else if (cardList.size() == 2) {
            firstCard = new Image(cardBack);
            // Rotation is in degrees and turns the image about its origin; no setOrigin call
            // appears in this file, so every card keeps the origin an Image starts with.
            firstCard.setBounds(380.0F, 995.0F, 66.0F, 96.0F);
            firstCard.setRotation(2.0F);

            stage.addActor(firstCard);

            // Added after firstCard, so the stage draws it over firstCard where they meet; with x
            // 360 against 380 and width 66, the two share 46 units across.
            secondCard = new Image(cardBack);
            secondCard.setBounds(360.0F, 998.0F, 66.0F, 96.0F);
            // 355 is 360 - 5, so this card leans 5 degrees the opposite way to firstCard's 2.
            secondCard.setRotation(355.0F);

            stage.addActor(secondCard);

        } else if (cardList.size() == 3) {
            // Three cards step x down by 20 (390, 370, 350) while the tilt runs 6, 2, 355.
            firstCard = new Image(cardBack);
            firstCard.setBounds(390.0F, 998.0F, 66.0F, 96.0F);
            firstCard.setRotation(6.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(370.0F, 995.0F, 66.0F, 96.0F);
            secondCard.setRotation(2.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(350.0F, 1000.0F, 66.0F, 96.0F);
            thirdCard.setRotation(355.0F);

            stage.addActor(thirdCard);

        } else if (cardList.size() == 4) {
            // From four cards on, firstCard starts at x 400; sizes 4 and 5 use the same values for
            // their first four cards, so the fifth card only adds one at x 320 on the left.
            firstCard = new Image(cardBack);
            firstCard.setBounds(400.0F, 998.0F, 66.0F, 96.0F);
            firstCard.setRotation(6.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(380.0F, 995.0F, 66.0F, 96.0F);
            secondCard.setRotation(2.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(360.0F, 998.0F, 66.0F, 96.0F);
            thirdCard.setRotation(355.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            // Third and fourth cards share the rotation 355 here, whereas in sizes 6 to 8 the
            // fourth card turns to 350.
            fourthCard.setBounds(340.0F, 1000.0F, 66.0F, 96.0F);
            fourthCard.setRotation(355.0F);

            stage.addActor(fourthCard);

        } else if (cardList.size() == 5) {
            firstCard = new Image(cardBack);
            firstCard.setBounds(400.0F, 998.0F, 66.0F, 96.0F);
            firstCard.setRotation(6.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(380.0F, 995.0F, 66.0F, 96.0F);
            secondCard.setRotation(2.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(360.0F, 998.0F, 66.0F, 96.0F);
            thirdCard.setRotation(355.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(340.0F, 1000.0F, 66.0F, 96.0F);
            fourthCard.setRotation(355.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(320.0F, 1002.0F, 66.0F, 96.0F);
            fifthCard.setRotation(350.0F);

            stage.addActor(fifthCard);

        } else if (cardList.size() == 6) {
            // Sizes 6, 7 and 8 use identical bounds and rotation for their first six cards, with
            // firstCard moved out to x 420; each extra card lands 20 further left.
            firstCard = new Image(cardBack);
            firstCard.setBounds(420.0F, 998.0F, 66.0F, 96.0F);
            firstCard.setRotation(6.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(400.0F, 995.0F, 66.0F, 96.0F);
            secondCard.setRotation(2.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(380.0F, 998.0F, 66.0F, 96.0F);
            thirdCard.setRotation(355.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            // From this card on, y climbs (1005, 1008, 1012) while rotation drops by 5 per card
            // from 350.
            fourthCard.setBounds(360.0F, 1005.0F, 66.0F, 96.0F);
            fourthCard.setRotation(350.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(340.0F, 1008.0F, 66.0F, 96.0F);
            fifthCard.setRotation(345.0F);

            stage.addActor(fifthCard);

            sixthCard = new Image(cardBack);
            sixthCard.setBounds(320.0F, 1012.0F, 66.0F, 96.0F);
            sixthCard.setRotation(340.0F);

            stage.addActor(sixthCard);

        } else if (cardList.size() == 7) {
            firstCard = new Image(cardBack);
            firstCard.setBounds(420.0F, 998.0F, 66.0F, 96.0F);
            firstCard.setRotation(6.0F);

            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(400.0F, 995.0F, 66.0F, 96.0F);
            secondCard.setRotation(2.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(380.0F, 998.0F, 66.0F, 96.0F);
            thirdCard.setRotation(355.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(360.0F, 1005.0F, 66.0F, 96.0F);
            fourthCard.setRotation(350.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(340.0F, 1008.0F, 66.0F, 96.0F);
            fifthCard.setRotation(345.0F);

            stage.addActor(fifthCard);

            sixthCard = new Image(cardBack);
            sixthCard.setBounds(320.0F, 1012.0F, 66.0F, 96.0F);
            sixthCard.setRotation(340.0F);

            stage.addActor(sixthCard);

            seventhCard = new Image(cardBack);
            // These values match seventhCard in the size 8 branch, so only the eighth card differs
            // between sizes 7 and 8.
            seventhCard.setBounds(300.0F, 1016.0F, 66.0F, 96.0F);
            seventhCard.setRotation(335.0F);

            stage.addActor(seventhCard);

        } else if (cardList.size() == 8) {
            firstCard = new Image(cardBack);
            firstCard.setBounds(420.0F, 998.0F, 66.0F, 96.0F);
            firstCard.setRotation(6.0F);

            // Cards are passed to stage.addActor one at a time, first to last. A new card follows the
            // same create, call, add order.
            stage.addActor(firstCard);

            secondCard = new Image(cardBack);
            secondCard.setBounds(400.0F, 995.0F, 66.0F, 96.0F);
            secondCard.setRotation(2.0F);

            stage.addActor(secondCard);

            thirdCard = new Image(cardBack);
            thirdCard.setBounds(380.0F, 998.0F, 66.0F, 96.0F);
            thirdCard.setRotation(355.0F);

            stage.addActor(thirdCard);

            fourthCard = new Image(cardBack);
            fourthCard.setBounds(360.0F, 1005.0F, 66.0F, 96.0F);
            fourthCard.setRotation(350.0F);

            stage.addActor(fourthCard);

            fifthCard = new Image(cardBack);
            fifthCard.setBounds(340.0F, 1008.0F, 66.0F, 96.0F);
            fifthCard.setRotation(345.0F);

            stage.addActor(fifthCard);

            sixthCard = new Image(cardBack);
            sixthCard.setBounds(320.0F, 1012.0F, 66.0F, 96.0F);
            sixthCard.setRotation(340.0F);

            stage.addActor(sixthCard);

            seventhCard = new Image(cardBack);
            seventhCard.setBounds(300.0F, 1016.0F, 66.0F, 96.0F);
            seventhCard.setRotation(335.0F);

            stage.addActor(seventhCard);

            eighthCard = new Image(cardBack);
            // The eighth card's x is 420 - 7 * 20 = 280 and its rotation 330 leans it 30 degrees;
            // its y of 1024 is 8 above the seventh card, the largest y step in this branch.
            eighthCard.setBounds(280.0F, 1024.0F, 66.0F, 96.0F);
            eighthCard.setRotation(330.0F);

            stage.addActor(eighthCard);
        }
    }
}
