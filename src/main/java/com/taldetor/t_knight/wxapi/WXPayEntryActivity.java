/*
 * Receives WeChat pay results. onCreate and onNewIntent pass each intent to an IWXAPI built from
 * APP_ID, and the SDK calls onResp with this activity as the handler. Only COMMAND_PAY_BY_WX
 * responses are acted on. A successful payment calls AppActivity.uploadToServer and finishes,
 * while cancel or general failure finish without it. Other types and codes leave the activity
 * open.
 */
package com.taldetor.t_knight.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.AppActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onNewIntent reuses this field, so it must be set here before any later intent arrives.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.e(TAG, "onResp");

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.e(TAG, "baseResp.errCode:=========>" + resp.errCode);

            // Each log message carries the numeric errCode of its case (-2, 0, -1). Any other code
            // falls to default and keeps the activity open.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.e("取消支付", "-2");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.e("支付成功", "0");

                    // Called with no arguments, so nothing from resp, such as the error string, is
                    // passed along.
                    AppActivity.uploadToServer();

                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Log.e("支付失败", "-1");
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
