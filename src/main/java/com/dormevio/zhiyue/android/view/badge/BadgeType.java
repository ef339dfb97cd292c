/*
 * Kinds of badge; BadgeView always reports MESSAGE, and Badges groups badges by it.
 */
package com.dormevio.zhiyue.android.view.badge;

public enum BadgeType {
	MESSAGE
}
