package d.b.a.g.a;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.scenes.scene2d.InputEvent under its obfuscated name. It
 * extends the real InputEvent. The real stage fires real events, so the listener stand-ins hand the
 * game a copy of each one and carry the handled/stopped/cancelled state back afterwards.
 */
public class f extends InputEvent {
    /** The event itself if it already is a stand-in, else a stand-in copy of it. */
    public static f copyOf(InputEvent event) {
        if (event instanceof f) {
            return (f) event;
        }
        f copy = new f();
        copy.setStage(event.getStage());
        copy.setTarget(event.getTarget());
        copy.setListenerActor(event.getListenerActor());
        copy.setBubbles(event.getBubbles());
        copy.setCapture(event.isCapture());
        copy.setType(event.getType());
        copy.setStageX(event.getStageX());
        copy.setStageY(event.getStageY());
        copy.setPointer(event.getPointer());
        copy.setButton(event.getButton());
        copy.setKeyCode(event.getKeyCode());
        copy.setCharacter(event.getCharacter());
        copy.setScrollAmountX(event.getScrollAmountX());
        copy.setScrollAmountY(event.getScrollAmountY());
        copy.setRelatedActor(event.getRelatedActor());
        copy.setTouchFocus(event.getTouchFocus());
        return copy;
    }

    /** Passes on to the original event what the game did with this copy. */
    public void copyStateTo(InputEvent event) {
        if (event == this) {
            return;
        }
        if (isCancelled()) {
            event.cancel();
            return;
        }
        if (isStopped()) {
            event.stop();
        }
        if (isHandled()) {
            event.handle();
        }
    }
}
