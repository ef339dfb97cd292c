/*
 * Empty class; WebViewActivity passes a new one to JsApiController.
 */
package com.dormevio.zhiyue.android.utils.bitmap;

public class ZhiyueScopedImageFetcher {
}
