/*
 * Handles the OK button of a confirmation dialog by blocking the same time for every employee in a
 * list. Each employee's block goes through BlockAppt's silent single-day creation into one shared
 * JobCombo. doBlockTime then persists the combo once and refreshes the appointment book. Cancel
 * does nothing.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.WorkingHourDto;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BlockApptAllEmployeesConfirmCallback implements BsMessage.IBsMessageCallback {
    
    public final BlockAppt blockAppt;
    
    public final Date startDate;
    public final Date endDate;
    /**
     * This is a raw list. Each element is cast to EmployeeBaseModel in onOkClicked, and a failed
     * cast ends the loop in the error dialog before anything is saved.
     */
    public final List employees;
    public final boolean useWorkingHours;
    public final UserInfoBaseModel userInfo;

    public BlockApptAllEmployeesConfirmCallback(BlockAppt blockAppt, Date startDate, Date endDate, List employees, boolean useWorkingHours, UserInfoBaseModel userInfo) {

        this.blockAppt = blockAppt;

        this.startDate = startDate;
        this.endDate = endDate;
        this.employees = employees;
        this.useWorkingHours = useWorkingHours;
        this.userInfo = userInfo;
    }

    @Override
    public void onOkClicked() {

        try {

            // The dates pass through a date-only pattern before being combined with working hours;
            // the original values are used when working hours are off.
            Date currentStartDate = DateUtils.formatDate(startDate, "MM/dd/yyyy", Locale.US);
            Date currentEndDate = DateUtils.formatDate(endDate, "MM/dd/yyyy", Locale.US);

            final JobCombo combo = new JobCombo();

            for (Object obj: employees) {
                EmployeeBaseModel employee = (EmployeeBaseModel) obj;
                if (useWorkingHours) {
                    // The working hour is looked up for the start day only. It supplies both the
                    // from-time on the start day and the to-time on the end day, and employees
                    // without one are skipped.
                    WorkingHourDto workingHourDto = blockAppt.employeeSchedulerBl.getEmployeeWorkingHour(employee.getId(),
                            currentStartDate,
                            POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());

                    if (workingHourDto != null) {
                        Date blockStartDate = DateUtils.concatenateDateTime(currentStartDate, workingHourDto.getFromTime());
                        Date blockEndDate = DateUtils.concatenateDateTime(currentEndDate, workingHourDto.getToTime());

                        // add block time by given employee.
                        BlockAppt.invokeCreateBlockTimeSameDate(blockAppt, combo, userInfo, blockStartDate, blockEndDate, employee, useWorkingHours);
                    }
                } else {
                    // add block time by given employee.
                    BlockAppt.invokeCreateBlockTimeSameDate(blockAppt, combo, userInfo, startDate, endDate, employee, useWorkingHours);
                }
            }

            // Called once after the loop, so all collected blocks are saved together. If every
            // employee was skipped, it only closes the fragment and refreshes.
            BlockAppt.invokeDoBlockTime(blockAppt, combo);

        } catch (Exception e) {
            // createBlockTimeSameDate handles its own errors, so this catch sees failures from
            // date formatting, the working-hour lookup, the casts and the doBlockTime setup.
            blockAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    @Override
    public void onCancelClicked() {

    }
}
