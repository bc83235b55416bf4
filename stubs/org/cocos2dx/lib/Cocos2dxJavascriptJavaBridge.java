// Stand-in for the Cocos2d-x engine's JavaScript bridge: logs the script and runs no JavaScript.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static int evalString(String script) {
        // Unlike the engine, which runs the script, this only logs it under TAG;
        // WeChatAnswerTest's js() reads these logs.
        Log.i(TAG, script);
        return 0;
    }
}
