/*
 * Shows the turn history screen. onCreate inflates the layout, binds the views, creates a
 * TurnFragment and calls initialize. initialize sets up the toolbar, shows or hides the pagination
 * controls, and attaches the fragment into container_turn. The presenter comes from
 * providePresenter, and the activity closes on the toolbar exit item or when the user leaves it.
 */
package com.pelrirex.checkout.ui.turnhistoryscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.ui.helpers.PFTiActivity;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.TurnFragment;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.UiUtilities;

public class TurnHistoryActivity extends PFTiActivity<TurnHistoryPresenter, TurnHistoryView> implements TurnHistoryView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;



    @BindView(R.id.container_turn)
    public FrameLayout containerTurn;

    @BindView(R.id.table_controls)
    public LinearLayout tableControls;

    @BindView(R.id.next_button)
    public ImageButton nextButton;

    @BindView(R.id.previous_button)
    public ImageButton previousButton;

    @BindView(R.id.table_details)
    public TextView tablePaginationDetails;

    // Reference the fragment
    public TurnFragment turnFragment;

    @NonNull
    @Override
    public TurnHistoryPresenter providePresenter() {
        return new TurnHistoryPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* Hide the navigation bar */
        UiUtilities.hideNav(getWindow());
        setContentView(R.layout.activity_turn_history);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The fragment is created before initialize because setupGridListeners queries it.
        turnFragment = new TurnFragment();
        initialize();
    }

    @Override
    public void onDestroy() {
        // Passes destruction on to the fragment before the activity's own teardown.
        turnFragment.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Finishing here means that leaving the screen, for example through Home, ends it rather
        // than keeping it to return to.
        finish();
    }


    private void loadTurnFragment() {
        ActivityUtils.addFragmentToActivity(
                getSupportFragmentManager(),
                turnFragment,
                R.id.container_turn,
                TurnFragment.TAG);
    }

    private void setUpToolbar() {
        toolbar.setTitle("Example Beauty Studio");
        toolbar.setSubtitle("Version 1.0");
        toolbar.inflateMenu(R.menu.menu_turn_history);
        // Returning true marks every menu click as handled, including ids other than exit.
        toolbar.setOnMenuItemClickListener(item -> {
            switch(item.getItemId()){
                case R.id.exit:
                    finish();
                    break;
            }
            return true;
        });
    }

    private void setupGridListeners(){
        // Pagination controls appear only when the fragment reports pagination; GONE, unlike
        // INVISIBLE, also frees their space.
        if(turnFragment.isPaginationEnabled()){
            tableControls.setVisibility(View.VISIBLE);
        }else{
            tableControls.setVisibility(View.GONE);
        }
    }

    @Override
    public void initialize() {
        setUpToolbar();
        setupGridListeners();
        // The fragment is added last, after the controls' visibility is set.
        loadTurnFragment();
    }
}
