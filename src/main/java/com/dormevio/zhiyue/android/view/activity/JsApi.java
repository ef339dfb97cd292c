/*
 * Base for named calls: checkAndInitJsApi accepts a split array whose first entry is the name,
 * stores the rest as paras, and only then may doJsApi run, since subclasses index paras.
 * onActivityResult and onDestroy do nothing by default.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.content.Intent;

import java.util.Arrays;

public abstract class JsApi {
    final String name;
    final int paraCount;

    // 当前调用的参数，未调用时为null
    protected String[] paras;

    public JsApi(String name, int paraCount) {
        this.name = name;
        this.paraCount = paraCount;
    }

    public boolean checkAndInitJsApi(String[] urlSplit) {
        // For name pay with paraCount 1, ["pay", "42"] passes and sets paras to ["42"]; ["pay"]
        // fails and leaves paras as before.
        if (urlSplit == null || urlSplit.length != paraCount + 1 || !name.equals(urlSplit[0])) {
            return false;
        }
        paras = Arrays.copyOfRange(urlSplit, 1, urlSplit.length);
        return true;
    }

    public boolean isInited() {
        return paras != null;
    }

    public abstract void doJsApi();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }
}
