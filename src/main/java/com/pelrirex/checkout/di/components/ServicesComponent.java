/*
 * Declares the single Dagger object graph that supplies repository, REST and business-logic
 * bindings to the app's presenters, command objects, business-logic classes and helper wrappers.
 * Its bindings come from the Firestore repository, REST API and business-logic modules named on
 * the component. Every method is a members-injection method. The caller constructs the object,
 * then passes it in, and Dagger sets that object's injectable fields and methods from the graph.
 * Singleton-scoped bindings are shared by every object injected through the same component
 * instance, while unscoped bindings give each target its own new object.
 */
package com.pelrirex.checkout.di.components;

import com.pelrirex.checkout.bl.TestData;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.lookup.LookupWrapper;
import com.pelrirex.checkout.di.modules.BlModule;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule;
import com.pelrirex.checkout.di.modules.RestAPIModule;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.ui.activitylog.ActivityLogPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt.BlockAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime.ChangeTime;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckInOutAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.ConfirmOnlineAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt.CopyAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt.MoveApptCombine;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.RegularAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.UnAssignAppt;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.AppointmentEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt.CancelApptPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.CustomerHistoryPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.MakeAppointmentPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.MakeAppointmentNewPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddItemsNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.MakeApptNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.SelectEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter;
import com.pelrirex.checkout.ui.apptlog.ApptLogPresenter;
import com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard.LoyaltyCard;
import com.pelrirex.checkout.ui.clockinotherscreen.ClockInOtherPresenter;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockInOut;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.Downloader;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.StartConnection;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallApp;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenScreen;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenTickets;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.ClosedTicketPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.QueueDetailPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.TabsPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.WaitingListPresenter;
import com.pelrirex.checkout.ui.mainmenu.WaitQueuePresenter;
import com.pelrirex.checkout.ui.ordersms.OrderSmsPresenter;
import com.pelrirex.checkout.ui.profilescreen.ProfilePresenter;
import com.pelrirex.checkout.ui.profilescreen.profilecommands.DoPrinter;
import com.pelrirex.checkout.ui.promotionhistory.PromotionHistoryPresenter;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.ui.promotiontemplate.promotioncommand.Promotions;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.ticketscreen.payment.PaymentPresenter;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.CloseTicketScreen;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers.Customers;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket.StartTickets;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.WaitItem;
import com.pelrirex.checkout.ui.turnhistoryscreen.TurnHistoryPresenter;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.TurnPresenter;
import com.pelrirex.checkout.ui.waitlog.WaitLogPresenter;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The singleton scope ties each singleton binding to one component instance, so objects injected
 * through two different component objects get two separate sets of singletons.
 */
@Singleton
@Component(modules = {FirestoreRepositoryModule.class, RestAPIModule.class, BlModule.class})
public interface ServicesComponent {

    // Injected members of the wrapper stay null until this call runs, so the wrapper must not use
    // them before it has been passed in here.
    void inject(LookupWrapper wrapper);

    // Injection follows the declared parameter type: passing a subclass of TestData fills only the
    // members declared on TestData and its supertypes, not members the subclass adds.
    void inject(TestData data);

    void inject(PrinterWrapper wrapper);

    // Calling inject on the same object a second time assigns its members again, with new objects
    // for any unscoped bindings.
    void inject(AppointmentBl aBl);

    void inject(AppointmentServiceBl asb);

    void inject(LogBl logBl);

    void inject(RuleBl ruleBl);

    void inject(CommandBl commandBl);

    void inject(AttendanceBl attendanceBl);

    void inject(WaitingListBl waitingListBl);

    // Each call wires one presenter instance, so a screen that creates a new presenter has to pass
    // the new one in as well.
    void inject(ActivityLogPresenter activityLog);

    void inject(ApptBookScreenPresenter screenPresenter);

    // The appointment commands each get their own overload because Dagger matches a
    // members-injection method to one exact class; no method taking a shared parent type would
    // fill the subclass members.
    void inject(ApptStatus status);

    void inject(MoveApptCombine moveAppt);

    void inject(CopyAppt copyAppt);

    void inject(RegularAppt regularAppt);

    void inject(BlockAppt blockAppt);

    void inject(ConfirmOnlineAppt confirmOnlineAppt);

    void inject(UnAssignAppt unAssignAppt);

    void inject(ChangeTime changeTime);

    void inject(DeleteAppt deleteAppt);

    void inject(CheckInOutAppt apptCheckInOut);

    // No shared parent-type method covers these appointment book fragment presenters, so a new
    // presenter needs a new inject overload declared for its exact class.
    void inject(AppointmentEmployeePresenter employeePresenter);

    void inject(AppointmentSearchPresenter searchPresenter);

    void inject(AppointmentInfoPresenter infoPresenter);

    void inject(CustomerHistoryPresenter historyPresenter);

    void inject(MakeAppointmentPresenter makePresenter);

    void inject(CancelApptPresenter cancelPresenter);

    void inject(SelectEmployeePresenter employeePresenter);

    void inject(MakeAppointmentNewPresenter makeApptNewPresenter);

    // The new make-appointment flow's commands are injected individually, next to the
    // MakeAppointmentNewPresenter that works with them.
    void inject(AddItemsNew addItemsNew);

    void inject(AddApptMiscNew addApptMiscNew);

    void inject(MakeApptNew makeAppt);

    void inject(UnAssignAppointmentPresenter unAssignPresenter);

    void inject(ApptLogPresenter apptLogPresenter);

    void inject(LoyaltyCard loyaltyCard);

    void inject(ClockInOtherPresenter otherPresenter);

    void inject(CustomerDetailPresenter historyDetailPresenter);

    void inject(CustomerPresenter presenter);

    void inject(DashboardPresenter dashboardPresenter);

    // Dashboard commands such as StartConnection, Downloader and InstallApp have null injected
    // members if they run before being passed in here.
    void inject(ClockInOut clockInOut);

    void inject(Downloader downloader);

    void inject(StartConnection startConnection);

    void inject(OpenTickets openTickets);

    void inject(InstallApp installApp);

    void inject(OpenScreen openScreen);

    void inject(ClosedTicketPresenter ticketPresenter);

    void inject(QueueDetailPresenter queueDetailPresenter);

    void inject(TabsPresenter tabsPresenter);

    void inject(WaitingListPresenter waitingListPresenter);

    void inject(OrderSmsPresenter orderSmsPresenter);

    void inject(ProfilePresenter profilePresenter);

    void inject(DoPrinter doPrinter);

    void inject(JobSaveCustomer jobSaveCustomer);

    void inject(PromotionHistoryPresenter promotionPresenter);

    void inject(Promotions promotions);

    void inject(PromotionTemplatePresenter promotionPresenter);

    void inject(SearchCustomerPresenter customerPresenter);

    // TicketPresenter and PaymentPresenter are separate targets, so they share a dependency object
    // only where that binding is singleton-scoped.
    void inject(TicketPresenter ticketPresenter);

    void inject(PaymentPresenter paymentPresenter);

    void inject(Customers customers);

    void inject(CloseTicketScreen closeTicketScreen);

    void inject(StartTickets startTickets);

    void inject(WaitItem waitItem);

    void inject(TurnHistoryPresenter historyPresenter);

    void inject(WaitQueuePresenter waitQueuePresenter);

    void inject(TurnPresenter turnPresenter);

    // A new target is added by declaring another inject overload with that target's exact class as
    // its parameter; the overloads are told apart by parameter type alone.
    void inject(WaitLogPresenter waitLogPresenter);
}
