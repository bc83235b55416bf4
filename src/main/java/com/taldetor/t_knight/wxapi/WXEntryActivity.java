/*
 * Receives callbacks from the WeChat OpenSDK after a login request. onCreate builds and registers
 * an IWXAPI with app_id, then hands the launching intent to it with this activity as the handler,
 * so the SDK dispatches to onReq or onResp. A successful response's code goes to
 * AppActivity.callJsFunction. Denied, cancelled and successful results all finish the activity;
 * other codes leave it open.
 */
package com.taldetor.t_knight.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;
    private static final String app_id = "YOUR_WECHAT_APP_ID"; // 填写自己的AppID

    /**
     * Must run before handleIntent in onCreate, because api stays null until this assigns it.
     */
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, app_id, true);

        //将应用的appId注册到微信
        api.registerApp(app_id);

        Log.d(TAG, "In wxEntryActivity api is " + api);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("WXEntryActivity", "enter the wxEntryActivity");
        regToWx();


        // Exceptions from handleIntent are only printed, so no callback runs and the activity
        // stays open.
        try {
            api.handleIntent(getIntent(), this);
            Log.i("WXEntryActivity", "Enter the handleIntent");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.d(TAG, "intent is " + intent);
        // Later intents go through AppActivity.api rather than this instance's api, and setIntent
        // makes getIntent return this intent from now on.
        setIntent(intent);
        AppActivity.api.handleIntent(intent, this);//必须调用此句话
    }


    @Override
    public void onReq(BaseReq baseReq) {
        Log.i(TAG, "onReqonReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "baseResp.errCode " + baseResp.errCode);

        // ERR_OK responses are read as SendAuth.Resp, whose code field is the authorization code
        // passed to the JavaScript side.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            AppActivity.callJsFunction(code);

            finish();
        }


        // Codes not listed here, such as ERR_COMM, are neither logged nor finished.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                Log.d(TAG, "onResp: 发送请求被拒绝");
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL: {
                Log.d(TAG, "onResp: 用户取消");
                finish();
                break;
            }
            case BaseResp.ErrCode.ERR_OK: {
                Log.d(TAG, "onResp: 成功");
                finish();
                break;
            }
        }
    }

}
