/*
 * Drives the dashboard screen: the constructor fills the injected repositories and business-logic
 * helpers, and attachView either starts the server connection or, when returning to the screen,
 * checks the business date. initDone runs refreshUi. refreshUi checks the shared lookup data in
 * POSApplication.lookupWrapper (company, business day, profile), builds the drawer and toolbar,
 * and refreshes notification badges. On its first successful pass it also starts internet
 * monitoring, employee photos, the screen saver, the printer and the restart scheduler. Child
 * presenters register through setters, and live lookup updates reach them through
 * refreshWaitingList and refreshTurnDetails. setLiveUpdateListeners attaches this presenter to the
 * lookup sources, or detaches it.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.InternetStatus;
import com.pelrirex.checkout.bl.foh.CommandBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.SlideShowBl;
import com.pelrirex.checkout.bl.navdrawer.NavDrawerBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.CommandBaseModel;
import com.pelrirex.checkout.model.EAdvertisingBaseModel;
import com.pelrirex.checkout.model.EDCType;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.RestartOption;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.printer.PrinterWrapper;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.advertise.AdvertisePresenter;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptlog.ApptLogPresenter;
import com.pelrirex.checkout.ui.balance.BalancePresenter;
import com.pelrirex.checkout.ui.clockinotherscreen.ClockInOtherPresenter;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.Downloader;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.LoadEmployeePics;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.StartConnection;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallApp;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallAppCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenTickets;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenWaitingListCmd;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItemGroup;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.closedticket.ClosedTicketPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.queuedetail.QueueDetailPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.TabsPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist.WaitingListPresenter;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ordersms.OrderSmsPresenter;
import com.pelrirex.checkout.ui.profilescreen.ProfilePresenter;
import com.pelrirex.checkout.ui.promotionhistory.PromotionHistoryPresenter;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.waitlog.WaitLogPresenter;
import com.pelrirex.checkout.util.Logger;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

/**
 * Implements each child presenter's CallBackListener so those screens can report back here, for
 * example through showScreenReady, showDashboard, closeAdvertise and editWaitingList.
 */
