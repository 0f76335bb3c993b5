/*
 * Shows menu products as cards in a RecyclerView, with one of two card layouts picked by the style
 * option for the whole list. onCreateViewHolder inflates the standard or custom card by view type.
 * onBindViewHolder hands the product at that position to the holder's matching bind method, which
 * fills text, image and colors, sizes the text and card, and wires taps to the listener. Every
 * bind reads the flags, font sizes, card height and scale fixed at construction. The product list
 * is held by reference, so the caller must notify the adapter when it changes. Exceptions thrown
 * while binding are shown in an error dialog.
 */
package com.pelrirex.checkout.ui.mainmenu.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.MenuItemStyleOption;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter<MenuItemAdapter.MyViewHolder> {
    /**
     * Receives the tapped card's product; both bind methods register it only for products with a
     * non-empty id.
     */
    public onItemSelectListener onItemSelectListener;

    public interface onItemSelectListener {
        void onSelectMenuItem(ProductBaseModel productBaseModel);
    }


    public boolean isShowPrice;

    public Context context;
    /**
     * Name text size before scaling; see the worked example at the size calculation in
     * bindStandardItem.
     */
    public int fontSize;

    /**
     * Size for price and menu number text; 0 means reuse the name size.
     */
    public int otherFontSize;
    public boolean isShowMenuNumber;
    /**
     * Screen density read once from the constructor's context; font sizes are divided by it.
     */
    public float scaleRatio;

    public List<ProductBaseModel> productBaseModels;
    /**
     * Card height in pixels, set as both layout height and minimum height on every bind.
     */
    public int cardHeight;
    public MenuItemStyleOption menuItemStyleOption;
    /**
     * Extra multiplier applied to both font sizes after dividing by density.
     */
    public double scaleFontSize;

    public MenuItemAdapter(MenuItemAdapter.onItemSelectListener onItemSelectListener, Context context, boolean isShowPrice, boolean isShowMenuNumber, List<ProductBaseModel> productBaseModels, int fontSize, int otherFontSize, int cardHeight,
                            MenuItemStyleOption menuItemStyleOption, double scaleFontSize) {
        this.onItemSelectListener = onItemSelectListener;
        this.isShowPrice = isShowPrice;
        this.isShowMenuNumber = isShowMenuNumber;
        this.context = context;
        this.productBaseModels = productBaseModels;
        this.fontSize = fontSize;
        this.otherFontSize = otherFontSize;
        this.cardHeight = cardHeight;
        this.menuItemStyleOption = menuItemStyleOption;
        this.scaleFontSize = scaleFontSize;
        scaleRatio = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getItemCount() {
        // productBaseModels must be non-null, or this call throws.
        return productBaseModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position, so all rows share one layout: 1 for STANDARD, 0 otherwise.
        // menuItemStyleOption must be non-null.
        return menuItemStyleOption.equals(MenuItemStyleOption.STANDARD) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // This lookup sits outside the try, so an out-of-range position is not caught here.
        final ProductBaseModel productBaseModel = productBaseModels.get(position);
        try {
            int viewType = getItemViewType(position);
            // The 1/0 mapping must match onCreateViewHolder, so each bind method works on the
            // layout it expects.
            if (viewType == 1)
                holder.bindStandardItem(productBaseModel, position);
            else
                holder.bindCustomItem(productBaseModel, position);
        } catch (Exception e) {
            // Any binding failure, such as a null color or price in the model, ends here, and the
            // holder stays partly bound.
            UiUtilities.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage(), context);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = null;
        if (viewType == 1) {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_menu_item_standard, viewGroup, false);
        } else {
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_menu_item_custom, viewGroup, false);
        }
        // Both layouts feed the same holder, so each must hold all seven bound view ids.
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgProduct)
        public ImageView imgProduct;
        @BindView(R.id.tvNameTop)
        public TextView tvNameTop;
        @BindView(R.id.tvPrice)
        public TextView tvPrice;
        @BindView(R.id.tvMenuNumber)
        public TextView tvMenuNumber;
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.container_menu)
        public LinearLayout containerMenu;
        @BindView(R.id.container_price)
        public RelativeLayout containerPrice;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields; a layout without one of the ids makes this throw.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Guards the get(0) lookups used for the price: true only if a first parent group exists
         * and has at least one section revenue item.
         */
        private boolean hasPrice(ProductBaseModel productBaseModel) {
            return !productBaseModel.getParentGroups().isEmpty()
                    && !productBaseModel.getParentGroups().get(0).getSectionRevenueItems().isEmpty();
        }

        /**
         * Binds a standard card: the image is always hidden, and the menu number text is never set
         * here, only its color and size.
         */
        public void bindStandardItem(ProductBaseModel productBaseModel, int position) throws Exception {
            try {
                imgProduct.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(productBaseModel.getId())) {
                    tvNameTop.setText(productBaseModel.getMenuName());
                    if (isShowPrice) {
                        containerPrice.setVisibility(View.VISIBLE);
                        // Only the first section revenue item of the first parent group is used as
                        // the price; an empty list or a zero price shows as blank text.
                        if (!hasPrice(productBaseModel) || productBaseModel.getParentGroups().get(0).getSectionRevenueItems().get(0).getPrice().doubleValue() == 0) {
                            tvPrice.setText("");
                        } else {
                            tvPrice.setText(Utilities.printCurrency(productBaseModel.getParentGroups().get(0).getSectionRevenueItems().get(0).getPrice().doubleValue()));
                        }

                    } else {
                        containerPrice.setVisibility(View.GONE);
                        tvPrice.setText("");
                    }

                    //check color
                    containerMenu.setBackgroundColor(Utilities.getColor(productBaseModel.getBackColor().intValue()));
                    tvPrice.setTextColor(Utilities.getColor(productBaseModel.getForeColor().intValue()));
                    tvMenuNumber.setTextColor(Utilities.getColor(productBaseModel.getForeColor().intValue()));
                    tvNameTop.setTextColor(Utilities.getColor(productBaseModel.getForeColor().intValue()));

                    cardView.setVisibility(View.VISIBLE);
                    // The lambda captures this bind's product, so a recycled holder reports the
                    // product it shows now.
                    cardView.setOnClickListener(view -> {
                        onItemSelectListener.onSelectMenuItem(productBaseModel);
                    });
                } else {
                    // INVISIBLE keeps the card's space in the list, unlike GONE; the sizing below
                    // still runs for it.
                    cardView.setVisibility(View.INVISIBLE);
                }
                // setTextSize(float) takes sp, so the value is divided by density: fontSize 24,
                // density 2.0 and scaleFontSize 1.0 give 12.
                float fTopFontSize = (float) fontSize / scaleRatio * (float) scaleFontSize;
                tvNameTop.setTextSize(fTopFontSize);

                // With no separate size, price and menu number match the name text.
                if (otherFontSize == 0) {
                    tvPrice.setTextSize(fTopFontSize);
                    tvMenuNumber.setTextSize(fTopFontSize);
                } else {
                    float fBottomFontSize = (float) otherFontSize / scaleRatio * (float) scaleFontSize;
                    tvPrice.setTextSize(fBottomFontSize);
                    tvMenuNumber.setTextSize(fBottomFontSize);
                }

                // New layout params on every bind give a full-width card at exactly cardHeight
                // pixels.
                cardView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight));
                cardView.setMinimumHeight(cardHeight);

            } catch (Exception e) {
                // Only the message is kept, so the dialog shows this rethrow's stack trace rather
                // than the original one.
                throw new Exception(e.getMessage());
            }
        }

        /**
         * Binds a custom card: like the standard card, but it also loads the product image and
         * shows the menu number.
         */
        public void bindCustomItem(ProductBaseModel productBaseModel, int position) throws Exception {
            try {
                //bind value
                if (!TextUtils.isEmpty(productBaseModel.getId())) {
                    // The price row shows only when one of the flags is set and there is a
                    // non-zero first price or a non-empty menu number. Example: isShowPrice on,
                    // price 0, number "A1" shows the row, but both texts stay blank, because the
                    // number needs isShowMenuNumber.
                    if (isShowMenuNumber || isShowPrice) {
                        // - hide the price container when there is neither a price nor a menu number
                        if ((!hasPrice(productBaseModel) || productBaseModel.getParentGroups().get(0).getSectionRevenueItems().get(0).getPrice().doubleValue() == 0) && TextUtils.isEmpty(productBaseModel.getMenuNumber()))
                            containerPrice.setVisibility(View.GONE);
                        else
                            containerPrice.setVisibility(View.VISIBLE);

                    } else
                        containerPrice.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(productBaseModel.getImage())) {
                        // The signature comes from getUpdatedAt, so a new update stamp changes the
                        // cache key and the image reloads even when its address is unchanged.
                        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).signature(new ObjectKey(productBaseModel.getUpdatedAt()));
                        Glide.with(context).load(productBaseModel.getImage()).apply(requestOptions).into(imgProduct);
                        imgProduct.setVisibility(View.VISIBLE);
                    } else
                        imgProduct.setVisibility(View.GONE);

                    //check name config
                    tvNameTop.setText(productBaseModel.getMenuName());

                    //check price config
                    if (isShowPrice) {
                        if (!hasPrice(productBaseModel) || productBaseModel.getParentGroups().get(0).getSectionRevenueItems().get(0).getPrice().doubleValue() == 0)
                            tvPrice.setText("");
                        else
                            tvPrice.setText(Utilities.printCurrency(productBaseModel.getParentGroups().get(0).getSectionRevenueItems().get(0).getPrice().doubleValue()));
                    } else
                        tvPrice.setText("");

                    //check menu number config
                    if (isShowMenuNumber && !TextUtils.isEmpty(productBaseModel.getMenuNumber())) {
                        tvMenuNumber.setText(productBaseModel.getMenuNumber());
                        tvMenuNumber.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        tvPrice.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    } else {
                        tvMenuNumber.setText("");
                        tvPrice.setGravity(Gravity.CENTER);
                    }

                    //check color
                    containerMenu.setBackgroundColor(Utilities.getColor(productBaseModel.getBackColor().intValue()));
                    tvPrice.setTextColor(Utilities.getColor(productBaseModel.getForeColor().intValue()));
                    tvMenuNumber.setTextColor(Utilities.getColor(productBaseModel.getForeColor().intValue()));
                    tvNameTop.setTextColor(Utilities.getColor(productBaseModel.getForeColor().intValue()));

                    cardView.setVisibility(View.VISIBLE);
                    cardView.setOnClickListener(view -> {
                        onItemSelectListener.onSelectMenuItem(productBaseModel);
                    });
                } else {
                    cardView.setVisibility(View.INVISIBLE);
                }

                // Same sizing as the standard card: fontSize / density * scaleFontSize, with
                // otherFontSize 0 falling back to the name size.
                float fTopFontSize = (float) fontSize / scaleRatio * (float) scaleFontSize;
                tvNameTop.setTextSize(fTopFontSize);

                if (otherFontSize == 0) {
                    tvPrice.setTextSize(fTopFontSize);
                    tvMenuNumber.setTextSize(fTopFontSize);
                } else {
                    float fBottomFontSize = (float) otherFontSize / scaleRatio * (float) scaleFontSize;
                    tvPrice.setTextSize(fBottomFontSize);
                    tvMenuNumber.setTextSize(fBottomFontSize);
                }

                cardView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight));
                cardView.setMinimumHeight(cardHeight);

            } catch (Exception e) {
                // As in bindStandardItem, only the message survives the rethrow.
                throw new Exception(e.getMessage());
            }
        }
    }

}
