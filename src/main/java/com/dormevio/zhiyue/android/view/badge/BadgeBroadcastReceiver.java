/*
 * Keeps a registry of badges and updates them when a broadcast arrives whose action is
 * "badgeViewAction" followed by the application id. The constructor builds the filter and
 * registers the receiver at once, so delivery continues until unregister is called. RESET_ALL
 * resets every registered badge, while other actions read a type, tag and value from the intent
 * and apply only to the badges the registry returns for that type and tag.
 */
package com.dormevio.zhiyue.android.view.badge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.utils.StringUtils;

import java.util.List;
import java.util.Set;

public class BadgeBroadcastReceiver {
	final Badges badges = new Badges();
	final Receiver receiver = new Receiver();
	final Context context;
	final IntentFilter intentfilter;

	public BadgeBroadcastReceiver(Context context) {
		super();
		this.context = context;
		intentfilter = new IntentFilter();
		ZhiyueApplication app = (ZhiyueApplication)context.getApplicationContext();
		intentfilter.addAction("badgeViewAction" + app.getAppId());
		intentfilter.setPriority(1000);
		register();
	}
	
	
	/**
	 * Removing first makes a repeat registration replace the entry instead of adding a second one;
	 * the result is always false.
	 */
	public boolean registerBadge(Badge badge) {
		if (badges.contain(badge)) {
			badges.remove(badge);
		}
		badges.add(badge);
		return false;
	}

	public void unRegisterBadge(Badge badge) {
		if (badges.contain(badge))
			badges.remove(badge);
	}

	public void unRegisterBadgeAll() {
		if(badges!=null){
			badges.clear();
		}
	}

	private void resetAll() {
		Set<Badge> keys = badges.keySet();
		for(Badge badge:keys){
			badge.reset();
		}
	}

	public void register() {
		try {
			// Any exception from registration is discarded, so a failure here goes unnoticed.
			context.registerReceiver(receiver, intentfilter);
		} catch (Exception e) {
		}
	}

	public void unregister() {
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered; swallowing it makes repeated calls harmless.
			context.unregisterReceiver(receiver);
		} catch (Exception e) {
		}
	}

	
	public List<Badge> getBadgeList(BadgeType type,String tag){
		return badges.getList(type, tag);
	}
	
	private class Receiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent == null)
				return;

			String action = intent.getAction();
			ZhiyueApplication app = (ZhiyueApplication)context.getApplicationContext();
			// Rebuilding the action with the current app id ignores intents built for another app
			// id.
			if (StringUtils.equals(action, "badgeViewAction" + app.getAppId())) {
				BadgeAction badgeAction = BadgeBroadcast.getAction(intent);
				if (badgeAction == null)
					return;
				if (badgeAction==BadgeAction.RESET_ALL) {
					resetAll();
				} else {
					BadgeType type = BadgeBroadcast.getType(intent);
					if (type == null)
						return;

					int value =BadgeBroadcast.getValue(intent);
					String tag =BadgeBroadcast.getTag(intent);
					List<Badge> list = badges.getList(type, tag);
					if (list==null||list.size()<=0)
						return;
					
					for(Badge badge:list){
						if(badge==null)
							continue;
						// Actions without a case here leave the badge unchanged.
						switch (badgeAction) {
							case RESET:
								badge.reset();
								break;
							case INCREASE:
								badge.increase(value);
								break;
							case SET:
								badge.set(value);
								break;
							default:
								break;
						}
					}
				}
			}
		}
	}
	
}
