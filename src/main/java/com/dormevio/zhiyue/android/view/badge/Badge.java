/*
 * A counter that can be reset, increased or set, looked up by its type and tag.
 */
package com.dormevio.zhiyue.android.view.badge;

public interface Badge {
	void reset();

	void increase(int value);

	void set(int value);

	BadgeType getBadgeType();

	String getBadgeTag();
}
