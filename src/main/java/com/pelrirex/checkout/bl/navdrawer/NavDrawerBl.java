/*
 * Builds the dashboard navigation drawer as an ordered list of DrawerItemGroup objects. Each
 * group's title and each item's label come from string resources read through the given context,
 * and each has a drawable resource id. The edcType argument is not read, so the same structure is
 * returned for every type.
 */
package com.pelrirex.checkout.bl.navdrawer;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EDCType;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItem;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItemGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NavDrawerBl implements IBaseNavDrawerBl {


	@Inject
	public NavDrawerBl() {
	}

	@Override
	public List<DrawerItemGroup> getDashboardNavDrawerItems(Context context, EDCType edcType) {
		// The items reference is pointed at a new ArrayList before each group is built, so every
		// group owns its own list; adding to one list for several groups would make them share
		// children.
		ArrayList<DrawerItem> items;
		ArrayList<DrawerItemGroup> groups = new ArrayList<>();
		items = new ArrayList<>();
		items.add(new DrawerItem(context.getResources().getString(R.string.nd_setting_workstation_profile),
				R.drawable.workstation_profile));
		items.add(new DrawerItem(context.getResources().getString(R.string.nd_sync_clock_in), R.drawable.setting));
		items.add(new DrawerItem(context.getResources().getString(R.string.nd_clock_out_all), R.drawable.setting));

		if (POSApplication.POSApp.getServerType().equalsIgnoreCase("qa")) {
		}
		// The result always has five groups in this order: a settings group with three items, a
		// search-keyboard group with two items, then three groups with empty item lists.
		groups.add(new DrawerItemGroup(context.getResources().getString(R.string.nd_group_setting), items, R.drawable.setting));

		items = new ArrayList<>();
		items.add(new DrawerItem(context.getResources().getString(R.string.nd_group_dropdown_search_physical_keyboard),
				R.drawable.physical_keyboard));
		items.add(new DrawerItem(context.getResources().getString(R.string.nd_group_dropdown_search_soft_keyboard),
				R.drawable.soft_keyboard));
		groups.add(new DrawerItemGroup(context.getResources().getString(R.string.nd_group_dropdown_search), items, R.drawable.dropdown_search));

		// These last three groups have no children, so each one is a single top-level entry in the
		// drawer.
		items = new ArrayList<>();
		groups.add(new DrawerItemGroup(context.getResources().getString(R.string.nd_download_employee_pics), items, R.drawable.person_black));
		items = new ArrayList<>();
		groups.add(new DrawerItemGroup(context.getResources().getString(R.string.nd_group_purchase_sms), items, R.drawable.sms));
		items = new ArrayList<>();
		groups.add(new DrawerItemGroup(context.getResources().getString(R.string.nd_group_kill_app), items, R.drawable.kill_app));
		return groups;
	}
}
