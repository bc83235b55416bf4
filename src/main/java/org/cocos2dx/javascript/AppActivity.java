/*
 * Game activity that registers the app with the WeChat SDK when created and lets Java code push
 * calls into the game's JavaScript. The static api and app fields are set in onCreate, so
 * callJsFunction and uploadToServer need an AppActivity to have been created first. Both build a
 * script and hand it to evalJs, which queues it for the JavaScript bridge on the engine's GL
 * thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static IWXAPI api;
    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the static methods, which are called without an activity, can reach
        // runOnGLThread.
        app = this;
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    private static void evalJs(final String script) {
        // The bridge is called on the GL thread, which is why each script goes through
        // runOnGLThread.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }

    // WeChat sign-in code for the game's JavaScript.
    public static void callJsFunction(String code) {
        // The code is placed between single quotes as given, so "code42" becomes
        // window.wxLoginCallback('code42').
        evalJs("window.wxLoginCallback('" + code + "')");
    }

    // A paid order: the game's JavaScript reports it to the game's server.
    public static void uploadToServer() {
        evalJs("window.uploadToServer()");
    }
}