public class DashboardPresenter extends PFTiPresenter implements TabsPresenter.CallBackListener, ClosedTicketPresenter.CallBackListener,
		WaitingListPresenter.CallBackListener, QueueDetailPresenter.CallBackListener, BalancePresenter.CallBackListener, ClockInOtherPresenter.CallBackListener
		, CustomerPresenter.CallBackListener, ApptLogPresenter.CallBackListener, PromotionTemplatePresenter.CallBackListener, PromotionHistoryPresenter.CallBackListener,
		ProfilePresenter.CallBackListener, TicketPresenter.CallBackListener, ApptBookScreenPresenter.CallBackListener, AdvertisePresenter.CallBackListener,
		WaitLogPresenter.CallBackListener, OrderSmsPresenter.CallBackListener {

	/**
	 * Child presenters stay null until their setter is called, so code that forwards work to them
	 * must check for null first.
	 */
	public TabsPresenter tabsPresenter;
	public ClosedTicketPresenter closedTicketPresenter;
	public WaitingListPresenter waitingListPresenter;
	public QueueDetailPresenter queueDetailPresenter;
	public BalancePresenter balancePresenter;
	public ClockInOtherPresenter clockInOtherPresenter;
	public CustomerPresenter customerPresenter;
	public ApptLogPresenter apptLogPresenter;
	public PromotionTemplatePresenter promotionTemplatePresenter;
	public PromotionHistoryPresenter promotionHistoryPresenter;
	public ProfilePresenter profilePresenter;
	public TicketPresenter ticketPresenter;
	public ApptBookScreenPresenter apptBookScreenPresenter;
	public AdvertisePresenter advertisePresenter;
	public WaitLogPresenter waitLogPresenter;
	public OrderSmsPresenter orderSmsPresenter;


	/**
	 * Used for string resources, the files directory, drawer items and the commands this presenter
	 * creates.
	 */
	public Context context;
	public DashboardView view;
	/**
	 * The injected fields are filled by ServicesComponent.inject inside the constructor, so they
	 * are ready before attachView runs.
	 */
	@Inject
	@Named("miscRepository")
	public IMiscRepository miscRepository;

	@Inject
	public DBService dbService;

	@Inject
	@Named("profileRepository")
	public IProfileRepository profileRepository;

	@Inject
	public RuleBl ruleBl;

	@Inject
	public NavDrawerBl navDrawerBl;

	@Inject
	public InternetStatus internetStatus;

	@Inject
	public SlideShowBl slideShowBl;

	@Inject
	public CommandBl commandBl;

	/**
	 * Set only at the end of the one-time start-up block in refreshUi, so a failure before that
	 * point makes the next refresh run the whole block again.
	 */
	public boolean isDashboardLoaded = false;
	/**
	 * Passed to removeSplash, then reset to true at the end of each full refresh, so setting it to
	 * false affects only the next refresh.
	 */
	public boolean isShowToolbar = true;
	/**
	 * Starts as true, so a first report of "connected" posts no toast and only a change of state
	 * does.
	 */
	public boolean isPrevConnected = true;
	/**
	 * Chooses which path setupUi takes, so it must be set before attachView to have an effect.
	 */
	public boolean isHomePress = false;
	public boolean isLoadedSuccess = false;
	/**
	 * One-shot flag set by setDownloadFiles and cleared by the next refreshUi before it downloads
	 * the marketing videos.
	 */
	public boolean isDownloadFiles;

	public DashboardPresenter(Context context) {
		this.context = context;
		POSApplication.ServicesComponent.inject(this);
	}

	/**
	 * Casts to DashboardView, so any other TiView type fails here; the field is set before
	 * setupUi, which relies on it.
	 */
	@Override
	public void attachView(@NonNull TiView view) {
		this.view = (DashboardView) view;
		super.attachView(this.view);
		setupUi();
	}

	/**
	 * refreshUi already catches its own exceptions, so this catch is only a second layer that
	 * reports any error in an error dialog.
	 */
	public void initDone() {
		try {
			refreshUi();
		} catch (Exception ex) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	private void refreshUi() {
		try {

			// if not connected
			if (POSApplication.lookupWrapper == null) {
				return;
			}
			//if company loaded success
			else if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().size() <= 0) {
				// showError's OK button closes the app, so a missing company ends the session.
				showError("Company is not set");
				return;
			}

			// Set before the business-day and profile checks, so it is true even if one of those
			// later checks fails.
			isLoadedSuccess = true;
			setCrashInfo();


			//check business day loaded
			if (POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().size() <= 0) {
				showError("Business Date is not set");
				return;
			}

			//check profile loaded
			ProfileBaseModel profile = POSApplication.lookupWrapper.getLookUpProfile().getMyProfile();
			if (profile == null) {
				showError(context.getString(R.string.m38));
				return;
			}

			// The drawer is built from the profile's card-terminal type once the profile is known
			// to be loaded.
			List<DrawerItemGroup> drawerItemGroups = navDrawerBl.getDashboardNavDrawerItems(context, profile.getCreditCardOption().getEdcType());
			view.setupDrawer(drawerItemGroups);

			//update tool bar title...
			String version = Utilities.getVersion(context);

			// The get(0) calls cannot fail here, because the company and business-day lists were
			// both checked to be non-empty above.
			view.setToolbarTitle(POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getBusinessName(), POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate()
					, version, profile.getStationNum(),  POSApplication.POSApp.getServerType());

			// if has marketing command then download marketing video.
			if (isDownloadFiles) {
				isDownloadFiles = false;
				downloadMarketingVideo(true);
			} else if (POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().size() > 0) {
				if (POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().get(0).getIsMarketing()) {
					downloadMarketingVideo(true);
				}
			}


			// The badges are recomputed on every refresh, not only on the first one.
			showRequestPromotionNotification();
			showRequestApprovalNotification();
			showRequestConfirmOnlineAppt();
			//force kiosk mode again
			view.setKioskMode(true);

			//Make sure this would be executed only once time.
			if (!isDashboardLoaded) {
				internetStatus.startInternetStatus();
				loadEmployeePics(false);
				startScreenSaver();
				getPrinterDevice();
				commandBl.saveAppVersion(context);
				// The scheduler starts only when the profile's auto-restart option is not NONE,
				// and it uses the profile's restart time.
				if (!POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getAutoScheduler().getAutoRestartPc().equals(RestartOption.NONE)) {
					POSApplication.POSApp.startScheduler(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getAutoScheduler().getRestartPcTime());
				}
				isDashboardLoaded = true;
				// The splash is removed on both branches, so every successful refresh ends with it
				// hidden.
				view.removeSplash(isShowToolbar);
				// A company set to auto-push updates starts the install flow in non-manual mode.
				if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getIsAutoPushUpdate()) {
					openInstallApp(false);
				}
			} else {
				view.removeSplash(isShowToolbar);
			}
			Logger.autoSendLog();
			isShowToolbar = true;
		} catch (Exception ex) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * Needs a non-empty company list, which refreshUi checks before calling. It strips spaces,
	 * parentheses and hyphens from the phone number, so "(012) 345-6789" becomes the user id
	 * "0123456789".
	 */
	private void setCrashInfo() {
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		SharedCompanyBaseModel companyBaseModel = POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0);
		FirebaseCrashlytics.getInstance().setUserId(companyBaseModel.getPhone().replace(" ", "").replace("(", "").replace(")", "").replace("-", ""));
	}


	/**
	 * Reads the first business-day entry, so lookupWrapper and its business-day list must already
	 * be loaded when isHomePress is true.
	 */
	private void setupUi() {
		if (isHomePress) {
			//if back from other screen, check if business date is not reset, we will show a message to restart application
			if (!POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate().equals(DateUtils.today())) {
				String message = "Business date is not reset. Please restart app";
				// The message dialog's OK button closes the app without a restart.
				view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, message, false, true, new BsMessage.IBsMessageCallback() {
					@Override
					public void onOkClicked() {
						closeApp(false);
					}

					@Override
					public void onCancelClicked() {

					}
				});
			}
		}
		else if (!pendingFlag) {
			view.loadTabFragment();
			// The StartConnection is stored on the application object and then started through the
			// getter that returns it.
			POSApplication.POSApp.setStartConnection(new StartConnection(view, this, context));
			POSApplication.POSApp.getStartConnection().connectServer();
			pendingFlag = true;
		}
	}


	/**
	 * show error message
	 *
	 * @param msg
	 */
	private void showError(String msg) {
		// The dialog's OK button calls closeApp(false), which kills the app, and Cancel is
		// ignored.
		view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, msg, false, true, new BsMessage.IBsMessageCallback() {
			@Override
			public void onOkClicked() {
				closeApp(false);
			}

			@Override
			public void onCancelClicked() {

			}
		});
	}

	/**
	 * Nothing runs unless the view's permission check returns true. The same isManualMode value
	 * goes to that check and to the install command.
	 */
	public void openInstallApp(boolean isManualMode) {
		//First we try to check permission on dashboard.
		if (view.isWriteStoragePermissionGranted(isManualMode)) {
			InstallApp installApp = new InstallApp(view, context);
			Invoker.run(new InstallAppCmd(installApp, isManualMode));
		}
	}

	/**
	 * Any exception from the view is shown in an error dialog rather than thrown.
	 */
	public void restartNewDay() {
		try {
			view.restartToDashboard();
		} catch (Exception ex) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * Detaches the listeners, closes the printer and stops the scheduler before it restarts or
	 * kills the app. The null checks let it run even when the lookup data or printer was never
	 * created.
	 */
	public void closeApp(boolean isRestart) {
		try {
			//kill all listeners
			if (POSApplication.lookupWrapper != null) {
				POSApplication.lookupWrapper.killListeners();
			}

			if (POSApplication.printerWrapper != null) {
				POSApplication.printerWrapper.closeDevice();
			}

			POSApplication.POSApp.stopScheduler();

			if (isRestart)
				view.restartApp();
			else
				view.killApp();
		} catch (Exception ex) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * Download marketing videos
	 */
	public void downloadMarketingVideo(boolean isComamndUpdate) {
		// Runs on AsyncTask's shared background executor, off the UI thread. Exceptions are only
		// printed.
		AsyncTask.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Videos are fetched only when the screen saver is enabled and the advertising
					// list has entries. They go to the same "marketing/video" folder that
					// showAdvertise reads from.
					if (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getScreenSaverTimeOut() > 0 && POSApplication.lookupWrapper.getLookUpAdvertising().getMyVideos().size() > 0) {
						slideShowBl.downloadCommercialVideo(context, POSApplication.lookupWrapper.getLookUpAdvertising().getMyVideos(), "marketing/video");
						ToastService.postToastMessage("Commercial videos updated");
					}
					// Clears the first command's marketing flag and saves it, so later refreshes
					// do not download again, and then restarts the screen-saver timer.
					if (isComamndUpdate && POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().size() > 0) {
						POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().get(0).setIsMarketing(false);
						ArrayList<Object> models = new ArrayList<>();
						models.add(POSApplication.lookupWrapper.getLookUpCommand().getCommandBaseModels().get(0));
						dbService.saveBatchAsync(models, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
						startScreenSaver();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	/**
	 * Does nothing unless Utilities.isGoodTogo passes. Otherwise it opens the waiting-list entry
	 * through a command, using the entry's id and its customer's id.
	 */
	@Override
	public void editWaitingList(WaitingListBaseModel model) {
		if (Utilities.isGoodTogo(context)) {
			OpenTickets openTickets = new OpenTickets(view, this, context);
			Invoker.run(new OpenWaitingListCmd(openTickets, model.getId(), model.getCustomerInfo().getId()));
		}
	}

	/**
	 * Restarts to the dashboard first, then loads the new date's data and starts its live query.
	 * It is skipped when no lookup data exists.
	 */
	public void refreshBusinessDate(Date businessDate) {
		try {
			if (POSApplication.lookupWrapper != null) {
				restartNewDay();
				POSApplication.lookupWrapper.getBusinessData(businessDate);
				POSApplication.lookupWrapper.loadBusinessDataLiveQueryFs(businessDate);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Only acts while the view is resumed, and only the presenter of the selected tab is
	 * refreshed. Each child is null-checked because it may not have registered yet. tabsPresenter
	 * is read without a check, so any exception here is caught and printed.
	 */
	public void refreshWaitingList() {
		try {
			if (view.getIsResumed()) {
				if (tabsPresenter.getmSelectedTab() == TabsPresenter.TAB_WAITING_LIST) {
					if (waitingListPresenter != null) {
						waitingListPresenter.refreshWaitingList();
					}
				} else if (tabsPresenter.getmSelectedTab() == TabsPresenter.TAB_CLOSED_TICKET) {
					if (closedTicketPresenter != null) {
						closedTicketPresenter.refreshClosedTickets();
					}
				} else if (tabsPresenter.getmSelectedTab() == TabsPresenter.TAB_TURN_DETAILS) {
					if (queueDetailPresenter != null) {
						queueDetailPresenter.refreshQueueDetails();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * A narrower form of refreshWaitingList that reacts only when the turn-details tab is
	 * selected.
	 */
	public void refreshTurnDetails() {
		try {
			if (view.getIsResumed() && tabsPresenter.getmSelectedTab() == TabsPresenter.TAB_TURN_DETAILS) {
				if (queueDetailPresenter != null) {
					queueDetailPresenter.refreshQueueDetails();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void pushLog(CommandBaseModel model) {
		commandBl.pushLog(context, model);
	}

	/**
	 * Opens the downloaded commercial videos, or restarts the screen saver when none are available.
	 *
	 * @param showEmptyMessage
	 */
	public void showAdvertise(boolean showEmptyMessage) {
		try {
			if (POSApplication.lookupWrapper.getLookUpAdvertising().getMyVideos().size() > 0) {
				ArrayList<String> videos = new ArrayList<>();
				File result = new File(context.getFilesDir(), "marketing/video");
				for (EAdvertisingBaseModel advertising : POSApplication.lookupWrapper.getLookUpAdvertising().getMyVideos()) {
					// The local name is the URL's last path segment plus ".mp4". For example, a
					// URL ending in "/ads/promo1" looks for "promo1.mp4". Only files that exist
					// are passed on, by name.
					String videoName = String.format("%s.mp4", Uri.parse(advertising.getVideoUrl()).getLastPathSegment());
					File file = new File(result, videoName);
					if (file.exists()) {
						videos.add(file.getName());
					}
				}
				// When videos are listed but none has been downloaded yet, the screen-saver timer
				// restarts instead.
				if (videos.size() > 0) {
					view.openAdvertise(true, videos);
				} else {
					startScreenSaver();
				}
			} else if (!showEmptyMessage) {
				view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "No commercials today !!! Check back tomorrow ...");
			} else {
				startScreenSaver();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Both branches touch the same nine lookup sources plus internetStatus: true registers this
	 * presenter on each one and false clears each back to null. lookupWrapper must be non-null.
	 */
	public void setLiveUpdateListeners(boolean isListen) {
		if (isListen) {
			POSApplication.lookupWrapper.getLookUpWaitingList().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpBusinessDay().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpAttendance().setAttendancePresenter(this);
			POSApplication.lookupWrapper.getLookupQueue().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpPromotionRequest().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpCommand().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpAdvertising().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpAppInfo().setDashboardPresenter(this);
			POSApplication.lookupWrapper.getLookUpAppointmentService().setDashboardPresenter(this);
			internetStatus.setDashboardPresenter(this);
		} else {
			POSApplication.lookupWrapper.getLookUpWaitingList().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpBusinessDay().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpAttendance().setAttendancePresenter(null);
			POSApplication.lookupWrapper.getLookupQueue().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpPromotionRequest().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpCommand().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpAdvertising().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpAppInfo().setDashboardPresenter(null);
			POSApplication.lookupWrapper.getLookUpAppointmentService().setDashboardPresenter(null);
			internetStatus.setDashboardPresenter(null);
		}
	}

	/**
	 * A toast appears only when the state changes, but the app-wide flag and the on-screen
	 * indicator are updated on every call.
	 */
	public void showInternetStatus(boolean isConnected) {
		if (isPrevConnected != isConnected) {
			isPrevConnected = isConnected;

			if (isConnected) {
				ToastService.postToastMessage("Internet Connected");
			} else {
				ToastService.postToastMessage("Internet Disconnected");
			}
		}
		POSApplication.POSApp.setIsInternetOn(isConnected);
		view.showInternetStatus(isConnected);
	}

	public void showRequestPromotionNotification() {
		boolean isRequest = POSApplication.lookupWrapper.getLookUpPromotionRequest().isShowRequestPromotionNotification();
		view.showRequestPromotion(isRequest);
	}

	/**
	 * The approval badge is shown exactly when there is at least one pending approval request.
	 */
	public void showRequestApprovalNotification() {
		if (POSApplication.lookupWrapper.getLookUpPromotionRequest().getRequestApprovalPromotion().size() > 0) {
			view.showRequestApprovePromotion(true);
		} else {
			view.showRequestApprovePromotion(false);
		}
	}

	/**
	 * The badge is hidden when the company turns off new-online-appointment notices. Otherwise it
	 * is shown when the current business date has any unconfirmed online appointments.
	 */
	public void showRequestConfirmOnlineAppt() {
		try {
			if (!POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getApptSetting().getIsNotifyNewOnlineApptOnPOS()) {
				view.showConfirmOnlineAppt(false);

			} else {
				Date currentBusinessDate = POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate();
				int appointList = POSApplication.lookupWrapper.getLookUpAppointmentService().getUnConfirmOnlineAppt(currentBusinessDate).size();
				if (appointList > 0)
					view.showConfirmOnlineAppt(true);
				else
					view.showConfirmOnlineAppt(false);
			}
		} catch (Exception ex) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * Builds the drawer as for the EDCType NONE terminal type, without reading the profile.
	 */
	private void loadDefaultNaDrawer() {
		List<DrawerItemGroup> drawerItemGroups = navDrawerBl.getDashboardNavDrawerItems(context, EDCType.NONE);
		view.setupDrawer(drawerItemGroups);
	}

	/**
	 * The flag is passed on to the LoadEmployeePics command, and refreshUi's start-up passes
	 * false.
	 */
	private void loadEmployeePics(boolean isUpdateEmployeeList) {
		Downloader downloader = new Downloader(view, this, context);
		Invoker.run(new LoadEmployeePics(downloader, isUpdateEmployeeList));
	}

	/**
	 * The timeout is always passed, and the boolean is whether it is positive. For example, a
	 * timeout of 0 gives startScreenSaverTimer(0, false).
	 */
	private void startScreenSaver() {
		if (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getScreenSaverTimeOut() > 0) {
			view.startScreenSaverTimer(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getScreenSaverTimeOut(), true);
		} else {
			view.startScreenSaverTimer(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getScreenSaverTimeOut(), false);
		}
	}

	/**
	 * Closes any existing printer before creating a new one, so only one device is held in the
	 * static printerWrapper, which closeApp closes later.
	 */
	private void getPrinterDevice() {
		try {
			if (POSApplication.printerWrapper != null) {
				POSApplication.printerWrapper.closeDevice();
			}

			POSApplication.printerWrapper = new PrinterWrapper();
			POSApplication.printerWrapper.getPrinterDevice(context);
		} catch (Exception ex) {
			view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * Forwards to the view unchanged.
	 */
	public void showLoadingMessage(String msg, boolean isShow) {
		view.showLoadingMessage(msg, isShow);
	}

	@Override
	public void showScreenReady(String fragmentTag) {
		view.showScreenReady(fragmentTag);
	}

	/**
	 * Each getter returns null until the matching setter has been called.
	 */
	public TabsPresenter getTabsPresenter() {
		return tabsPresenter;
	}

	public ClosedTicketPresenter getClosedTicketPresenter() {
		return closedTicketPresenter;
	}

	public WaitingListPresenter getWaitingListPresenter() {
		return waitingListPresenter;
	}

	public QueueDetailPresenter getQueueDetailPresenter() {
		return queueDetailPresenter;
	}

	public BalancePresenter getBalancePresenter() {
		return balancePresenter;
	}

	public ClockInOtherPresenter getClockInOtherPresenter() {
		return clockInOtherPresenter;
	}

	public CustomerPresenter getCustomerPresenter() {
		return customerPresenter;
	}

	public ApptLogPresenter getApptLogPresenter() {
		return apptLogPresenter;
	}

	public PromotionTemplatePresenter getPromotionTemplatePresenter() {
		return promotionTemplatePresenter;
	}

	public PromotionHistoryPresenter getPromotionHistoryPresenter() {
		return promotionHistoryPresenter;
	}

	public ProfilePresenter getProfilePresenter() {
		return profilePresenter;
	}

	public TicketPresenter getTicketPresenter() {
		return ticketPresenter;
	}

	public ApptBookScreenPresenter getApptBookScreenPresenter() {
		return apptBookScreenPresenter;
	}

	public WaitLogPresenter getWaitLogPresenter() {
		return waitLogPresenter;
	}

	public OrderSmsPresenter getOrderSmsPresenter() {
		return orderSmsPresenter;
	}

	/**
	 * True once a refresh has found company data, even if a later check in that refresh failed.
	 */
	public boolean isLoadedSuccess() {
		return isLoadedSuccess;
	}

	/**
	 * Read by setupUi during attachView, so it must be set before the view attaches.
	 */
	public void setHomePress(boolean isHomePress) {
		this.isHomePress = isHomePress;
	}

	/**
	 * Lasts for a single refresh only, because refreshUi sets it back to true.
	 */
	public void setIsShowToolbar(boolean isShowToolbar) {
		this.isShowToolbar = isShowToolbar;
	}

	public void setTabPresenter(TabsPresenter tabsPresenter) {
		this.tabsPresenter = tabsPresenter;
	}

	public void setClosedTicketPresenter(ClosedTicketPresenter closedTicketPresenter) {
		this.closedTicketPresenter = closedTicketPresenter;
	}

	public void setWaitingListPresenter(WaitingListPresenter waitingListPresenter) {
		this.waitingListPresenter = waitingListPresenter;
	}

	public void setPromotionTemplatePresenter(PromotionTemplatePresenter promotionTemplatePresenter) {
		this.promotionTemplatePresenter = promotionTemplatePresenter;
	}

	public void setPromotionHistoryPresenter(PromotionHistoryPresenter promotionHistoryPresenter) {
		this.promotionHistoryPresenter = promotionHistoryPresenter;
	}

	public void setTicketPresenter(TicketPresenter ticketPresenter) {
		this.ticketPresenter = ticketPresenter;
	}

	public void setApptLogPresenter(ApptLogPresenter apptLogPresenter) {
		this.apptLogPresenter = apptLogPresenter;
	}

	public void setWaitLogPresenter(WaitLogPresenter waitLogPresenter) {
		this.waitLogPresenter = waitLogPresenter;
	}

	public void setClockInOtherPresenter(ClockInOtherPresenter clockInOtherPresenter) {
		this.clockInOtherPresenter = clockInOtherPresenter;
	}

	public void setProfilePresenter(ProfilePresenter profilePresenter) {
		this.profilePresenter = profilePresenter;
	}

	public void setBalancePresenter(BalancePresenter balancePresenter) {
		this.balancePresenter = balancePresenter;
	}

	public void setCustomerPresenter(CustomerPresenter customerPresenter) {
		this.customerPresenter = customerPresenter;
	}

	public void setQueueDetailPresenter(QueueDetailPresenter queueDetailPresenter) {
		this.queueDetailPresenter = queueDetailPresenter;
	}

	public void setApptBookScreenPresenter(ApptBookScreenPresenter apptBookScreenPresenter) {
		this.apptBookScreenPresenter = apptBookScreenPresenter;
	}

	public void setAdvertisePresenter(AdvertisePresenter advertisePresenter) {
		this.advertisePresenter = advertisePresenter;
	}

	public void setOrderSmsPresenter(OrderSmsPresenter orderSmsPresenter) {
		this.orderSmsPresenter = orderSmsPresenter;
	}

	/**
	 * Makes the next refreshUi download the marketing videos whatever the command's marketing flag
	 * says, and then clear this request.
	 */
	public void setDownloadFiles() {
		this.isDownloadFiles = true;
	}

	@Override
	public void showDashboard() {
		refreshWaitingList();
		view.showDashboard();
	}

	@Override
	public void closeAdvertise() {
		view.closeOpenAdvertiseFragment();
		startScreenSaver();
	}
}
