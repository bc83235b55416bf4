/*
 * Writes info lines to the Android log under the tag "beacon", building the message with
 * String.format.
 */
package com.tencent.beacongdt.core.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "beacon";

    public static void info(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }
}
