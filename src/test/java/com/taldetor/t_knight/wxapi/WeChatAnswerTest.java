/*
 * Robolectric tests that send sign-in and payment answers into the app the way WeChat would, then
 * check which entry activity opens, which script reaches the JavaScript bridge, and that the
 * activity finishes. startGame creates an AppActivity first so that its static fields are set.
 * answer sends the reply through MMessageActV2 and returns the intent Robolectric recorded. open
 * starts the target activity with that intent, and js reads back what the bridge stub logged.
 */
package com.taldetor.t_knight.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

// Plays WeChat's part: each answer is sent the way WeChat sends it, through the SDK's MMessageActV2.
@RunWith(RobolectricTestRunner.class)
public class WeChatAnswerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startGame() {
        // Gives AppActivity's static app and api their values; evalJs needs app to reach
        // runOnGLThread.
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private Intent answer(BaseResp resp, String targetClassName) {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, and the token added next marks the
        // bundle as a message answer.
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // A null class name leaves the choice of target to the SDK, and the sign-in test shows it
        // resolves to WXEntryActivity. Payment answers name WXPayEntryActivity explicitly.
        args.targetClassName = targetClassName;
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = bundle;
        // send must report success; the test then takes the intent from Robolectric's record
        // instead of having it run.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records started activities without launching them, so this intent is only
        // delivered later, by open or by newIntent.
        return shadowOf(app).getNextStartedActivity();
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    private static PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    // The scripts that reached the engine's JavaScript bridge.
    private static String js() {
        // The bridge stub logs each script under this tag. An empty result means no script was
        // evaluated, and several scripts are joined by newlines.
        return ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").stream()
                .map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so it has handled the answer
        // intent before the assertions run.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void signInCodeReachesJsAndCloses() {
        Intent intent = answer(auth(BaseResp.ErrCode.ERR_OK, "code42"), null);
        // Confirms where the SDK routed a sign-in answer that named no class.
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        WXEntryActivity activity = open(WXEntryActivity.class, intent);
        assertEquals("window.wxLoginCallback('code42')", js());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledSignInClosesWithoutJs() {
        // A cancelled sign-in carries ERR_USER_CANCEL and no code. It still closes the activity
        // but must send no script.
        WXEntryActivity activity = open(WXEntryActivity.class,
                answer(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null), null));
        assertTrue(activity.isFinishing());
        assertEquals("", js());
    }

    @Test
    public void laterSignInAnswerGoesThroughOnNewIntent() {
        // The activity is started with no answer, so the answer below arrives through onNewIntent,
        // as it would when the entry activity is already open.
        ActivityController<WXEntryActivity> controller =
                Robolectric.buildActivity(WXEntryActivity.class).setup();
        controller.newIntent(answer(auth(BaseResp.ErrCode.ERR_OK, "later"), null));
        assertEquals("window.wxLoginCallback('later')", js());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void paidOrderReachesJsAndCloses() {
        // Payment answers are addressed to WXPayEntryActivity by name.
        WXPayEntryActivity activity = open(WXPayEntryActivity.class,
                answer(pay(BaseResp.ErrCode.ERR_OK), WXPayEntryActivity.class.getName()));
        assertEquals("window.uploadToServer()", js());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledPayClosesWithoutJs() {
        // A cancelled payment still closes the activity but must not trigger the server upload
        // script.
        WXPayEntryActivity activity = open(WXPayEntryActivity.class,
                answer(pay(BaseResp.ErrCode.ERR_USER_CANCEL), WXPayEntryActivity.class.getName()));
        assertTrue(activity.isFinishing());
        assertEquals("", js());
    }
}
