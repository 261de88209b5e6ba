package d.b.a.g.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.Stage under its obfuscated name. It
 * extends the real Stage. b is its viewport (the game sets b.a to change the camera), e its
 * root group, and d_4 says whether disposing the stage disposes its batch; the real Stage is always
 * built without owning its batch, so d_4 alone decides.
 */
public class h extends Stage {
    /** viewport */
    public d.b.a.h.b.b_2 b;

    /** ownsBatch */
    public boolean d_4;

    /** root */
    public Group e;

    /** Stage(): a stretching viewport the size of the screen and a batch of its own. */
    public h() {
        this(new d.b.a.h.b.b_2(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), new SpriteBatch(), true);
    }

    /** Stage(Viewport): a batch of its own. */
    public h(d.b.a.h.b.b_2 viewport) {
        this(viewport, new SpriteBatch(), true);
    }

    /** Stage(Viewport, Batch): the batch is the caller's. */
    public h(d.b.a.h.b.b_2 viewport, com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
        this(viewport, batch, false);
    }

    private h(d.b.a.h.b.b_2 viewport, Batch batch, boolean ownsBatch) {
        super(viewport, batch);
        this.b = viewport;
        this.d_4 = ownsBatch;
        this.e = new Group();
        setRoot(this.e);
    }

    /** dispose() */
    public void a() {
        dispose();
    }

    /** addActor(Actor) */
    public void a(Actor actor) {
        addActor(actor);
    }

    /** act(float) */
    public void a(float delta) {
        act(delta);
    }

    /** draw() */
    public void g() {
        draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (d_4) {
            getBatch().dispose();
        }
    }
}
