/*
 * Builds and wires the checkout app's business-logic objects, repositories and screen presenters
 * as the concrete ServicesComponent. Builder.build picks the three modules, and the constructor
 * runs initialize to set up four memoized providers: Retrofit, the POS API service, ILogBl and
 * IAppointmentServiceBl. Every other dependency is made afresh. Each private get method calls a
 * factory or constructor, and the matching inject helper then sets fields through the
 * MembersInjector classes, which recurses into more get calls. The public inject overloads are the
 * entry points that fill the fields of objects created elsewhere. Every repository getter reads
 * the shared firestoreRepositoryModule field.
 */
package com.pelrirex.checkout.di.components;

import com.pelrirex.checkout.bl.InternetStatus;
import com.pelrirex.checkout.bl.TestData;
import com.pelrirex.checkout.bl.TestData_MembersInjector;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentBl_Factory;
import com.pelrirex.checkout.bl.appointment.AppointmentBl_MembersInjector;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl_Factory;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl_MembersInjector;
import com.pelrirex.checkout.bl.appointment.IAppointmentServiceBl;
import com.pelrirex.checkout.bl.dailyproc.DailyProcessBl;
import com.pelrirex.checkout.bl.dailyproc.DailyProcessBl_Factory;
import com.pelrirex.checkout.bl.dailyproc.DailyProcessBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.AttendanceBl_Factory;
import com.pelrirex.checkout.bl.foh.AttendanceBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.CommandBl_Factory;
import com.pelrirex.checkout.bl.foh.CommandBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.CustomerBl_Factory;
import com.pelrirex.checkout.bl.foh.CustomerBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.ILogBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.LogBl_Factory;
import com.pelrirex.checkout.bl.foh.LogBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.QueueBl_Factory;
import com.pelrirex.checkout.bl.foh.QueueBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.ReceiptBl_Factory;
import com.pelrirex.checkout.bl.foh.ReceiptBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.RuleBl_Factory;
import com.pelrirex.checkout.bl.foh.RuleBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.bl.foh.SlideShowBl_Factory;
import com.pelrirex.checkout.bl.foh.SlideShowBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl_Factory;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.TicketBl;
import com.pelrirex.checkout.bl.foh.TicketBl_Factory;
import com.pelrirex.checkout.bl.foh.TicketBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.TurnBl;
import com.pelrirex.checkout.bl.foh.TurnBl_Factory;
import com.pelrirex.checkout.bl.foh.TurnBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl_Factory;
import com.pelrirex.checkout.bl.foh.WaitingListBl_MembersInjector;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.bl.foh.WebApiBl_Factory;
import com.pelrirex.checkout.bl.foh.WebApiBl_MembersInjector;
import com.pelrirex.checkout.bl.lookup.LookUpAdvertising;
import com.pelrirex.checkout.bl.lookup.LookUpAppInfo;
import com.pelrirex.checkout.bl.lookup.LookUpAppointmentService;
import com.pelrirex.checkout.bl.lookup.LookUpAttendance;
import com.pelrirex.checkout.bl.lookup.LookUpBusinessDay;
import com.pelrirex.checkout.bl.lookup.LookUpCategory;
import com.pelrirex.checkout.bl.lookup.LookUpCommand;
import com.pelrirex.checkout.bl.lookup.LookUpCompany;
import com.pelrirex.checkout.bl.lookup.LookUpCustomerDto;
import com.pelrirex.checkout.bl.lookup.LookUpCustomerDto_Factory;
import com.pelrirex.checkout.bl.lookup.LookUpCustomerDto_MembersInjector;
import com.pelrirex.checkout.bl.lookup.LookUpDepartment;
import com.pelrirex.checkout.bl.lookup.LookUpEmployee;
import com.pelrirex.checkout.bl.lookup.LookUpEmployeeQueueGroup;
import com.pelrirex.checkout.bl.lookup.LookUpJobCode;
import com.pelrirex.checkout.bl.lookup.LookUpLoyaltyProgram;
import com.pelrirex.checkout.bl.lookup.LookUpMainMenu;
import com.pelrirex.checkout.bl.lookup.LookUpProduct;
import com.pelrirex.checkout.bl.lookup.LookUpProfile;
import com.pelrirex.checkout.bl.lookup.LookUpPromotionRequest;
import com.pelrirex.checkout.bl.lookup.LookUpPromotionRequest_Factory;
import com.pelrirex.checkout.bl.lookup.LookUpPromotionRequest_MembersInjector;
import com.pelrirex.checkout.bl.lookup.LookUpPromotionTemplate;
import com.pelrirex.checkout.bl.lookup.LookUpPromotionTemplateCategory;
import com.pelrirex.checkout.bl.lookup.LookUpRole;
import com.pelrirex.checkout.bl.lookup.LookUpScheduler;
import com.pelrirex.checkout.bl.lookup.LookUpWaitingList;
import com.pelrirex.checkout.bl.lookup.LookUpWaitingList_Factory;
import com.pelrirex.checkout.bl.lookup.LookUpWaitingList_MembersInjector;
import com.pelrirex.checkout.bl.lookup.LookupQueue;
import com.pelrirex.checkout.bl.lookup.LookupQueueGroup;
import com.pelrirex.checkout.bl.lookup.LookupQueue_Factory;
import com.pelrirex.checkout.bl.lookup.LookupQueue_MembersInjector;
import com.pelrirex.checkout.bl.lookup.LookupWrapper;
import com.pelrirex.checkout.bl.lookup.LookupWrapper_MembersInjector;
import com.pelrirex.checkout.bl.navdrawer.NavDrawerBl;
import com.pelrirex.checkout.bl.workhours.WorkHourBl;
import com.pelrirex.checkout.di.modules.BlModule;
import com.pelrirex.checkout.di.modules.BlModule_ProvideAppointmentServiceBlFactory;
import com.pelrirex.checkout.di.modules.BlModule_ProvideLogBlFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideActivityLogRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideAdvertisingRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideAppInfoRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideAppointmentServiceRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideApptLogRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideAttendanceRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideBusinessDayRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideCategoryRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideCommandRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideCompanyRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideCorpCustomerRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideCustomerDtoRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideCustomerRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideDepartmentRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideEmployeeQueueGroupRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideEmployeeRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideJobCodeRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideListenerRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideListenerRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideLockRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideLoyaltyLogRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideLoyaltyProgramRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideMiscRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideProductRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideProfileRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvidePromotionRequestRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvidePromotionTemplateCategoryRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvidePromotionTemplateRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideQueueGroupRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideQueueRtRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideRoleRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideSchedulerRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideSendSurveyQueueRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideSurveyRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideVisitLogRepositoryFactory;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule_ProvideWaitingListRepositoryFactory;
import com.pelrirex.checkout.di.modules.RestAPIModule;
import com.pelrirex.checkout.di.modules.RestAPIModule_ProvidePosApiServiceFactory;
import com.pelrirex.checkout.di.modules.RestAPIModule_ProvideRetrofitFactory;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer;
import com.pelrirex.checkout.model.Jobs.JobSaveCustomer_MembersInjector;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.printer.PrinterWrapper_MembersInjector;
import com.pelrirex.checkout.repository.IActivityLogRtRepository;
import com.pelrirex.checkout.repository.IAdvertisingRepository;
import com.pelrirex.checkout.repository.IAppInfoRepository;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.repository.IApptLogRtRepository;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;
import com.pelrirex.checkout.repository.IBusinessDayRepository;
import com.pelrirex.checkout.repository.ICategoryRepository;
import com.pelrirex.checkout.repository.ICommandRepository;
import com.pelrirex.checkout.repository.ICompanyRepository;
import com.pelrirex.checkout.repository.ICorpCustomerRepository;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.repository.ICustomerRepository;
import com.pelrirex.checkout.repository.IDepartmentRepository;
import com.pelrirex.checkout.repository.IEmployeeQueueGroupRepository;
import com.pelrirex.checkout.repository.IEmployeeRepository;
import com.pelrirex.checkout.repository.IJobCodeRepository;
import com.pelrirex.checkout.repository.ILoaderRepository;
import com.pelrirex.checkout.repository.ILoaderRtRepository;
import com.pelrirex.checkout.repository.ILockRepository;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.ILoyaltyProgramRepository;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.IProductRepository;
import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;
import com.pelrirex.checkout.repository.IPromotionTemplateCategoryRepository;
import com.pelrirex.checkout.repository.IPromotionTemplateRepository;
import com.pelrirex.checkout.repository.IQueueGroupRtRepository;
import com.pelrirex.checkout.repository.IQueueRtRepository;
import com.pelrirex.checkout.repository.IRoleRepository;
import com.pelrirex.checkout.repository.ISchedulerRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;
import com.pelrirex.checkout.repository.ISurveyRepository;
import com.pelrirex.checkout.repository.IVisitLogRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.repository.api.LoginApiRepository;
import com.pelrirex.checkout.repository.api.PosApiRepository;
import com.pelrirex.checkout.repository.api.PosApiService;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.services.DBService_Factory;
import com.pelrirex.checkout.services.DBService_MembersInjector;
import com.pelrirex.checkout.ui.activitylog.ActivityLogPresenter;
import com.pelrirex.checkout.ui.activitylog.ActivityLogPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus.ApptStatus_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt.BlockAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.blockappt.BlockAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime.ChangeTime;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.changetime.ChangeTime_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckInOutAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.checkinout.CheckInOutAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.ConfirmOnlineAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.confirmOnlineAppt.ConfirmOnlineAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt.CopyAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.copyappt.CopyAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.deleteappt.DeleteAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt.MoveApptCombine;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.moveappt.MoveApptCombine_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.RegularAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.regularappt.RegularAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.UnAssignAppt;
import com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt.UnAssignAppt_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.AppointmentEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee.AppointmentEmployeePresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo.AppointmentInfoPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentsearch.AppointmentSearchPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt.CancelApptPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.cancelappt.CancelApptPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.CustomerHistoryPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory.CustomerHistoryPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.MakeAppointmentPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointment.MakeAppointmentPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.MakeAppointmentNewPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.MakeAppointmentNewPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.addapptmiscnew.AddApptMiscNew_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddItemsNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew.AddItemsNew_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.MakeApptNew;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.makeapptnew.MakeApptNew_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.SelectEmployeePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee.SelectEmployeePresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.unassignappointment.UnAssignAppointmentPresenter_MembersInjector;
import com.pelrirex.checkout.ui.apptlog.ApptLogPresenter;
import com.pelrirex.checkout.ui.apptlog.ApptLogPresenter_MembersInjector;
import com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard.LoyaltyCard;
import com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard.LoyaltyCard_MembersInjector;
import com.pelrirex.checkout.ui.clockinotherscreen.ClockInOtherPresenter;
import com.pelrirex.checkout.ui.clockinotherscreen.ClockInOtherPresenter_MembersInjector;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter_MembersInjector;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockInOut;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockInOut_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.Downloader;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.Downloader_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.StartConnection;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.StartConnection_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallApp;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallApp_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenScreen;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenScreen_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenTickets;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenTickets_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.ClosedTicketPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.ClosedTicketPresenter_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.QueueDetailPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.QueueDetailPresenter_MembersInjector;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.TabsPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.WaitingListPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.WaitingListPresenter_MembersInjector;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery_Factory;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery_MembersInjector;
import com.pelrirex.checkout.ui.mainmenu.WaitQueuePresenter;
import com.pelrirex.checkout.ui.mainmenu.WaitQueuePresenter_MembersInjector;
import com.pelrirex.checkout.ui.ordersms.OrderSmsPresenter;
import com.pelrirex.checkout.ui.ordersms.OrderSmsPresenter_MembersInjector;
import com.pelrirex.checkout.ui.profilescreen.ProfilePresenter;
import com.pelrirex.checkout.ui.profilescreen.profilecommands.DoPrinter;
import com.pelrirex.checkout.ui.profilescreen.profilecommands.DoPrinter_MembersInjector;
import com.pelrirex.checkout.ui.promotionhistory.PromotionHistoryPresenter;
import com.pelrirex.checkout.ui.promotionhistory.PromotionHistoryPresenter_MembersInjector;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.ui.promotiontemplate.promotioncommand.Promotions;
import com.pelrirex.checkout.ui.promotiontemplate.promotioncommand.Promotions_MembersInjector;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerPresenter;
import com.pelrirex.checkout.ui.searchcustomer.SearchCustomerPresenter_MembersInjector;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter_MembersInjector;
import com.pelrirex.checkout.ui.ticketscreen.payment.PaymentPresenter;
import com.pelrirex.checkout.ui.ticketscreen.payment.PaymentPresenter_MembersInjector;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.CloseTicketScreen;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.closescreen.CloseTicketScreen_MembersInjector;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.customers.Customers;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket.StartTickets;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.startticket.StartTickets_MembersInjector;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.WaitItem;
import com.pelrirex.checkout.ui.ticketscreen.ticketcommands.waitinglist.WaitItem_MembersInjector;
import com.pelrirex.checkout.ui.turnhistoryscreen.TurnHistoryPresenter;
import com.pelrirex.checkout.ui.turnhistoryscreen.fragments.turn.TurnPresenter;
import com.pelrirex.checkout.ui.waitlog.WaitLogPresenter;
import com.pelrirex.checkout.ui.waitlog.WaitLogPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each inject overload of ServicesComponent delegates to a private inject helper. The helpers
 * cache nothing, so two objects of the same kind injected one after the other each get their own
 * dependency objects. The only shared values are those drawn from the four providers declared
 * below.
 */
