/*
 * Supplies the drag behaviour for one card actor in the hand. When a drag begins, it builds a
 * payload whose drag actor is a new image of the card at index 6 of the shared list. It positions
 * that image from the touch point using the screen's seventhCard width.
 */
package app.game.table;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import game.model.Card;

import java.util.ArrayList;

public class CardGroupLayout extends DragAndDrop.Source {
    public final ArrayList<Card> cards;
    public final LevelScreen screen;
    public final DragAndDrop dragAndDrop;

    @Override
    public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
        DragAndDrop.Payload payload = new DragAndDrop.Payload();
        // Index 6 needs at least seven cards; LevelScreen registers this source only on
        // seventhCard, which it creates only for hands of seven or eight cards.
        TextureRegion region = new TextureRegion(screen.textureAtlas.findRegion(cards.get(6).cardImages));
        payload.setDragActor(new Image(region));
        // Offset measured from the seventh card's width, less the touch x.
        dragAndDrop.setDragActorPosition(-x + screen.seventhCard.getWidth(), -y);
        return payload;
    }

    public CardGroupLayout(LevelScreen screen, Actor actor, ArrayList<Card> cards, DragAndDrop dragAndDrop) {
        super(actor);
        this.screen = screen;
        this.cards = cards;
        this.dragAndDrop = dragAndDrop;
    }
}
