// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseReq {
	public abstract int getType();

	public void toBundle(Bundle bundle) {
		bundle.putInt("wx_command_type", getType());
	}
}
