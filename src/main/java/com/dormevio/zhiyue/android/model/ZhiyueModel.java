/*
 * Owns one UserManager and one ShareSNSManager and counts the user as anonymous while no WeChat
 * token is stored.
 */
package com.dormevio.zhiyue.android.model;

import com.dormevio.zhiyue.android.utils.Share.ShareSNSManager;

public class ZhiyueModel {
    private final UserManager userManager = new UserManager();
    private final ShareSNSManager shareSNSManager = new ShareSNSManager();

    public UserManager getUserManager() {
        return userManager;
    }

    public ShareSNSManager getShareSNSManager() {
        return shareSNSManager;
    }

    public boolean isUserAnonymous() {
        // Because setWeiXinToken skips null, this becomes false for good after the first token.
        return userManager.getWeiXinToken() == null;
    }
}
