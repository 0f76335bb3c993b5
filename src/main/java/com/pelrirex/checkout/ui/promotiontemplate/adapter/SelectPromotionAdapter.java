/*
 * Shows promotion templates as fixed-height cards with a screenshot, code and name, and lets the
 * user toggle one as the chosen template. onBindViewHolder colors each card by its isSelected
 * flag, loads the screenshot through Glide or falls back to a placeholder, and attaches a click
 * listener. The holder forwards taps to clickItem. clickItem flips the selection flags in the
 * shared DTO list, reports the choice or null to the presenter, and redraws all rows.
 */
package com.pelrirex.checkout.ui.promotiontemplate.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.dto.PromotionTemplateDto;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class SelectPromotionAdapter extends RecyclerView.Adapter<SelectPromotionAdapter.MyViewHolder> {

    public List<PromotionTemplateDto> promotionTemplateDtos;
    public PromotionTemplatePresenter promotionTemplatePresenter;
    public Context context;
    /**
     * Applied on every bind as the card's layout height and minimum height.
     */
    public int cardHeight;

    public SelectPromotionAdapter(PromotionTemplatePresenter promotionTemplatePresenter, Context context, List<PromotionTemplateDto> promotionTemplateDtos, int cardHeight) {
        this.promotionTemplatePresenter = promotionTemplatePresenter;
        this.promotionTemplateDtos = promotionTemplateDtos;
        this.context = context;
        this.cardHeight = cardHeight;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgPromotion)
        public ImageView imgPromotion;
        @BindView(R.id.tvTemplateCode)
        public TextView tvTemplateCode;
        @BindView(R.id.tvTemplateName)
        public TextView tvTemplateName;
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.promotionContainer)
        public LinearLayout promotionContainer;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onItemClick(PromotionTemplateDto promotionTemplateDto, View view) {
            clickItem(promotionTemplateDto);
        }
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return promotionTemplateDtos.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the DTO's hashCode; RecyclerView consults it only when stable ids are
        // enabled.
        return promotionTemplateDtos.get(position).hashCode();
    }

    /**
     * Resets isSelected on every flagged item without redrawing; clickItem calls
     * notifyDataSetChanged afterwards.
     */
    public void unSelectedItem(){
        if(promotionTemplateDtos != null) {
            RetroStream.getStream(promotionTemplateDtos)
                    .filter(PromotionTemplateDto::getIsSelected)
                    .forEach(p -> {
                        p.setIsSelected(false);
                    });
        }
    }

    /**
     * Toggles selection: tapping a selected item A unselects it and passes null to
     * selectPromotion, while tapping B when A is selected clears A, selects B and passes B. Either
     * way all rows are redrawn, since the old selection's position isn't tracked.
     */
    private void clickItem(PromotionTemplateDto promotionTemplate){
        if(promotionTemplate.getIsSelected()){
            promotionTemplate.setIsSelected(false);
            promotionTemplatePresenter.selectPromotion(null);
        }else{
            //unselect
            unSelectedItem();

            //select
            promotionTemplate.setIsSelected(true);
            promotionTemplatePresenter.selectPromotion(promotionTemplate);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_promotion, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PromotionTemplateDto promotionTemplateDto = promotionTemplateDtos.get(position);
        // Selected cards use colorSelectCard, others colorSelectRow.
        if (promotionTemplateDto.getIsSelected()){
            holder.promotionContainer.setBackgroundColor(Utilities.getColor(R.color.colorSelectCard, context));
        }else{
            holder.promotionContainer.setBackgroundColor(Utilities.getColor(R.color.colorSelectRow, context));
        }

        // Using updatedAt as the cache signature gives a new cache key when that value changes, so
        // an edited template's screenshot is fetched again rather than served from disk. The
        // nopromotion drawable is the error image.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(new ObjectKey(promotionTemplateDto.updatedAt))
                .error(R.drawable.nopromotion);

        if (!TextUtils.isEmpty(promotionTemplateDto.templateScreenshotUrl)){
            Glide.with(context)
                    .load(promotionTemplateDto.templateScreenshotUrl)
                    .listener(new RequestListener<Drawable>() {
                        // On failure the view switches to CENTER_INSIDE so the error drawable sits
                        // centered; returning false lets Glide still put that drawable into the
                        // view.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.imgPromotion.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .apply(options)
                    .into(holder.imgPromotion);
        }else {
            // With no screenshot URL any pending Glide load is cleared, and the same placeholder
            // is shown centered.
            Glide.with(context).clear(holder.imgPromotion);
            holder.imgPromotion.setImageResource(R.drawable.nopromotion);
            holder.imgPromotion.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        holder.tvTemplateName.setText(promotionTemplateDto.templateName);

        // A template with no id gets its code framed: code ABC shows as "=== ABC ===". One with an
        // id shows the code as is.
        if (TextUtils.isEmpty(promotionTemplateDto.id)) {
            holder.tvTemplateCode.setText(String.format("=== %s ===", promotionTemplateDto.templateCode));
        } else {
            holder.tvTemplateCode.setText(promotionTemplateDto.templateCode);
        }

        // Replaced on every bind so a recycled holder forwards taps for the item it now shows.
        holder.promotionContainer.setOnClickListener(view -> {
            holder.onItemClick(promotionTemplateDto, view);
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
        holder.cardView.setLayoutParams(layoutParams);
        holder.cardView.setMinimumHeight(cardHeight);
    }
}
