package app.game.table;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Player1CardDropListener extends d.b.a.g.a.c.d_2.c_2 {

    public final LevelScreen gameScreen;

    public Player1CardDropListener(LevelScreen screen, Actor actor) {
        super(actor);
        this.gameScreen = screen;
    }

    /**
     * Forwards the source actor's name to sceneListener.dropPlayer1Card. The payload and the drop
     * position are not used.
     */
    @Override
    public void a(d.b.a.g.a.c.d_2.b_2 source, d.b.a.g.a.c.d_2.a_2 payload, float x, float y, int pointer) {
        System.out.println("Player1CardView.drop card Name " + source.a.getName());
        gameScreen.sceneListener.dropPlayer1Card(source.a.getName());
    }

    @Override
    public void a(d.b.a.g.a.c.d_2.b_2 source, d.b.a.g.a.c.d_2.a_2 payload) {

    }


}
