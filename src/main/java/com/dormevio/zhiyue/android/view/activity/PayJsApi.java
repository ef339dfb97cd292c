/*
 * Opens the payment page for the call's single parameter with a caller-given request code, then
 * passes the activity result it receives to the page's payCallback.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dormevio.zhiyue.android.app1363584.R;

public class PayJsApi extends PageJsApi {
    WebView webView;

    public PayJsApi(Activity activity, WebView webView, int request_code_pay) {
        super(activity, "pay", 1, R.string.pay_url);
        this.webView = webView;
        this.requestCode = request_code_pay;
    }

    // 支付页返回RESULT_OK才算支付成功
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK loads javascript:payCallback(true); any other result code, cancel included,
        // gives false.
        webView.loadUrl("javascript:payCallback(" + (resultCode == Activity.RESULT_OK) + ")");
    }
}
