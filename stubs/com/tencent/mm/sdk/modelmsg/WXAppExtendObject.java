// Stand-in for the WeChat SDK.
package com.tencent.mm.sdk.modelmsg;

public class WXAppExtendObject {
	public String extInfo;
}
