/*
 * Acts as the activity the WeChat SDK opens to deliver requests and results back to the app.
 * onCreate builds the API with the application's WeChat key and hands the launching intent to
 * handleIntent, which calls back onReq or onResp on this activity. onReq opens the article named
 * in a shown message. onResp stores the returned code as the WeChat token, updates the share
 * manager's record for the shared article, shows a notice for share results and reports failed
 * logins. The `api` field is set once in onCreate and kept for the activity's life.
 */
package com.dormevio.zhiyue.android.app1363584.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app1363584.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.meta.user.Vender;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.DataStatistics.TraceActionCommiterBuilder;
import com.dormevio.zhiyue.android.utils.Log;
import com.dormevio.zhiyue.android.utils.Notice;
import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;
import com.dormevio.zhiyue.android.utils.StatisticalUtil;
import com.dormevio.zhiyue.android.utils.StringUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate");

        // The splash layout fills the screen only while the intent is handled; onResp always calls
        // finish(), and onReq does so for the show-message case.
        setContentView(R.layout.splash);

        // 注册微信登录分享
        String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
        // The same key both creates and registers the API, and registration runs before
        // handleIntent so the callbacks that follow use a registered instance.
        api = WXAPIFactory.createWXAPI(this, wxKey, true);
        api.registerApp(wxKey);

        // handleIntent parses the launching intent and dispatches synchronously to onReq or onResp
        // on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onReq");

        switch (req.getType()) {
            // 微信中展示消息
            case 4:
                WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) req).message;
                WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
                String articleId = obj.extInfo;

                new ArticleJumper(this).gotoArticleAction(articleId, false, 1);
                // Only this request type closes the activity; any other request type leaves it
                // open.
                finish();

                break;

            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp");

        Bundle bundle = new Bundle();
        ShareSNSManager manager = ((ZhiyueApplication) getApplication()).getZhiyueModel().getShareSNSManager();

        // Only share responses carry a transaction, which is used as the article id the share
        // manager tracks; other responses leave it null, so the manager steps below are skipped
        // for them.
        String articleId = null;
        if (resp instanceof SendMessageToWX.Resp) {
            articleId = ((SendMessageToWX.Resp) resp).transaction;
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                // On success the response is written to a bundle and read back as an auth
                // response, and its code is stored as the user's WeChat token whichever response
                // type arrived.
                resp.toBundle(bundle);

                SendAuth.Resp sp = new SendAuth.Resp(bundle);
                String token = sp.code;
                ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication()).getZhiyueModel();
                zhiyueModel.getUserManager().setWeiXinToken(token);

                if (StringUtils.isNotBlank(articleId) && manager.existItem(articleId)) {
                    // The tracked item is reset and then updated with the same result code, only
                    // when the transaction is non-blank and the manager already holds that item.
                    manager.resetItem(articleId, BaseResp.ErrCode.ERR_OK);
                    manager.updateItem(articleId, BaseResp.ErrCode.ERR_OK);
                }

                if (resp instanceof SendMessageToWX.Resp) {
                    Notice.notice(this, "分享成功");
                }
                break;

            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (StringUtils.isNotBlank(articleId) && manager.existItem(articleId)) {
                    manager.resetItem(articleId, BaseResp.ErrCode.ERR_USER_CANCEL);
                    manager.updateItem(articleId, BaseResp.ErrCode.ERR_USER_CANCEL);
                }

                if (resp instanceof SendMessageToWX.Resp) {
                    Notice.notice(this, "您取消了分享");
                }
                break;

            // For code -3 only a failure notice is shown, and only for share responses; manager
            // items are not touched.
            case -3:
                if (resp instanceof SendMessageToWX.Resp) {
                    Notice.notice(this, "分享失败");
                }
                break;

            default:
                break;
        }

        // Login results other than success are sent to statistics with the error code as text,
        // e.g. code -3 is sent as "-3".
        if (resp instanceof SendAuth.Resp && resp.errCode != BaseResp.ErrCode.ERR_OK) {
            StatisticalUtil.traceActionCommit(TraceActionCommiterBuilder.buildRegActionStamp(TraceActionCommiterBuilder.RegActionType.AUTHRES, Vender.WEIXIN_TAG, "" + resp.errCode));
        }

        finish();
    }

}
