/*
 * Reads a badge command from an Intent's action, type, value and tag extras; a missing action or
 * type gives null, and a missing value gives 0.
 */
package com.dormevio.zhiyue.android.view.badge;

import android.content.Intent;

public class BadgeBroadcast {
	public static BadgeAction getAction(Intent intent) {
		String action = intent.getStringExtra("action");
		// valueOf throws IllegalArgumentException for a name matching no constant, such as reset
		// instead of RESET.
		return action == null ? null : BadgeAction.valueOf(action);
	}

	public static BadgeType getType(Intent intent) {
		String type = intent.getStringExtra("type");
		return type == null ? null : BadgeType.valueOf(type);
	}

	public static int getValue(Intent intent) {
		return intent.getIntExtra("value", 0);
	}

	public static String getTag(Intent intent) {
		return intent.getStringExtra("tag");
	}
}
