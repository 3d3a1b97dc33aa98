/*
 * Stand-in for Facebook Audience Network's AdError (see NativeAd).
 */
package com.facebook.ads;

public class AdError {
}
