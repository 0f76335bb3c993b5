/*
 * Runs the main kiosk dashboard of a checkout app. It carries out the DashboardView calls its
 * DashboardPresenter makes by switching which top-level container is visible: splash, toolbar,
 * dashboard, marketing, cache or install-APK. It also shows or adds feature fragments in
 * container_cache. Taps on the toolbar, popup menus and drawer become command objects, built from
 * the presenter's view and context and run through Invoker. loadedFrag holds the tag of the
 * fragment now shown, so each open method can hide it before bringing up another. A
 * CountDownTimer, restarted by every user interaction, brings up advertising after an idle period.
 * ClockTimer ticks refresh the clock on the functions label.
 */
package com.pelrirex.checkout.ui.dashboardscreen;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.kiosk.Common;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.dto.TicketDto;
import com.pelrirex.checkout.receivers.ConnectivityReceiver;
import com.pelrirex.checkout.ui.Invoker;
import com.pelrirex.checkout.ui.activitylog.ActivityLogActivity;
import com.pelrirex.checkout.ui.advertise.AdvertiseFragment;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenActivity;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.apptlog.ApptLogFragment;
import com.pelrirex.checkout.ui.apptlog.ApptLogPresenter;
import com.pelrirex.checkout.ui.backoffice.BackOfficeActivity;
import com.pelrirex.checkout.ui.turnhistoryscreen.TurnHistoryActivity;
import com.pelrirex.checkout.ui.balance.BalanceFragment;
import com.pelrirex.checkout.ui.balance.BalancePresenter;
import com.pelrirex.checkout.ui.clockinotherscreen.ClockInOtherFragment;
import com.pelrirex.checkout.ui.clockinotherscreen.ClockInOtherPresenter;
import com.pelrirex.checkout.ui.customerscreen.CustomerFragment;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockInCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockInOtherCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockInOut;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockOutAllCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.ClockOutCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout.SyncClockInCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.DownloadEmployeePicsCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.downloader.Downloader;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallApp;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.InstallAppCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.RegularInstall;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.installapp.SilentInstall;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenActivityLogCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenAppointmentCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenApptLogCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenBalanceCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenCustomerCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenOrderSmsCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenPromotionHistoryCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenPromotionTemplateCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenScreen;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.openscreens.OpenWaitLogCmd;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenTickets;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.opentickets.OpenWaitingListCmd;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.DrawerItemGroup;
import com.pelrirex.checkout.ui.dashboardscreen.drawers.adapter.DrawerAdapter;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.TabsFragment;
import com.pelrirex.checkout.ui.dashboardscreen.fragments.tabs.TabsPresenter;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiActivity;
import com.pelrirex.checkout.ui.ordersms.OrderSmsFragment;
import com.pelrirex.checkout.ui.ordersms.OrderSmsPresenter;
import com.pelrirex.checkout.ui.profilescreen.ProfileFragment;
import com.pelrirex.checkout.ui.profilescreen.ProfilePresenter;
import com.pelrirex.checkout.ui.promotionhistory.PromotionHistoryFragment;
import com.pelrirex.checkout.ui.promotionhistory.PromotionHistoryPresenter;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplateFragment;
import com.pelrirex.checkout.ui.promotiontemplate.PromotionTemplatePresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketFragment;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.ui.waitlog.WaitLogFragment;
import com.pelrirex.checkout.ui.waitlog.WaitLogPresenter;
import com.pelrirex.checkout.util.ActivityUtils;
import com.pelrirex.checkout.util.ClockTimer;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import timber.log.Timber;

import static com.pelrirex.checkout.util.UiUtilities.DialogTitleType.ERROR;
import static com.pelrirex.checkout.util.UiUtilities.DialogTitleType.MESSAGE;

/**
 * Plays three roles at once: the presenter's view, the TickCallback that ClockTimer drives, and
 * the connectivity listener that onCreate registers.
 */
