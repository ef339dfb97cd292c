/*
 * Handles the login command, which takes no parameters. If the app model exists and the user is
 * anonymous it opens the VIP login screen; otherwise it shows a notice that the user is already
 * logged in.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.Notice;
import com.dormevio.zhiyue.android.view.activity.vip.VipLoginActivity;

public class LoginJsApi extends JsApi {
    static int PARA_COUNT = 0;

    Activity activity;

    public LoginJsApi(Activity activity) {
        super("login", PARA_COUNT);
        this.activity = activity;
    }

    @Override
    public void doJsApi() {
        ZhiyueApplication app = ZhiyueApplication.getApplication();
        // A null model falls through to the notice branch, the same as a logged-in user.
        if (app.getZhiyueModel() != null && app.getZhiyueModel().isUserAnonymous()) {
            VipLoginActivity.start(activity);
        } else {
            Notice.notice(activity, "您已登录，不能进行登录操作");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
