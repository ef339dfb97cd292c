/*
 * TextView that shows a count and hides itself when the count is zero or below; reset and increase
 * both go through set, so count, text and visibility always change together.
 */
package com.dormevio.zhiyue.android.view.badge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BadgeView extends TextView implements Badge {
	int count;

	public BadgeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void reset() {
		set(0);
	}

	@Override
	public void increase(int value) {
		set(count + value);
	}

	@Override
	public void set(int value) {
		count = value;
		setText(String.valueOf(value));
		// Example: count 2 increased by -3 gives -1; the text becomes -1 but the view is GONE.
		setVisibility(value > 0 ? VISIBLE : GONE);
	}

	@Override
	public BadgeType getBadgeType() {
		return BadgeType.MESSAGE;
	}

	@Override
	public String getBadgeTag() {
		return (String) getTag();
	}
}
