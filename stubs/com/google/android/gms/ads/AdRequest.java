package com.google.android.gms.ads;

/**
 * Stand-in for Google mobile ads' AdRequest. The builder takes no targeting, so a request carries
 * nothing.
 */
public final class AdRequest {
    private AdRequest() {
    }

    /** Stand-in for AdRequest.Builder. */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
