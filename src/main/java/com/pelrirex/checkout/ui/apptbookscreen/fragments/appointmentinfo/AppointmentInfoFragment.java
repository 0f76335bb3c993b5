/*
 * Shows the selected appointment service of one day in read-only fields and turns taps on its
 * controls into calls on the appointment book's presenter, reached as the presenter's
 * appointmentScreenPresenter callback. setParm must run before providePresenter, which hands the
 * parent to AppointmentInfoPresenter. onCreateView binds the views and onDestroyView unbinds them,
 * after which the bound fields are null. Each view-updating method therefore checks one field and
 * does nothing when the views are gone. Picking a day in the calendar asks the book to load that
 * day.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.EnumConverter;
import com.pelrirex.checkout.util.Utilities;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pl.rafman.scrollcalendar.ScrollCalendar;

/**
 * "Main" tab of the appointment book: a month calendar to pick the day shown, and the details of
 * the selected appointment service with its copy, move, edit, delete and exit buttons. The time
 * and duration open their change dialogs.
 */
public class AppointmentInfoFragment extends PFTiFragment<AppointmentInfoPresenter, AppointmentInfoView> implements AppointmentInfoView {

    public static final String TAG = "AppointmentInfoFragment";
    /**
     * Null until setParm; providePresenter and showData cast it to ApptBookScreenPresenter, so a
     * parent of any other type fails there with a ClassCastException.
     */
    public PFTiPresenter parentPresenter;
    /**
     * Set in onCreateView and released in onDestroyView; the null checks in the view methods
     * depend on unbind having nulled the fields.
     */
    public Unbinder unbinder;

