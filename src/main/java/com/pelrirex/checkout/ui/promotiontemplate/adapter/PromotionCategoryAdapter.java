/*
 * Shows promotion categories as fixed-height cards in a RecyclerView and reports taps to the
 * presenter. onCreateViewHolder inflates the card layout, and the holder binds its views through
 * ButterKnife. onBindViewHolder fills the name, the optional holiday date, the background color
 * and a click listener from the matching item in mData. A tap clears isSelected on every item,
 * marks the tapped one, calls the presenter, then redraws every row. Selection lives in the DTOs
 * themselves, so the list passed in is state shared with its owner.
 */
package com.pelrirex.checkout.ui.promotiontemplate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.dto.PromotionTemplateCategoryDto;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;
import java.util.Locale;

public class PromotionCategoryAdapter extends RecyclerView.Adapter<PromotionCategoryAdapter.MyViewHolder> {

    public LayoutInflater mInflater;
    public List<PromotionTemplateCategoryDto> mData;
    public PromotionTemplatePresenter promotionTemplatePresenter;
    public Context context;
    /**
     * Card height applied on each bind as both the layout height and the minimum height, in pixels
     * as Android layout params read it.
     */
    public int cardHeight;

    public PromotionCategoryAdapter(PromotionTemplatePresenter promotionTemplatePresenter, Context context, List<PromotionTemplateCategoryDto> mData, int cardHeight) {
        this.promotionTemplatePresenter = promotionTemplatePresenter;
        this.mData = mData;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.cardHeight = cardHeight;
    }


    @Override
    public int getItemCount() {
        // Requires mData to be non-null.
        return mData.size();
    }

    /**
     * Clears isSelected on each item that has it set but does not redraw; the caller must notify
     * the adapter. A null list is ignored.
     */
    public void unSelectedItem(){
        if(mData != null) {
            RetroStream.getStream(mData)
                    .filter(PromotionTemplateCategoryDto::getIsSelected)
                    .forEach(p -> {
                        p.setIsSelected(false);
                    });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final PromotionTemplateCategoryDto categoryDto = mData.get(position);

        holder.tvPromotionCategory.setText(categoryDto.getName());
        // The date shows only when it is strictly after the DateUtils default date; an equal or
        // earlier date hides the view.
        if(categoryDto.getHolidayDate().after(DateUtils.getDefaultDate1920())){
            holder.tvHolidayDate.setVisibility(View.VISIBLE);
            holder.tvHolidayDate.setText(DateUtils.format(categoryDto.getHolidayDate(), "MM/dd/yyyy", Locale.US));
        }else{
            holder.tvHolidayDate.setVisibility(View.GONE);
        }

        // Selected cards use colorSelectCard; unselected ones are white when they have an id and
        // baby blue when the id is null or empty.
        if(categoryDto.getIsSelected()){
            holder.containerCategory.setBackgroundColor(Utilities.getColor(R.color.colorSelectCard, context));
        }else{
            if(!TextUtils.isEmpty(categoryDto.getId()))
                holder.containerCategory.setBackgroundColor(Utilities.getColor(R.color.white, context));
            else
                holder.containerCategory.setBackgroundColor(Utilities.getColor(R.color.baby_blue, context));
        }

        // The listener captures this position's DTO and is replaced on each bind, so a recycled
        // holder acts on the item it currently shows.
        holder.containerCategory.setOnClickListener(view -> {
            holder.onItemClick(categoryDto, view);
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
        holder.cardviewPromotionCategory.setLayoutParams(layoutParams);
        holder.cardviewPromotionCategory.setMinimumHeight(cardHeight);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.card_promotion_category, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvHolidayDate)
        public TextView tvHolidayDate;
        @BindView(R.id.tvPromotionCategory)
        public TextView tvPromotionCategory;
        @BindView(R.id.cardview_promotion_category)
        public CardView cardviewPromotionCategory;
        @BindView(R.id.container_category)
        public RelativeLayout containerCategory;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(PromotionTemplateCategoryDto categoryDto, View view) {
            clickItem(categoryDto);
        }

        /**
         * Clearing before setting leaves the tapped item selected even if it already was, so a
         * repeat tap keeps it selected and calls the presenter again. A full notifyDataSetChanged
         * is used because the position of the previously selected row isn't tracked.
         */
        private void clickItem(PromotionTemplateCategoryDto categoryDto) {
            //unselect
            unSelectedItem();

            //select
            categoryDto.setIsSelected(true);
            promotionTemplatePresenter.onSelectPromotionCategory(categoryDto);

            notifyDataSetChanged();
        }
    }
}
