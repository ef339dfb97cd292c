/*
 * Opens the sp detail page, formatting its URL resource with the call's single parameter.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;

public class SpDetailJsApi extends PageJsApi {
    public SpDetailJsApi(Activity activity) {
        super(activity, "spDetail", 1, R.string.sp_detail_url);
    }
}
