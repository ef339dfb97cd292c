/*
 * Starts the same WeChat login flow for a result; since onCreate finishes without setResult, the
 * caller receives RESULT_CANCELED.
 */
package com.dormevio.zhiyue.android.view.activity.vip;

import android.app.Activity;
import android.content.Intent;

public class VipRegisterActivity extends VipLoginActivity {
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, VipRegisterActivity.class), requestCode);
    }
}