public final class DaggerServicesComponent implements ServicesComponent {
  /**
   * Memoized in initialize through DoubleCheck. The first get builds the Retrofit object, and
   * every later get on this component returns that same one. Both API repository getters read it
   * on each call, so a value assigned here later would affect every repository built afterwards.
   */
  public Provider<Retrofit> provideRetrofitProvider;

  /**
   * Built from provideRetrofitProvider, so the POS API service wraps the single memoized Retrofit.
   * Every LoginApiRepository and PosApiRepository this component creates receives this same
   * service object.
   */
  public Provider<PosApiService> providePosApiServiceProvider;

  /**
   * Memoized ILogBl that is handed to each TicketBl constructor and is used nowhere else here. It
   * is a different object from the LogBl instances getLogBl builds on each call. A TicketBl's
   * constructor argument and the LogBl fields injected into DBService or the commands are
   * therefore never the same instance.
   */
  public Provider<ILogBl> provideLogBlProvider;

  /**
   * Memoized IAppointmentServiceBl passed to every AppointmentBl constructor, so all AppointmentBl
   * objects share one. Presenters that receive an AppointmentServiceBl get a fresh one from
   * getAppointmentServiceBl instead, not this provider's value.
   */
  public Provider<IAppointmentServiceBl> provideAppointmentServiceBlProvider;

  /**
   * The module that every repository getter passes to its static provide call, together with the
   * database handles taken from the same module on that call. Assigned once in the constructor and
   * never replaced afterwards.
   */
  public final FirestoreRepositoryModule firestoreRepositoryModule;

  /**
   * Receives the three modules already settled by Builder.build. Only the Firestore module is kept
   * as a field. The REST and business-logic modules are used only inside initialize to create the
   * provider factories.
   */
  public DaggerServicesComponent(FirestoreRepositoryModule firestoreRepositoryModuleParam,
      RestAPIModule restAPIModuleParam, BlModule blModuleParam) {
    // Assigned before initialize runs. The getters need it on every call, though initialize does
    // not read the field itself.
    this.firestoreRepositoryModule = firestoreRepositoryModuleParam;
    // After this returns, all four provider fields are set, so any inject method called on the new
    // component finds them non-null.
    initialize(firestoreRepositoryModuleParam, restAPIModuleParam, blModuleParam);
  }
  
  /**
   * Static entry point for callers. The returned Builder requires a RestAPIModule before build
   * succeeds and supplies defaults for the other two modules.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructs AppointmentBl with the shared IAppointmentServiceBl, then injectAppointmentBl sets
   * its fields. That builds a new DBService (with its own LogBl), another LogBl, a DtoMakerBl and
   * a repository lookup. Each call yields a separate graph apart from the shared provider value.
   */
  private AppointmentBl getAppointmentBl() {
    return injectAppointmentBl(AppointmentBl_Factory.newInstance(provideAppointmentServiceBlProvider.get()));
  }

  /**
   * A new AppointmentServiceBl on every call, independent of the memoized IAppointmentServiceBl.
   * Its single injected field is the real-time appointment-service repository.
   */
  private AppointmentServiceBl getAppointmentServiceBl() {
    return injectAppointmentServiceBl(AppointmentServiceBl_Factory.newInstance());
  }

  /**
   * AttendanceBl pulls in a complete QueueBl chain (QueueBl, TurnBl, ReceiptBl, RuleBl). Each call
   * rebuilds all of those objects along with the repository lookup at the bottom of the chain.
   */
  private AttendanceBl getAttendanceBl() {
    return injectAttendanceBl(AttendanceBl_Factory.newInstance());
  }

  /**
   * CommandBl's only field is a DBService, built new here together with its three repositories and
   * its own LogBl and DtoMakerBl.
   */
  private CommandBl getCommandBl() {
    return injectCommandBl(CommandBl_Factory.newInstance());
  }

  /**
   * CustomerBl receives a new RuleBl and a corporate-customer repository. TicketBl, LoyaltyCard
   * and several presenters each obtain their own instance through this method.
   */
  private CustomerBl getCustomerBl() {
    return injectCustomerBl(CustomerBl_Factory.newInstance());
  }

  /**
   * Example: one call creates the QueueBl plus one TurnBl, one ReceiptBl, one RuleBl and one
   * EmployeeSchedulerBl. It also creates two DtoMakerBl objects, one for QueueBl and one for
   * TurnBl, and asks the module once for a customer DTO repository.
   */
  private QueueBl getQueueBl() {
    return injectQueueBl(QueueBl_Factory.newInstance());
  }

  /**
   * A new repository object per call. Both constructor arguments come from the memoized providers,
   * so every LoginApiRepository shares one Retrofit and one PosApiService.
   */
  private LoginApiRepository getLoginApiRepository() {
    return new LoginApiRepository(provideRetrofitProvider.get(), providePosApiServiceProvider.get());
  }

  /**
   * Shares the same inputs as getLoginApiRepository: a fresh wrapper around the component-wide
   * Retrofit and PosApiService.
   */
  private PosApiRepository getPosApiRepository() {
    return new PosApiRepository(provideRetrofitProvider.get(), providePosApiServiceProvider.get());
  }

  /**
   * WebApiBl receives one PosApiRepository and one LoginApiRepository. On the first such call
   * within a component, this triggers the providers to build the Retrofit and then the POS API
   * service.
   */
  private WebApiBl getWebApiBl() {
    return injectWebApiBl(WebApiBl_Factory.newInstance());
  }

