/*
 * Handles the register command, which takes no parameters. If the app model is loaded and the user
 * is anonymous, it starts the VIP register screen for a result under the request code the
 * controller reserved; otherwise it shows a notice that the user is already logged in.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.Notice;
import com.dormevio.zhiyue.android.view.activity.vip.VipRegisterActivity;

public class RegisterJsApi extends JsApi {
    /**
     * Zero parameters are expected after the command name.
     */
    static int PARA_COUNT = 0;

    Activity activity;
    int request_code_register;

    public RegisterJsApi(Activity activity, int request_code_register) {
        super("register", PARA_COUNT);
        this.activity = activity;
        this.request_code_register = request_code_register;
    }

    @Override
    public void doJsApi() {
        ZhiyueApplication app = ZhiyueApplication.getApplication();
        if (app.getZhiyueModel() != null && app.getZhiyueModel().isUserAnonymous()) {
            VipRegisterActivity.startForResult(activity, request_code_register);
        } else {
            Notice.notice(activity, "您已登录，不能进行注册操作");
        }
    }

    /**
     * Left empty, and the controller never routes the register request code here, so this class
     * does not act on the register screen's result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
