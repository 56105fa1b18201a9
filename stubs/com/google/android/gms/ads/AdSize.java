/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad service; nothing reaches a network. */
package com.google.android.gms.ads;

/** Width and height in dp. */
public class AdSize {
    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
    }
}
