/*
 * Pages through the categories with one fragment per list entry, each titled with its category
 * name. The isLoadMenuItems flag picks the page type for the whole adapter, either menu item pages
 * or wait queue pages. Each page gets the parent presenter, container height, position and
 * category id through its own setParm.
 */
package com.pelrirex.checkout.ui.mainmenu.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelrirex.checkout.model.ProductForCategoryBaseModel;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.MenuItemFragment;
import com.pelrirex.checkout.ui.mainmenu.WaitQueueFragment;

import java.util.List;

public class CategoryAdapter extends FragmentStatePagerAdapter {
    public List<ProductForCategoryBaseModel> productForCategoryBaseModels;
    public int containerHeight;
    public PFTiPresenter parentPresenter;
    public boolean isLoadMenuItems;

    public CategoryAdapter(FragmentManager fragmentManager, List<ProductForCategoryBaseModel> productForCategoryBaseModels, int containerHeight, PFTiPresenter presenter, boolean isLoadMenuItems) {
        super(fragmentManager);
        this.productForCategoryBaseModels = productForCategoryBaseModels;
        this.containerHeight = containerHeight;
        this.parentPresenter = presenter;
        this.isLoadMenuItems = isLoadMenuItems;
    }

    @Override
    public int getCount() {
        // The list is read as given, so it must be non-null; an empty list gives no pages.
        return productForCategoryBaseModels.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag = null;
        if (isLoadMenuItems) {
            frag = new MenuItemFragment();
            ((MenuItemFragment) frag).setParm(this.parentPresenter, position, productForCategoryBaseModels.get(position).getCategory().getId(), this.containerHeight);

        } else {
            frag = new WaitQueueFragment();
            ((WaitQueueFragment) frag).setParm(this.parentPresenter, this.containerHeight, position, productForCategoryBaseModels.get(position).getCategory().getId());

        }
        return frag;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return productForCategoryBaseModels.get(position).getCategory().getCategoryName();
    }
}
