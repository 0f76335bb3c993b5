/*
 * Binds CategoryFragment's tabs and menuViewPager from the inflated view, and the constructor
 * fails if either id is missing or has another type. unbind nulls the target and both fields, and
 * a second call throws IllegalStateException.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelrirex.checkout.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    public CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.menuViewPager = Utils.findRequiredViewAsType(source, R.id.menu_viewPager, "field 'menuViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.menuViewPager = null;

    }
}
