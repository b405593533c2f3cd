package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request; it carries nothing here. */
public final class AdRequest {

    /** The error code a load reports when no ad is delivered. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
