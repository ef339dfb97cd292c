/*
 * Keeps the running Application in a static field set during onCreate, creates the one ZhiyueModel
 * the app shares, and reads the app id and WeChat key from string resources.
 */
package com.dormevio.zhiyue.android;

import android.app.Application;

import com.dormevio.zhiyue.android.app1363584.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;

public class ZhiyueApplication extends Application {
    private static ZhiyueApplication application;

    private ZhiyueModel zhiyueModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // getApplication returns null until this line runs, so static callers such as ShareJsApi
        // depend on it.
        application = this;
        zhiyueModel = new ZhiyueModel();
    }

    public static ZhiyueApplication getApplication() {
        return application;
    }

    public ZhiyueModel getZhiyueModel() {
        return zhiyueModel;
    }

    public String getAppId() {
        return getString(R.string.app_id);
    }

    public String getBaseWxKey() {
        return getString(R.string.wx_key);
    }
}
