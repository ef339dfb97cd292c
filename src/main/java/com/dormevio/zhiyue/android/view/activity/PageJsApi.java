/*
 * Opens WebViewActivity at a URL resource formatted with the call's parameters, using requestCode,
 * which stays -1 unless a subclass sets it.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

public class PageJsApi extends JsApi {
    Activity activity;
    int urlId;
    int requestCode = -1;

    public PageJsApi(Activity activity, String name, int paraCount, int urlId) {
        super(name, paraCount);
        this.activity = activity;
        this.urlId = urlId;
    }

    @Override
    public void doJsApi() {
        // The cast passes paras as the format argument array, so each parameter becomes one format
        // argument.
        WebViewActivity.start(activity, activity.getString(urlId, (Object[]) paras), requestCode);
    }
}
