/*
 * Opens the product detail page, formatting its URL resource with the call's single parameter.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;

public class ProductDetailJsApi extends PageJsApi {
    public ProductDetailJsApi(Activity activity) {
        super(activity, "productDetail", 1, R.string.product_detail_url);
    }
}
