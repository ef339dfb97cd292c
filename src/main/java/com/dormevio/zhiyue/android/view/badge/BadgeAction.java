/*
 * Operations a badge broadcast can ask for, read by name from its action extra.
 */
package com.dormevio.zhiyue.android.view.badge;

public enum BadgeAction {
	RESET_ALL, RESET, INCREASE, SET
}
