/*
 * Handles share: builds a WeChat app-extension message that carries the article id as its ext info
 * and as the request transaction, marks the id as pending in the model's ShareSNSManager, and
 * sends the request through a WeChat API created with the app's WeChat key.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.view.LayoutInflater;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.transform.ArticleContentTransform;
import com.dormevio.zhiyue.android.utils.bitmap.ZhiyueScopedImageFetcher;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareJsApi extends JsApi {
    static int PARA_COUNT = 1;

    Activity activity;
    ZhiyueModel zhiyueModel;

    public ShareJsApi(Activity activity, ZhiyueScopedImageFetcher imageFetcher, ZhiyueModel zhiyueModel, ArticleContentTransform articleContentTransform, LayoutInflater layoutInflater, int request_code_sina_bind, int request_code_qq_weibo_bind, int request_code_renren_bind) {
        super("share", PARA_COUNT);
        this.activity = activity;
        this.zhiyueModel = zhiyueModel;
    }

    @Override
    public void doJsApi() {
        String articleId = paras[0];
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = new WXAppExtendObject();
        message.mediaObject.extInfo = articleId;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Setting the transaction to the article id lets a later WeChat response be matched to
        // this pending share.
        req.transaction = articleId;
        req.message = message;

        // The id is marked before sending, so it is already pending when a response arrives.
        zhiyueModel.getShareSNSManager().addItem(articleId);
        // Read through the static application instance, so it needs ZhiyueApplication.onCreate to
        // have run.
        String wxKey = ZhiyueApplication.getApplication().getBaseWxKey();
        WXAPIFactory.createWXAPI(activity, wxKey, true).sendReq(req);
    }
}
