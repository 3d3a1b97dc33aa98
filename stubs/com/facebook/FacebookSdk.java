/*
 * Stand-in for the Facebook SDK's entry point: nothing to set up, nothing is sent.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}
