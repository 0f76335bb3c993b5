/*
 * Shows employees taken from the queue and lets the user clock one in by selecting a row.
 * providePresenter creates the presenter and keeps the host activity, and onCreateView binds the
 * list view. loadQueue then builds an adapter that reports taps back through onOneItemSelect,
 * which asks the presenter to clock that position in. After a successful clock-in the presenter
 * calls refreshList. Back and Cancel both return to the dashboard through the presenter's
 * callback.
 */
package com.pelrirex.checkout.ui.clockinotherscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.ui.clockinotherscreen.adapter.ClockInOtherAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

@SuppressWarnings("ALL")
public class ClockInOtherFragment extends PFTiFragment<ClockInOtherPresenter, ClockInOtherView>
    implements ClockInOtherView, ClockInOtherAdapter.onItemSelectListener {
    public static final String TAG = "ClockInOtherFragment";
    public DashboardActivity activity;
    public ClockInOtherAdapter clockInOtherAdapter;
    public Unbinder unbinder;
  @BindView(R.id.lvClockInOther)
  public ListView lvClockInOther;
  public ClockInOtherFragment() {
  }

  public static ClockInOtherFragment newInstance() {
      return new ClockInOtherFragment();
  }

  //region ---Override Methods---
  @Override
  public void loadQueue(List<QueueBaseModel> queueBaseModels, List<EmployeeBaseModel> employeeBaseModels) {
    try {
      // activity is assigned in providePresenter, so this relies on the presenter having been
      // created first. Any failure while building the adapter is shown as an error dialog instead
      // of being thrown.
      clockInOtherAdapter = new ClockInOtherAdapter(activity.getBaseContext(), this, queueBaseModels,
          employeeBaseModels);
      lvClockInOther.setAdapter(clockInOtherAdapter);
    } catch (Exception e) {
      showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
    }
  }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.activity_clock_in_others, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

  @Override
    public void onDestroy() {
        // The adapter exists only after loadQueue has run, hence the null check before clearing
        // its selection.
        if (clockInOtherAdapter != null)
            clockInOtherAdapter.unSelectedItem();

        // Releases the view bindings, which nulls lvClockInOther and removes the Back and Cancel
        // click listeners.
        unbinder.unbind();
        super.onDestroy();
    }

  @Override
  public void onOneItemSelect(int selectedIndex) {
    getPresenter().clockOtherIn(selectedIndex);
  }

  @Override
  public void refreshList(int pos) {
    // The presenter removes the clocked-in entry from its list before calling this, and the view
    // then scrolls to the position that was selected.
    clockInOtherAdapter.notifyDataSetChanged();
    lvClockInOther.smoothScrollToPosition(pos);
  }

  @NonNull
  @Override
  public ClockInOtherPresenter providePresenter() {
      // Keeps the host so loadQueue can take its context. The cast requires the host to be a
      // DashboardActivity, whose presenter becomes the callback for this screen.
      this.activity = (DashboardActivity) getActivity();
      return new ClockInOtherPresenter(this.activity.getPresenter(), this.getContext());
  }

  @OnClick({R.id.imgBack, R.id.tvCancel})
  public void onViewClicked(View view) {
    cancelClick();
  }
  //endregion

  //region ---Private Methods---
  private void cancelClick() {
    getPresenter().dashboardPresenter.showDashboard();
  }
  //endregion
}
