/*
 * Opens the my-account page; with no parameters the URL resource is formatted with no arguments.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;

public class MyAccountJsApi extends PageJsApi {
    public MyAccountJsApi(Activity activity) {
        super(activity, "myAccount", 0, R.string.my_account_url);
    }
}
