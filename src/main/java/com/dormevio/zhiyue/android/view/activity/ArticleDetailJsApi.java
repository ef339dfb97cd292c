/*
 * Handles the one-parameter articleDetail call by passing its article id to ArticleJumper, which
 * opens the article page.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;

import com.dormevio.zhiyue.android.utils.ArticleJumper;

public class ArticleDetailJsApi extends JsApi {
    static int PARA_COUNT = 1;

    Activity activity;

    public ArticleDetailJsApi(Activity activity) {
        super("articleDetail", PARA_COUNT);
        this.activity = activity;
    }

    @Override
    public void doJsApi() {
        new ArticleJumper(activity).gotoArticleAction(paras[0], false, 0);
    }
}
