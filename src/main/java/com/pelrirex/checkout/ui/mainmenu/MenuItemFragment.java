/*
 * Shows one category's products as a grid of buttons. The owner passes the parent presenter,
 * category index and id, and container height through setParm. providePresenter hands these to a
 * MenuItemPresenter, which later calls loadMenuItems with the items and layout settings. Taps on a
 * button come back through onSelectMenuItem and go to the presenter.
 */
package com.pelrirex.checkout.ui.mainmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.MenuItemStyleOption;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.mainmenu.adapters.MenuItemAdapter;
import com.pelrirex.checkout.util.GridSpacingItemDecoration;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Objects;

public class MenuItemFragment extends PFTiFragment<MenuItemPresenter, MenuItemView> implements MenuItemView, MenuItemAdapter.onItemSelectListener {
    public static final String TAG = "MenuItemFragment";
    public PFTiPresenter parentPresenter;
    public String categoryId;
    public int categoryIndex;
    public int containerHeight;

    public Unbinder unbinder;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;


    @Override
    public void loadMenuItems(List<ProductBaseModel> items, boolean showPrice, boolean showItemNumber, int columnCount,
                              int rows, int productFontSize, int otherFontSize, MenuItemStyleOption menuItemStyleOption, double fontSizeScale,
                              int containerHeight) {

        try {
            // Card padding is an integer resource in dp, converted to pixels here. It is
            // subtracted from each row height and also used as the grid spacing.
            int spacingInPixels = Utilities.dpToPx(getContext().getResources().getInteger(R.integer.card_padding), getContext());
            int itemHeight;
            // Item height is the container height split into rows, minus the spacing, plus 1 dp.
            // With containerHeight 900, rows 5, spacing 8 px and 1 dp = 2 px: 900 / 5 = 180, and
            // 180 - 8 + 2 = 174 px. Integer division drops remainders, and rows of 0 throws
            // ArithmeticException, which the catch shows as an error.
            if (menuItemStyleOption.equals(MenuItemStyleOption.STANDARD)) {
                // STANDARD style with 16 items or fewer uses the fixed menu_item_height. More
                // items split the container into nine rows instead of the category's rows.
                itemHeight = (items.size() <= 16) ? getContext().getResources().getDimensionPixelOffset(R.dimen.menu_item_height) :
                        ((containerHeight / 9) - spacingInPixels) + Utilities.dpToPx(1, Objects.requireNonNull(getContext()));
                // STANDARD always uses two columns, whatever columnCount was passed in.
                columnCount = 2;
            } else
                itemHeight = ((containerHeight / rows) - spacingInPixels) + Utilities.dpToPx(1, Objects.requireNonNull(getContext()));

            MenuItemAdapter adapter = new MenuItemAdapter(this, getContext(),
                    showPrice, showItemNumber,
                    items,
                    productFontSize,
                    otherFontSize,
                    itemHeight, menuItemStyleOption, fontSizeScale);
            recyclerView.setHasFixedSize(true);
            // Each call replaces the layout manager and the adapter, so a reload rebuilds the
            // whole grid.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
            recyclerView.setLayoutManager(layoutManager);
            // Item decorations add up, so any earlier ones are removed before adding the spacing.
            while (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(columnCount, spacingInPixels, true));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_ticket_menu_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @NonNull
    @Override
    public MenuItemPresenter providePresenter() {
        // Casts the parent to ApptBookScreenPresenter, so setParm must have supplied one before
        // the presenter is created.
        return new MenuItemPresenter(containerHeight, this.categoryIndex, this.categoryId, (ApptBookScreenPresenter) this.parentPresenter);
    }

    /**
     * Adapter callback for a tapped button; the presenter decides which parent receives it.
     */
    @Override
    public void onSelectMenuItem(ProductBaseModel item) {
        getPresenter().onMenuItemClick(item);
    }

    public void setParm(PFTiPresenter parentPresenter, int categoryIndex, String categoryId, int containerHeight) {
        this.parentPresenter = parentPresenter;
        this.categoryIndex = categoryIndex;
        this.categoryId = categoryId;
        this.containerHeight = containerHeight;
    }
}
