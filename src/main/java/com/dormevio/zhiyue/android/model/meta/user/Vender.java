/*
 * Holds one public constant, the tag string "weixin".
 */
package com.dormevio.zhiyue.android.model.meta.user;

public class Vender {
    public static final String WEIXIN_TAG = "weixin";
}
