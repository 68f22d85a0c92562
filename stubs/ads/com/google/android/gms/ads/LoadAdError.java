// Stand-in for Google Mobile Ads, which can't be had here: every load fails with no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
