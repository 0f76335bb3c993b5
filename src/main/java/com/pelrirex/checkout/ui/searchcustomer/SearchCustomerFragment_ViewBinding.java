/*
 * Connects SearchCustomerFragment to its inflated layout for ButterKnife. The constructor assigns
 * each annotated field from the view with the matching id, and it sends clicks on six views to
 * onViewClicked. The click listeners are DebouncingOnClickListener instances, which ButterKnife
 * uses to drop rapid repeat clicks. unbind reverses everything: it nulls the fields, removes the
 * listeners and drops the held click views, and it can run only once.
 */
package com.pelrirex.checkout.ui.searchcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.view.expandablelayout.ExpandableLayout;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

public class SearchCustomerFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment from construction until unbind. A null value marks the bindings as
     * already cleared.
     */
    public SearchCustomerFragment target;

    /**
     * Click views are kept only so that unbind can remove their listeners.
     */
    public View imgCustomerSearchClick;
    public View imgEditClick;
    public View tvItemCountClick;
    public View tvCustomerNameClick;
    public View tvEditClick;
    public View tvDeleteClick;

    @UiThread
    public SearchCustomerFragment_ViewBinding(final SearchCustomerFragment fragment, View source) {
        target = fragment;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted description names the field in that error.
        fragment.spSearchCustomer = Utils.findRequiredViewAsType(source, R.id.spSearchCustomer, "field 'spSearchCustomer'", SearchableSpinner.class);
        fragment.tvCustomerId = Utils.findRequiredViewAsType(source, R.id.tvCustomerId, "field 'tvCustomerId'", TextView.class);

        // A view that is both a field and a click target is looked up once, cast into the field,
        // stored for unbinding, and given a listener that forwards to onViewClicked.
        View viewSource = Utils.findRequiredView(source, R.id.tvItemCount, "field 'tvItemCount' and method 'onViewClicked'");
        fragment.tvItemCount = Utils.castView(viewSource, R.id.tvItemCount, "field 'tvItemCount'", TextView.class);
        tvItemCountClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        viewSource = Utils.findRequiredView(source, R.id.tvCustomerName, "field 'tvCustomerName' and method 'onViewClicked'");
        fragment.tvCustomerName = Utils.castView(viewSource, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        tvCustomerNameClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        // The search icon is cast only to check its type. No fragment field holds it, and the same
        // applies to tvEdit, tvDelete and imgEdit.
        viewSource = Utils.findRequiredView(source, R.id.imgCustomerSearch, "field 'imgCustomerSearch' and method 'onViewClicked'");
        Utils.castView(viewSource, R.id.imgCustomerSearch, "field 'imgCustomerSearch'", ImageView.class);
        imgCustomerSearchClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        fragment.containerCustomerSearch = Utils.findRequiredViewAsType(source, R.id.container_customer_search, "field 'containerCustomerSearch'", RelativeLayout.class);

        fragment.tvLastVisit = Utils.findRequiredViewAsType(source, R.id.tvLastVisit, "field 'tvLastVisit'", TextView.class);
        fragment.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tvVisitCount, "field 'tvVisitCount'", TextView.class);
        fragment.tvLoyaltyProgram = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyProgram, "field 'tvLoyaltyProgram'", TextView.class);

        viewSource = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        Utils.castView(viewSource, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        tvEditClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        viewSource = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
        Utils.castView(viewSource, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        tvDeleteClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        fragment.customerInfoLayout = Utils.findRequiredViewAsType(source, R.id.customer_info_layout, "field 'customerInfoLayout'", ExpandableLayout.class);
        fragment.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
        fragment.viewRating = Utils.findRequiredViewAsType(source, R.id.view_rating, "field 'viewRating'", RatingBar.class);
        fragment.tvPointLabel = Utils.findRequiredViewAsType(source, R.id.tvPointLabel, "field 'tvPointLabel'", TextView.class);
        fragment.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);

        viewSource = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onViewClicked'");
        Utils.castView(viewSource, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        imgEditClick = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });

        fragment.tvUnpaidTickets = Utils.findRequiredViewAsType(source, R.id.tvUnpaidTickets, "field 'tvUnpaidTickets'", TextView.class);
        fragment.tvHappyBirthday = Utils.findRequiredViewAsType(source, R.id.tvHappyBirthday, "field 'tvHappyBirthday'", TextView.class);

    }

    /**
     * Fails on a second call. Otherwise target is cleared first, then every bound fragment field
     * is set to null.
     */
    @Override
    @CallSuper
    public void unbind() {
        SearchCustomerFragment fragment = target;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        fragment.spSearchCustomer = null;
        fragment.tvCustomerId = null;
        fragment.tvItemCount = null;
        fragment.tvCustomerName = null;
        fragment.containerCustomerSearch = null;
        fragment.tvLastVisit = null;
        fragment.tvVisitCount = null;
        fragment.tvLoyaltyProgram = null;
        fragment.customerInfoLayout = null;
        fragment.tvDob = null;
        fragment.viewRating = null;
        fragment.tvPointLabel = null;
        fragment.tvPoints = null;
        fragment.tvUnpaidTickets = null;
        fragment.tvHappyBirthday = null;

        // Removing each listener before dropping the view reference stops the views from still
        // holding the fragment through the listeners.
        tvItemCountClick.setOnClickListener(null);
        tvItemCountClick = null;
        tvCustomerNameClick.setOnClickListener(null);
        tvCustomerNameClick = null;
        imgCustomerSearchClick.setOnClickListener(null);
        imgCustomerSearchClick = null;
        tvEditClick.setOnClickListener(null);
        tvEditClick = null;
        tvDeleteClick.setOnClickListener(null);
        tvDeleteClick = null;
        imgEditClick.setOnClickListener(null);
        imgEditClick = null;
    }
}
