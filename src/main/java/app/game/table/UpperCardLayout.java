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
     * Each card field is null unless the constructor's branch for the list size builds it. All
     * eight stay null when the size is 0 or above 8.
     */
    public OrthographicCamera screen;
    public Stage root;

    public Texture style;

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
     * @param batch Not used.
     * @param screen Set on the root.
     */
    public UpperCardLayout(ArrayList<Card> cardList, Assets assets, TweenManager batch,
                           OrthographicCamera screen) {
        // A null cardList throws at the first size() call below, after screen and style are
        // already assigned.
        this.screen = screen;
        // Every card built below is passed this same style instance.
        this.style = assets.demoCard;

        root = new Stage();
        // Only the root gets the screen. The cards are never handed it directly.
        root.getViewport().setCamera(this.screen);

        // Only sizes 1 to 8 have a branch, and any other size adds nothing to root. The list's
        // elements are never read, so the cards differ only in the numbers passed to them.
        if (cardList.size() == 1) {
            firstCard = new Image(style);
            // In every branch the last two arguments are 66 and 96. The first argument grows by 0
            // to 2 per card. The second falls by 10 per card, e.g. 735 down to 665 for eight cards
            // (735 - 7 * 10).
            firstCard.setBounds(720.0F, 700.0F, 66.0F, 96.0F);
            // The one-argument values rise card by card, from 85 or 90 up to 107 at the eighth
            // card.
            firstCard.setRotation(90.0F);

            // Cards are passed to root.e.c one at a time, first to last. A new card follows the
            // same create, call, add order.
            root.addActor(firstCard);

        } else if (cardList.size() == 2) {
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 710.0F, 66.0F, 96.0F);
            firstCard.setRotation(90.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(722.0F, 700.0F, 66.0F, 96.0F);
            secondCard.setRotation(95.0F);

            root.addActor(secondCard);

        } else if (cardList.size() == 3) {
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 715.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(722.0F, 705.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            root.addActor(secondCard);

            thirdCard = new Image(style);
            thirdCard.setBounds(723.0F, 695.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            root.addActor(thirdCard);

        } else if (cardList.size() == 4) {
            // Sizes 4 and 5 give their first four cards the same values. Size 5 appends a fifth at
            // 726, 685 with 100.
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(720.0F, 715.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            root.addActor(secondCard);

            thirdCard = new Image(style);
            thirdCard.setBounds(722.0F, 705.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            root.addActor(thirdCard);

            fourthCard = new Image(style);
            fourthCard.setBounds(724.0F, 695.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            root.addActor(fourthCard);

        } else if (cardList.size() == 5) {
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(720.0F, 715.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            root.addActor(secondCard);

            thirdCard = new Image(style);
            thirdCard.setBounds(722.0F, 705.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            root.addActor(thirdCard);

            fourthCard = new Image(style);
            fourthCard.setBounds(724.0F, 695.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            root.addActor(fourthCard);

            fifthCard = new Image(style);
            fifthCard.setBounds(726.0F, 685.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            root.addActor(fifthCard);

        } else if (cardList.size() == 6) {
            // Sizes 6, 7 and 8 repeat the same numbers for every card they share, and each appends
            // one more. A change to one card here must be copied into every later branch, or the
            // layouts stop matching as the count grows.
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 735.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            root.addActor(secondCard);

            thirdCard = new Image(style);
            thirdCard.setBounds(722.0F, 715.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            root.addActor(thirdCard);

            fourthCard = new Image(style);
            fourthCard.setBounds(724.0F, 705.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            root.addActor(fourthCard);

            fifthCard = new Image(style);
            fifthCard.setBounds(726.0F, 695.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            root.addActor(fifthCard);

            sixthCard = new Image(style);
            sixthCard.setBounds(727.0F, 685.0F, 66.0F, 96.0F);
            sixthCard.setRotation(102.0F);

            root.addActor(sixthCard);

        } else if (cardList.size() == 7) {
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 735.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            root.addActor(secondCard);

            thirdCard = new Image(style);
            thirdCard.setBounds(722.0F, 715.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            root.addActor(thirdCard);

            fourthCard = new Image(style);
            fourthCard.setBounds(724.0F, 705.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            root.addActor(fourthCard);

            fifthCard = new Image(style);
            fifthCard.setBounds(726.0F, 695.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            root.addActor(fifthCard);

            sixthCard = new Image(style);
            sixthCard.setBounds(727.0F, 685.0F, 66.0F, 96.0F);
            sixthCard.setRotation(102.0F);

            root.addActor(sixthCard);

            seventhCard = new Image(style);
            seventhCard.setBounds(729.0F, 675.0F, 66.0F, 96.0F);
            seventhCard.setRotation(105.0F);

            root.addActor(seventhCard);

        } else if (cardList.size() == 8) {
            firstCard = new Image(style);
            firstCard.setBounds(720.0F, 735.0F, 66.0F, 96.0F);
            firstCard.setRotation(85.0F);

            root.addActor(firstCard);

            secondCard = new Image(style);
            secondCard.setBounds(720.0F, 725.0F, 66.0F, 96.0F);
            secondCard.setRotation(90.0F);

            root.addActor(secondCard);

            thirdCard = new Image(style);
            thirdCard.setBounds(722.0F, 715.0F, 66.0F, 96.0F);
            thirdCard.setRotation(95.0F);

            root.addActor(thirdCard);

            fourthCard = new Image(style);
            fourthCard.setBounds(724.0F, 705.0F, 66.0F, 96.0F);
            fourthCard.setRotation(98.0F);

            root.addActor(fourthCard);

            fifthCard = new Image(style);
            fifthCard.setBounds(726.0F, 695.0F, 66.0F, 96.0F);
            fifthCard.setRotation(100.0F);

            root.addActor(fifthCard);

            sixthCard = new Image(style);
            sixthCard.setBounds(727.0F, 685.0F, 66.0F, 96.0F);
            sixthCard.setRotation(102.0F);

            root.addActor(sixthCard);

            seventhCard = new Image(style);
            seventhCard.setBounds(729.0F, 675.0F, 66.0F, 96.0F);
            seventhCard.setRotation(105.0F);

            root.addActor(seventhCard);

            eighthCard = new Image(style);
            eighthCard.setBounds(731.0F, 665.0F, 66.0F, 96.0F);
            eighthCard.setRotation(107.0F);

            root.addActor(eighthCard);

        }
    }
}
