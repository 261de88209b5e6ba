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
    public final DragAndDrop cardGroup;

    @Override
    public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
        DragAndDrop.Payload layout = new DragAndDrop.Payload();
        // Only attached to the seventh card, which exists only for hands of seven or eight cards,
        // so index 6 is always present here.
        TextureRegion cardDrawable = new TextureRegion(screen.textureAtlas.findRegion(cards.get(6).cardImages));
        layout.setDragActor(new Image(cardDrawable));
        // Offset measured from the seventh card's width, less the touch x.
        cardGroup.setDragActorPosition(-x + screen.seventhCard.getWidth(), -y);
        return layout;
    }

    public CardGroupLayout(LevelScreen screen, Actor actor, ArrayList<Card> cards, DragAndDrop cardGroup) {
        super(actor);
        this.screen = screen;
        this.cards = cards;
        this.cardGroup = cardGroup;
    }
}