  /**
   * Passes the module both the Firestore database and the real-time database, each fetched from
   * the module during this call. Whether repeated calls hand back one repository or a new one each
   * time is decided by the module's provide methods, not here.
   */
  private IWaitingListRepository getNamedIWaitingListRepository() {
    return FirestoreRepositoryModule_ProvideWaitingListRepositoryFactory.provideWaitingListRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore-backed like the waiting-list getter: the module receives the Firestore database and
   * the real-time database. LookUpCompany is its only consumer.
   */
  private ICompanyRepository getNamedICompanyRepository() {
    return FirestoreRepositoryModule_ProvideCompanyRepositoryFactory.provideCompanyRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Unlike the Firestore-backed getters, this one feeds the module the real-time database and the
   * real-time database server values. DBService, WaitingListBl and DashboardPresenter each trigger
   * a separate call.
   */
  private IMiscRepository getNamedIMiscRepository() {
    return FirestoreRepositoryModule_ProvideMiscRepositoryFactory.provideMiscRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Built from the same real-time pair as the misc repository. Only DBService's constructor
   * consumes it.
   */
  private ILockRepository getNamedILockRepository() {
    return FirestoreRepositoryModule_ProvideLockRepositoryFactory.provideLockRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * DBService gets its three repositories through the constructor and its LogBl and DtoMakerBl
   * only afterwards. Code running inside its constructor therefore cannot rely on those two fields
   * having been set by this component.
   */
  private DBService getDBService() {
    return injectDBService(DBService_Factory.newInstance(getNamedIWaitingListRepository(), getNamedIMiscRepository(), getNamedILockRepository()));
  }

  /**
   * Plain constructor with nothing injected. Nearly every business object and many commands
   * receive their own separate DtoMakerBl rather than a shared one.
   */
  private DtoMakerBl getDtoMakerBl() {
    return new DtoMakerBl();
  }

  /**
   * Plain constructor with nothing injected. RuleBl and the appointment commands and presenters
   * that need it each receive a distinct instance.
   */
  private EmployeeSchedulerBl getEmployeeSchedulerBl() {
    return new EmployeeSchedulerBl();
  }

  /**
   * Real-time pair (database and server). ActivityLogPresenter is the only consumer.
   */
  private IActivityLogRtRepository getNamedIActivityLogRtRepository() {
    return FirestoreRepositoryModule_ProvideActivityLogRtRepositoryFactory.provideActivityLogRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Real-time pair. TicketBl, LoyaltyCard and TestData each make their own call.
   */
  private ILoyaltyLogRtRepository getNamedILoyaltyLogRtRepository() {
    return FirestoreRepositoryModule_ProvideLoyaltyLogRtRepositoryFactory.provideLoyaltyLogRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Used by LookUpPromotionRequest's constructor and by the
   * Promotions command.
   */
  private IPromotionRequestRepository getNamedIPromotionRequestRepository() {
    return FirestoreRepositoryModule_ProvidePromotionRequestRepositoryFactory.providePromotionRequestRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Real-time pair. AppointmentBl, AppointmentServiceBl, UnAssignAppt, CustomerHistoryPresenter
   * and LookUpAppointmentService all request it separately.
   */
  private IAppointmentServiceRtRepository getNamedIAppointmentServiceRtRepository() {
    return FirestoreRepositoryModule_ProvideAppointmentServiceRtRepositoryFactory.provideAppointmentServiceRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Real-time pair. ClockInOut, StartConnection and LookUpAttendance consume it.
   */
  private IAttendanceRtRepository getNamedIAttendanceRtRepository() {
    return FirestoreRepositoryModule_ProvideAttendanceRtRepositoryFactory.provideAttendanceRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. LookUpEmployeeQueueGroup is the only consumer.
   */
  private IEmployeeQueueGroupRepository getNamedIEmployeeQueueGroupRepository() {
    return FirestoreRepositoryModule_ProvideEmployeeQueueGroupRepositoryFactory.provideEmployeeQueueGroupRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Consumed only by getLookUpAdvertising.
   */
  private IAdvertisingRepository getNamedIAdvertisingRepository() {
    return FirestoreRepositoryModule_ProvideAdvertisingRepositoryFactory.provideAdvertisingRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Constructor injection only: the lookup wraps the advertising repository and has no further
   * fields set here.
   */
  private LookUpAdvertising getLookUpAdvertising() {
    return new LookUpAdvertising(getNamedIAdvertisingRepository());
  }

  /**
   * Firestore plus real-time database. Both LookUpBusinessDay and StartConnection receive one.
   */
  private IBusinessDayRepository getNamedIBusinessDayRepository() {
    return FirestoreRepositoryModule_ProvideBusinessDayRepositoryFactory.provideBusinessDayRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Called twice while filling one LookupWrapper: once for the inline LookUpMainMenu and once for
   * LookUpCategory.
   */
  private ICategoryRepository getNamedICategoryRepository() {
    return FirestoreRepositoryModule_ProvideCategoryRepositoryFactory.provideCategoryRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpDepartment.
   */
  private IDepartmentRepository getNamedIDepartmentRepository() {
    return FirestoreRepositoryModule_ProvideDepartmentRepositoryFactory.provideDepartmentRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpEmployee.
   */
  private IEmployeeRepository getNamedIEmployeeRepository() {
    return FirestoreRepositoryModule_ProvideEmployeeRepositoryFactory.provideEmployeeRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpAppInfo.
   */
  private IAppInfoRepository getNamedIAppInfoRepository() {
    return FirestoreRepositoryModule_ProvideAppInfoRepositoryFactory.provideAppInfoRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpJobCode.
   */
  private IJobCodeRepository getNamedIJobCodeRepository() {
    return FirestoreRepositoryModule_ProvideJobCodeRepositoryFactory.provideJobCodeRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpLoyaltyProgram.
   */
  private ILoyaltyProgramRepository getNamedILoyaltyProgramRepository() {
    return FirestoreRepositoryModule_ProvideLoyaltyProgramRepositoryFactory.provideLoyaltyProgramRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Like the category repository, this is requested twice per LookupWrapper: for LookUpMainMenu
   * and for LookUpProduct.
   */
  private IProductRepository getNamedIProductRepository() {
    return FirestoreRepositoryModule_ProvideProductRepositoryFactory.provideProductRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpCommand.
   */
  private ICommandRepository getNamedICommandRepository() {
    return FirestoreRepositoryModule_ProvideCommandRepositoryFactory.provideCommandRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. LookUpProfile, DashboardPresenter and DoPrinter each
   * request one.
   */
  private IProfileRepository getNamedIProfileRepository() {
    return FirestoreRepositoryModule_ProvideProfileRepositoryFactory.provideProfileRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpRole.
   */
  private IRoleRepository getNamedIRoleRepository() {
    return FirestoreRepositoryModule_ProvideRoleRepositoryFactory.provideRoleRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. Wrapped only by LookUpScheduler.
   */
  private ISchedulerRepository getNamedISchedulerRepository() {
    return FirestoreRepositoryModule_ProvideSchedulerRepositoryFactory.provideSchedulerRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. WaitingListPresenter and CustomerDetailPresenter use it.
   */
  private ISurveyRepository getNamedISurveyRepository() {
    return FirestoreRepositoryModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. TicketBl and TestData receive it.
   */
  private ISendSurveyQueueRepository getNamedISendSurveyQueueRepository() {
    return FirestoreRepositoryModule_ProvideSendSurveyQueueRepositoryFactory.provideSendSurveyQueueRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Obtained through provideListenerRepository with the Firestore and real-time databases.
   * LookupWrapper is the only consumer.
   */
  private ILoaderRepository getNamedILoaderRepository() {
    return FirestoreRepositoryModule_ProvideListenerRepositoryFactory.provideListenerRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Real-time-pair counterpart of the loader repository, obtained through
   * provideListenerRtRepository. It too is consumed only by LookupWrapper.
   */
  private ILoaderRtRepository getNamedILoaderRtRepository() {
    return FirestoreRepositoryModule_ProvideListenerRtRepositoryFactory.provideListenerRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. RuleBl, LookUpCustomerDto, CustomerPresenter,
   * LookupWrapper, JobSaveCustomer and TestData each trigger a separate call. Since RuleBl sits
   * inside many chains, this getter runs once per RuleBl built.
   */
  private ICustomerDtoRepository getNamedICustomerDtoRepository() {
    return FirestoreRepositoryModule_ProvideCustomerDtoRepositoryFactory.provideCustomerDtoRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. TestData is the only consumer here.
   */
  private ICustomerRepository getNamedICustomerRepository() {
    return FirestoreRepositoryModule_ProvideCustomerRepositoryFactory.provideCustomerRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Firestore plus real-time database. CustomerBl and JobSaveCustomer receive it.
   */
  private ICorpCustomerRepository getNamedICorpCustomerRepository() {
    return FirestoreRepositoryModule_ProvideCorpCustomerRepositoryFactory.provideCorpCustomerRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Real-time pair. It is LogBl's only dependency, so it is fetched once for every LogBl created.
   */
  private IVisitLogRepository getNamedIVisitLogRepository() {
    return FirestoreRepositoryModule_ProvideVisitLogRepositoryFactory.provideVisitLogRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * DailyProcessBl brings in an AttendanceBl, and through it a QueueBl, TurnBl, ReceiptBl and
   * RuleBl. It also gets a DtoMakerBl and a waiting-list repository.
   */
  private DailyProcessBl getDailyProcessBl() {
    return injectDailyProcessBl(DailyProcessBl_Factory.newInstance());
  }

  /**
   * DatabaseQuery receives one DtoMakerBl. LookUpCustomerDto, LookupWrapper and StartConnection
   * each end up with their own DatabaseQuery.
   */
  private DatabaseQuery getDatabaseQuery() {
    return injectDatabaseQuery(DatabaseQuery_Factory.newInstance());
  }

  /**
   * A new LogBl on every call. The LogBl inside DBService, the one inside AppointmentBl and those
   * in the commands are therefore distinct objects, unlike the ILogBl from provideLogBlProvider.
   */
  private LogBl getLogBl() {
    return injectLogBl(LogBl_Factory.newInstance());
  }

  /**
   * ReceiptBl's only field is a new RuleBl, so each ReceiptBl carries its own rule object.
   */
  private ReceiptBl getReceiptBl() {
    return injectReceiptBl(ReceiptBl_Factory.newInstance());
  }

  /**
   * SlideShowBl gets a WebApiBl, which reuses the component's shared Retrofit and POS API service.
   */
  private SlideShowBl getSlideShowBl() {
    return injectSlideShowBl(SlideShowBl_Factory.newInstance());
  }

  /**
   * Field injection after the factory has constructed the object. The visit-log repository is the
   * single field set.
   */
  private LogBl injectLogBl(LogBl instance) {
    LogBl_MembersInjector.injectVisitLogRepository(instance, getNamedIVisitLogRepository());
    return instance;
  }

  /**
   * TurnBl is built recursively through getTurnBl, so this one QueueBl pulls in TurnBl, ReceiptBl
   * and RuleBl beneath it.
   */
  private QueueBl injectQueueBl(QueueBl instance) {
    QueueBl_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    QueueBl_MembersInjector.injectTurnBl(instance, getTurnBl());
    return instance;
  }

  /**
   * Supplies TurnBl's ReceiptBl, which carries its own RuleBl, and a separate DtoMakerBl from the
   * one its parent QueueBl received.
   */
  private TurnBl injectTurnBl(TurnBl instance) {
    TurnBl_MembersInjector.injectReceiptBl(instance, getReceiptBl());
    TurnBl_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    return instance;
  }

  /**
   * Single field. The nested RuleBl is built and fully injected before it is assigned.
   */
  private ReceiptBl injectReceiptBl(ReceiptBl instance) {
    ReceiptBl_MembersInjector.injectRuleBl(instance, getRuleBl());
    return instance;
  }

  /**
   * RuleBl sits at the bottom of most chains. Its two fields need only a new EmployeeSchedulerBl
   * and a repository lookup and call back into no business object, which keeps every chain that
   * reaches RuleBl finite. A cycle anywhere in these get/inject calls would recurse until the
   * stack overflowed, because nothing is cached.
   */
  private RuleBl injectRuleBl(RuleBl instance) {
    RuleBl_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    RuleBl_MembersInjector.injectCustomerDtoRepository(instance, getNamedICustomerDtoRepository());
    return instance;
  }

  /**
   * TicketBl already holds the shared ILogBl from its constructor and receives four more fields
   * here. getCustomerBl adds one more RuleBl per TicketBl.
   */
  private TicketBl injectTicketBl(TicketBl instance) {
    TicketBl_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    TicketBl_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    TicketBl_MembersInjector.injectLoyaltyLogRtRepository(instance, getNamedILoyaltyLogRtRepository());
    TicketBl_MembersInjector.injectSendSurveyQueueRepository(instance, getNamedISendSurveyQueueRepository());
    return instance;
  }

  /**
   * LookUpWaitingList needs a ThermalPrintBl, which carries its own RuleBl, and a full DBService.
   * Both are built on each LookupWrapper injection.
   */
  private LookUpWaitingList injectLookUpWaitingList(LookUpWaitingList instance) {
    LookUpWaitingList_MembersInjector.injectThermalPrintBl(instance, getThermalPrintBl());
    LookUpWaitingList_MembersInjector.injectDbService(instance, getDBService());
    return instance;
  }

  /**
   * ThermalPrintBl depends only on a RuleBl, so building one costs a RuleBl, an
   * EmployeeSchedulerBl and a repository lookup.
   */
  private ThermalPrintBl injectThermalPrintBl(ThermalPrintBl instance) {
    ThermalPrintBl_MembersInjector.injectRuleBl(instance, getRuleBl());
    return instance;
  }

  /**
   * The QueueBl placed here is a separate instance from any QueueBl a caller receives directly.
   * ClockInOut and OpenTickets, for example, end up with two QueueBl objects each.
   */
  private AttendanceBl injectAttendanceBl(AttendanceBl instance) {
    AttendanceBl_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    AttendanceBl_MembersInjector.injectQueueBl(instance, getQueueBl());
    return instance;
  }

  /**
   * One of the heaviest graphs here. TicketBl brings a CustomerBl, RuleBl and two repositories,
   * AppointmentBl brings a DBService, two LogBl objects and a DtoMakerBl, and a misc repository is
   * added.
   */
  private WaitingListBl injectWaitingListBl(WaitingListBl instance) {
    WaitingListBl_MembersInjector.injectTicketBl(instance, getTicketBl());
    WaitingListBl_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    WaitingListBl_MembersInjector.injectMiscRepository(instance, getNamedIMiscRepository());
    return instance;
  }

  /**
   * The LogBl set on AppointmentBl differs from the one already inside its DBService. Example: one
   * AppointmentBl leads to two LogBl objects and two visit-log repository lookups.
   */
  private AppointmentBl injectAppointmentBl(AppointmentBl instance) {
    AppointmentBl_MembersInjector.injectDbService(instance, getDBService());
    AppointmentBl_MembersInjector.injectLogBl(instance, getLogBl());
    AppointmentBl_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    AppointmentBl_MembersInjector.injectAppointmentServiceRtRepository(instance, getNamedIAppointmentServiceRtRepository());
    return instance;
  }

  /**
   * The waiting-list repository goes to the constructor; ThermalPrintBl and DBService are set
   * afterwards by injectLookUpWaitingList.
   */
  private LookUpWaitingList getLookUpWaitingList() {
    return injectLookUpWaitingList(LookUpWaitingList_Factory.newInstance(getNamedIWaitingListRepository()));
  }

  /**
   * Also reached through the public inject(AppointmentServiceBl) overload, which fills an instance
   * created outside this component.
   */
  private AppointmentServiceBl injectAppointmentServiceBl(AppointmentServiceBl instance) {
    AppointmentServiceBl_MembersInjector.injectAppointmentServiceRtRepository(instance, getNamedIAppointmentServiceRtRepository());
    return instance;
  }

  /**
   * The RuleBl set here is new, so each CustomerBl has its own rule object, separate from any
   * RuleBl its caller receives.
   */
  private CustomerBl injectCustomerBl(CustomerBl instance) {
    CustomerBl_MembersInjector.injectRuleBl(instance, getRuleBl());
    CustomerBl_MembersInjector.injectCorpCustomerRepository(instance, getNamedICorpCustomerRepository());
    return instance;
  }

  /**
   * Constructor injection only, wrapping the real-time queue-group repository.
   */
  private LookupQueueGroup getLookupQueueGroup() {
    return new LookupQueueGroup(getNamedIQueueGroupRtRepository());
  }

  /**
   * The DatabaseQuery set here is built anew and is not the one LookupWrapper receives in its own
   * field.
   */
  private LookUpCustomerDto injectLookUpCustomerDto(LookUpCustomerDto instance) {
    LookUpCustomerDto_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    LookUpCustomerDto_MembersInjector.injectDatabaseQuery(instance, getDatabaseQuery());
    return instance;
  }

  /**
   * The customer DTO repository goes to the constructor, then DtoMakerBl and DatabaseQuery are set
   * on the returned object.
   */
  private LookUpCustomerDto getLookUpCustomerDto() {
    return injectLookUpCustomerDto(LookUpCustomerDto_Factory.newInstance(getNamedICustomerDtoRepository()));
  }

  /**
   * Fills 29 fields on one call, each lookup wrapping its own repository lookup. Several heavier
   * objects are also created: a DBService and ThermalPrintBl through LookUpWaitingList, a WebApiBl
   * through LookUpPromotionRequest, and two DatabaseQuery objects. Category and product
   * repositories are each requested twice.
   */
  private LookupWrapper injectLookupWrapper(LookupWrapper instance) {
    // LookUpMainMenu has no getter of its own and is constructed inline. The category and product
    // repositories it receives come from separate calls to the ones given to LookUpCategory and
    // LookUpProduct.
    LookupWrapper_MembersInjector.injectLookUpMainMenu(instance, new LookUpMainMenu(getNamedICategoryRepository(), getNamedIProductRepository()));
    LookupWrapper_MembersInjector.injectLookUpCategory(instance, getLookUpCategory());
    LookupWrapper_MembersInjector.injectLookUpCompany(instance, getLookUpCompany());
    LookupWrapper_MembersInjector.injectLookUpEmployee(instance, getLookUpEmployee());
    LookupWrapper_MembersInjector.injectLookUpJobCode(instance, getLookUpJobCode());
    LookupWrapper_MembersInjector.injectLookUpLoyaltyProgram(instance, getLookUpLoyaltyProgram());
    LookupWrapper_MembersInjector.injectLookUpProduct(instance, getLookUpProduct());
    LookupWrapper_MembersInjector.injectLookUpDepartment(instance, getLookUpDepartment());
    LookupWrapper_MembersInjector.injectLookUpProfile(instance, getLookUpProfile());
    LookupWrapper_MembersInjector.injectLookUpRole(instance, getLookUpRole());
    LookupWrapper_MembersInjector.injectLookUpBusinessDay(instance, getLookUpBusinessDay());
    LookupWrapper_MembersInjector.injectLookUpAttendance(instance, getLookUpAttendance());
    LookupWrapper_MembersInjector.injectLookupQueueGroup(instance, getLookupQueueGroup());
    LookupWrapper_MembersInjector.injectLookupQueue(instance, getLookupQueue());
    LookupWrapper_MembersInjector.injectLookUpWaitingList(instance, getLookUpWaitingList());
    LookupWrapper_MembersInjector.injectLookUpScheduler(instance, getLookUpScheduler());
    // This LookUpCustomerDto holds its own DatabaseQuery and customer DTO repository, separate
    // from the wrapper's fields set on the last lines of this method.
    LookupWrapper_MembersInjector.injectLookUpCustomerDto(instance, getLookUpCustomerDto());
    LookupWrapper_MembersInjector.injectLookUpAdvertising(instance, getLookUpAdvertising());
    // Building LookUpPromotionRequest creates a WebApiBl, so filling a LookupWrapper forces the
    // shared Retrofit and POS API service into existence if no earlier call did.
    LookupWrapper_MembersInjector.injectLookUpPromotionRequest(instance, getLookUpPromotionRequest());
    LookupWrapper_MembersInjector.injectLookUpAppointmentService(instance, getLookUpAppointmentService());
    LookupWrapper_MembersInjector.injectLookUpEmployeeQueueGroup(instance, getLookUpEmployeeQueueGroup());
    LookupWrapper_MembersInjector.injectLookUpPromotionTemplate(instance, getLookUpPromotionTemplate());
    LookupWrapper_MembersInjector.injectLookUpPromotionTemplateCategory(instance, getLookUpPromotionTemplateCategory());
    LookupWrapper_MembersInjector.injectLookUpCommand(instance, getLookUpCommand());
    LookupWrapper_MembersInjector.injectLookUpAppInfo(instance, getLookUpAppInfo());
    // Distinct from the DatabaseQuery nested in the LookUpCustomerDto above; each has its own
    // DtoMakerBl.
    LookupWrapper_MembersInjector.injectDatabaseQuery(instance, getDatabaseQuery());
    LookupWrapper_MembersInjector.injectLoaderRepository(instance, getNamedILoaderRepository());
    LookupWrapper_MembersInjector.injectLoaderRtRepository(instance, getNamedILoaderRtRepository());
    // Another separate call to the customer DTO getter, independent of the one made for
    // LookUpCustomerDto.
    LookupWrapper_MembersInjector.injectCustomerDtoRepository(instance, getNamedICustomerDtoRepository());
    return instance;
  }

  /**
   * Only the DtoMakerBl is set here; the queue repository reaches LookupQueue through its
   * constructor.
   */
  private LookupQueue injectLookupQueue(LookupQueue instance) {
    LookupQueue_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    return instance;
  }

  /**
   * The real-time queue repository goes to the constructor before the DtoMakerBl field is set.
   */
  private LookupQueue getLookupQueue() {
    return injectLookupQueue(LookupQueue_Factory.newInstance(getNamedIQueueRtRepository()));
  }

  /**
   * Real-time pair. LookupQueue and TestData each request it.
   */
  private IQueueRtRepository getNamedIQueueRtRepository() {
    return FirestoreRepositoryModule_ProvideQueueRtRepositoryFactory.provideQueueRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Constructor injection only, wrapping a category repository fetched on this call.
   */
  private LookUpCategory getLookUpCategory() {
    return new LookUpCategory(getNamedICategoryRepository());
  }

  /**
   * Constructor injection only, wrapping the company repository.
   */
  private LookUpCompany getLookUpCompany() {
    return new LookUpCompany(getNamedICompanyRepository());
  }

  /**
   * Constructor injection only, wrapping the employee repository.
   */
  private LookUpEmployee getLookUpEmployee() {
    return new LookUpEmployee(getNamedIEmployeeRepository());
  }

  /**
   * Constructor injection only, wrapping the job-code repository.
   */
  private LookUpJobCode getLookUpJobCode() {
    return new LookUpJobCode(getNamedIJobCodeRepository());
  }

  /**
   * Constructor injection only, wrapping the loyalty-program repository.
   */
  private LookUpLoyaltyProgram getLookUpLoyaltyProgram() {
    return new LookUpLoyaltyProgram(getNamedILoyaltyProgramRepository());
  }

  /**
   * Constructor injection only, wrapping a product repository fetched on this call.
   */
  private LookUpProduct getLookUpProduct() {
    return new LookUpProduct(getNamedIProductRepository());
  }

  /**
   * Constructor injection only, wrapping the department repository.
   */
  private LookUpDepartment getLookUpDepartment() {
    return new LookUpDepartment(getNamedIDepartmentRepository());
  }

  /**
   * Constructor injection only, wrapping the profile repository.
   */
  private LookUpProfile getLookUpProfile() {
    return new LookUpProfile(getNamedIProfileRepository());
  }

  /**
   * Constructor injection only, wrapping the role repository.
   */
  private LookUpRole getLookUpRole() {
    return new LookUpRole(getNamedIRoleRepository());
  }

  /**
   * Constructor injection only, wrapping the business-day repository.
   */
  private LookUpBusinessDay getLookUpBusinessDay() {
    return new LookUpBusinessDay(getNamedIBusinessDayRepository());
  }

  /**
   * Wraps the real-time attendance repository, unlike most lookups, which wrap Firestore-backed
   * ones.
   */
  private LookUpAttendance getLookUpAttendance() {
    return new LookUpAttendance(getNamedIAttendanceRtRepository());
  }

  /**
   * Constructor injection only, wrapping the scheduler repository.
   */
  private LookUpScheduler getLookUpScheduler() {
    return new LookUpScheduler(getNamedISchedulerRepository());
  }

  /**
   * The WebApiBl set here uses the shared Retrofit and POS API service through its two
   * repositories.
   */
  private LookUpPromotionRequest injectLookUpPromotionRequest(LookUpPromotionRequest instance) {
    LookUpPromotionRequest_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    return instance;
  }

  /**
   * The promotion-request repository goes to the constructor; injectLookUpPromotionRequest then
   * adds a WebApiBl.
   */
  private LookUpPromotionRequest getLookUpPromotionRequest() {
    return injectLookUpPromotionRequest(LookUpPromotionRequest_Factory.newInstance(getNamedIPromotionRequestRepository()));
  }

  /**
   * Wraps the real-time appointment-service repository, the same kind AppointmentBl receives,
   * though fetched in a separate call.
   */
  private LookUpAppointmentService getLookUpAppointmentService() {
    return new LookUpAppointmentService(getNamedIAppointmentServiceRtRepository());
  }

  /**
   * Constructor injection only, wrapping the employee queue-group repository.
   */
  private LookUpEmployeeQueueGroup getLookUpEmployeeQueueGroup() {
    return new LookUpEmployeeQueueGroup(getNamedIEmployeeQueueGroupRepository());
  }

  /**
   * Constructor injection only. The repository getter sits lower in the class, and declaration
   * order has no effect on which runs first.
   */
  private LookUpPromotionTemplate getLookUpPromotionTemplate() {
    return new LookUpPromotionTemplate(getNamedIPromotionTemplateRepository());
  }

  /**
   * Firestore plus real-time database. LookUpPromotionTemplate is the only consumer.
   */
  private IPromotionTemplateRepository getNamedIPromotionTemplateRepository() {
    return FirestoreRepositoryModule_ProvidePromotionTemplateRepositoryFactory.providePromotionTemplateRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Constructor injection only, wrapping the promotion-template-category repository.
   */
  private LookUpPromotionTemplateCategory getLookUpPromotionTemplateCategory() {
    return new LookUpPromotionTemplateCategory(getNamedIPromotionTemplateCategoryRepository());
  }

  /**
   * Firestore plus real-time database. LookUpPromotionTemplateCategory is the only consumer.
   */
  private IPromotionTemplateCategoryRepository getNamedIPromotionTemplateCategoryRepository() {
    return FirestoreRepositoryModule_ProvidePromotionTemplateCategoryRepositoryFactory.providePromotionTemplateCategoryRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory.provideFirestoreDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule));
  }

  /**
   * Constructor injection only, wrapping the command repository.
   */
  private LookUpCommand getLookUpCommand() {
    return new LookUpCommand(getNamedICommandRepository());
  }

  /**
   * Constructor injection only, wrapping the app-info repository.
   */
  private LookUpAppInfo getLookUpAppInfo() {
    return new LookUpAppInfo(getNamedIAppInfoRepository());
  }

  /**
   * Real-time pair. ApptLogPresenter is the only consumer.
   */
  private IApptLogRtRepository getNamedIApptLogRtRepository() {
    return FirestoreRepositoryModule_ProvideApptLogRtRepositoryFactory.provideApptLogRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Real-time pair. LookupQueueGroup is the only consumer.
   */
  private IQueueGroupRtRepository getNamedIQueueGroupRtRepository() {
    return FirestoreRepositoryModule_ProvideQueueGroupRtRepositoryFactory.provideQueueGroupRtRepository(firestoreRepositoryModule, FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory.provideRealTimeDatabase(firestoreRepositoryModule), FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory.provideRealTimeDatabaseServer(firestoreRepositoryModule));
  }

  /**
   * Sets the four provider fields and nothing else. Runs once from the constructor, so each
   * component gets its own memoized values and two components never share a Retrofit or ILogBl
   * through these providers.
   */
  private void initialize(final FirestoreRepositoryModule firestoreRepositoryModuleParam,
      final RestAPIModule restAPIModuleParam, final BlModule blModuleParam) {
    // DoubleCheck memoizes the factory: the module's provide method runs at most once per
    // component, on the first get, and concurrent first calls are synchronized so only one result
    // is kept.
    this.provideLogBlProvider = DoubleCheck.provider(BlModule_ProvideLogBlFactory.create(blModuleParam));
    // Memoized the same way. Every AppointmentBl built by this component therefore receives the
    // identical IAppointmentServiceBl.
    this.provideAppointmentServiceBlProvider = DoubleCheck.provider(BlModule_ProvideAppointmentServiceBlFactory.create(blModuleParam));
    // Must be assigned before the next line, which reads this field when it creates the POS API
    // factory.
    this.provideRetrofitProvider = DoubleCheck.provider(RestAPIModule_ProvideRetrofitFactory.create(restAPIModuleParam));
    // Receives the provider itself, not a Retrofit, so nothing is built yet. The first get on this
    // provider forces the Retrofit provider's first get. If the two assignments were swapped, the
    // factory would capture a null field.
    this.providePosApiServiceProvider = DoubleCheck.provider(RestAPIModule_ProvidePosApiServiceFactory.create(restAPIModuleParam, provideRetrofitProvider));
  }

  /**
   * WaitingListBl has a no-argument factory; its TicketBl, AppointmentBl and misc repository are
   * all set afterwards by injectWaitingListBl.
   */
  private WaitingListBl getWaitingListBl() {
    return injectWaitingListBl(WaitingListBl_Factory.newInstance());
  }

  /**
   * No constructor arguments; the RuleBl field is set by injectThermalPrintBl.
   */
  private ThermalPrintBl getThermalPrintBl() {
    return injectThermalPrintBl(ThermalPrintBl_Factory.newInstance());
  }

  /**
   * The only place provideLogBlProvider is read. Every TicketBl gets the same ILogBl, while its
   * other fields are rebuilt per call.
   */
  private TicketBl getTicketBl() {
    return injectTicketBl(TicketBl_Factory.newInstance(provideLogBlProvider.get()));
  }

  /**
   * Reached from almost every chain. Each call constructs a RuleBl, an EmployeeSchedulerBl and a
   * customer DTO repository lookup.
   */
  private RuleBl getRuleBl() {
    return injectRuleBl(RuleBl_Factory.newInstance());
  }

  /**
   * Both repositories share the component's Retrofit and PosApiService, so the WebApiBl objects
   * created across this component all talk through one client.
   */
  private WebApiBl injectWebApiBl(WebApiBl instance) {
    WebApiBl_MembersInjector.injectPosApiRepository(instance, getPosApiRepository());
    WebApiBl_MembersInjector.injectLoginApiRepository(instance, getLoginApiRepository());
    return instance;
  }

  /**
   * WaitItem receives a TicketBl directly and another inside its WaitingListBl. These are two
   * distinct TicketBl objects, though both hold the shared ILogBl.
   */
  private WaitItem injectWaitItem(WaitItem instance) {
    WaitItem_MembersInjector.injectTicketBl(instance, getTicketBl());
    WaitItem_MembersInjector.injectWaitingListBl(instance, getWaitingListBl());
    return instance;
  }

  /**
   * These fields are set after DBService's constructor has run with its three repositories.
   * DBService's own LogBl is separate from any LogBl set on the object that receives this
   * DBService.
   */
  private DBService injectDBService(DBService instance) {
    DBService_MembersInjector.injectLogBl(instance, getLogBl());
    DBService_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    return instance;
  }

  /**
   * Example: the RuleBl here and the one inside CustomerBl are separate objects. The LogBl here
   * and the one inside DBService are separate too, so each LoyaltyCard injection builds two of
   * each.
   */
  private LoyaltyCard injectLoyaltyCard(LoyaltyCard instance) {
    LoyaltyCard_MembersInjector.injectDbService(instance, getDBService());
    LoyaltyCard_MembersInjector.injectRuleBl(instance, getRuleBl());
    LoyaltyCard_MembersInjector.injectLogBl(instance, getLogBl());
    LoyaltyCard_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    LoyaltyCard_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    LoyaltyCard_MembersInjector.injectLoyaltyLogRtRepository(instance, getNamedILoyaltyLogRtRepository());
    return instance;
  }

  /**
   * The RuleBl and the AppointmentBl are built independently; the AppointmentBl brings its own
   * DBService and LogBl.
   */
  private AddItemsNew injectAddItemsNew(AddItemsNew instance) {
    AddItemsNew_MembersInjector.injectRuleBl(instance, getRuleBl());
    AddItemsNew_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    return instance;
  }

  /**
   * A single field, but filling it constructs the whole AppointmentBl graph.
   */
  private AddApptMiscNew injectAddApptMiscNew(AddApptMiscNew instance) {
    AddApptMiscNew_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    return instance;
  }

  /**
   * Seven fields. The LogBl here differs from those inside DBService and AppointmentBl, so one
   * injection builds three LogBl objects.
   */
  private MakeApptNew injectMakeApptNew(MakeApptNew instance) {
    MakeApptNew_MembersInjector.injectDbService(instance, getDBService());
    MakeApptNew_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    MakeApptNew_MembersInjector.injectRuleBl(instance, getRuleBl());
    MakeApptNew_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    MakeApptNew_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    MakeApptNew_MembersInjector.injectLogBl(instance, getLogBl());
    MakeApptNew_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Sets a RuleBl and an AppointmentBl, each with its own nested objects.
   */
  private AppointmentInfoPresenter injectAppointmentInfoPresenter(AppointmentInfoPresenter instance) {
    AppointmentInfoPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    AppointmentInfoPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    return instance;
  }

  /**
   * The RuleBl set directly and the one inside ReceiptBl are separate, giving two RuleBl objects
   * per ClosedTicketPresenter.
   */
  private ClosedTicketPresenter injectClosedTicketPresenter(ClosedTicketPresenter instance) {
    ClosedTicketPresenter_MembersInjector.injectReceiptBl(instance, getReceiptBl());
    ClosedTicketPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    return instance;
  }

  /**
   * Six fields covering persistence, rules, the web API, appointments, DTO building and logging.
   * The DBService here and the one inside AppointmentBl are distinct.
   */
  private ApptStatus injectApptStatus(ApptStatus instance) {
    ApptStatus_MembersInjector.injectDbService(instance, getDBService());
    ApptStatus_MembersInjector.injectRuleBl(instance, getRuleBl());
    ApptStatus_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    ApptStatus_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    ApptStatus_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    ApptStatus_MembersInjector.injectLogBl(instance, getLogBl());
    return instance;
  }

  /**
   * Gets a fresh AppointmentServiceBl alongside an AppointmentBl whose own IAppointmentServiceBl
   * is the shared provider value, so the presenter sees two different service objects.
   */
  private MakeAppointmentNewPresenter injectMakeAppointmentNewPresenter(
      MakeAppointmentNewPresenter instance) {
    MakeAppointmentNewPresenter_MembersInjector.injectDbService(instance, getDBService());
    MakeAppointmentNewPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    MakeAppointmentNewPresenter_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    MakeAppointmentNewPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    MakeAppointmentNewPresenter_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    MakeAppointmentNewPresenter_MembersInjector.injectAppointmentServiceBl(instance, getAppointmentServiceBl());
    MakeAppointmentNewPresenter_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * RuleBl, AppointmentBl and DBService are set in this order; each is a new object.
   */
  private RegularAppt injectRegularAppt(RegularAppt instance) {
    RegularAppt_MembersInjector.injectRuleBl(instance, getRuleBl());
    RegularAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    RegularAppt_MembersInjector.injectDbService(instance, getDBService());
    return instance;
  }

  /**
   * The EmployeeSchedulerBl here is separate from the one inside the RuleBl set a line earlier.
   */
  private MoveApptCombine injectMoveApptCombine(MoveApptCombine instance) {
    MoveApptCombine_MembersInjector.injectDbService(instance, getDBService());
    MoveApptCombine_MembersInjector.injectRuleBl(instance, getRuleBl());
    MoveApptCombine_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    MoveApptCombine_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Also receives a WaitingListBl, which brings its own TicketBl and a second AppointmentBl
   * distinct from the one set directly.
   */
  private CheckInOutAppt injectCheckInOutAppt(CheckInOutAppt instance) {
    CheckInOutAppt_MembersInjector.injectDbService(instance, getDBService());
    CheckInOutAppt_MembersInjector.injectRuleBl(instance, getRuleBl());
    CheckInOutAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    CheckInOutAppt_MembersInjector.injectWaitingListBl(instance, getWaitingListBl());
    return instance;
  }

  /**
   * The four fields are built independently, including a WebApiBl that reuses the shared API
   * client.
   */
  private DeleteAppt injectDeleteAppt(DeleteAppt instance) {
    DeleteAppt_MembersInjector.injectDbService(instance, getDBService());
    DeleteAppt_MembersInjector.injectRuleBl(instance, getRuleBl());
    DeleteAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    DeleteAppt_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    return instance;
  }

  /**
   * Five fields; the LogBl here is distinct from those nested in DBService and AppointmentBl.
   */
  private ChangeTime injectChangeTime(ChangeTime instance) {
    ChangeTime_MembersInjector.injectDbService(instance, getDBService());
    ChangeTime_MembersInjector.injectLogBl(instance, getLogBl());
    ChangeTime_MembersInjector.injectRuleBl(instance, getRuleBl());
    ChangeTime_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    ChangeTime_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Four fields, each a new object; the EmployeeSchedulerBl is separate from the one nested in
   * RuleBl.
   */
  private CopyAppt injectCopyAppt(CopyAppt instance) {
    CopyAppt_MembersInjector.injectDbService(instance, getDBService());
    CopyAppt_MembersInjector.injectRuleBl(instance, getRuleBl());
    CopyAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    CopyAppt_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Needs WebApiBl as well as DBService, RuleBl and AppointmentBl.
   */
  private ConfirmOnlineAppt injectConfirmOnlineAppt(ConfirmOnlineAppt instance) {
    ConfirmOnlineAppt_MembersInjector.injectDbService(instance, getDBService());
    ConfirmOnlineAppt_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    ConfirmOnlineAppt_MembersInjector.injectRuleBl(instance, getRuleBl());
    ConfirmOnlineAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    return instance;
  }

  /**
   * Same four kinds of dependency as CopyAppt, each freshly built.
   */
  private BlockAppt injectBlockAppt(BlockAppt instance) {
    BlockAppt_MembersInjector.injectDbService(instance, getDBService());
    BlockAppt_MembersInjector.injectRuleBl(instance, getRuleBl());
    BlockAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    BlockAppt_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * The appointment-service repository set here is fetched separately from the one AppointmentBl
   * already holds.
   */
  private UnAssignAppt injectUnAssignAppt(UnAssignAppt instance) {
    UnAssignAppt_MembersInjector.injectDbService(instance, getDBService());
    UnAssignAppt_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    UnAssignAppt_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    UnAssignAppt_MembersInjector.injectLogBl(instance, getLogBl());
    UnAssignAppt_MembersInjector.injectAppointmentServiceRtRepository(instance, getNamedIAppointmentServiceRtRepository());
    return instance;
  }

  /**
   * Five fields. The CustomerBl here carries its own RuleBl, distinct from the RuleBl set
   * directly.
   */
  private MakeAppointmentPresenter injectMakeAppointmentPresenter(
      MakeAppointmentPresenter instance) {
    MakeAppointmentPresenter_MembersInjector.injectDbService(instance, getDBService());
    MakeAppointmentPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    MakeAppointmentPresenter_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    MakeAppointmentPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    MakeAppointmentPresenter_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    return instance;
  }

  /**
   * Only the fresh AppointmentServiceBl is set, not the memoized IAppointmentServiceBl.
   */
  private UnAssignAppointmentPresenter injectUnAssignAppointmentPresenter(
      UnAssignAppointmentPresenter instance) {
    UnAssignAppointmentPresenter_MembersInjector.injectAppointmentServiceBl(instance, getAppointmentServiceBl());
    return instance;
  }

  /**
   * TicketBl is built twice: once directly and once inside WaitingListBl. The waiting-list
   * repository is fetched separately from the one inside DBService.
   */
  private StartTickets injectStartTickets(StartTickets instance) {
    StartTickets_MembersInjector.injectDbService(instance, getDBService());
    StartTickets_MembersInjector.injectTicketBl(instance, getTicketBl());
    StartTickets_MembersInjector.injectWaitingListBl(instance, getWaitingListBl());
    StartTickets_MembersInjector.injectLogBl(instance, getLogBl());
    StartTickets_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    return instance;
  }

  /**
   * Example count for one injection: RuleBl is built 4 times (directly, in TurnBl's ReceiptBl, in
   * TicketBl's CustomerBl, in WaitingListBl's TicketBl). DBService is built 3 times and TicketBl
   * twice, yet both TicketBl objects hold the one shared ILogBl.
   */
  private CloseTicketScreen injectCloseTicketScreen(CloseTicketScreen instance) {
    CloseTicketScreen_MembersInjector.injectDbService(instance, getDBService());
    CloseTicketScreen_MembersInjector.injectWaitingListBl(instance, getWaitingListBl());
    CloseTicketScreen_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    CloseTicketScreen_MembersInjector.injectTurnBl(instance, getTurnBl());
    CloseTicketScreen_MembersInjector.injectTicketBl(instance, getTicketBl());
    CloseTicketScreen_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    CloseTicketScreen_MembersInjector.injectRuleBl(instance, getRuleBl());
    CloseTicketScreen_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    return instance;
  }

  /**
   * Example: one injection builds 2 QueueBl objects (direct and inside AttendanceBl), 3 ReceiptBl
   * objects and 4 RuleBl objects. Each has its own repository lookups.
   */
  private ClockInOut injectClockInOut(ClockInOut instance) {
    ClockInOut_MembersInjector.injectDbService(instance, getDBService());
    ClockInOut_MembersInjector.injectRuleBl(instance, getRuleBl());
    ClockInOut_MembersInjector.injectAttendanceBl(instance, getAttendanceBl());
    ClockInOut_MembersInjector.injectReceiptBl(instance, getReceiptBl());
    ClockInOut_MembersInjector.injectQueueBl(instance, getQueueBl());
    ClockInOut_MembersInjector.injectAttendanceRtRepository(instance, getNamedIAttendanceRtRepository());
    return instance;
  }

  /**
   * Only a RuleBl is set; no persistence or API objects are built.
   */
  private OpenScreen injectOpenScreen(OpenScreen instance) {
    OpenScreen_MembersInjector.injectRuleBl(instance, getRuleBl());
    return instance;
  }

  /**
   * As with ClockInOut, the QueueBl set directly differs from the one inside AttendanceBl. The
   * LogBl here also differs from DBService's own.
   */
  private OpenTickets injectOpenTickets(OpenTickets instance) {
    OpenTickets_MembersInjector.injectDbService(instance, getDBService());
    OpenTickets_MembersInjector.injectRuleBl(instance, getRuleBl());
    OpenTickets_MembersInjector.injectAttendanceBl(instance, getAttendanceBl());
    OpenTickets_MembersInjector.injectTicketBl(instance, getTicketBl());
    OpenTickets_MembersInjector.injectLogBl(instance, getLogBl());
    OpenTickets_MembersInjector.injectQueueBl(instance, getQueueBl());
    return instance;
  }

  /**
   * Eight fields. The waiting-list repository is fetched both directly and inside DBService, and
   * AppointmentBl appears both directly and inside WaitingListBl.
   */
  private WaitingListPresenter injectWaitingListPresenter(WaitingListPresenter instance) {
    WaitingListPresenter_MembersInjector.injectDbService(instance, getDBService());
    WaitingListPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    WaitingListPresenter_MembersInjector.injectWaitingListBl(instance, getWaitingListBl());
    WaitingListPresenter_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    WaitingListPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    WaitingListPresenter_MembersInjector.injectThermalPrintBl(instance, getThermalPrintBl());
    WaitingListPresenter_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    WaitingListPresenter_MembersInjector.injectSurveyRepository(instance, getNamedISurveyRepository());
    return instance;
  }

  /**
   * DatabaseQuery's single field is a new DtoMakerBl.
   */
  private DatabaseQuery injectDatabaseQuery(DatabaseQuery instance) {
    DatabaseQuery_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    return instance;
  }

  /**
   * Six fields. The CustomerBl set directly and the one inside TicketBl are separate objects.
   */
  private TicketPresenter injectTicketPresenter(TicketPresenter instance) {
    TicketPresenter_MembersInjector.injectDbService(instance, getDBService());
    TicketPresenter_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    TicketPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    TicketPresenter_MembersInjector.injectTicketBl(instance, getTicketBl());
    TicketPresenter_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    TicketPresenter_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    return instance;
  }

  /**
   * Sets no fields, so inject(Customers) leaves the object as it was.
   */
  private Customers injectCustomers(Customers instance) {
    return instance;
  }

  /**
   * The directly set AppointmentServiceBl is fresh, while the AppointmentBl holds the shared
   * IAppointmentServiceBl. The real-time repository is fetched separately from the ones inside
   * both.
   */
  private CustomerHistoryPresenter injectCustomerHistoryPresenter(CustomerHistoryPresenter instance) {
    CustomerHistoryPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    CustomerHistoryPresenter_MembersInjector.injectAppointmentServiceBl(instance, getAppointmentServiceBl());
    CustomerHistoryPresenter_MembersInjector.injectAppointmentServiceRtRepository(instance, getNamedIAppointmentServiceRtRepository());
    return instance;
  }

  /**
   * Also reached by inject(CommandBl) for instances created outside this component.
   */
  private CommandBl injectCommandBl(CommandBl instance) {
    CommandBl_MembersInjector.injectDbService(instance, getDBService());
    return instance;
  }

  /**
   * Sets a CustomerBl, which carries its own RuleBl, and a survey repository.
   */
  private CustomerDetailPresenter injectCustomerDetailPresenter(CustomerDetailPresenter instance) {
    CustomerDetailPresenter_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    CustomerDetailPresenter_MembersInjector.injectSurveyRepository(instance, getNamedISurveyRepository());
    return instance;
  }

  /**
   * Only a fresh AppointmentServiceBl is set.
   */
  private CancelApptPresenter injectCancelApptPresenter(CancelApptPresenter instance) {
    CancelApptPresenter_MembersInjector.injectAppointmentServiceBl(instance, getAppointmentServiceBl());
    return instance;
  }

  /**
   * Five fields. The customer DTO repository set here is fetched separately from the one inside
   * the RuleBl set just before.
   */
  private CustomerPresenter injectCustomerPresenter(CustomerPresenter instance) {
    CustomerPresenter_MembersInjector.injectDbService(instance, getDBService());
    CustomerPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    CustomerPresenter_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    CustomerPresenter_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    CustomerPresenter_MembersInjector.injectCustomerDtoRepository(instance, getNamedICustomerDtoRepository());
    return instance;
  }

  /**
   * NavDrawerBl and InternetStatus are constructed inline with no fields set here. The SlideShowBl
   * and CommandBl each bring their own WebApiBl or DBService graph.
   */
  private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
    DashboardPresenter_MembersInjector.injectDbService(instance, getDBService());
    DashboardPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    DashboardPresenter_MembersInjector.injectNavDrawerBl(instance, new NavDrawerBl());
    DashboardPresenter_MembersInjector.injectInternetStatus(instance, new InternetStatus());
    DashboardPresenter_MembersInjector.injectSlideShowBl(instance, getSlideShowBl());
    DashboardPresenter_MembersInjector.injectCommandBl(instance, getCommandBl());
    DashboardPresenter_MembersInjector.injectMiscRepository(instance, getNamedIMiscRepository());
    DashboardPresenter_MembersInjector.injectProfileRepository(instance, getNamedIProfileRepository());
    return instance;
  }

  /**
   * DBService and a profile repository, each fetched on this call.
   */
  private DoPrinter injectDoPrinter(DoPrinter instance) {
    DoPrinter_MembersInjector.injectDbService(instance, getDBService());
    DoPrinter_MembersInjector.injectProfileRepository(instance, getNamedIProfileRepository());
    return instance;
  }

  /**
   * The TurnBl carries its own ReceiptBl, distinct from the ReceiptBl set directly.
   */
  private QueueDetailPresenter injectQueueDetailPresenter(QueueDetailPresenter instance) {
    QueueDetailPresenter_MembersInjector.injectDbService(instance, getDBService());
    QueueDetailPresenter_MembersInjector.injectTurnBl(instance, getTurnBl());
    QueueDetailPresenter_MembersInjector.injectReceiptBl(instance, getReceiptBl());
    QueueDetailPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    return instance;
  }

  /**
   * RuleBl and CustomerBl; the latter has its own separate RuleBl.
   */
  private SearchCustomerPresenter injectSearchCustomerPresenter(SearchCustomerPresenter instance) {
    SearchCustomerPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    SearchCustomerPresenter_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    return instance;
  }

  /**
   * SlideShowBl brings a WebApiBl, and DBService brings its repositories and LogBl.
   */
  private Downloader injectDownloader(Downloader instance) {
    Downloader_MembersInjector.injectSlideShowBl(instance, getSlideShowBl());
    Downloader_MembersInjector.injectDbService(instance, getDBService());
    return instance;
  }

  /**
   * Only a WebApiBl is set, which reuses the shared Retrofit and POS API service.
   */
  private OrderSmsPresenter injectOrderSmsPresenter(OrderSmsPresenter instance) {
    OrderSmsPresenter_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    return instance;
  }

  /**
   * Only a QueueBl is set; it still builds the full TurnBl, ReceiptBl and RuleBl chain.
   */
  private WaitQueuePresenter injectWaitQueuePresenter(WaitQueuePresenter instance) {
    WaitQueuePresenter_MembersInjector.injectQueueBl(instance, getQueueBl());
    return instance;
  }

  /**
   * ThermalPrintBl and WebApiBl are built independently on each injection.
   */
  private PrinterWrapper injectPrinterWrapper(PrinterWrapper instance) {
    PrinterWrapper_MembersInjector.injectThermalPrintBl(instance, getThermalPrintBl());
    PrinterWrapper_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    return instance;
  }

  /**
   * RuleBl and a waiting-list repository.
   */
  private WaitLogPresenter injectWaitLogPresenter(WaitLogPresenter instance) {
    WaitLogPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    WaitLogPresenter_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    return instance;
  }

  /**
   * A ReceiptBl with its own RuleBl, plus the real-time activity-log repository.
   */
  private ActivityLogPresenter injectActivityLogPresenter(ActivityLogPresenter instance) {
    ActivityLogPresenter_MembersInjector.injectReceiptBl(instance, getReceiptBl());
    ActivityLogPresenter_MembersInjector.injectActivityLogRtRepository(instance, getNamedIActivityLogRtRepository());
    return instance;
  }

  /**
   * AppointmentBl holds the shared IAppointmentServiceBl, while the AppointmentServiceBl set here
   * is a new, separate object.
   */
  private ApptBookScreenPresenter injectApptBookScreenPresenter(
      ApptBookScreenPresenter instance) {
    ApptBookScreenPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    ApptBookScreenPresenter_MembersInjector.injectAppointmentServiceBl(instance, getAppointmentServiceBl());
    ApptBookScreenPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    ApptBookScreenPresenter_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Only an EmployeeSchedulerBl is set.
   */
  private AppointmentEmployeePresenter injectAppointmentEmployeePresenter(
      AppointmentEmployeePresenter instance) {
    AppointmentEmployeePresenter_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Five fields. AttendanceBl carries its own QueueBl, separate from the QueueBl set directly.
   */
  private ClockInOtherPresenter injectClockInOtherPresenter(ClockInOtherPresenter instance) {
    ClockInOtherPresenter_MembersInjector.injectDbService(instance, getDBService());
    ClockInOtherPresenter_MembersInjector.injectAttendanceBl(instance, getAttendanceBl());
    ClockInOtherPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    ClockInOtherPresenter_MembersInjector.injectQueueBl(instance, getQueueBl());
    ClockInOtherPresenter_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Only an AppointmentBl is set, with its whole nested graph.
   */
  private AppointmentSearchPresenter injectAppointmentSearchPresenter(
      AppointmentSearchPresenter instance) {
    AppointmentSearchPresenter_MembersInjector.injectAppointmentBl(instance, getAppointmentBl());
    return instance;
  }

  /**
   * Sets no fields, so inject(TabsPresenter) changes nothing.
   */
  private TabsPresenter injectTabsPresenter(TabsPresenter instance) {
    return instance;
  }

  /**
   * Sets no fields, so inject(ProfilePresenter) changes nothing.
   */
  private ProfilePresenter injectProfilePresenter(ProfilePresenter instance) {
    return instance;
  }

  /**
   * Only a DBService is set.
   */
  private PromotionHistoryPresenter injectPromotionHistoryPresenter(
      PromotionHistoryPresenter instance) {
    PromotionHistoryPresenter_MembersInjector.injectDbService(instance, getDBService());
    return instance;
  }

  /**
   * RuleBl and CustomerBl; each carries its own rule object.
   */
  private PaymentPresenter injectPaymentPresenter(PaymentPresenter instance) {
    PaymentPresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    PaymentPresenter_MembersInjector.injectCustomerBl(instance, getCustomerBl());
    return instance;
  }

  /**
   * Eleven fields, the largest graph among the commands. DailyProcessBl and AttendanceBl each
   * contain an AttendanceBl or QueueBl chain of their own. TicketBl appears directly and inside
   * WaitingListBl. The attendance repository is fetched both here and inside the lookups those
   * chains make.
   */
  private StartConnection injectStartConnection(StartConnection instance) {
    StartConnection_MembersInjector.injectDbService(instance, getDBService());
    StartConnection_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    StartConnection_MembersInjector.injectRuleBl(instance, getRuleBl());
    StartConnection_MembersInjector.injectDailyProcessBl(instance, getDailyProcessBl());
    StartConnection_MembersInjector.injectAttendanceBl(instance, getAttendanceBl());
    StartConnection_MembersInjector.injectWaitingListBl(instance, getWaitingListBl());
    StartConnection_MembersInjector.injectTicketBl(instance, getTicketBl());
    StartConnection_MembersInjector.injectQueueBl(instance, getQueueBl());
    StartConnection_MembersInjector.injectDatabaseQuery(instance, getDatabaseQuery());
    StartConnection_MembersInjector.injectAttendanceRtRepository(instance, getNamedIAttendanceRtRepository());
    StartConnection_MembersInjector.injectBusinessDayRepository(instance, getNamedIBusinessDayRepository());
    return instance;
  }

  /**
   * Sets no fields, so inject(PromotionTemplatePresenter) changes nothing.
   */
  private PromotionTemplatePresenter injectPromotionTemplatePresenter(
      PromotionTemplatePresenter instance) {
    return instance;
  }

  /**
   * The AttendanceBl set here brings a QueueBl chain. The waiting-list repository is fetched on
   * this call, apart from any other.
   */
  private DailyProcessBl injectDailyProcessBl(DailyProcessBl instance) {
    DailyProcessBl_MembersInjector.injectAttendanceBl(instance, getAttendanceBl());
    DailyProcessBl_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    DailyProcessBl_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    return instance;
  }

  /**
   * The WorkHourBl comes from createWorkHourBl and so is new on each injection.
   */
  private ApptLogPresenter injectApptLogPresenter(ApptLogPresenter instance) {
    ApptLogPresenter_MembersInjector.injectWorkHourBl(instance, createWorkHourBl());
    ApptLogPresenter_MembersInjector.injectApptLogRtRepository(instance, getNamedIApptLogRtRepository());
    return instance;
  }

  /**
   * Plain constructor with no injected fields.
   */
  private WorkHourBl createWorkHourBl() {
    return new WorkHourBl();
  }

  /**
   * Sets no fields, so inject(TurnPresenter) changes nothing.
   */
  private TurnPresenter injectTurnPresenter(TurnPresenter instance) {
    return instance;
  }

  /**
   * The factory takes no arguments; ReceiptBl and DtoMakerBl are set afterwards by injectTurnBl.
   */
  private TurnBl getTurnBl() {
    return injectTurnBl(TurnBl_Factory.newInstance());
  }

  /**
   * Sets no fields, so inject(TurnHistoryPresenter) changes nothing.
   */
  private TurnHistoryPresenter injectTurnHistoryPresenter(TurnHistoryPresenter instance) {
    return instance;
  }

  /**
   * The LogBl set here differs from the one inside DBService. The promotion-request repository is
   * fetched on this call.
   */
  private Promotions injectPromotions(Promotions instance) {
    Promotions_MembersInjector.injectDbService(instance, getDBService());
    Promotions_MembersInjector.injectLogBl(instance, getLogBl());
    Promotions_MembersInjector.injectPromotionRequestRepository(instance, getNamedIPromotionRequestRepository());
    return instance;
  }

  /**
   * Fills the passed presenter in place and returns nothing; the caller keeps its own reference.
   * Calling it again replaces every field with newly built objects.
   */
  @Override
  public void inject(ClosedTicketPresenter closedTicketPresenter) {
    injectClosedTicketPresenter(closedTicketPresenter);
  }

  /**
   * Fills the waiting-list presenter's eight fields in place.
   */
  @Override
  public void inject(WaitingListPresenter waitingListPresenter) {
    injectWaitingListPresenter(waitingListPresenter);
  }

  /**
   * Fills the ticket presenter in place with a newly built graph.
   */
  @Override
  public void inject(TicketPresenter ticketPresenter) {
    injectTicketPresenter(ticketPresenter);
  }

  /**
   * The costliest entry point, setting 29 fields in one call, several of them with heavy nested
   * graphs.
   */
  @Override
  public void inject(LookupWrapper lookupWrapper) {
    injectLookupWrapper(lookupWrapper);
  }

  /**
   * Fills TestData with repositories and a DtoMakerBl, each fetched on this call.
   */
  @Override
  public void inject(TestData testData) {
    injectTestData(testData);
  }

  /**
   * Seven fields, mostly repositories. Only the DtoMakerBl is a business object.
   */
  private TestData injectTestData(TestData instance) {
    TestData_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    TestData_MembersInjector.injectSendSurveyQueueRepository(instance, getNamedISendSurveyQueueRepository());
    TestData_MembersInjector.injectCustomerRepository(instance, getNamedICustomerRepository());
    TestData_MembersInjector.injectCustomerDtoRepository(instance, getNamedICustomerDtoRepository());
    TestData_MembersInjector.injectQueueRtRepository(instance, getNamedIQueueRtRepository());
    TestData_MembersInjector.injectWaitingListRepository(instance, getNamedIWaitingListRepository());
    TestData_MembersInjector.injectLoyaltyLogRtRepository(instance, getNamedILoyaltyLogRtRepository());
    return instance;
  }

  /**
   * Fills the dashboard presenter in place, including inline NavDrawerBl and InternetStatus
   * objects.
   */
  @Override
  public void inject(DashboardPresenter dashboardPresenter) {
    injectDashboardPresenter(dashboardPresenter);
  }

  /**
   * Fills the clock-in-other presenter in place.
   */
  @Override
  public void inject(ClockInOtherPresenter clockInOtherPresenter) {
    injectClockInOtherPresenter(clockInOtherPresenter);
  }

  /**
   * Fills the customer presenter in place.
   */
  @Override
  public void inject(CustomerPresenter customerPresenter) {
    injectCustomerPresenter(customerPresenter);
  }

  /**
   * Lets a RuleBl created outside this component receive its EmployeeSchedulerBl and customer DTO
   * repository. Instances built inside this component are already filled by getRuleBl.
   */
  @Override
  public void inject(RuleBl ruleBl) {
    injectRuleBl(ruleBl);
  }

  /**
   * Fills the customer detail presenter in place.
   */
  @Override
  public void inject(CustomerDetailPresenter customerDetailPresenter) {
    injectCustomerDetailPresenter(customerDetailPresenter);
  }

  /**
   * Fills the printer wrapper with a ThermalPrintBl and a WebApiBl.
   */
  @Override
  public void inject(PrinterWrapper printerWrapper) {
    injectPrinterWrapper(printerWrapper);
  }

  /**
   * Fills the queue detail presenter in place.
   */
  @Override
  public void inject(QueueDetailPresenter queueDetailPresenter) {
    injectQueueDetailPresenter(queueDetailPresenter);
  }

  /**
   * Lets an externally created AttendanceBl receive a DtoMakerBl and a QueueBl chain.
   */
  @Override
  public void inject(AttendanceBl attendanceBl) {
    injectAttendanceBl(attendanceBl);
  }

  /**
   * Fills the search-customer presenter in place.
   */
  @Override
  public void inject(SearchCustomerPresenter searchCustomerPresenter) {
    injectSearchCustomerPresenter(searchCustomerPresenter);
  }

  /**
   * Lets an externally created WaitingListBl receive its TicketBl, AppointmentBl and misc
   * repository.
   */
  @Override
  public void inject(WaitingListBl waitingListBl) {
    injectWaitingListBl(waitingListBl);
  }

  /**
   * Fills the wait-queue presenter with a QueueBl chain.
   */
  @Override
  public void inject(WaitQueuePresenter waitQueuePresenter) {
    injectWaitQueuePresenter(waitQueuePresenter);
  }

  /**
   * Fills the activity-log presenter in place.
   */
  @Override
  public void inject(ActivityLogPresenter activityLogPresenter) {
    injectActivityLogPresenter(activityLogPresenter);
  }

  /**
   * Fills the close-ticket command in place; see injectCloseTicketScreen for the object counts.
   */
  @Override
  public void inject(CloseTicketScreen closeTicketScreen) {
    injectCloseTicketScreen(closeTicketScreen);
  }

  /**
   * Delegates to a helper that sets no fields.
   */
  @Override
  public void inject(TabsPresenter tabsPresenter) {
    injectTabsPresenter(tabsPresenter);
  }

  /**
   * Delegates to a helper that sets no fields.
   */
  @Override
  public void inject(ProfilePresenter profilePresenter) {
    injectProfilePresenter(profilePresenter);
  }

  /**
   * Fills the wait item with two independent TicketBl objects.
   */
  @Override
  public void inject(WaitItem waitItem) {
    injectWaitItem(waitItem);
  }

  /**
   * Fills the start-tickets command in place.
   */
  @Override
  public void inject(StartTickets startTickets) {
    injectStartTickets(startTickets);
  }

  /**
   * Fills the clock-in/out command in place.
   */
  @Override
  public void inject(ClockInOut clockInOut) {
    injectClockInOut(clockInOut);
  }

  /**
   * Fills the open-screen command with a single RuleBl.
   */
  @Override
  public void inject(OpenScreen openScreen) {
    injectOpenScreen(openScreen);
  }

  /**
   * Fills the open-tickets command in place.
   */
  @Override
  public void inject(OpenTickets openTickets) {
    injectOpenTickets(openTickets);
  }

  /**
   * Fills the start-connection command with its eleven dependencies.
   */
  @Override
  public void inject(StartConnection startConnection) {
    injectStartConnection(startConnection);
  }

  /**
   * Fills the customer-save job in place.
   */
  @Override
  public void inject(JobSaveCustomer jobSaveCustomer) {
    injectJobSaveCustomer(jobSaveCustomer);
  }

  /**
   * Four fields. The customer DTO repository set here is fetched separately from the one inside
   * the RuleBl.
   */
  private JobSaveCustomer injectJobSaveCustomer(JobSaveCustomer instance) {
    JobSaveCustomer_MembersInjector.injectDtoMakerBl(instance, getDtoMakerBl());
    JobSaveCustomer_MembersInjector.injectRuleBl(instance, getRuleBl());
    JobSaveCustomer_MembersInjector.injectCorpCustomerRepository(instance, getNamedICorpCustomerRepository());
    JobSaveCustomer_MembersInjector.injectCustomerDtoRepository(instance, getNamedICustomerDtoRepository());
    return instance;
  }

  /**
   * Lets an externally created LogBl receive its visit-log repository.
   */
  @Override
  public void inject(LogBl logBl) {
    injectLogBl(logBl);
  }

  /**
   * Delegates to a helper that sets no fields.
   */
  @Override
  public void inject(TurnPresenter turnPresenter) {
    injectTurnPresenter(turnPresenter);
  }

  /**
   * Fills the payment presenter in place.
   */
  @Override
  public void inject(PaymentPresenter paymentPresenter) {
    injectPaymentPresenter(paymentPresenter);
  }

  /**
   * Delegates to a helper that sets no fields.
   */
  @Override
  public void inject(TurnHistoryPresenter turnHistoryPresenter) {
    injectTurnHistoryPresenter(turnHistoryPresenter);
  }

  /**
   * Fills the promotions command in place.
   */
  @Override
  public void inject(Promotions promotions) {
    injectPromotions(promotions);
  }

  /**
   * Fills the promotion history presenter with a DBService.
   */
  @Override
  public void inject(PromotionHistoryPresenter promotionHistoryPresenter) {
    injectPromotionHistoryPresenter(promotionHistoryPresenter);
  }

  /**
   * Delegates to a helper that sets no fields.
   */
  @Override
  public void inject(PromotionTemplatePresenter promotionTemplatePresenter) {
    injectPromotionTemplatePresenter(promotionTemplatePresenter);
  }

  /**
   * Delegates to a helper that sets no fields.
   */
  @Override
  public void inject(Customers customers) {
    injectCustomers(customers);
  }

  /**
   * Fills the loyalty card command in place.
   */
  @Override
  public void inject(LoyaltyCard loyaltyCard) {
    injectLoyaltyCard(loyaltyCard);
  }

  /**
   * Fills the change-time command in place.
   */
  @Override
  public void inject(ChangeTime changeTime) {
    injectChangeTime(changeTime);
  }

  /**
   * Fills the appointment-status command in place.
   */
  @Override
  public void inject(ApptStatus apptStatus) {
    injectApptStatus(apptStatus);
  }

  /**
   * Fills the block-appointment command in place.
   */
  @Override
  public void inject(BlockAppt blockAppt) {
    injectBlockAppt(blockAppt);
  }

  /**
   * Fills the online-appointment confirmation command in place.
   */
  @Override
  public void inject(ConfirmOnlineAppt confirmOnlineAppt) {
    injectConfirmOnlineAppt(confirmOnlineAppt);
  }

  /**
   * Fills the delete-appointment command in place.
   */
  @Override
  public void inject(DeleteAppt deleteAppt) {
    injectDeleteAppt(deleteAppt);
  }

  /**
   * Fills the regular-appointment command in place.
   */
  @Override
  public void inject(RegularAppt regularAppt) {
    injectRegularAppt(regularAppt);
  }

  /**
   * Fills the unassign-appointment command in place.
   */
  @Override
  public void inject(UnAssignAppt unAssignAppt) {
    injectUnAssignAppt(unAssignAppt);
  }

  /**
   * Fills the customer history presenter in place.
   */
  @Override
  public void inject(CustomerHistoryPresenter customerHistoryPresenter) {
    injectCustomerHistoryPresenter(customerHistoryPresenter);
  }

  /**
   * Fills the make-appointment presenter in place.
   */
  @Override
  public void inject(MakeAppointmentPresenter makeAppointmentPresenter) {
    injectMakeAppointmentPresenter(makeAppointmentPresenter);
  }

  /**
   * Fills the select-employee presenter with a RuleBl and a separate EmployeeSchedulerBl.
   */
  @Override
  public void inject(SelectEmployeePresenter selectEmployeePresenter) {
    injectSelectEmployeePresenter(selectEmployeePresenter);
  }

  /**
   * The EmployeeSchedulerBl set here differs from the one inside the RuleBl set before it.
   */
  private SelectEmployeePresenter injectSelectEmployeePresenter(
      SelectEmployeePresenter instance) {
    SelectEmployeePresenter_MembersInjector.injectRuleBl(instance, getRuleBl());
    SelectEmployeePresenter_MembersInjector.injectEmployeeSchedulerBl(instance, getEmployeeSchedulerBl());
    return instance;
  }

  /**
   * Fills the unassign-appointment presenter in place.
   */
  @Override
  public void inject(UnAssignAppointmentPresenter unAssignAppointmentPresenter) {
    injectUnAssignAppointmentPresenter(unAssignAppointmentPresenter);
  }

  /**
   * Fills the appointment book presenter in place.
   */
  @Override
  public void inject(ApptBookScreenPresenter apptBookScreenPresenter) {
    injectApptBookScreenPresenter(apptBookScreenPresenter);
  }

  /**
   * Fills the check-in/out command in place.
   */
  @Override
  public void inject(CheckInOutAppt checkInOutAppt) {
    injectCheckInOutAppt(checkInOutAppt);
  }

  /**
   * Fills the appointment log presenter in place.
   */
  @Override
  public void inject(ApptLogPresenter apptLogPresenter) {
    injectApptLogPresenter(apptLogPresenter);
  }

  /**
   * Fills the appointment info presenter in place.
   */
  @Override
  public void inject(AppointmentInfoPresenter appointmentInfoPresenter) {
    injectAppointmentInfoPresenter(appointmentInfoPresenter);
  }

  /**
   * Fills the install-app command in place.
   */
  @Override
  public void inject(InstallApp installApp) {
    injectInstallApp(installApp);
  }

  /**
   * DBService, SlideShowBl and CommandBl. CommandBl carries a second DBService of its own.
   */
  private InstallApp injectInstallApp(InstallApp instance) {
    InstallApp_MembersInjector.injectDbService(instance, getDBService());
    InstallApp_MembersInjector.injectSlideShowBl(instance, getSlideShowBl());
    InstallApp_MembersInjector.injectCommandBl(instance, getCommandBl());
    return instance;
  }

  /**
   * SlideShowBl's only field is a WebApiBl, sharing the component's API client.
   */
  private SlideShowBl injectSlideShowBl(SlideShowBl instance) {
    SlideShowBl_MembersInjector.injectWebApiBl(instance, getWebApiBl());
    return instance;
  }

  /**
   * Lets an externally created CommandBl receive a DBService.
   */
  @Override
  public void inject(CommandBl commandBl) {
    injectCommandBl(commandBl);
  }

  /**
   * Fills the cancel-appointment presenter with a fresh AppointmentServiceBl.
   */
  @Override
  public void inject(CancelApptPresenter cancelApptPresenter) {
    injectCancelApptPresenter(cancelApptPresenter);
  }

  /**
   * Fills the copy-appointment command in place.
   */
  @Override
  public void inject(CopyAppt copyAppt) {
    injectCopyAppt(copyAppt);
  }

  /**
   * Fills the add-misc command with an AppointmentBl.
   */
  @Override
  public void inject(AddApptMiscNew addApptMiscNew) {
    injectAddApptMiscNew(addApptMiscNew);
  }

  /**
   * Fills the add-items command in place.
   */
  @Override
  public void inject(AddItemsNew addItemsNew) {
    injectAddItemsNew(addItemsNew);
  }

  /**
   * Fills the new make-appointment command in place.
   */
  @Override
  public void inject(MakeApptNew makeApptNew) {
    injectMakeApptNew(makeApptNew);
  }

  /**
   * Fills the new make-appointment presenter in place.
   */
  @Override
  public void inject(MakeAppointmentNewPresenter makeAppointmentNewPresenter) {
    injectMakeAppointmentNewPresenter(makeAppointmentNewPresenter);
  }

  /**
   * Lets an externally created AppointmentBl receive its fields. Its constructor argument is
   * whatever the creator passed, not the shared provider value.
   */
  @Override
  public void inject(AppointmentBl appointmentBl) {
    injectAppointmentBl(appointmentBl);
  }

  /**
   * Lets an externally created AppointmentServiceBl receive its real-time repository.
   */
  @Override
  public void inject(AppointmentServiceBl appointmentServiceBl) {
    injectAppointmentServiceBl(appointmentServiceBl);
  }

  /**
   * Fills the move-appointment command in place.
   */
  @Override
  public void inject(MoveApptCombine moveApptCombine) {
    injectMoveApptCombine(moveApptCombine);
  }

  /**
   * Fills the downloader command in place.
   */
  @Override
  public void inject(Downloader downloader) {
    injectDownloader(downloader);
  }

  /**
   * Fills the wait log presenter in place.
   */
  @Override
  public void inject(WaitLogPresenter waitLogPresenter) {
    injectWaitLogPresenter(waitLogPresenter);
  }

  /**
   * Fills the printer command in place.
   */
  @Override
  public void inject(DoPrinter doPrinter) {
    injectDoPrinter(doPrinter);
  }

  /**
   * Fills the SMS order presenter with a WebApiBl.
   */
  @Override
  public void inject(OrderSmsPresenter orderSmsPresenter) {
    injectOrderSmsPresenter(orderSmsPresenter);
  }

  /**
   * Fills the appointment employee presenter with an EmployeeSchedulerBl.
   */
  @Override
  public void inject(AppointmentEmployeePresenter appointmentEmployeePresenter) {
    injectAppointmentEmployeePresenter(appointmentEmployeePresenter);
  }

  /**
   * Fills the appointment search presenter with an AppointmentBl.
   */
  @Override
  public void inject(AppointmentSearchPresenter appointmentSearchPresenter) {
    injectAppointmentSearchPresenter(appointmentSearchPresenter);
  }

  /**
   * Collects the three modules before the component is built. The fields are public, so they can
   * also be set directly, bypassing the null checks in the setters.
   */
  public static final class Builder {
    public FirestoreRepositoryModule firestoreRepositoryModule;

    public RestAPIModule restAPIModule;

    public BlModule blModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a setter cannot be used
     * to clear a module already chosen.
     */
    public Builder firestoreRepositoryModule(FirestoreRepositoryModule firestoreRepositoryModule) {
      this.firestoreRepositoryModule = Preconditions.checkNotNull(firestoreRepositoryModule);
      return this;
    }

    /**
     * The only module without a default; build fails unless this or the field has been set.
     */
    public Builder restAPIModule(RestAPIModule restAPIModule) {
      this.restAPIModule = Preconditions.checkNotNull(restAPIModule);
      return this;
    }

    /**
     * Optional; build falls back to a new BlModule when left unset.
     */
    public Builder blModule(BlModule blModule) {
      this.blModule = Preconditions.checkNotNull(blModule);
      return this;
    }

    /**
     * Each call returns a new component with its own memoized providers, so two builds never share
     * a Retrofit or ILogBl through those providers. Modules are stored back in the builder fields
     * and reused by any later build.
     */
    public ServicesComponent build() {
      // Defaulting writes the new module into the field, so a second build reuses that same
      // FirestoreRepositoryModule.
      if (firestoreRepositoryModule == null) {
        this.firestoreRepositoryModule = new FirestoreRepositoryModule();
      }
      // Checked after the Firestore default is applied. A missing REST module throws
      // IllegalStateException naming the class, and no component is created.
      if (restAPIModule == null) {
        throw new IllegalStateException(RestAPIModule.class.getCanonicalName() + " must be set");
      }
      if (blModule == null) {
        this.blModule = new BlModule();
      }
      // The constructor runs initialize immediately, but the providers build Retrofit and the
      // other memoized values only on first use.
      return new DaggerServicesComponent(firestoreRepositoryModule, restAPIModule, blModule);
    }
  }
}
