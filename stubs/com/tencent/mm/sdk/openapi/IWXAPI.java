// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	/**
	 * The SDK version returns boolean.
	 */
	void registerApp(String appId);

	boolean sendReq(BaseReq req);

	void handleIntent(Intent intent, IWXAPIEventHandler handler);
}
