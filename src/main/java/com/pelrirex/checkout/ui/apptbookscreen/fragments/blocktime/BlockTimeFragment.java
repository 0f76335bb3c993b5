/*
 * Lets the user pick a From and To date and time to block for one employee, or mark the span as
 * all day. The presenter's attachView calls initialize, which fills the date labels, shows the
 * nickname and registers picker callbacks that store the chosen hours and minutes in fields.
 * Tapping either date opens a date picker, and tapping either time label flips the presenter's
 * all-day flag and hides or shows both time pickers. The presenter later calls getFromTime and
 * getToTime to turn the labels and stored times into Dates.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.blocktime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.dialog.BsDateTimePicker;
import com.pelrirex.checkout.ui.helpers.PFTiFragment;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.philliphsu.numberpadtimepicker.NumberPadTimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BlockTimeFragment extends PFTiFragment<BlockTimePresenter, BlockTimeView> implements BlockTimeView {
    public static final String TAG = "BlockTimeFragment";

    @BindView(R.id.fromTimePicker)
    public NumberPadTimePicker fromTimePicker;
    @BindView(R.id.toTimePicker)
    public NumberPadTimePicker toTimePicker;
    @BindView(R.id.tvFromDate)
    public TextView tvFromDate;
    @BindView(R.id.tvToDate)
    public TextView tvToDate;
    @BindView(R.id.tvFromTime)
    public TextView tvFromTime;
    @BindView(R.id.tvToTime)
    public TextView tvToTime;
    @BindView(R.id.tvNickName)
    public TextView tvNickName;

    public Unbinder unbinder;

    public PFTiPresenter presenter;
    /**
     * Set through setParm before the presenter is created; it becomes the starting From and To
     * date.
     */
    public Date currentDate;
    public String userId;
    /**
     * Stored by initialize and passed to the date picker; it is null until initialize runs.
     */
    public Date businessDate;

    // Time
    public int fromHour;
    public int fromMinute;
    /**
     * Mirrors whether the From picker's OK button is enabled; getFromTime returns null while this
     * is false.
     */
    public boolean isFromTimeReady;

    public int toHour;
    public int toMinute;
    public boolean isToTimeReady;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_appt_block_time, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Must be called before providePresenter, which casts presenter and hands userId and
     * currentDate to BlockTimePresenter.
     */
    public void setParm(PFTiPresenter presenter, String userId, Date currentDate) {
        this.presenter = presenter;
        this.userId = userId;
        this.currentDate = currentDate;
    }

    @Override
    public void initialize(Date currentDate, String nickName, Date businessDate) {
        this.businessDate = businessDate;

        // Both labels start on currentDate in the US MM/dd/yyyy pattern. getFromTime and getToTime
        // parse the labels back with the same pattern, so the patterns must stay in step.
        tvFromDate.setText(DateUtils.format(currentDate, "MM/dd/yyyy", Locale.US));
        tvToDate.setText(DateUtils.format(currentDate, "MM/dd/yyyy", Locale.US));

        tvNickName.setText(String.format("(%s)", nickName));

        // The callbacks are registered only here, after the views are bound, so the time fields
        // change only once initialize has run.
        setCallbacks();
    }

    @NonNull
    @Override
    public BlockTimePresenter providePresenter() {
        return new BlockTimePresenter((ApptBookScreenPresenter) presenter, getContext(), currentDate, userId);
    }

    @OnClick({R.id.tvFromDate, R.id.tvFromTime, R.id.tvToDate, R.id.tvToTime})
    public void onViewClicked(View view) {
        // The From and To time labels share one action: a tap on either one toggles all day for
        // both ends.
        switch (view.getId()) {
            case R.id.tvFromDate:
                getDate(tvFromDate);
                break;
            case R.id.tvFromTime:
                setAllDayFlag();
                break;
            case R.id.tvToDate:
                getDate(tvToDate);
                break;
            case R.id.tvToTime:
                setAllDayFlag();
                break;
        }
    }

    private void getDate(TextView tvDate) {
        // The chosen date replaces the text of the label that was tapped; the time callback is
        // left empty.
        BsDateTimePicker bsDateTimePicker = new BsDateTimePicker(getContext(), getFragmentManager(), new BsDateTimePicker.IDateTimePickerCallback() {
            @Override
            public void onSelectDate(Date date) {
                tvDate.setText(DateUtils.format(date, "MM/dd/yyyy", Locale.US));
            }

            @Override
            public void onSelectTime(Date date) {
            }
        });
        // The picker is given the businessDate stored by initialize.
        bsDateTimePicker.showDatePicker(businessDate);
    }

    private void setAllDayFlag() {
        // The presenter holds the flag and this view only mirrors it. INVISIBLE hides the pickers
        // but keeps their space, so the layout does not shift.
        if (getPresenter().getIsAllDay()) {
            tvFromTime.setText("FROM TIME");
            tvToTime.setText("TO TIME");
            fromTimePicker.setVisibility(View.VISIBLE);
            toTimePicker.setVisibility(View.VISIBLE);
            getPresenter().setIsAllDay(false);
        } else {
            tvFromTime.setText("ALL DAY");
            tvToTime.setText("ALL DAY");
            fromTimePicker.setVisibility(View.INVISIBLE);
            toTimePicker.setVisibility(View.INVISIBLE);
            getPresenter().setIsAllDay(true);
        }
    }

    private void setCallbacks() {
        fromTimePicker.setOkButtonCallbacks(new NumberPadTimePicker.OkButtonCallbacks() {
            @Override
            public void onOkButtonClick(NumberPadTimePicker view, int hour, int minute) {
                fromHour = hour;
                fromMinute = minute;
            }

            @Override
            public void onOkButtonEnabled(boolean enable) {
                isFromTimeReady = enable;
            }
        });
        toTimePicker.setOkButtonCallbacks(new NumberPadTimePicker.OkButtonCallbacks() {
            @Override
            public void onOkButtonClick(NumberPadTimePicker view, int hour, int minute) {
                toHour = hour;
                toMinute = minute;
            }

            @Override
            public void onOkButtonEnabled(boolean enable) {
                isToTimeReady = enable;
            }
        });
    }

    @Override
    public Date getFromTime(boolean isAllDay) {
        try {
            if (isAllDay) {
                // In all-day mode the From value is the parsed From date alone, with no picker
                // time applied.
                Date fromDate = DateUtils.formatDate(tvFromDate.getText().toString(), "MM/dd/yyyy", Locale.US);
                return fromDate;
            }

            if (isFromTimeReady) {
                // Called before fromHour and fromMinute are read.
                fromTimePicker.confirmTimeSelection();

                // Only the time of day from this calendar is used. For example, fromHour 14 and
                // fromMinute 30 give 14:30:00.000 today, and that time is then joined with the
                // parsed From date.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.today());
                calendar.set(Calendar.HOUR_OF_DAY, fromHour);
                calendar.set(Calendar.MINUTE, fromMinute);
                calendar.set(Calendar.SECOND, 00);
                calendar.set(Calendar.MILLISECOND, 000);

                Date fromDate = DateUtils.formatDate(tvFromDate.getText().toString(), "MM/dd/yyyy", Locale.US);

                return DateUtils.concatenateDateTime(fromDate, calendar.getTime());
            }
        } catch (Exception e) {
            // A parse or picker failure shows an error dialog, then falls through to return null.
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }

        // Null is also returned when the From time is not ready, so callers must handle it.
        return null;
    }

    @Override
    public Date getToTime(boolean isAllDay) {
        try {
            if (isAllDay) {
                Date toDate = DateUtils.formatDate(tvToDate.getText().toString(), "MM/dd/yyyy", Locale.US);
                // The all-day end is derived from the parsed To date through DateUtils.add rather
                // than used as it is.
                return DateUtils.add(toDate, 12, 1);
            }

            // Mirrors the From path: the To picker's OK button must be enabled, and then toHour
            // and toMinute are joined with the parsed To date.
            if (isToTimeReady) {
                toTimePicker.confirmTimeSelection();

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.today());
                calendar.set(Calendar.HOUR_OF_DAY, toHour);
                calendar.set(Calendar.MINUTE, toMinute);
                calendar.set(Calendar.SECOND, 00);
                calendar.set(Calendar.MILLISECOND, 000);

                Date toDate = DateUtils.formatDate(tvToDate.getText().toString(), "MM/dd/yyyy", Locale.US);

                return DateUtils.concatenateDateTime(toDate, calendar.getTime());
            }
        } catch (Exception e) {
            showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }

        return null;
    }
}
