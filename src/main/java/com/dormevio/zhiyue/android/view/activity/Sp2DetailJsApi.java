/*
 * Opens the sp2 detail page, formatting its URL resource with the call's single parameter.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;

public class Sp2DetailJsApi extends PageJsApi {
    public Sp2DetailJsApi(Activity activity) {
        super(activity, "sp2Detail", 1, R.string.sp2_detail_url);
    }
}
