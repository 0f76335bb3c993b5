/*
 * Backs a selectable list in a dialog with two row layouts: plain rows that show a name, and
 * search rows that show a category and a menu item. getItemViewType picks the layout from each
 * SelectItem's dialog type. getView inflates or reuses a row and reads its holder from the view
 * tag. Each row's container forwards taps through clickItem to the listener given in the
 * constructor, and the list is then redrawn.
 */
package com.pelrirex.checkout.ui.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.BaseSwipeListAdapter;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.font.RobotoTextView;
import com.pelrirex.checkout.ui.dialog.SelectItem;

import java.util.List;

public class DialogSelectListItemAdapter extends BaseSwipeListAdapter {

    /**
     * These values double as view type ids, so they must stay within 0 to getViewTypeCount() - 1.
     */
    public static final int TYPE_REGULAR = 0;
    public static final int TYPE_SEARCH_MENU = 1;

    public Context context;
    public List<SelectItem> models;

    public onItemSelectListener onItemSelectListener;

    public interface onItemSelectListener {
        void onItemSelect(SelectItem selectItem);
    }


    public DialogSelectListItemAdapter(Context context, onItemSelectListener onItemSelectListener, List<SelectItem> models) {
        this.context = context;
        this.models = models;

        this.onItemSelectListener = onItemSelectListener;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public SelectItem getItem(int i) {
        return models.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so when models changes an id follows its slot, not its item.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2; // regular + search menu
    }

    @Override
    public int getItemViewType(int position) {

        SelectItem selectItem = models.get(position);
        // A null dialog type, or any type other than SEARCH_MENU, falls back to the plain layout.
        if (selectItem.getDialogType() == null) {
            return TYPE_REGULAR;
        }
        switch (selectItem.getDialogType()) {
            case SEARCH_MENU:
                return TYPE_SEARCH_MENU;

        }
        return TYPE_REGULAR;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        RegularViewHolder regularViewHolder;
        SearchViewHolder searchViewHolder;
        final SelectItem selectItem = models.get(i);
        // The list only hands back a recycled view of this same type, which is what makes the tag
        // casts below hold.
        int type = getItemViewType(i);

        switch (type) {
            case TYPE_REGULAR:

                // don't create object every time, reuse it!!
                if (view == null) {

                    view = View.inflate(context, R.layout.item_dialog_selectitem_item, null);
                    // The holder stores itself as the view's tag, so the new object is not kept
                    // here but read back just below.
                    new RegularViewHolder(view);
                }
                regularViewHolder = (RegularViewHolder) view.getTag();
                regularViewHolder.tvItemName.setText(selectItem.getName());
                // The listener is set on every bind, not only on inflate, so a reused row taps
                // through to its current item rather than the one it showed before.
                regularViewHolder.containerDialogSelectItem.setOnClickListener((View v) -> clickItem(selectItem));

                break;

            case TYPE_SEARCH_MENU:

                // don't create object every time, reuse it!!
                if (view == null) {
                    view = View.inflate(context, R.layout.item_dialog_selectitem_item_search, null);
                    new SearchViewHolder(view);
                }

                searchViewHolder = (SearchViewHolder) view.getTag();
                searchViewHolder.tvCategory.setText(selectItem.getName());

                searchViewHolder.tvMenuItem.setText(selectItem.getName2());

                searchViewHolder.containerDialogSelectItemSearch.setOnClickListener((View v) -> clickItem(selectItem));
                break;
        }
        return view;

    }

    private void clickItem(SelectItem selectItem) {
        onItemSelectListener.onItemSelect(selectItem);
        // This runs after the listener, so every visible row is rebound with whatever models holds
        // at that point.
        notifyDataSetChanged();
    }

    public static class RegularViewHolder {
        @BindView(R.id.tvItemName)
        public TextView tvItemName;

        @BindView(R.id.container_dialog_select_item)
        public LinearLayout containerDialogSelectItem;

        public RegularViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }

    public static class SearchViewHolder {

        @BindView(R.id.tvCategory)
        public RobotoTextView tvCategory;

        @BindView(R.id.tvMenuItem)
        public RobotoTextView tvMenuItem;

        @BindView(R.id.container_dialog_select_item_search)
        public LinearLayout containerDialogSelectItemSearch;

        public SearchViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }


    }
}
