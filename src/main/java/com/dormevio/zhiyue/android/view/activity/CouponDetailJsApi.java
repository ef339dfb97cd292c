/*
 * Opens the coupon detail page, formatting its URL resource with the call's single parameter.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;

public class CouponDetailJsApi extends PageJsApi {
    public CouponDetailJsApi(Activity activity) {
        super(activity, "couponDetail", 1, R.string.coupon_detail_url);
    }
}
