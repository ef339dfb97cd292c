package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app1363584.R;
import com.dormevio.zhiyue.android.model.transform.ArticleContentTransform;
import com.dormevio.zhiyue.android.utils.bitmap.ZhiyueScopedImageFetcher;
import com.dormevio.zhiyue.android.view.badge.BadgeBroadcastReceiver;
import com.dormevio.zhiyue.android.view.badge.BadgeView;

public class WebViewActivity extends Activity {
    JsApiController jsApiController;
    BadgeBroadcastReceiver badgeBroadcastReceiver;

    /**
     * Opens url for a result; a null url makes onCreate load the home_url resource instead.
     */
    public static void start(Activity activity, String url, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WebViewActivity.class).putExtra("url", url), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        jsApiController = new JsApiController(this, webView, new ZhiyueScopedImageFetcher(), ((ZhiyueApplication) getApplication()).getZhiyueModel(), new ArticleContentTransform(), getLayoutInflater(), 100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean jsApi = url.startsWith("jsapi://");
                // The call runs only while the current page starts with home_url, and
                // String.valueOf turns a null current URL into "null", which fails that check.
                // Every jsapi link still returns true, so the WebView never tries to load one.
                if (jsApi && String.valueOf(view.getUrl()).startsWith(getString(R.string.home_url))) {
                    jsApiController.runJsApiUrl(url.substring("jsapi://".length()));
                }
                return jsApi;
            }
        });

        badgeBroadcastReceiver = new BadgeBroadcastReceiver(this);
        badgeBroadcastReceiver.registerBadge((BadgeView) findViewById(R.id.badge));

        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url != null ? url : getString(R.string.home_url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        jsApiController.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        jsApiController.onDestroy();
        badgeBroadcastReceiver.unregister();
        super.onDestroy();
    }
}
