/*
 * Empty class; WebViewActivity builds one for its JsApiController.
 */
package com.dormevio.zhiyue.android.model.transform;

public class ArticleContentTransform {
}
