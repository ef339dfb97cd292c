/*
 * Handles the parameterless getGisInfo call: reads the last known GPS position and passes latitude
 * and longitude to the page's getGisInfoCallback, or shows a toast when no position is cached.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import com.dormevio.zhiyue.android.utils.Notice;

public class GetGisInfoJsApi extends JsApi {
    static int PARA_COUNT = 0;

    Activity activity;
    WebView webView;

    public GetGisInfoJsApi(Activity activity, WebView webView) {
        super("getGisInfo", PARA_COUNT);
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void doJsApi() {
        // Only a cached position is used and no new fix is requested, so this is null until GPS
        // has produced one.
        Location location = activity.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            Notice.notice(activity, "无法获取位置信息");
            return;
        }
        // Example: latitude 31.2 and longitude 121.5 load
        // javascript:getGisInfoCallback(31.2,121.5).
        webView.loadUrl("javascript:getGisInfoCallback(" + location.getLatitude() + "," + location.getLongitude() + ")");
    }
}