public class DashboardActivity extends PFTiActivity<DashboardPresenter, DashboardView>
		implements DashboardView, ClockTimer.TickCallback, ConnectivityReceiver.ConnectivityReceiverListener {

	/**
	 * These fields are filled by ButterKnife.bind in onCreate, after setContentView. Until then
	 * they are null, so no view method may run before onCreate has finished binding.
	 */
	@BindView(R.id.drawer_layout) public DrawerLayout drawerLayout;
	@BindView(R.id.expDrawerList) public ExpandableListView expListView;
	@BindView(R.id.container_initialize) public RelativeLayout containerInitialize;
	@BindView(R.id.container_dashboard) public LinearLayout containerDashboard;
	@BindView(R.id.container_toolbar) public LinearLayout containerToolbar;
	@BindView(R.id.container_marketing) public FrameLayout containerMarketing;
	@BindView(R.id.container_install_apk) public LinearLayout containerInstallApk;
	@BindView(R.id.container_cache) public FrameLayout containerCache;
	@BindView(R.id.tvStatusMessage) public TextView tvStatusMessage;
	@BindView(R.id.tvRestart) public TextView tvRestart;
	@BindView(R.id.tvInternetStatus) public TextView tvInternetStatus;
	@BindView(R.id.tvFooter) public TextView tvFooter;
	@BindView(R.id.tvBusinessName) public TextView tvBusinessName;
	@BindView(R.id.tvFunctions) public TextView tvFunctions;
	@BindView(R.id.tvVersion) public TextView tvVersion;
	@BindView(R.id.tvDownloadVersion) public TextView tvDownloadVersion;
	@BindView(R.id.tvConfirmAppt) public TextView tvConfirmAppt;
	@BindView(R.id.tvRequestPromotion) public TextView tvRequestPromotion;
	@BindView(R.id.tvApprovePromotion) public TextView tvApprovePromotion;
	@BindView(R.id.viewProgress) public ProgressBar viewProgress;
	/**
	 * Remembers the force-update flag between asking for storage permission and the permission
	 * result. onRequestPermissionsResult receives no such flag, so it reads this field to restart
	 * InstallAppCmd.
	 */
	public boolean isForceUpdate;

	/**
	 * Request code given to startActivityForResult for the package installer intent.
	 * onActivityResult matches against it.
	 */
	public static final int APP_INSTALL_REQUEST = 1010;
	/**
	 * Tag of the fragment currently shown in container_cache. An empty string means the plain
	 * dashboard is showing. Each open method hides the fragment with this tag before it shows or
	 * adds its own.
	 */
	public String loadedFrag = "";
	/**
	 * Upper-cased in setToolbarTitle before the ClockTimer is started there. tick compares it to
	 * "qa" without regard to case.
	 */
	public String serverType;
	public int stationNum;
	public DevicePolicyManager dpm;
	/**
	 * Idle timer that starts advertising. It is null until startScreenSaverTimer runs with
	 * advertising on, which is why every lifecycle method checks it for null first.
	 */
	public CountDownTimer countDown;
	/**
	 * onFinish reads this flag at the moment the timer ends, not when the timer was made. A timer
	 * that is started again after advertising was switched off therefore does nothing when it
	 * finishes.
	 */
	public boolean mIsRunAdvertising;

	/**
	 * Lets the wait-list screen hear about every touch or key press on this activity, through
	 * onUserInteraction.
	 */
	public interface UserInteractionListener {
		void onUserInteraction();
	}

	/**
	 * Holds a single listener. Setting a new one replaces the old one, and null means nothing is
	 * forwarded.
	 */
	public UserInteractionListener waitListUserInteractionListener;

	/**
	 * Records the tag and chooses the visible container. An empty or null tag shows toolbar and
	 * dashboard and hides the cache. Any other tag shows only the cache. The marketing container
	 * is hidden in both cases, so this call also takes the advertising overlay off screen.
	 */
	@Override
	public void showScreenReady(String loadedFragTag) {
		loadedFrag = loadedFragTag;
		if (TextUtils.isEmpty(loadedFrag)) {
			containerToolbar.setVisibility(View.VISIBLE);
			containerDashboard.setVisibility(View.VISIBLE);
			containerMarketing.setVisibility(View.GONE);
			containerCache.setVisibility(View.GONE);
		}
		else {
			containerToolbar.setVisibility(View.GONE);
			containerDashboard.setVisibility(View.GONE);
			containerMarketing.setVisibility(View.GONE);
			containerCache.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Navigation is hidden and the content view set before ButterKnife.bind. bind looks up the
		// @BindView ids in the layout that setContentView inflated, so it must come after it.
		UiUtilities.hideNav(getWindow());
		setContentView(R.layout.activity_dashboard);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ButterKnife.bind(this);
		// A static hook, so connectivity changes reach onNetworkConnectionChanged on this
		// activity.
		ConnectivityReceiver.connectivityReceiverListener = this;

		dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
		refreshToken();
	}

	public void refreshToken() {

	}

	/**
	 * Sends a HOME intent, which moves this task to the background instead of finishing the
	 * activity. The back path uses this.
	 */
	private void goToHomeScreen() {
		Intent startMain = new Intent(Intent.ACTION_MAIN, null);
		startMain.addCategory(Intent.CATEGORY_HOME);
		startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		startActivity(startMain);
	}

	@Override
	public void killApp() {
		try {
			if (countDown != null) {
				countDown.cancel();
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			finish();
		} catch (Exception ex) {
			showMessage(ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * One handler for every bound tap, dispatched by view id. Screens are opened by building a
	 * command around the presenter's view and context and passing it to Invoker.run.
	 */
	@OnClick({ R.id.fabMinMax, R.id.imgExit,
			R.id.tvApptBook, R.id.tvBalance, R.id.tvWait,
			R.id.tvRestart, R.id.tvConfirmAppt, R.id.tvAdvertising,
			R.id.tvFunctions, R.id.imgHome, R.id.img_menu, R.id.tvRequestPromotion, R.id.tvApprovePromotion,
			2131362371 })
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.img_menu:
			drawerLayout.openDrawer(GravityCompat.START);
			break;
		case R.id.imgHome:
			onBackPressed();
			break;
		// Only resizes the right panel of the tab that is selected: waiting list, closed ticket or
		// turn details. A tab's presenter can be null before its fragment exists, so each one is
		// checked. Any other tab leaves the tap with no effect.
		case R.id.fabMinMax: {
			DashboardPresenter presenter = getPresenter();
			if (presenter.getTabsPresenter().getmSelectedTab() == TabsPresenter.TAB_WAITING_LIST) {
				if (presenter.getWaitingListPresenter() != null) {
					presenter.getWaitingListPresenter().resizeRightPanel();
				}
			}
			else if (presenter.getTabsPresenter().getmSelectedTab() == TabsPresenter.TAB_CLOSED_TICKET) {
				if (presenter.getClosedTicketPresenter() != null) {
					presenter.getClosedTicketPresenter().resizeRightPanel();
				}
			}
			else if (presenter.getTabsPresenter().getmSelectedTab() == TabsPresenter.TAB_TURN_DETAILS) {
				if (presenter.getQueueDetailPresenter() != null) {
					presenter.getQueueDetailPresenter().resizeRightPanel();
				}
			}

			break;
		}
		// Exit calls closeApp(false). The restart label further down calls closeApp(true).
		case R.id.imgExit:
			getPresenter().closeApp(false);
			break;

		// The drawer is closed first so it does not stay over the advertising. This manual path
		// passes false, while the idle timer's onFinish passes true.
		case R.id.tvAdvertising:
			drawerLayout.closeDrawers();
			drawerLayout.clearFocus();
			getPresenter().showAdvertise(false);
			break;

		// The toolbar shortcut passes true to OpenPromotionTemplateCmd, while the promotions menu
		// entry passes false. For history it is the other way round: the approve shortcut passes
		// false and the menu passes true.
		case R.id.tvRequestPromotion: {
			DashboardPresenter presenter = getPresenter();
			OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
			Invoker.run(new OpenPromotionTemplateCmd(screen, true));
			break;
		}
		case R.id.tvApprovePromotion: {
			DashboardPresenter presenter = getPresenter();
			OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
			Invoker.run(new OpenPromotionHistoryCmd(screen, false));
			break;
		}

		case R.id.tvApptBook: {
			DashboardPresenter presenter = getPresenter();
			OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
			Invoker.run(new OpenAppointmentCmd(screen, false));
			break;
		}
		// Same command as the appointment book entry, but with true, which marks the
		// confirm-online-appointment entry.
		case R.id.tvConfirmAppt: {
			DashboardPresenter presenter = getPresenter();
			OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
			Invoker.run(new OpenAppointmentCmd(screen, true));
			break;
		}
		// Opens only when Utilities.isGoodTogo passes. Otherwise the tap does nothing here. Both
		// empty strings go to OpenWaitingListCmd as arguments.
		case R.id.tvWait: {
			DashboardPresenter presenter = getPresenter();
			if (Utilities.isGoodTogo(presenter.context)) {
				OpenTickets tickets = new OpenTickets(presenter.view, presenter, presenter.context);
				Invoker.run(new OpenWaitingListCmd(tickets, "", ""));
			}
			break;
		}
		case R.id.tvBalance: {
			DashboardPresenter presenter = getPresenter();
			OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
			Invoker.run(new OpenBalanceCmd(screen));
			break;
		}
		case R.id.tvRestart:
			getPresenter().closeApp(true);
			break;
		// Shows a popup menu. The lambda runs once for each item picked and dispatches on the item
		// id.
		case R.id.tvFunctions:
			UiUtilities.showDashboardMenu(this, item -> {
				switch (item.getItemId()) {
				case R.id.ic_appt_log: {
					DashboardPresenter presenter = getPresenter();
					OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
					Invoker.run(new OpenApptLogCmd(screen));
					break;
				}
				case R.id.ic_wait_log: {
					DashboardPresenter presenter = getPresenter();
					OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
					Invoker.run(new OpenWaitLogCmd(screen));
					break;
				}
				case R.id.ic_customers: {
					DashboardPresenter presenter = getPresenter();
					OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
					Invoker.run(new OpenCustomerCmd(screen));
					break;
				}
				case R.id.ic_promotions:
					// Promotions opens a second popup rather than a screen.
					loadPromotionMenu();
					break;
				case R.id.ic_activity_log: {
					DashboardPresenter presenter = getPresenter();
					Invoker.run(new OpenActivityLogCmd(new OpenScreen(presenter.view, presenter.context)));
					break;
				}
				case R.id.ic_turn_history:
					// Turn history opens as a separate activity, not a fragment, so loadedFrag is
					// left as it is.
					startActivity(new Intent(this, TurnHistoryActivity.class));
					break;
				case R.id.ic_back_office:
					getPresenter().view.openBackOffice();
					break;
				// Clock-in and clock-in-others are gated by Utilities.isGoodTogo. Clock-out below
				// is not gated.
				case R.id.ic_clock_in: {
					DashboardPresenter presenter = getPresenter();
					if (Utilities.isGoodTogo(presenter.context)) {
						ClockInOut clockInOut = new ClockInOut(presenter.view, presenter, presenter.context);
						Invoker.run(new ClockInCmd(clockInOut));
					}
					break;
				}
				case R.id.ic_clock_in_others: {
					DashboardPresenter presenter = getPresenter();
					if (Utilities.isGoodTogo(presenter.context)) {
						ClockInOut clockInOut = new ClockInOut(presenter.view, presenter, presenter.context);
						Invoker.run(new ClockInOtherCmd(clockInOut));
					}
					break;
				}
				case R.id.ic_clock_out: {
					DashboardPresenter presenter = getPresenter();
					ClockInOut clockInOut = new ClockInOut(presenter.view, presenter, presenter.context);
					Invoker.run(new ClockOutCmd(clockInOut));
					break;
				}
				}
			});
			break;
		}
	}

	/**
	 * Second-level popup for promotions. Its two entries pass the opposite flags to those of the
	 * toolbar promotion shortcuts.
	 */
	private void loadPromotionMenu() {
		UiUtilities.showPromotionMenu(this, item -> {
			switch (item.getItemId()) {
			case R.id.ic_request_promotion: {
				DashboardPresenter presenter = getPresenter();
				OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
				Invoker.run(new OpenPromotionTemplateCmd(screen, false));
				break;
			}

			case R.id.ic_request_approval: {
				DashboardPresenter presenter = getPresenter();
				OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
				Invoker.run(new OpenPromotionHistoryCmd(screen, true));
				break;
			}
			}
		});
	}

	@Override
	public void setToolbarTitle(String businessName, Date dateNow, String appVersion, int stationIdNo, String serverType) {
		this.stationNum = stationIdNo;
		this.serverType = serverType.toUpperCase();
		this.tvVersion.setText(String.format("Ver. %s", appVersion));
		this.tvBusinessName.setText(businessName);
		this.tvFooter.setText(DateUtils.format(dateNow, "MM/dd/yyyy", Locale.US));
		new ClockTimer(this).startClock();
	}

	@Override
	public void tick() {
		if (serverType.equalsIgnoreCase("qa")) {
			tvFunctions.setText(String.format("FUNCTIONS\n%s - #%s (%s)",
					DateUtils.format(DateUtils.now(), "h:mm:ss a", Locale.US),
					stationNum, serverType));
		}
		else {
			tvFunctions.setText(String.format(
					"FUNCTIONS\n%s - #%s",
					DateUtils.format(DateUtils.now(), "h:mm:ss a", Locale.US),
					stationNum
			));
		}
	}

	@Override
	public void showDashboard() {
		ActivityUtils.hideFragmentFromActivity(getSupportFragmentManager(), loadedFrag);
		showScreenReady("");
	}

	@Override
	public void showConfirmOnlineAppt(boolean show) {
		if (show) {
			tvConfirmAppt.setVisibility(View.VISIBLE);
			Animation anim = new AlphaAnimation(0.0f, 1.0f);
			anim.setDuration(1000); //You can manage the time of the blink with this parameter
			anim.setStartOffset(20);
			anim.setRepeatMode(Animation.REVERSE);
			anim.setRepeatCount(Animation.INFINITE);
			tvConfirmAppt.startAnimation(anim);
		}
		else {
			tvConfirmAppt.clearAnimation();
			tvConfirmAppt.setVisibility(View.GONE);
		}
	}

	@Override
	public void showRequestApprovePromotion(boolean show) {
		if (show) {
			tvApprovePromotion.setVisibility(View.VISIBLE);
			Animation anim = new AlphaAnimation(0.0f, 1.0f);
			anim.setDuration(1000); //You can manage the time of the blink with this parameter
			anim.setStartOffset(20);
			anim.setRepeatMode(Animation.REVERSE);
			anim.setRepeatCount(Animation.INFINITE);
			tvApprovePromotion.startAnimation(anim);
		}
		else {
			tvApprovePromotion.clearAnimation();
			tvApprovePromotion.setVisibility(View.GONE);
		}
	}

	@Override
	public void showRequestPromotion(boolean show) {
		if (show) {
			tvRequestPromotion.setVisibility(View.VISIBLE);
			Animation anim = new AlphaAnimation(0.0f, 1.0f);
			anim.setDuration(1000); //You can manage the time of the blink with this parameter
			anim.setStartOffset(20);
			anim.setRepeatMode(Animation.REVERSE);
			anim.setRepeatCount(Animation.INFINITE);
			tvRequestPromotion.startAnimation(anim);
		}
		else {
			tvRequestPromotion.clearAnimation();
			tvRequestPromotion.setVisibility(View.GONE);
		}
	}

	@Override
	public void showLoadingMessage(String message, boolean showRestart) {
		try {
			if (TextUtils.isEmpty(message)) {
				containerInitialize.setVisibility(View.GONE);
			}
			else {
				containerInitialize.setVisibility(View.VISIBLE);
				tvStatusMessage.setText(message);
			}

			if (showRestart) {
				viewProgress.setVisibility(View.GONE);
				tvRestart.setVisibility(View.VISIBLE);
			}
			else {
				viewProgress.setVisibility(View.VISIBLE);
				tvRestart.setVisibility(View.GONE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void removeSplash(boolean hasExpandable) {
		if (hasExpandable) {
			containerToolbar.setVisibility(View.VISIBLE);
		}
		else {
			containerToolbar.setVisibility(View.GONE);
		}
		containerDashboard.setVisibility(View.VISIBLE);
		containerInitialize.setVisibility(View.GONE);
	}

	@Override
	public void showInternetStatus(boolean visibility) {
		if (visibility) {
			tvInternetStatus.setVisibility(View.GONE);
		}
		else {
			tvInternetStatus.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNetworkConnectionChanged(boolean isConnected) {
		getPresenter().showInternetStatus(isConnected);
	}

	@Override
	public void setupDrawer(List<DrawerItemGroup> groups) {
		DrawerAdapter listAdapter = new DrawerAdapter(DashboardActivity.this, groups);
		expListView.setAdapter(listAdapter);

		drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
			@Override
			public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
			}

			@Override
			public void onDrawerOpened(@NonNull View drawerView) {
			}

			@Override
			public void onDrawerClosed(@NonNull View drawerView) {
				// Collapses every group when the drawer closes, so it always reopens with all
				// groups collapsed.
				for (int i = 0; i < groups.size(); i++) {
					expListView.collapseGroup(i);
				}
			}

			@Override
			public void onDrawerStateChanged(int newState) {
			}
		});

		expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			// Keeps only one group open. For example, with group 0 open, expanding group 2
			// collapses 0 and records 2. Expanding the group already recorded skips the collapse.
			int lastExpanded = -1;

			@Override
			public void onGroupExpand(int groupPosition) {
				if (groupPosition != lastExpanded) {
					//collapse last expanded group
					expListView.collapseGroup(lastExpanded);
				}
				lastExpanded = groupPosition;
			}
		});
		// Matches groups by their display name, compared with the same string resources the drawer
		// uses. Returning false lets the list still expand or collapse the group. Exit goes to the
		// home screen, kill asks for confirmation, and the download and SMS entries close the
		// drawer before running their command.
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				String groupName = groups.get(groupPosition).getName();
				if (Objects.equals(groupName, getResources().getString(R.string.nd_group_exit))) {
					onBackPressed();
				}
				else if (Objects.equals(groupName, getResources().getString(R.string.nd_group_kill_app))) {
					onBackPresseClick(true);
				}
				else if (Objects.equals(groupName, getResources().getString(R.string.nd_download_employee_pics))) {
					drawerLayout.closeDrawers();
					drawerLayout.clearFocus();
					DashboardPresenter presenter = getPresenter();
					Downloader downloader = new Downloader(presenter.view, presenter, presenter.context);
					Invoker.run(new DownloadEmployeePicsCmd(downloader));
				}
				else if (Objects.equals(groupName, getResources().getString(R.string.nd_group_purchase_sms))) {
					drawerLayout.closeDrawers();
					drawerLayout.clearFocus();
					DashboardPresenter presenter = getPresenter();
					OpenScreen screen = new OpenScreen(presenter.view, presenter.context);
					Invoker.run(new OpenOrderSmsCmd(screen));
				}
				return false;
			}
		});

		// Closes the drawer first, then matches the group name and the child name. Returning true
		// consumes the click. The search group stores whether a physical or soft keyboard is used,
		// through LocalStorage.
		expListView.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) -> {
			drawerLayout.closeDrawers();
			drawerLayout.clearFocus();

			String group = groups.get(groupPosition).getName();
			String item = groups.get(groupPosition).getItems().get(childPosition).getName();

			if (Objects.equals(group, getResources().getString(R.string.nd_group_setting))) {
				if (Objects.equals(item, getResources().getString(R.string.nd_setting_workstation_profile))) {
					getPresenter().view.openWorkStationProfile();
				}
				else if (Objects.equals(item, "Delete Sales")) {
					if (POSApplication.POSApp.getServerType().equalsIgnoreCase("qa")) {
					}
				}
				else if (Objects.equals(item, getResources().getString(R.string.nd_sync_clock_in))) {
					DashboardPresenter presenter = getPresenter();
					ClockInOut clockInOut = new ClockInOut(presenter.view, presenter, presenter.context);
					Invoker.run(new SyncClockInCmd(clockInOut));
				}
				else if (Objects.equals(item, getResources().getString(R.string.nd_clock_out_all))) {
					DashboardPresenter presenter = getPresenter();
					ClockInOut clockInOut = new ClockInOut(presenter.view, presenter, presenter.context);
					Invoker.run(new ClockOutAllCmd(clockInOut));
				}

			}
			else if (Objects.equals(group, getResources().getString(R.string.nd_group_dropdown_search))) {
				if (Objects.equals(item, getResources().getString(R.string.nd_group_dropdown_search_physical_keyboard))) {
					LocalStorage.saveIsUseKeyboard(this, true);
				}
				else if (Objects.equals(item, getResources().getString(R.string.nd_group_dropdown_search_soft_keyboard))) {
					LocalStorage.saveIsUseKeyboard(this, false);
				}
			}

			return true;
		});
	}

	@Override
	public void onBackPressed() {
		onBackPresseClick(false);
	}

	/**
	 * Checks in this order: the kill confirmation, then closing a visible install panel, then
	 * sending the task home.
	 */
	public void onBackPresseClick(boolean isKillApp) {
		drawerLayout.closeDrawers();
		drawerLayout.clearFocus();
		if (isKillApp) {
			// Confirming closes the app with closeApp(false). Cancelling leaves everything as it
			// was.
			showMessageWithCallback(MESSAGE, "Kill App?", true, true, new BsMessage.IBsMessageCallback() {
				@Override
				public void onOkClicked() {
					getPresenter().closeApp(false);
				}

				@Override
				public void onCancelClicked() {

				}
			});

		}
		else if (containerInstallApk.getVisibility() == View.VISIBLE) {
			// Back only closes the install panel, restoring the dashboard and toolbar and turning
			// kiosk mode back on.
			showInstallApkStatus("", false);
		}
		else {
			drawerLayout.closeDrawers();
			drawerLayout.clearFocus();
			goToHomeScreen();
		}
	}

	@Override
	public void showInstallApkStatus(String message, boolean showContainerDownload) {
		if (showContainerDownload) {
			tvDownloadVersion.setText(message);
			containerDashboard.setVisibility(View.GONE);
			containerInstallApk.setVisibility(View.VISIBLE);
			containerToolbar.setVisibility(View.GONE);
		}
		else {
			tvDownloadVersion.setText(message);
			containerDashboard.setVisibility(View.VISIBLE);
			containerInstallApk.setVisibility(View.GONE);
			containerToolbar.setVisibility(View.VISIBLE);
			setKioskMode(true);
		}
	}

	@Override
	public boolean isWriteStoragePermissionGranted(boolean isForceUpdate) {
		this.isForceUpdate = isForceUpdate;
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				return true;
			}
			else {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
				return false;
			}
		}
		else { //permission is automatically granted on sdk<23 upon installation
			return true;
		}
	}

	/**
	 * Same pattern as the write check, for read permission with request code 3. A grant later also
	 * restarts InstallAppCmd.
	 */
	public boolean isReadStoragePermissionGranted() {
		if (Build.VERSION.SDK_INT >= 23) {
			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				Timber.i("Permission is granted1");
				return true;
			}
			else {
				Timber.i("Permission is revoked1");
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 3);
				return false;
			}
		}
		else { //permission is automatically granted on sdk<23 upon installation
			Timber.i("Permission is granted1");
			return true;
		}
	}

	/**
	 * setKioskMode(false) comes first on both paths. The silent path runs SilentInstall on a new
	 * thread so the UI thread is not blocked. It then returns to the UI thread to show the toast,
	 * dismiss the dialog and restore the dashboard. The dialog is shown and dismissed under the
	 * same key, "1".
	 */
	@Override public void installApk(boolean isSilent) {
		try {
			setKioskMode(false);
			if (isSilent) {
				showInstallApkStatus("Installing... Please wait!!!", true);
				GifDialog dialog = AsyncDialog.createDialog(this, "Working", true);
				dialog.showDialog("1");

				new Thread(new Runnable() {
					@Override public void run() {
						final boolean installed = new SilentInstall().install();
						runOnUiThread(new Runnable() {
							@Override public void run() {
								if (installed) {
									ToastService.postToastMessage("Success");
								}
								else {
									ToastService.postToastMessage("Fail");
								}
								dialog.dismissDialog("1");
								showInstallApkStatus("", false);
							}
						});
					}
				}).start();
			}
			else {
				// The regular path asks RegularInstall for an installer intent and waits for its
				// result in onActivityResult. If the intent is null or no activity can handle it,
				// the dashboard is restored at once.
				showInstallApkStatus("Download completed!!!", true);
				Intent intent = new RegularInstall().install(this);
				if (intent != null) {
					try {
						startActivityForResult(intent, APP_INSTALL_REQUEST);
					} catch (ActivityNotFoundException e) {
						showMessage(ERROR, e.getStackTrace(), e.getMessage());
						showInstallApkStatus("", false);
					}
				}
				else {
					showInstallApkStatus("", false);
				}
			}

		} catch (Exception ex) {
			showMessage(ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	/**
	 * Codes 2 and 3 are the write and read requests made above. A grant restarts InstallAppCmd,
	 * and a denial ends the flow silently. If a request is interrupted, Android delivers an empty
	 * grantResults; grantResults[0] then throws, and the catch only prints the error.
	 */
	@Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		try {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			switch (requestCode) {
			case 2:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //resume tasks needing this permission
					DashboardPresenter presenter = getPresenter();
					InstallApp installApp = new InstallApp(presenter.view, presenter.context);
					Invoker.run(new InstallAppCmd(installApp, isForceUpdate));
				}
				break;
			case 3:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //resume tasks needing this permission
					DashboardPresenter presenter = getPresenter();
					InstallApp installApp = new InstallApp(presenter.view, presenter.context);
					Invoker.run(new InstallAppCmd(installApp, isForceUpdate));
				}
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * On RESULT_OK from the installer, notification id 1 is cancelled and the app is closed. Any
	 * other result, such as cancel, puts the dashboard back.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == APP_INSTALL_REQUEST) {
			if (resultCode == RESULT_OK) {
				NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				notifManager.cancel(1);
				getPresenter().closeApp(false);
			}
			else {
				showInstallApkStatus("", false);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		DashboardPresenter mPresenter = getPresenter();
		if (mPresenter.isLoadedSuccess()) {
			mPresenter.setHomePress(true);
			mPresenter.restartNewDay();
		}
		super.onSaveInstanceState(outState);
	}

	@Override
	public void closeOpenAdvertiseFragment() {
		ActivityUtils.removeFragmentFromActivity(getSupportFragmentManager(), "AdvertiseFragment");
		showScreenReady(loadedFrag);
	}

	@Override
	public void loadTabFragment() {
		TabsFragment fragment = TabsFragment.newInstance();
		ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.container_tab, "TabsFragment");
	}

	@Override
	public void startScreenSaverTimer(int autoLock, boolean isRunAdvertising) {
		mIsRunAdvertising = isRunAdvertising;
		if (countDown != null) {
			countDown.cancel();
		}
		if (isRunAdvertising) {
			countDown = new CountDownTimer(autoLock * 60 * 1000, 1000) {
				public void onTick(long l) {
				}

				public void onFinish() {
					if (mIsRunAdvertising) {
						getPresenter().showAdvertise(true);
					}
				}
			}.start();
		}

	}

	@Override
	public void openAdvertise(boolean isScreenSaver, List<String> slideShowImagePaths) {
		AdvertiseFragment fragment = AdvertiseFragment.newInstance();
		fragment.setParm(isScreenSaver, slideShowImagePaths);
		ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.container_marketing, "AdvertiseFragment");
		containerToolbar.setVisibility(View.GONE);
		containerDashboard.setVisibility(View.GONE);
		containerCache.setVisibility(View.GONE);
		containerMarketing.setVisibility(View.VISIBLE);

	}

	@Override
	public void openTicket(String ticketId, String customerId, String customerDefaultUserId, String customerDefaultAttendanceId, String customerJobTitle,
		ProcType procType) {
		try {
			DashboardPresenter mPresenter = getPresenter();
			boolean boolNG = false;

			try {
				if (POSApplication.lookupWrapper.getLookUpProfile().getMyProfile() == null) {
					boolNG = true;
					mPresenter.view.showMessage(MESSAGE, null, mPresenter.context.getString(R.string.m38));
				}

			} catch (Exception ex) {
				boolNG = true;
				mPresenter.view.showMessage(ERROR, ex.getStackTrace(), ex.getMessage());
			}

			if (!boolNG) {
				// Filled with plain setters: inside an anonymous subclass the inherited fields
				// procType, ticketId and customerId would hide these parameters.
				TicketDto selectedTicketDto = new TicketDto();
				selectedTicketDto.setProcType(procType);
				selectedTicketDto.setTicketId(ticketId);
				selectedTicketDto.setDefaultUserId(customerDefaultUserId);
				selectedTicketDto.setAttendanceId(customerDefaultAttendanceId);
				selectedTicketDto.setJobTitle(customerJobTitle);
				selectedTicketDto.setCustomerId(customerId);
				FragmentManager fragmentManager = getSupportFragmentManager();
				// The current fragment is hidden first so only one fragment is visible in
				// container_cache.
				ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
				if (ActivityUtils.showFragmentFromActivity(fragmentManager, "TicketFragment")) {
					TicketPresenter ticketPresenter = getPresenter().getTicketPresenter();
					if (ticketPresenter != null) {
						ticketPresenter.loadTicket(selectedTicketDto);
					}
				}
				else {
					TicketFragment fragment = TicketFragment.newInstance();
					fragment.setParm(selectedTicketDto);
					ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "TicketFragment");
				}
			}
		} catch (Exception ex) {
			showMessage(ERROR, ex.getStackTrace(), ex.getMessage());
		}
	}

	@Override
	public void openBalance(String customerId) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "BalanceFragment")) {
			BalancePresenter balancePresenter = getPresenter().getBalancePresenter();
			if (balancePresenter != null) {
				balancePresenter.reloadUi();
			}
		}
		else {
			BalanceFragment fragment = BalanceFragment.newInstance();
			fragment.setParm(customerId);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "BalanceFragment");
		}
	}

	@Override
	public void openPromotionTemplate(String specificDate, boolean isRequestApproval) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "PromotionTemplateFragment")) {
			PromotionTemplatePresenter promotionTemplatePresenter = getPresenter().getPromotionTemplatePresenter();
			if (promotionTemplatePresenter != null) {
				promotionTemplatePresenter.reloadUi(specificDate, isRequestApproval);
			}
		}
		else {
			PromotionTemplateFragment fragment = PromotionTemplateFragment.newInstance();
			fragment.setParm(specificDate, isRequestApproval);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "PromotionTemplateFragment");
		}
	}

	@Override
	public void openPromotionHistory(boolean isRequestApproval) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "PromotionHistoryFragment")) {
			PromotionHistoryPresenter promotionHistoryPresenter = getPresenter().getPromotionHistoryPresenter();
			if (promotionHistoryPresenter != null) {
				promotionHistoryPresenter.reloadUi(isRequestApproval);
			}
		}
		else {
			PromotionHistoryFragment fragment = PromotionHistoryFragment.newInstance();
			fragment.setParm(isRequestApproval);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "PromotionHistoryFragment");
		}
	}

	@Override
	public void openOrderSms(String customerId) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "OrderSmsFragment")) {
			OrderSmsPresenter orderSmsPresenter = getPresenter().getOrderSmsPresenter();
			if (orderSmsPresenter != null) {
				orderSmsPresenter.reloadUi(customerId);
			}
		}
		else {
			OrderSmsFragment fragment = OrderSmsFragment.newInstance();
			fragment.setParm(customerId);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "OrderSmsFragment");
		}
	}

	@Override
	public void openCustomers(String searchText) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "CustomerFragment")) {
			CustomerPresenter customerPresenter = getPresenter().getCustomerPresenter();
			if (customerPresenter != null) {
				customerPresenter.reloadUi(searchText);
			}
		}
		else {
			CustomerFragment fragment = CustomerFragment.newInstance();
			fragment.setParm(searchText);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "CustomerFragment");
		}
	}

	@Override
	public void openClockInOthers() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "ClockInOtherFragment")) {
			ClockInOtherPresenter clockInOtherPresenter = getPresenter().getClockInOtherPresenter();
			if (clockInOtherPresenter != null) {
				clockInOtherPresenter.reloadUi();
			}
		}
		else {
			ClockInOtherFragment fragment = ClockInOtherFragment.newInstance();
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "ClockInOtherFragment");
		}
	}

	@Override
	public void openActivityLog() {
		Intent demoActivity = new Intent(this, ActivityLogActivity.class);
		startActivity(demoActivity);
	}

	@Override
	public void openBackOffice() {
		Intent demoActivity = new Intent(this, BackOfficeActivity.class);
		startActivity(demoActivity);
	}

	@Override
	public void restartToDashboard() {
		showScreenReady("");
		ActivityUtils.removeAllFragmentFromActivity(getSupportFragmentManager());
	}

	@Override
	public void restartApp() {
		Intent mStartActivity = new Intent(this, DashboardActivity.class);
		int mPendingIntentId = 123456;
		PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
		System.exit(0);
	}

	@Override
	public void openWorkStationProfile() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "ProfileFragment")) {
			ProfilePresenter profilePresenter = getPresenter().getProfilePresenter();
			if (profilePresenter != null) {
				profilePresenter.reloadUi();
			}
		}
		else {
			ProfileFragment fragment = ProfileFragment.newInstance();
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "ProfileFragment");
		}
	}

	@Override
	public void openWaitLog(boolean showAll) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "WaitLogFragment")) {
			WaitLogPresenter waitLogPresenter = getPresenter().getWaitLogPresenter();
			if (waitLogPresenter != null) {
				waitLogPresenter.reloadUi(showAll);
			}
		}
		else {
			WaitLogFragment fragment = WaitLogFragment.newInstance();
			fragment.setParm(showAll);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "WaitLogFragment");
		}
	}

	@Override
	public void openAppointmentBook(String apptDate, boolean isBooking) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "ApptBookScreenActivity")) {
			ApptBookScreenPresenter apptBookScreenPresenter = getPresenter().getApptBookScreenPresenter();
			if (apptBookScreenPresenter != null) {
				apptBookScreenPresenter.reloadUi(apptDate, isBooking);
			}
		}
		else {
			ApptBookScreenActivity fragment = ApptBookScreenActivity.newInstance();
			fragment.setParm(apptDate, isBooking);
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "ApptBookScreenActivity");
		}
	}

	@Override
	public void openApptLog() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		ActivityUtils.hideFragmentFromActivity(fragmentManager, loadedFrag);
		if (ActivityUtils.showFragmentFromActivity(fragmentManager, "ApptLogFragment")) {
			ApptLogPresenter apptLogPresenter = getPresenter().getApptLogPresenter();
			if (apptLogPresenter != null) {
				apptLogPresenter.reloadUi();
			}
		}
		else {
			ApptLogFragment fragment = ApptLogFragment.newInstance();
			ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.container_cache, "ApptLogFragment");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (countDown != null) {
			countDown.cancel();
		}
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (countDown != null) {
			countDown.cancel();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (countDown != null) {
			countDown.start();
		}
	}

	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		if (countDown != null) {
			countDown.cancel();
			countDown.start();
		}
		if (waitListUserInteractionListener != null) {
			waitListUserInteractionListener.onUserInteraction();
		}
	}

	/**
	 * Replaces any listener set before. Pass null to stop forwarding.
	 */
	public void setWaitListUserInteractionListener(UserInteractionListener waitListUserInteractionListener) {
		this.waitListUserInteractionListener = waitListUserInteractionListener;
	}

	@Override
	public void setKioskMode(boolean enable) {
		if (enable) {
			Common.becomeHomeActivity(this);
		}
	}

	@NonNull @Override
	public DashboardPresenter providePresenter() {
		return new DashboardPresenter(this);
	}
}
