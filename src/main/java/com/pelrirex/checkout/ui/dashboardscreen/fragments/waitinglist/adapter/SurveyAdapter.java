/*
 * Shows survey responses as cards in a RecyclerView. Each row inflates card_survey, ButterKnife
 * binds its rating bar and two text views to the holder, and onBindViewHolder fills them from the
 * SurveyBaseModel at that position. The adapter keeps the list it was given rather than a copy, so
 * outside changes to it need a notify call before they are redrawn.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.util.Utilities;

import java.util.List;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.MyViewHolder> {

    public LayoutInflater mInflater;
    public List<SurveyBaseModel> surveyBaseModels;

    public SurveyAdapter(Context context, List<SurveyBaseModel> surveyBaseModels) {
        this.surveyBaseModels = surveyBaseModels;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is the row count.
        return surveyBaseModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        SurveyBaseModel surveyBaseModel = surveyBaseModels.get(position);

        // getRating is unboxed through floatValue, so a survey with a null rating throws
        // NullPointerException here.
        holder.viewRating.setRating(surveyBaseModel.getRating().floatValue());
        holder.tvResponseDate.setText(Utilities.formatCheckDefaultLongDate(surveyBaseModel.getResponseTime()));
        holder.tvComment.setText(surveyBaseModel.getComment());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card's root layout params apply while
        // leaving attachment to the RecyclerView.
        View view = mInflater.inflate(R.layout.card_survey, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_rating)
        public RatingBar viewRating;
        @BindView(R.id.tvResponseDate)
        public TextView tvResponseDate;
        @BindView(R.id.tvComment)
        public TextView tvComment;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder uses the fields, since until then all three are
            // null.
            ButterKnife.bind(this, itemView);
        }

    }
}
