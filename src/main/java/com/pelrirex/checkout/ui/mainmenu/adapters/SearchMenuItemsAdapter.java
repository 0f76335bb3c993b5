/*
 * Supplies menu search rows to a searchable spinner, where each entry is either a category or an
 * item. getView draws a category as a bold-italic header, and an item as a color swatch, a name
 * and a price, with its menu number when it has one. getSelectedView shows only the chosen entry's
 * name. The filter always searches backupMenuSearchDtos, the full list, and publishResults swaps
 * menuSearchDtos for the matches, so only the shown list changes between searches.
 */
package com.pelrirex.checkout.ui.mainmenu.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.util.Utilities;

import gr.escsoft.michaelprimez.searchablespinner.interfaces.ISpinnerSelectedView;

import java.util.ArrayList;
import java.util.List;

public class SearchMenuItemsAdapter extends BaseAdapter implements Filterable, ISpinnerSelectedView {
    /**
     * The list shown right now; the constructor sets it and the filter replaces it, and every view
     * method indexes into it.
     */
    public List<MenuSearchDto> menuSearchDtos;
    /**
     * The full list that every filter pass searches; it is the same reference the constructor
     * receives.
     */
    public List<MenuSearchDto> backupMenuSearchDtos;
    public Context context;
    public SearchMenuItemsAdapter.StringFilter mStringFilter = new SearchMenuItemsAdapter.StringFilter();

    public SearchMenuItemsAdapter(Context context, List<MenuSearchDto> menuSearchDtos) {
        this.context = context;
        this.menuSearchDtos = menuSearchDtos;
        backupMenuSearchDtos = menuSearchDtos;
    }

    @Override
    public int getCount() {
        return menuSearchDtos == null ? 0 : menuSearchDtos.size();
    }

    @Override
    public Filter getFilter() {
        return mStringFilter;
    }

    @Override
    public Object getItem(int i) {
        return menuSearchDtos != null ? menuSearchDtos.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The id is the DTO's hashCode, so equal DTOs share an id; -1 when there is no list.
        return menuSearchDtos != null ? menuSearchDtos.get(i).hashCode() : -1;
    }

    @Override
    public View getNoSelectionView() {
        return View.inflate(context, R.layout.spinner_no_selection, null);
    }

    @Override
    public View getSelectedView(int i) {
        // The index refers to the currently filtered list, not the full one.
        View view = View.inflate(context, R.layout.spinner_list_menu_item, null);
        TextView tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);
        TextView tvItemName = (TextView) view.findViewById(R.id.tvItemName);
        TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        LinearLayout llMenuColor = (LinearLayout) view.findViewById(R.id.container_item_color);

        tvCategoryName.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);
        llMenuColor.setVisibility(View.GONE);
        tvCategoryName.setText("");
        tvItemName.setText(menuSearchDtos.get(i).getItemName());
        tvPrice.setText("");

        return view;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view is ignored and every call inflates a new row, hence the lint
        // suppression.
        view = View.inflate(context, R.layout.spinner_list_menu_item, null);
        TextView tvCategoryName = (TextView) view.findViewById(R.id.tvCategoryName);
        TextView tvItemName = (TextView) view.findViewById(R.id.tvItemName);
        TextView tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        LinearLayout llMenuColor = (LinearLayout) view.findViewById(R.id.container_item_color);

        if (menuSearchDtos.get(i).getIsCategoy()) {
            tvItemName.setVisibility(View.GONE);
            tvCategoryName.setVisibility(View.VISIBLE);
            llMenuColor.setVisibility(View.GONE);
            // A category row sets only the price color and blanks its text; the name, swatch and
            // price fields follow the item branch.
            tvPrice.setTextColor(Color.WHITE);
            tvCategoryName.setText(menuSearchDtos.get(i).getItemName());
            tvPrice.setText("");
            tvCategoryName.setTypeface(tvItemName.getTypeface(), Typeface.BOLD_ITALIC);
        } else {
            tvItemName.setVisibility(View.VISIBLE);
            tvCategoryName.setVisibility(View.GONE);
            tvItemName.setTextColor(Color.BLACK);
            tvPrice.setTextColor(Color.BLACK);
            llMenuColor.setBackgroundColor(Utilities.getColor(menuSearchDtos.get(i).getBackColor()));
            tvItemName.setText(menuSearchDtos.get(i).getItemName());
            // Example: price 4.5 with number "b2" shows the currency text, a line break, then
            // "(B2)"; price 0 shows blank even when there is a number.
            if (menuSearchDtos.get(i).getPrice() == 0) {
                tvPrice.setText("");
            } else {
                if (TextUtils.isEmpty(menuSearchDtos.get(i).getMenuNumber())) {
                    tvPrice.setText(Utilities.printCurrency(menuSearchDtos.get(i).getPrice()));
                } else {
                    tvPrice.setText(String.format("%s\n(%s)", Utilities.printCurrency(menuSearchDtos.get(i).getPrice()), menuSearchDtos.get(i).getMenuNumber().toUpperCase()));
                }
            }
        }
        return view;
    }

    public class StringFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching ignores case. A null constraint is treated as empty.
            String key = constraint == null ? "" : constraint.toString().toLowerCase();
            // An empty or null query restores the full list.
            if (TextUtils.isEmpty(constraint)) {
                results.count = backupMenuSearchDtos.size();
                results.values = backupMenuSearchDtos;
            } else {
                List<MenuSearchDto> lst = new ArrayList<>();
                for (MenuSearchDto item : backupMenuSearchDtos) {
                    // A category is kept when any of its item names contains the key, so its
                    // header stays in the results along with matching items. Example: key "tea"
                    // keeps a category listing "Green Tea" as well as the item "Green Tea".
                    if (item.getIsCategoy()) {
                        boolean isInclude = false;
                        for (String categoryItemName : item.getItemNames()) {
                            if (categoryItemName.toLowerCase().contains(key)) {
                                isInclude = true;
                                break;
                            }
                        }
                        if (isInclude)
                            lst.add(item);
                    } else {
                        // Item names match by case-insensitive substring; results keep the full
                        // list's order.
                        if (item.getItemName().toLowerCase().contains(key))
                            lst.add(item);
                    }
                }
                results.count = lst.size();
                results.values = lst;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown list with the matches; later getView and getSelectedView calls
            // index into this list.
            menuSearchDtos = (List<MenuSearchDto>) results.values;
            notifyDataSetChanged();
        }
    }
}
