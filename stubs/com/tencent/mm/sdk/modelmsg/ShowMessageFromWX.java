// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class ShowMessageFromWX {
	public static class Req extends BaseReq {
		public WXMediaMessage message = new WXMediaMessage();

		public Req(Bundle bundle) {
			message.mediaObject = new WXAppExtendObject();
			message.mediaObject.extInfo = bundle.getString("wx_ext_info");
		}

		@Override
		public int getType() {
			return 4;
		}
	}
}
