/* Stand-in for Facebook Audience Network (com.facebook.ads): no ad service; nothing reaches a network. */
package com.facebook.ads;

/** Test devices mean nothing to the stand-in, which serves no real ads. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
