/*
 * Holds one menu entry in final fields: an id, title and subtitle strings, icon and title resource
 * ids, an arbitrary payload, and an action that takes an object and a BaseActivity.
 */
package app.ui.adapter;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuItemModel {
	public final int id;
	public final String title;
	public final String subtitle;
	public final int iconRes;
	public final int titleRes;
	public final Object payload;
	public final Function2<Object, BaseActivity, Unit> action;

	public MenuItemModel(int id, String title, String subtitle, int iconRes, int titleRes, Object payload, Function2<Object, ? super BaseActivity, Unit> action) {
		this.id = id;
		this.title = title;
		this.subtitle = subtitle;
		this.iconRes = iconRes;
		this.titleRes = titleRes;
		this.payload = payload;
		// The cast lets the wildcard-typed argument be stored as, and returned by getAction as,
		// Function2 with BaseActivity as its second parameter; erasure means it is not checked at
		// runtime.
		this.action = (Function2<Object, BaseActivity, Unit>) action;
	}

	public final int getId() { return id; }
	public final String getTitle() { return title; }
	public final String getSubtitle() { return subtitle; }
	public final int getIconRes() { return iconRes; }
	public final int getTitleRes() { return titleRes; }
	public final Object getPayload() { return payload; }
	public final Function2<Object, BaseActivity, Unit> getAction() { return action; }
}
