/* Stand-in for Facebook Audience Network (com.facebook.ads): no ad service; nothing reaches a network. */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
