/*
 * Handles copyClipboard: URL-decodes its single parameter, puts it on the system clipboard as
 * plain text and confirms with a toast.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;

import com.dormevio.zhiyue.android.utils.Notice;

public class CopyClipboardJsApi extends JsApi {
    static int PARA_COUNT = 1;

    Activity activity;

    public CopyClipboardJsApi(Activity activity) {
        super("copyClipboard", PARA_COUNT);
        this.activity = activity;
    }

    @Override
    public void doJsApi() {
        // The parameter comes from a split call string, so it arrives encoded; a%20b becomes "a
        // b".
        String text = Uri.decode(paras[0]);
        // The decoded text serves as both the clip label and its content.
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(text, text));
        Notice.notice(activity, "已复制到剪贴板");
    }
}
