/*
 * Maps each badge to the type it reported when added; getList returns the badges whose stored type
 * matches and whose tag equals the given one. The type is captured at add time, while the tag is
 * read fresh on every lookup.
 */
package com.dormevio.zhiyue.android.view.badge;

import com.dormevio.zhiyue.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Badges extends HashMap<Badge, BadgeType> {
	public boolean contain(Badge badge) {
		return containsKey(badge);
	}

	public void add(Badge badge) {
		put(badge, badge.getBadgeType());
	}

	public List<Badge> getList(BadgeType type, String tag) {
		List<Badge> list = new ArrayList<Badge>();
		for (Badge badge : keySet()) {
			if (get(badge) == type && StringUtils.equals(badge.getBadgeTag(), tag))
				list.add(badge);
		}
		return list;
	}
}
