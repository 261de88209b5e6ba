package c.a;

import aurelienribon.tweenengine.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in type: the Universal Tween Engine's aurelienribon.tweenengine.Timeline under its
 * obfuscated name. It wraps one real Timeline and remembers the tween stand-ins pushed into it,
 * so their easing fields reach the real tweens when the timeline starts.
 */
public final class e_2 extends a_2<e_2> {
    /** The real timeline. */
    private final Timeline timeline;

    /** The tween stand-ins pushed so far, in push order. */
    private final List<h> pushed = new ArrayList<>();

    private e_2(Timeline timeline) {
        super(timeline);
        this.timeline = timeline;
    }

    /** createSequence() */
    public static e_2 j() {
        return new e_2(Timeline.createSequence());
    }

    /** push(Tween) */
    public e_2 a(h tween) {
        tween.applyFields();
        timeline.push(tween.tween);
        pushed.add(tween);
        return this;
    }

    /** pushPause(float) */
    public e_2 b(float time) {
        timeline.pushPause(time);
        return this;
    }

    /** beginParallel() */
    public e_2 i() {
        timeline.beginParallel();
        return this;
    }

    /** end() */
    public e_2 k() {
        timeline.end();
        return this;
    }

    @Override
    void applyFields() {
        for (h tween : pushed) {
            tween.applyFields();
        }
    }
}
