// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
	/**
	 * The SDK's ErrCode holds more codes, such as -4.
	 */
	public interface ErrCode {
		int ERR_OK = 0;
		int ERR_USER_CANCEL = -2;
	}

	public int errCode;
	public String transaction;

	public abstract int getType();

	public void toBundle(Bundle bundle) {
		bundle.putInt("wx_command_type", getType());
		bundle.putInt("wx_err_code", errCode);
		bundle.putString("wx_transaction", transaction);
	}

	protected void fromBundle(Bundle bundle) {
		errCode = bundle.getInt("wx_err_code");
		transaction = bundle.getString("wx_transaction");
	}
}
