package app.game.table;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

public class Player1CardDropListener extends DragAndDrop.Target {

    public final LevelScreen gameScreen;

    public Player1CardDropListener(LevelScreen screen, Actor actor) {
        super(actor);
        this.gameScreen = screen;
    }

    /** Every card dragged over the table is accepted, so that it can be dropped there. */
    @Override
    public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        return true;
    }

    /**
     * Forwards the source actor's name to sceneListener.dropPlayer1Card. The payload and the drop
     * position are not used.
     */
    @Override
    public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
        System.out.println("Player1CardView.drop card Name " + source.getActor().getName());
        gameScreen.sceneListener.dropPlayer1Card(source.getActor().getName());
    }

    @Override
    public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {

    }


}
