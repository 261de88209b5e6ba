package d.b.a.h;

import com.badlogic.gdx.utils.Timer;

/**
 * Stand-in type: libGDX's com.badlogic.gdx.utils.Timer under its obfuscated name. It wraps a real
 * Timer: a new F gets a timer of its own, while the static schedule and b() go to the real
 * Timer.instance(), the same timer the game's real-named Timer.schedule calls use. Every method
 * takes real Timer.Tasks, of which the stand-in Task F.a_2 is one.
 */
public class F {
    private final Timer timer;

    /** Timer() */
    public F() {
        this(new Timer());
    }

    private F(Timer timer) {
        this.timer = timer;
    }

    /** instance() */
    public static F b() {
        return new F(Timer.instance());
    }

    /** schedule(Task, float) */
    public static <T extends Timer.Task> T a(T task, float delaySeconds) {
        Timer.schedule(task, delaySeconds);
        return task;
    }

    /** clear() */
    public void a() {
        timer.clear();
    }

    /** scheduleTask(Task, float) */
    public <T extends Timer.Task> T b(T task, float delaySeconds) {
        timer.scheduleTask(task, delaySeconds);
        return task;
    }

    /** scheduleTask(Task, float, float, int) */
    public <T extends Timer.Task> T a(T task, float delaySeconds, float intervalSeconds, int repeatCount) {
        timer.scheduleTask(task, delaySeconds, intervalSeconds, repeatCount);
        return task;
    }

    /**
     * Stand-in type: libGDX's Timer.Task under its obfuscated name. It extends the real Task, so
     * the game's tasks go to real Timers directly; subclasses supply run().
     */
    public abstract static class a_2 extends Timer.Task {
        /** cancel() */
        public void a() {
            cancel();
        }

        /** isScheduled() */
        public boolean b() {
            return isScheduled();
        }
    }
}
