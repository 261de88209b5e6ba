package d.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * Stand-in type: Google mobile ads' com.google.android.gms.ads.AdView under its obfuscated name.
 * No network: it is a plain view sized by its AdSize. A load completes on the main thread,
 * paints the view as a grey strip marking the ad's place and calls the listener's d().
 */
public class f_2 extends View {
    /** Colour of the strip shown once an ad has loaded. */
    private static final int STRIP_COLOUR = 0xFF404040;

    private final Handler mainHandler;
    private e_2 adSize;
    private String adUnitId;
    private b_2 adListener;

    /** AdView(Context) */
    public f_2(Context context) {
        super(context);
        mainHandler = new Handler(context.getMainLooper());
        setContentDescription("ad");
    }

    /** setAdSize(AdSize) */
    public void setAdSize(e_2 size) {
        if (adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        adSize = size;
        requestLayout();
    }

    /** setAdUnitId(String) */
    public void setAdUnitId(String id) {
        if (adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        adUnitId = id;
    }

    /** setAdListener(AdListener) */
    public void setAdListener(b_2 listener) {
        adListener = listener;
    }

    /** loadAd(AdRequest) */
    public void a(d_2 request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException(
                    "The ad size and ad unit ID must be set before loadAd is called.");
        }
        mainHandler.post(this::onLoaded);
    }

    /** Shows the strip and reports the load to the listener set at that time. */
    private void onLoaded() {
        setBackgroundColor(STRIP_COLOUR);
        b_2 listener = adListener;
        if (listener != null) {
            listener.d();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = resolveSize(adSize.getWidthInPixels(getContext()), widthMeasureSpec);
        int height = resolveSize(adSize.getHeightInPixels(getContext()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
