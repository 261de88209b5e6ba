package d.e.b.a.b.d;

import android.util.Log;

import java.util.concurrent.CompletionStage;

/**
 * Stand-in type: a Play-services-internal logging helper, under its obfuscated name.
 */
public final class b_2 {
    private static final String TAG = "Ads";

    /** the error log (message and throwable) */
    public static void c(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** attaches a logger that logs the message and the failure if the future fails */
    public static void a(CompletionStage<?> future, String message) {
        future.whenComplete((value, failure) -> {
            if (failure != null) {
                c(message, failure);
            }
        });
    }
}
