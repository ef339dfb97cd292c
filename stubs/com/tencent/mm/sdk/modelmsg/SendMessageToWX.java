// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public String transaction;
		/**
		 * The SDK's Req also has a scene field.
		 */
		public WXMediaMessage message;

		@Override
		public int getType() {
			return 2;
		}

		@Override
		public void toBundle(Bundle bundle) {
			super.toBundle(bundle);
			bundle.putString("wx_transaction", transaction);
			bundle.putString("wx_ext_info", message.mediaObject.extInfo);
		}
	}

	public static class Resp extends BaseResp {
		public Resp() {
		}

		public Resp(Bundle bundle) {
			fromBundle(bundle);
		}

		@Override
		public int getType() {
			return 2;
		}
	}
}
