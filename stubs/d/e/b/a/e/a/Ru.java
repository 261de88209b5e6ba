package d.e.b.a.e.a;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in type: a Play-services-internal future, under its obfuscated name. It completes with the
 * given value once the given executor runs it, or fails if the executor refuses the task.
 */
public class Ru<T> extends CompletableFuture<T> {
    /** ctor (value, executor) */
    public Ru(T value, Executor executor) {
        try {
            executor.execute(() -> complete(value));
        } catch (RejectedExecutionException e) {
            completeExceptionally(e);
        }
    }
}
