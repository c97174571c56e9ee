/*
 * Receives WeChat OpenSDK callbacks. onCreate hands the launching intent to the shared API object
 * in AppActivity, which calls back onReq or onResp on this activity. A successful response while
 * AppActivity.ReqState is 0 counts as a login, and its code goes to AppActivity.listener_weiXin;
 * every other outcome is only logged. onResp then resets ReqState and closes the activity.
 */
package com.zenvezo.jjmx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // onResp closes the activity; if handling the intent fails, it is closed here.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(AppConfig.TAG,"onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(AppConfig.TAG,"微信回调"+resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                // ReqState 0 marks a pending login, so the cast to SendAuth.Resp happens only
                // then; a response of another type would fail the cast.
                if(AppActivity.ReqState==0){
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    String code = sendResp.code;
                    //登录
                    AppActivity.listener_weiXin(code);

                }
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(AppConfig.TAG,"发送取消");
                switch (AppActivity.ReqState) {
                    default:
                        Log.e(AppConfig.TAG,"请求被拒绝");
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                switch (AppActivity.ReqState) {
                    default:
                        Log.e(AppConfig.TAG,"请求被拒绝");
                }
                break;
            default:
                Log.e(AppConfig.TAG,"发送返回");
        }
        // This reset runs after every response code, so a later callback is not taken for a login.
        AppActivity.ReqState = -1;
        finish();
    }
}
