/*
 * Declares the contract for building the dashboard navigation drawer's grouped items from an
 * Android context and an EDCType.
 */
package com.pelrirex.checkout.bl.navdrawer;

import android.content.Context;

import com.pelrirex.checkout.model.EDCType;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItemGroup;

import java.util.List;

public interface IBaseNavDrawerBl {

	List<DrawerItemGroup> getDashboardNavDrawerItems(Context context, EDCType edcType);
}
