/*
 * Routes URL commands coming from a WebView to a fixed list of JsApi handlers, and forwards
 * activity results to the handlers that start other screens. The constructor reserves seven
 * consecutive request codes from the caller's starting value and gives them to the share,
 * register, pay and picture handlers. runJsApiUrl splits the URL on slashes and runs the first
 * handler, in list order, that accepts the pieces. onActivityResult picks a handler by matching
 * the request code against the reserved values, and onDestroy is passed on to every handler in the
 * list.
 */
package com.dormevio.zhiyue.android.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.model.transform.ArticleContentTransform;
import com.dormevio.zhiyue.android.utils.StringUtils;
import com.dormevio.zhiyue.android.utils.bitmap.ZhiyueScopedImageFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理JsApi的控制类。
 * <p/>
 * <p/>
 * 添加 JsApi处理类请添加到jsApiList中
 *
 */
public class JsApiController {

    /**
     * Checked in insertion order by runJsApiUrl, and only the first handler that accepts a URL
     * runs, so the order of the add calls decides which handler wins when two would match.
     */
    private List<JsApi> jsApiList;

    /**
     * 系统ActivityReuslt申请码已请求码为基础，调用处预留（包括 请求码本身） 的请求码给与JsApiContoller使用
     */
    private int request_code_sina_bind;
    private int request_code_qq_weibo_bind;
    private int request_code_renren_bind;
    private int request_code_pay;
    private int request_take_picture;
    private int request_peek_picture;
    private int request_register;

    private final PicSelectJsApi picSelectJsApi;
    ShareJsApi shareJsApi;
    PayJsApi payJsApi;

    /**
     * @param activity             运行环境
     * @param requestCodeStartWith 请求码起始值
     */
    public JsApiController(Activity activity, WebView webView, ZhiyueScopedImageFetcher imageFetcher, ZhiyueModel zhiyueModel, ArticleContentTransform articleContentTransform, LayoutInflater layoutInflater, int requestCodeStartWith) {
        // Seven consecutive codes are taken. For example, a start of 100 gives sina 100, qq weibo
        // 101, renren 102, pay 103, take picture 104, peek picture 105 and register 106, so the
        // caller must leave requestCodeStartWith through requestCodeStartWith+6 free.
        request_code_sina_bind = requestCodeStartWith;
        request_code_qq_weibo_bind = request_code_sina_bind + 1;
        request_code_renren_bind = request_code_qq_weibo_bind + 1;
        request_code_pay = request_code_renren_bind + 1;
        request_take_picture = request_code_pay + 1;
        request_peek_picture = request_take_picture + 1;
        request_register = request_peek_picture + 1;


        jsApiList = new ArrayList<JsApi>();
        shareJsApi = new ShareJsApi(activity, imageFetcher, zhiyueModel, articleContentTransform, layoutInflater, request_code_sina_bind, request_code_qq_weibo_bind, request_code_renren_bind);
        jsApiList.add(shareJsApi);
        jsApiList.add(new SpDetailJsApi(activity));

        jsApiList.add(new ArticleDetailJsApi(activity));

        jsApiList.add(new OrderDetailJsApi(activity));
        jsApiList.add(new ProductDetailJsApi(activity));
        jsApiList.add(new CouponDetailJsApi(activity));
        jsApiList.add(new GetGisInfoJsApi(activity, webView));
        jsApiList.add(new Sp2DetailJsApi(activity));
        jsApiList.add(new MyAccountJsApi(activity));
        jsApiList.add(new RegisterJsApi(activity, request_register));
        jsApiList.add(new LoginJsApi(activity));
        payJsApi = new PayJsApi(activity, webView, request_code_pay);
        jsApiList.add(payJsApi);
        jsApiList.add(new CopyClipboardJsApi(activity));
        picSelectJsApi = new PicSelectJsApi(activity, webView, request_take_picture, request_peek_picture);
        jsApiList.add(picSelectJsApi);
    }

    /**
     * 运行指定url的jsApi
     *
     * @param urlString
     */
    public void runJsApiUrl(String urlString) {
        // 默认命令第一项用来显示指定api，其后为参数项
        String[] urlSplit = StringUtils.split(urlString, "/");
        for (JsApi jsApi : jsApiList) {
            // 检测如果当前url进行处理，则将当前处理的jsApi运行
            if (jsApi.checkAndInitJsApi(urlSplit)) {
                jsApi.doJsApi();
                break;
            }
        }
    }

    /**
     * 处理activity执行后，传递的ActivityResult，分发给分享、支付和选图的JsApi
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Share results are dropped unless shareJsApi reports it is inited, and the register code
        // matches no branch here, so its result is not dispatched.
        if ((requestCode == request_code_sina_bind || requestCode == request_code_qq_weibo_bind || requestCode == request_code_renren_bind)
                && shareJsApi.isInited()) {
            shareJsApi.onActivityResult(requestCode, resultCode, data);

        } else if (requestCode == request_code_pay) {
            payJsApi.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == request_take_picture || requestCode == request_peek_picture) {
            picSelectJsApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Every handler receives onDestroy, including those that never ran.
     */
    public void onDestroy() {
        for (JsApi jsApi : jsApiList) {
            jsApi.onDestroy();
        }
    }
}
