/*
 * Handles the picSelect JS call. It asks the user to take a photo or pick one from the gallery,
 * and starts the matching activity under the request code it was given. When the result arrives,
 * it passes the image URI back to the page through picSelectCallback. The camera path keeps its
 * target URI in the picture field, so onActivityResult must run on the same instance that showed
 * the dialog.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

public class PicSelectJsApi extends JsApi {
    static int PARA_COUNT = 0;

    Activity activity;
    WebView webView;
    int request_take_picture;
    int request_peek_picture;
    Uri picture;

    public PicSelectJsApi(Activity activity, WebView webView, int request_take_picture, int request_peek_picture) {
        super("picSelect", PARA_COUNT);
        this.activity = activity;
        this.webView = webView;
        this.request_take_picture = request_take_picture;
        this.request_peek_picture = request_peek_picture;
    }

    @Override
    public void doJsApi() {
        new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
            if (which == 0) {
                // Inserts an empty MediaStore row first so the camera has a place to write. For
                // camera results, this URI is reported, not the result intent's data.
                picture = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, picture), request_take_picture);
            } else {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), request_peek_picture);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        webView.loadUrl("javascript:picSelectCallback('" + (requestCode == request_take_picture ? picture : data.getData()) + "')");
    }
}
