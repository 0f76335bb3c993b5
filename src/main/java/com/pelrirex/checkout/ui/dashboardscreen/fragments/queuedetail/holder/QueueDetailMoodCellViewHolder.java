/*
 * Image-only table cell that looks up a container and an image view, then shows an icon picked
 * from an integer cell value. The gender holder extends it and overrides only the icon choice.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.pelrirex.checkout.R;

public class QueueDetailMoodCellViewHolder extends AbstractViewHolder {

    public final LinearLayout cell_container;
    public final ImageView cell_image;

    public QueueDetailMoodCellViewHolder(View pItemView) {
        super(pItemView);
        cell_container = itemView.findViewById(R.id.cell_container);
        cell_image = itemView.findViewById(R.id.cell_image);
    }

    public void setData(Object pCellData) {
        Drawable drawable;
        // Only a mood of 1 shows the happy icon, while 0, 2 or any other integer shows the sad
        // one. A null content fails when it is unboxed.
        int mood = (int)pCellData;
        drawable = ContextCompat.getDrawable(itemView.getContext(), mood == 1 ? R.drawable.ic_happy : R.drawable.ic_sad);
        cell_image.setImageDrawable(drawable);
    }
}
