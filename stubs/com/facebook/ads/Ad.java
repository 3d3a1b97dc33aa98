/*
 * Stand-in for Facebook Audience Network's Ad type (see NativeAd).
 */
package com.facebook.ads;

public interface Ad {
}
