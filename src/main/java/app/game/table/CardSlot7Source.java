/*
 * Supplies the drag image for the card at index 7, paired with eighthCard. Each drag start looks
 * up that card's atlas region by its cardImages name and returns a payload carrying only that
 * image and no object, so a drop target can tell which card moved only from the source actor.
 */
package app.game.table;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import game.model.Card;
import java.util.ArrayList;

/**
 * Drag source for the card at index 7 of cards.
 */
public class CardSlot7Source extends DragAndDrop.Source {

    public final LevelScreen gameScreen;
    public final ArrayList cards;
    public final DragAndDrop dragAndDrop;

    public CardSlot7Source(LevelScreen screen, Actor actor, ArrayList cards, DragAndDrop dragAndDrop) {
        super(actor);
        this.gameScreen = screen;
        this.cards = cards;
        this.dragAndDrop = dragAndDrop;
    }

    /**
     * cards must hold at least eight elements, with a Card at index 7, or get(7) throws. The
     * offset uses eighthCard's width: a press at x 20 on a 60-wide card gives 40 across and -y
     * down.
     */
    @Override
    public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
        DragAndDrop.Payload payload = new DragAndDrop.Payload();
        TextureRegion region = new TextureRegion(this.gameScreen.textureAtlas.findRegion(((Card) this.cards.get(7)).cardImages));
        payload.setDragActor(new Image(region));
        this.dragAndDrop.setDragActorPosition(-x + this.gameScreen.eighthCard.getWidth(), -y);
        return payload;
    }

}
