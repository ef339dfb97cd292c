// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;

public class WXAPIFactory {
	/**
	 * appId and checkSignature are ignored, and registerApp does nothing in this stub, unlike the
	 * WeChat SDK, which uses the app id.
	 */
	public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public void registerApp(String appId) {
			}

			@Override
			public boolean sendReq(BaseReq req) {
				Bundle bundle = new Bundle();
				req.toBundle(bundle);
				context.startActivity(new Intent().setPackage("com.tencent.mm").putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				return true;
			}

			@Override
			public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
				Bundle extras = intent.getExtras();
				int type = extras == null ? 0 : extras.getInt("wx_command_type");
				if (type == 1) {
					handler.onResp(new SendAuth.Resp(extras));
				} else if (type == 2) {
					handler.onResp(new SendMessageToWX.Resp(extras));
				} else if (type == 4) {
					handler.onReq(new ShowMessageFromWX.Req(extras));
				}
			}
		};
	}
}
