/*
 * Connects a survey row's holder fields to views in the inflated row by id, and clears them again
 * on unbind. findRequiredViewAsType throws when an id is missing or has the wrong view type, so
 * the row layout must contain all five ids with these types. The string argument names the field
 * in that exception's message.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;

public class SurveyAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SurveyAdapter.MyViewHolder target;

    @UiThread
    public SurveyAdapter$MyViewHolder_ViewBinding(SurveyAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.viewRating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'viewRating'", RatingBar.class);
        target.tvResponseDate = Utils.findRequiredViewAsType(source, R.id.tvResponseDate, "field 'tvResponseDate'", TextView.class);
        // Looked up only to verify the view exists; not bound to the holder
        ImageView imgSource = Utils.findRequiredViewAsType(source, R.id.imgSource, "field 'imgSource'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        // The card view is likewise required in the layout but kept only in a local, so unbind has
        // nothing to clear for it.
        CardView cardViewSurvey = Utils.findRequiredViewAsType(source, R.id.card_view_survey, "field 'cardViewSurvey'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyAdapter.MyViewHolder target = this.target;
        // Unbinding works once only: target is nulled right after this check, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRating = null;
        target.tvResponseDate = null;
        target.tvComment = null;
    }
}
