/*
 * Opens the order detail page, formatting its URL resource with the call's single parameter.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;

public class OrderDetailJsApi extends PageJsApi {
    public OrderDetailJsApi(Activity activity) {
        super(activity, "orderDetail", 1, R.string.order_detail_url);
    }
}
