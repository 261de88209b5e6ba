package app.game.table;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import game.model.Card;

import java.util.ArrayList;

public class CardGroupLayout extends d.b.a.g.a.c.d_2.b_2 {
    public final ArrayList<Card> cards;
    public final LevelScreen screen;
    public final d.b.a.g.a.c.d_2 cardGroup;

    @Override
    public d.b.a.g.a.c.d_2.a_2 b(d.b.a.g.a.f event, float x, float y, int pointer) {
        d.b.a.g.a.c.d_2.a_2 layout = new d.b.a.g.a.c.d_2.a_2();
        // Only attached to the seventh card, which exists only for hands of seven or eight cards,
        // so index 6 is always present here.
        TextureRegion cardDrawable = new TextureRegion(screen.textureAtlas.findRegion(cards.get(6).cardImages));
        layout.a = new Image(cardDrawable);
        // Offset measured from the seventh card's l value, less the touch x.
        cardGroup.j = -x + screen.seventhCard.getWidth();
        cardGroup.k = -y;
        return layout;
    }

    public CardGroupLayout(LevelScreen screen, Actor actor, ArrayList<Card> cards, d.b.a.g.a.c.d_2 cardGroup) {
        super(actor);
        this.screen = screen;
        this.cards = cards;
        this.cardGroup = cardGroup;
    }
}
