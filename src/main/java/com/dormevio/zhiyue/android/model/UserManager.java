/*
 * Holds the WeChat token; setWeiXinToken skips null, so once a token is stored it cannot be
 * cleared through it.
 */
package com.dormevio.zhiyue.android.model;

public class UserManager {
    private String weiXinToken;

    // 分享的回应不带code，不能因此退出登录
    public void setWeiXinToken(String weiXinToken) {
        if (weiXinToken != null) {
            this.weiXinToken = weiXinToken;
        }
    }

    public String getWeiXinToken() {
        return weiXinToken;
    }
}
