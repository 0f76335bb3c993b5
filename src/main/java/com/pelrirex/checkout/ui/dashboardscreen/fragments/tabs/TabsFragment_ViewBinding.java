/*
 * Finds the fragment's TabLayout and ViewPager in the inflated root and assigns them to its
 * fields. unbind clears those fields and may run only once per binding.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.R;

public class TabsFragment_ViewBinding implements Unbinder {
  public TabsFragment target;

  @UiThread
  public TabsFragment_ViewBinding(TabsFragment target, View source) {
    this.target = target;

    // This throws if the id is missing from the layout or the view has another type; the quoted
    // field name is used in that error message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewPager, "field 'tabViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.tabViewPager = null;
  }
}
