/*
 * Opens an article by formatting the article detail URL resource with its id and starting
 * WebViewActivity at that URL with request code -1.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;

import com.dormevio.zhiyue.android.app1363584.R;
import com.dormevio.zhiyue.android.view.activity.WebViewActivity;

public class ArticleJumper {
    private final Activity activity;

    public ArticleJumper(Activity activity) {
        this.activity = activity;
    }

    public void gotoArticleAction(String articleId, boolean gotoComment, int from) {
        WebViewActivity.start(activity, activity.getString(R.string.article_detail_url, articleId), -1);
    }
}
