/*
 * Shows no screen of its own: on creation it sends a WeChat authorization request with the app's
 * WeChat key and then finishes at once.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class VipLoginActivity extends Activity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VipLoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the WeChat OAuth scope that asks for the user's profile information.
        req.scope = "snsapi_userinfo";
        WXAPIFactory.createWXAPI(this, ((ZhiyueApplication) getApplication()).getBaseWxKey(), true).sendReq(req);
        // Finishing right after sending means the activity sets no result of its own.
        finish();
    }
}