    @BindView(R.id.tvServiceName)
    public TextView tvServiceName;
    @BindView(R.id.tvApptTime)
    public TextView tvApptTime;
    @BindView(R.id.tvDuration)
    public TextView tvDuration;
    @BindView(R.id.tvCustomerName)
    public TextView tvCustomerName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvKitName)
    public TextView tvKitName;
    @BindView(R.id.tvNotes)
    public TextView tvNotes;
    @BindView(R.id.tvRetention)
    public TextView tvRetention;
    @BindView(R.id.scrollCalendar)
    public ScrollCalendar scrollCalendar;
    @BindView(R.id.imgCopy)
    public ImageView imgCopy;
    @BindView(R.id.imgMove)
    public ImageView imgMove;
    @BindView(R.id.imgReceive)
    public ImageView imgReceive;
    @BindView(R.id.imgSend)
    public ImageView imgSend;
    @BindView(R.id.imgGroup)
    public ImageView imgGroup;

    /**
     * Takes no arguments; the parent presenter is supplied afterwards through setParm.
     */
    public static AppointmentInfoFragment newInstance() {
        return new AppointmentInfoFragment();
    }

    /**
     * Must be called before the presenter is created; the parent is the appointment book's
     * presenter.
     */
    public void setParm(PFTiPresenter parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    @NonNull
    @Override
    public AppointmentInfoPresenter providePresenter() {
        return new AppointmentInfoPresenter((ApptBookScreenPresenter) parentPresenter, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_appointment_info, container, false);
        // Binding must follow inflation so the @BindView fields point into this view tree.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field, which is what the checks in setCalendarDate,
        // toggleCopyMoveButton, clearData and showData guard against.
        unbinder.unbind();
    }

    @Override
    public void initialize(Date date) {
        setCalendarDate(date);
        clearData();
        scrollCalendar.setOnDateChangeListener((calendarView, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // clear resets the time-of-day fields that getInstance filled from the clock, so the
            // date sent on is midnight of the picked day in the default time zone; month goes
            // straight into Calendar.set, which counts January as 0.
            picked.clear();
            picked.set(year, month, dayOfMonth);
            // Each pick reloads the book for that day; this fragment's own fields are not touched
            // here.
            getPresenter().appointmentScreenPresenter.loadAppointmentForDate(picked.getTime());
        });
    }

    @Override
    public void setCalendarDate(Date date) {
        if (scrollCalendar != null && date != null) {
            scrollCalendar.setDate(date.getTime(), false, true);
        }
    }

    /**
     * The selected mode is highlighted; copy wins when both are on.
     */
    @Override
    public void toggleCopyMoveButton(boolean isCopyOn, boolean isMoveOn) {
        // imgCopy stands for both buttons, since they are bound and unbound together.
        if (imgCopy == null) return;
        imgCopy.setBackgroundResource(isCopyOn ? R.drawable.pf_round_corner_highlight_pink : android.R.color.transparent);
        // Worked cases: (true, true) highlights copy only, (false, true) highlights move only,
        // (false, false) clears both.
        imgMove.setBackgroundResource(!isCopyOn && isMoveOn ? R.drawable.pf_round_corner_highlight_pink : android.R.color.transparent);
    }

    @Override
    public void clearData() {
        // tvServiceName stands for all bound views; after onDestroyView it is null and nothing is
        // cleared.
        if (tvServiceName == null) return;
        tvServiceName.setText("");
        tvApptTime.setText("");
        tvDuration.setText("");
        tvCustomerName.setText("");
        tvPhone.setText("");
        tvKitName.setText("");
        tvNotes.setText("");
        tvRetention.setText("");
        // INVISIBLE rather than GONE keeps the icons' space, so the layout does not shift when
        // details appear.
        imgReceive.setVisibility(View.INVISIBLE);
        imgSend.setVisibility(View.INVISIBLE);
        imgGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * enable is false while the appointment cannot be changed from here (a block); the time and
     * duration then do not open their dialogs.
     */
    @Override
    public void showData(AppointmentServiceModel rec, boolean enable, int duration, boolean isCombineService) {
        if (tvServiceName == null) return;
        tvServiceName.setText(rec.getItemName());
        // The start time is a Number of epoch milliseconds shown in 12-hour form with a US locale,
        // so 14:05 local time reads "2:05 PM".
        tvApptTime.setText(DateUtils.format(new Date(rec.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US));
        // The shown duration comes from the duration argument, not from rec.
        tvDuration.setText(String.format("%s min", duration));
        tvApptTime.setEnabled(enable);
        // A combined service keeps its duration fixed even when enable is true.
        tvDuration.setEnabled(enable && !isCombineService);
        // trim drops the joining space when one part is empty, so "Ann" and "" give "Ann".
        tvCustomerName.setText(String.format("%s %s", rec.getCustomerInfo().getFirstName(), rec.getCustomerInfo().getLastName()).trim());
        tvPhone.setText(Utilities.showPhoneNumberOption(rec.getCustomerInfo().getPhone(), ((ApptBookScreenPresenter) parentPresenter).isViewPhoneEmail));
        tvKitName.setText(rec.getKitName());
        tvNotes.setText(rec.getNotes());
        tvRetention.setText(EnumConverter.getRetentionString(rec.getRetentionType()));
        // The icon shows for every status other than NONE, a null status included, because
        // NONE.equals(null) is false.
        imgSend.setVisibility(AppointmentConfirmStatus.NONE.equals(rec.getAppointmentConfirmStatus()) ? View.INVISIBLE : View.VISIBLE);
        imgReceive.setVisibility(CustomerResponseStatus.NONE.equals(rec.getCustomerResponseStatus()) ? View.INVISIBLE : View.VISIBLE);
        // A null or zero group colour hides the group icon; any other value shows it.
        imgGroup.setVisibility(rec.getGroupApptColor() != null && rec.getGroupApptColor() != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void onViewClicked(View view) {
        AppointmentInfoPresenter presenter = getPresenter();
        AppointmentInfoPresenter.CallBackListener book = presenter.appointmentScreenPresenter;
        // Open searches are closed on every click, even one whose id matches no branch below.
        book.closeAllSearch();
        int id = view.getId();
        if (id == R.id.tvApptTime) {
            // Needs a selected service and an enabled field; the book then gets the activity's
            // fragment manager and the service id.
            if (presenter.appointmentServiceRec != null && view.isEnabled()) {
                book.changeAppointmentTime(getActivity().getSupportFragmentManager(), presenter.appointmentServiceRec.getId());
            }
        } else if (id == R.id.tvDuration) {
            if (view.isEnabled()) presenter.requestDurationChange();
        } else if (id == R.id.imgCopy || id == R.id.container_imgCopy || id == R.id.tvCopy) {
            // The book holds the copy flag and this only flips it; the icon, its container and its
            // label all lead here, so a tap anywhere on the button acts the same.
            book.setIsCopyModeOn(!book.getIsCopyModeOn());
        } else if (id == R.id.imgMove || id == R.id.container_imgMove || id == R.id.tvMove) {
            book.setIsMoveModeOn(!book.getIsMoveModeOn());
        } else if (id == R.id.imgEdit || id == R.id.container_imgEdit || id == R.id.tvEdit) {
            presenter.edit();
        } else if (id == R.id.imgDelete || id == R.id.container_imgDelete || id == R.id.tvDelete) {
            presenter.delete();
        } else if (id == R.id.imgExit || id == R.id.container_imgExit || id == R.id.tvExit) {
            book.closeScreen();
        }
    }
}
