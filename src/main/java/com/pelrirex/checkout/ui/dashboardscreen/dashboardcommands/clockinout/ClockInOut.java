/*
 * Shared context object for the clock-in and clock-out commands and callbacks. It carries the
 * dashboard view, presenter and Android context passed to its constructor, plus the business
 * services and attendance repository filled in by dependency injection. Each command and callback
 * in this package keeps a reference to one instance and reaches every collaborator through its
 * public fields.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import android.content.Context;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardView;

import javax.inject.Inject;
import javax.inject.Named;

public class ClockInOut {
    @Inject
    public DBService dbService;

    @Inject
    public RuleBl ruleBl;

    @Inject
    public AttendanceBl attendanceBl;

    @Inject
    public ReceiptBl receiptBl;

    @Inject
    public QueueBl queueBl;

    public DashboardView view;

    public DashboardPresenter dashboardPresenter;

    public Context context;

    @Inject
    @Named("attendanceRtRepository")
    public IAttendanceRtRepository attendanceRtRepository;

    /**
     * Injection runs last, so the injected service fields are set only once the constructor
     * returns.
     */
    public ClockInOut(DashboardView view, DashboardPresenter dashboardPresenter, Context context) {
        this.view = view;
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }
}
