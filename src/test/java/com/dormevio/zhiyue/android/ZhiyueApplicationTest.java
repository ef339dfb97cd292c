package com.dormevio.zhiyue.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.dormevio.zhiyue.android.app1363584.R;
import com.dormevio.zhiyue.android.app1363584.wxapi.WXEntryActivity;
import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;
import com.dormevio.zhiyue.android.view.activity.WebViewActivity;
import com.dormevio.zhiyue.android.view.activity.vip.VipLoginActivity;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ZhiyueApplicationTest {
	private final ZhiyueApplication app = ZhiyueApplication.getApplication();
	private final ShareSNSManager manager = app.getZhiyueModel().getShareSNSManager();
	/**
	 * JUnit makes a new instance per test, so each test gets its own set-up activity.
	 */
	private final ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class).setup();
	private final ShadowActivity screen = shadowOf(controller.get());
	private final WebView webView = controller.get().findViewById(R.id.web_view);
	/**
	 * The page the activity first loads (checked at the start of the dispatch test); jsapi calls
	 * run only from pages starting with home_url.
	 */
	private String origin = "http://localhost/";

	private static Activity fromWeiXin(Bundle bundle) {
		return Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(bundle)).create().get();
	}

	/**
	 * Delivers resp with errCode to WXEntryActivity, requires that it finishes, and returns the
	 * newest toast.
	 */
	private static String answer(BaseResp resp, int errCode) {
		Bundle bundle = new Bundle();
		resp.errCode = errCode;
		resp.toBundle(bundle);
		assertTrue(fromWeiXin(bundle).isFinishing());
		return ShadowToast.getTextOfLatestToast();
	}

	private static String answerShare(String articleId, int errCode) {
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.transaction = articleId;
		return answer(resp, errCode);
	}

	private static boolean traced(String stamp) {
		return ShadowLog.getLogsForTag("StatisticalUtil").stream().anyMatch(log -> log.msg.equals(stamp));
	}

	/**
	 * Reloads origin so the interceptor sees it as the current page, then requires the link to be
	 * consumed.
	 */
	private void run(String url) {
		webView.loadUrl(origin);
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jsapi://" + url));
	}

	private String page() {
		return shadowOf(webView).getLastLoadedUrl();
	}

	/**
	 * Requires the next for-result start to use requestCode, feeds the result back and returns the
	 * last loaded URL, such as a javascript: callback.
	 */
	private String result(int requestCode, int resultCode, Intent data) {
		var started = screen.getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		screen.receiveResult(started.intent, resultCode, data);
		return page();
	}

	/**
	 * Idling the main looper delivers the broadcast before the test reads the badge.
	 */
	private void broadcast(String action, String tag, int value) {
		Intent intent = new Intent("badgeViewAction1363584").putExtra("action", action).putExtra("type", "MESSAGE");
		app.sendBroadcast(intent.putExtra("tag", tag).putExtra("value", value));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void weiXinShowMessageOpensTheArticle() {
		Bundle bundle = new Bundle();
		// Command type 4 is a show-message request; ext info "42" must open origin + article/42.
		bundle.putInt("wx_command_type", 4);
		bundle.putString("wx_ext_info", "42");
		Activity activity = fromWeiXin(bundle);
		assertEquals("http://localhost/article/42", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void weiXinSignInKeepsTheCodeAndAFailureIsTraced() {
		SendAuth.Resp resp = new SendAuth.Resp();
		// Error -4 keeps the user anonymous and is traced as reg|AUTHRES|weixin|-4.
		answer(resp, -4);
		assertTrue(app.getZhiyueModel().isUserAnonymous() && traced("reg|AUTHRES|weixin|-4"));
		// With a code and ERR_OK the user signs in, and the share answer after it must not undo
		// that.
		resp.code = "code1";
		answer(resp, BaseResp.ErrCode.ERR_OK);
		answerShare("7", BaseResp.ErrCode.ERR_OK);
		assertFalse(app.getZhiyueModel().isUserAnonymous());
	}

	@Test
	public void weiXinShareAnswersEndTheWait() {
		// OK and cancel answers toast, leave the pending set and trace share|id|code; failure 9
		// stays pending, and unregistered id 10 is not traced.
		manager.addItem("7");
		manager.addItem("8");
		manager.addItem("9");
		assertEquals("分享成功", answerShare("7", BaseResp.ErrCode.ERR_OK));
		assertEquals("您取消了分享", answerShare("8", BaseResp.ErrCode.ERR_USER_CANCEL));
		assertEquals("分享失败", answerShare("9", -3));
		answerShare("10", BaseResp.ErrCode.ERR_OK);
		assertFalse(manager.existItem("7") || manager.existItem("8") || traced("share|10|0"));
		assertTrue(manager.existItem("9") && traced("share|7|0") && traced("share|8|-2"));
	}

	@Test
	public void jsApiDispatchesByNameAndParameterCountToPages() {
		assertEquals(origin, page());
		// Pairs of link and expected page: the segment after the slash is the one parameter.
		String[] pages = {"spDetail/0", "sp/0", "sp2Detail/1", "sp2/1", "articleDetail/2", "article/2", "orderDetail/3", "order/3",
				"productDetail/4", "product/4", "couponDetail/5", "coupon/5", "myAccount", "account"};
		for (int index = 0; index < pages.length; index += 2) {
			run(pages[index]);
			assertEquals(origin + pages[index + 1], screen.getNextStartedActivity().getStringExtra("url"));
		}
		// An unknown name, a wrong parameter count or an empty link must start nothing; the final
		// assertNull covers them too.
		for (String url : new String[]{"unknown/1", "spDetail", "myAccount/1", ""}) {
			run(url);
		}
		origin = "http://localhost.com/";
		run("myAccount");
		assertNull(screen.getNextStartedActivity());
	}

	@Test
	public void jsApiLoginAndRegisterStartWeiXinSignIn() {
		run("login");
		// Login must request WeChat sign-in with scope snsapi_userinfo and finish at once.
		Activity login = Robolectric.buildActivity(VipLoginActivity.class, screen.getNextStartedActivity()).create().get();
		assertEquals("snsapi_userinfo", shadowOf(login).getNextStartedActivity().getStringExtra("wx_scope"));
		assertTrue(login.isFinishing());
		run("register");
		assertTrue(screen.peekNextStartedActivity().getComponent().getClassName().endsWith("VipRegisterActivity"));
		result(106, Activity.RESULT_OK, null);
		// Once a token is set, login and register only toast a refusal.
		app.getZhiyueModel().getUserManager().setWeiXinToken("code");
		run("login");
		assertEquals("您已登录，不能进行登录操作", ShadowToast.getTextOfLatestToast());
		run("register");
		assertEquals("您已登录，不能进行注册操作", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void jsApiShareSendsTheArticleToWeiXin() {
		run("share/12");
		assertTrue(manager.existItem("12"));
		Intent intent = screen.getNextStartedActivity();
		// The article id travels as both transaction and ext info, and stays pending until WeChat
		// answers.
		assertEquals("com.tencent.mm", intent.getPackage());
		assertEquals("12", intent.getStringExtra("wx_transaction"));
		assertEquals("12", intent.getStringExtra("wx_ext_info"));
	}

	@Test
	public void jsApiGetGisInfoAnswersTheLastLocation() {
		run("getGisInfo");
		// With no known location only a toast appears; after a GPS fix at 0,0 the page gets the
		// coordinates.
		assertEquals("无法获取位置信息", ShadowToast.getTextOfLatestToast());
		shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(new Location(LocationManager.GPS_PROVIDER));
		run("getGisInfo");
		assertEquals("javascript:getGisInfoCallback(0.0,0.0)", page());
	}

	@Test
	public void jsApiPayAnswersPaidOnlyOnResultOk() {
		// The callback reports true only for RESULT_OK under request code 103.
		run("pay/77");
		assertEquals("http://localhost/pay/77", screen.peekNextStartedActivity().getStringExtra("url"));
		assertEquals("javascript:payCallback(false)", result(103, Activity.RESULT_CANCELED, null));
		run("pay/77");
		assertEquals("javascript:payCallback(true)", result(103, Activity.RESULT_OK, null));
	}

	@Test
	public void jsApiCopyClipboardCopiesTheDecodedText() {
		// The parameter is URL-decoded, so %20 reaches the clipboard as a space.
		run("copyClipboard/a%20b");
		assertEquals("a b", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
	}

	@Test
	public void jsApiPicSelectAnswersThePictureUri() {
		// Item 0, the camera (code 104), answers with the URI inserted before capture; item 1, the
		// gallery (code 105), answers with the result's data.
		String[] pictures = {"content://media/external/images/media/1", "gallery"};
		for (int item = 0; item < 2; item++) {
			run("picSelect");
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
			Intent picture = item == 0 ? null : new Intent().setData(Uri.parse(pictures[item]));
			assertEquals("javascript:picSelectCallback('" + pictures[item] + "')", result(104 + item, Activity.RESULT_OK, picture));
		}
		run("picSelect");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// A cancelled camera result leaves the page at origin.
		assertEquals(origin, result(104, Activity.RESULT_CANCELED, null));
	}

	@Test
	public void badgeBroadcastsChangeOnlyTheirBadge() {
		TextView badge = controller.get().findViewById(R.id.badge);
		// INCREASE adds (2 + 3 = 5), RESET hides the badge and SET shows it again.
		broadcast("INCREASE", "web", 2);
		broadcast("INCREASE", "web", 3);
		assertEquals("5", badge.getText().toString());
		broadcast("RESET", "web", 0);
		assertFalse(badge.isShown());
		broadcast("SET", "web", 4);
		assertTrue(badge.isShown());
		// From here the badge must end at 0: other tags, a missing action and any broadcast after
		// destroy must not set it to 7.
		broadcast("RESET_ALL", null, 0);
		broadcast("SET", "home", 7);
		broadcast(null, "web", 7);
		app.sendBroadcast(new Intent("badgeViewAction1363584").putExtra("action", "SET").putExtra("tag", "web"));
		controller.pause().stop().destroy();
		broadcast("SET", "web", 7);
		assertEquals("0", badge.getText().toString());
	}
}
