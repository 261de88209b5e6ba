package app.game.table;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import game.model.Card;
import java.util.ArrayList;

/**
 * Drag source for the card at index 4 of cardViews.
 */
public class CardSlot4Source extends d.b.a.g.a.c.d_2.b_2 {

    public final LevelScreen gameScreen;
    public final ArrayList cardViews;
    public final d.b.a.g.a.c.d_2 cardGroup;

    public CardSlot4Source(LevelScreen screen, Actor actor, ArrayList cards, d.b.a.g.a.c.d_2 dragAndDrop) {
        super(actor);
        this.gameScreen = screen;
        this.cardViews = cards;
        this.cardGroup = dragAndDrop;
    }


    @Override
    public d.b.a.g.a.c.d_2.a_2 b(d.b.a.g.a.f event, float x, float y, int pointer) {
        d.b.a.g.a.c.d_2.a_2 payload = new d.b.a.g.a.c.d_2.a_2();
        TextureRegion region = new TextureRegion(this.gameScreen.textureAtlas.findRegion(((Card) this.cardViews.get(4)).cardImages));
        payload.a = new Image(region);
        this.cardGroup.j = -x + this.gameScreen.fifthCard.getWidth();
        this.cardGroup.k = -y;
        return payload;
    }

}
