// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
	public static class Req extends BaseReq {
		public String scope;

		@Override
		public int getType() {
			return 1;
		}

		@Override
		public void toBundle(Bundle bundle) {
			super.toBundle(bundle);
			bundle.putString("wx_scope", scope);
		}
	}

	public static class Resp extends BaseResp {
		/**
		 * The SDK's Resp also has state, lang and country.
		 */
		public String code;

		public Resp() {
		}

		public Resp(Bundle bundle) {
			fromBundle(bundle);
			code = bundle.getString("wx_code");
		}

		@Override
		public int getType() {
			return 1;
		}

		@Override
		public void toBundle(Bundle bundle) {
			super.toBundle(bundle);
			bundle.putString("wx_code", code);
		}
	}
}
