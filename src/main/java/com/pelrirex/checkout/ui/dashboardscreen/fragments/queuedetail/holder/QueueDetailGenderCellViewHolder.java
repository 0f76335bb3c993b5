/*
 * Gender column cell that reuses the mood holder's layout lookup and image view and changes only
 * which icon is chosen.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelrirex.checkout.R;

public class QueueDetailGenderCellViewHolder
        extends QueueDetailMoodCellViewHolder {

    public QueueDetailGenderCellViewHolder(View pItemView) {
        super(pItemView);
    }

    @Override
    public void setData(Object pCellData) {
        Drawable drawable;
        // The cell content must be an Integer: 0 selects the male icon and any other value the
        // female one. A null or non-Integer value throws on the cast.
        int gender = (int)pCellData;
        drawable = ContextCompat.getDrawable(itemView.getContext(), gender == 0 ? R.drawable.ic_male : R.drawable.ic_female);
        cell_image.setImageDrawable(drawable);
    }
}
