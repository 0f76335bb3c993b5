/*
 * Holds the injected lookup objects, starts the loads that fill them, and receives the results
 * through the IInitDataCallback methods. getSetupData and getBusinessData each clear two ready
 * flags and ask both loader repositories to load, passing this object as the callback. The
 * gotInitData and gotBusinessDateData methods push each returned list into its lookup as ADDED and
 * set the matching flag, while gotChangeRt sends live changes to a lookup chosen by the type of a
 * sample object. getCustomerData fills the local customer database from one of three sources and
 * returns the date from which later customer changes should be read. The callbacks reach most
 * lookups through the static POSApplication.lookupWrapper rather than through this instance's own
 * fields.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.dto.InitData;
import com.pelrirex.checkout.model.paperstorage.CustomerStore;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.repository.ILoaderRepository;
import com.pelrirex.checkout.repository.ILoaderRtRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.IInitDataCallback;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.ToastService;

import io.paperdb.Paper;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class LookupWrapper implements IBaseLookupWrapper, IInitDataCallback {

	@Inject
	public LookUpAdvertising lookUpAdvertising;
	@Inject
	@Named("loaderRepository")
	public ILoaderRepository loaderRepository;
	@Inject
	public LookUpAppInfo lookUpAppInfo;
	@Inject
	public LookUpAppointmentService lookUpAppointmentService;
	@Inject
	public LookUpAttendance lookUpAttendance;
	@Inject
	public LookUpBusinessDay lookUpBusinessDay;
	@Inject
	public LookUpCategory lookUpCategory;
	@Inject
	public LookUpCommand lookUpCommand;
	@Inject
	public LookUpCompany lookUpCompany;
	@Inject
	public LookUpCustomerDto lookUpCustomerDto;
	@Inject
	public LookUpDepartment lookUpDepartment;
	@Inject
	public LookUpEmployee lookUpEmployee;
	@Inject
	public LookUpEmployeeQueueGroup lookUpEmployeeQueueGroup;
	@Inject
	public LookUpJobCode lookUpJobCode;
	@Inject
	public LookUpLoyaltyProgram lookUpLoyaltyProgram;
	@Inject
	public LookUpMainMenu lookUpMainMenu;
	@Inject
	public LookUpProduct lookUpProduct;
	@Inject
	public LookUpProfile lookUpProfile;
	@Inject
	public LookUpPromotionRequest lookUpPromotionRequest;
	@Inject
	public LookUpPromotionTemplate lookUpPromotionTemplate;
	@Inject
	public LookUpPromotionTemplateCategory lookUpPromotionTemplateCategory;
	@Inject
	public LookUpRole lookUpRole;
	@Inject
	public LookUpScheduler lookUpScheduler;
	@Inject
	public LookUpWaitingList lookUpWaitingList;
	@Inject
	public LookupQueue lookupQueue;
	@Inject
	public LookupQueueGroup lookupQueueGroup;
	@Inject
	@Named("loaderRtRepository")
	public ILoaderRtRepository loaderRtRepository;
	@Inject
	@Named("customerDtoRepository")
	public ICustomerDtoRepository customerDtoRepository;
	/**
	 * Set by the constructor and read back through getChannel; nothing else in this class uses it.
	 */
	public String channel;
	/**
	 * Cleared by getBusinessData and set by gotBusinessDateDataFs whether or not that load
	 * succeeded, so true means the load finished, not that it worked.
	 */
	public boolean isBusinessDataReadyFs;
	/**
	 * Cleared by getBusinessData and set by gotBusinessDateDataRt after it either applies the data
	 * or posts the error toast.
	 */
	public boolean isBusinessDataReadyRt;
	/**
	 * Cleared by getSetupData and set at the end of gotInitDataFS, on success or on failure.
	 */
	public boolean isFireStoreReady;
	/**
	 * Cleared by getSetupData and set at the end of gotInitDataRt, on success or on failure.
	 */
	public boolean isFirebaseReady;
	@Inject
	public DatabaseQuery databaseQuery;

	public LookupWrapper(String channel) {
		this.channel = channel;
		// Every @Inject field stays null until this call, so no code in the constructor may touch
		// a lookup or repository before it.
		POSApplication.ServicesComponent.inject(this);

	}

	@Override
	public void getBusinessData(Date date) {
		// Both flags are cleared before the loads start, so a caller polling the getters sees
		// false until each callback has run.
		isBusinessDataReadyFs = false;
		isBusinessDataReadyRt = false;
		loaderRtRepository.removeListener();
		loaderRepository.getBusinessData(date, this, POSApplication.POSApp.getUid());
		loaderRtRepository.getBusinessDataWithLiveQuery(date, this,
				POSApplication.POSApp.getUid());
	}

	public String getChannel() {
		return channel;
	}

	/**
	 * Tries three sources in order: the local SQL database if customers were saved before, then a
	 * CustomerStore saved with Paper holding at least one record, and finally the repository read
	 * page by page. Each branch loads the records into lookUpCustomerDto and returns the time from
	 * which changes have to be fetched next.
	 */
	@Override
	public Date getCustomerData(DashboardPresenter dashBoardPresenter)
			throws InterruptedException, ExecutionException {

		Date now = DateUtils.now();
		// get customers from the local database when they were saved before
		Date lastSaveCustomer = LocalStorage.getLastSaveCustomer(POSApplication.POSApp.getApplicationContext());
		ParmOut<Date> lastTs = new ParmOut<Date>();

        // A non-null date means the local database was filled earlier, so it is read as it is and
        // no remote or Paper read happens.
        if(lastSaveCustomer != null){
            Timber.i("ALEXSMITH - LOAD SQL");
            List<SharedCustomerDtoBaseModel> resultSql = databaseQuery.getAll();
            lookUpCustomerDto.yourDataHasChanged(resultSql, DocumentChange.Type.ADDED, true, "");
            lastTs.setValue(lastSaveCustomer);
        }
        else{
            CustomerStore customerStore  = null;
            try {
                // Any read failure is only printed and leaves customerStore null, so the code
                // falls through to paging from the repository.
                customerStore = Paper.book().read(CustomerStore.class.getSimpleName(), null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A store that exists but holds no records is handled the same as a missing one.
            if(customerStore != null && customerStore.getCustomerDtoBaseModels().size() > 0){
                Timber.i("ALEXSMITH - LOAD FROM PAPER");
                dashBoardPresenter.showLoadingMessage(POSApplication.POSApp.getApplicationContext().getString(R.string.t438), false);
                // The table is emptied first, so afterwards it holds exactly the store's records
                // and nothing left over from an earlier load.
                databaseQuery.deleteAll();
				databaseQuery.addBulk(customerStore.getCustomerDtoBaseModels());
                // Elapsed milliseconds since the start of the method; for example, starting at
                // 1000 and reaching this line at 3500 gives 2500.
                long totalTime = DateUtils.now().getTime() - now.getTime();
                String message = String.format("ALEXSMITH - TOTAL RECORDS %s - TIME = %s", customerStore.getCustomerDtoBaseModels().size(), totalTime);
                Timber.i(message);
                lookUpCustomerDto.yourDataHasChanged(customerStore.getCustomerDtoBaseModels(), DocumentChange.Type.ADDED, true, "");
                // last time loaded from paper storage
                lastTs.setValue(new Date(customerStore.getTimeStamp()));
                // Runs only after the records are in the database, so if addBulk throws, the Paper
                // data is still there for the next attempt. destroy clears the whole default book,
                // not only the CustomerStore key.
                Paper.book().destroy();
            }
            else{
                Timber.i("ALEXSMITH - LOAD EACH PAGE");
                // ls is the paging cursor. The repository leaves it holding a snapshot while more
                // pages remain and null after the last page. With three pages: the first call sets
                // a snapshot, the loop's first call sets another, and the second call sets null,
                // so the loop stops with all three pages in result.
                ParmOut<DocumentSnapshot> ls = new ParmOut<DocumentSnapshot>();
                List<SharedCustomerDtoBaseModel> result = customerDtoRepository.getActiveCustomers(POSApplication.POSApp.getUid(), ls);
                while (ls.getValue() != null){
                    result.addAll(customerDtoRepository.getActiveCustomers(POSApplication.POSApp.getUid(), ls));
                }
                // Emptied before the bulk insert so records from an earlier partial load cannot
                // sit next to the new ones.
                databaseQuery.deleteAll();
                databaseQuery.addBulk(result);
                long totalTime = DateUtils.now().getTime() - now.getTime();
                String message = String.format("ALEXSMITH - TOTAL RECORDS %s - TIME = %s", result.size(), totalTime);
                Timber.i(message);
                lookUpCustomerDto.yourDataHasChanged(result, DocumentChange.Type.ADDED, true, "");
                // Set to the time taken before paging started, so records changed during paging
                // fall after this time.
                lastTs.setValue(now);
            }
        }

		return lastTs.getValue();
	}

	public boolean getIsBusinessDataReadyFs() {
		return isBusinessDataReadyFs;
	}

	public boolean getIsBusinessDataReadyRt() {
		return isBusinessDataReadyRt;
	}

	public boolean getIsFireStoreReady() {
		return isFireStoreReady;
	}

	public boolean getIsFirebaseReady() {
		return isFirebaseReady;
	}

	public LookUpAdvertising getLookUpAdvertising() {
		return lookUpAdvertising;
	}

	public LookUpAppInfo getLookUpAppInfo() {
		return lookUpAppInfo;
	}

	public LookUpAppointmentService getLookUpAppointmentService() {
		return lookUpAppointmentService;
	}

	public LookUpAttendance getLookUpAttendance() {
		return lookUpAttendance;
	}

	public LookUpBusinessDay getLookUpBusinessDay() {
		return lookUpBusinessDay;
	}

	public LookUpCategory getLookUpCategory() {
		return lookUpCategory;
	}

	public LookUpCommand getLookUpCommand() {
		return lookUpCommand;
	}

	public LookUpCompany getLookUpCompany() {
		return lookUpCompany;
	}

	public LookUpCustomerDto getLookUpCustomerDto() {
		return lookUpCustomerDto;
	}

	public LookUpDepartment getLookUpDepartment() {
		return lookUpDepartment;
	}

	public LookUpEmployee getLookUpEmployee() {
		return lookUpEmployee;
	}

	public LookUpEmployeeQueueGroup getLookUpEmployeeQueueGroup() {
		return lookUpEmployeeQueueGroup;
	}

	public LookUpJobCode getLookUpJobCode() {
		return lookUpJobCode;
	}

	public LookUpLoyaltyProgram getLookUpLoyaltyProgram() {
		return lookUpLoyaltyProgram;
	}

	public LookUpMainMenu getLookUpMainMenu() {
		return lookUpMainMenu;
	}

	public LookUpProduct getLookUpProduct() {
		return lookUpProduct;
	}

	public LookUpProfile getLookUpProfile() {
		return lookUpProfile;
	}

	public LookUpPromotionRequest getLookUpPromotionRequest() {
		return lookUpPromotionRequest;
	}

	public LookUpPromotionTemplate getLookUpPromotionTemplate() {
		return lookUpPromotionTemplate;
	}

	public LookUpPromotionTemplateCategory getLookUpPromotionTemplateCategory() {
		return lookUpPromotionTemplateCategory;
	}

	public LookUpRole getLookUpRole() {
		return lookUpRole;
	}

	public LookUpScheduler getLookUpScheduler() {
		return lookUpScheduler;
	}

	public LookUpWaitingList getLookUpWaitingList() {
		return lookUpWaitingList;
	}

	public LookupQueue getLookupQueue() {
		return lookupQueue;
	}

	public LookupQueueGroup getLookupQueueGroup() {
		return lookupQueueGroup;
	}

	@Override
	public void getPreviousDayFreshData(Date paidDate) throws Exception {
		// The attendance listener is started with false here, unlike the true passed for the live
		// queries in this class, and previous appointments are fetched for the same paidDate.
		try {
			lookUpAttendance.startListener(paidDate, false);
			lookUpAppointmentService.getPreviousAppointments(paidDate);
		} catch (Exception e) {
			// Callers receive a plain Exception that carries only the message; the original
			// exception type is not kept.
			throw new Exception(e.getMessage());
		}
	}

	@Override
	public void getSetupData() {
		// Both flags are cleared before the loads so the getters report false until gotInitDataFS
		// and gotInitDataRt have each run.
		isFirebaseReady = false;
		isFireStoreReady = false;
		// The realtime listener is removed before a new live query is registered with this object
		// as the callback.
		loaderRtRepository.removeListener();
		loaderRepository.getSetupData(this, POSApplication.POSApp.getUid());
		loaderRtRepository.getSetupDataWithLiveQuery(this,
				POSApplication.POSApp.getUid());

	}

	@Override
	public void gotBusinessDateDataFs(InitData initData, String error) {

		// Success requires both a non-null initData and an empty error; a null initData with an
		// empty error still reaches the toast branch, with that empty message.
		if (initData != null && TextUtils.isEmpty(error)) {
			// Initial loads pass ADDED with true and an empty error, while gotChangeRt passes
			// false and forwards the error for later live changes.
			POSApplication.lookupWrapper.getLookUpWaitingList()
					.yourDataHasChanged(initData.getWaitingListBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpPromotionRequest()
					.yourDataHasChanged(
							initData.getPromotionRequestBaseModels(),
							DocumentChange.Type.ADDED, true, "");
		} else {
			ToastService.postToastMessage(error);
		}
		isBusinessDataReadyFs = true;

	}

	@Override
	public void gotBusinessDateDataRt(InitData initData, String error) {
		// Receives the realtime half of the business-day load: appointment services and
		// attendance. The waiting list and promotion requests come through gotBusinessDateDataFs.
		if (initData != null && TextUtils.isEmpty(error)) {
			POSApplication.lookupWrapper.getLookUpAppointmentService()
					.yourDataHasChanged(
							initData.getAppointmentServiceModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpAttendance().yourDataHasChanged(initData.getAttendanceModels(),
					DocumentChange.Type.ADDED, true, "");
		} else {
			ToastService.postToastMessage(error);
		}
		isBusinessDataReadyRt = true;

	}

	@Override
	public <T> void gotChangeRt(List<T> dataList, DocumentChange.Type type,
			Object obj, String error) {
		// obj is a sample used only to pick the target lookup. dataList is cast to a raw List
		// because T is unknown here. A change whose obj matches none of the four types is dropped
		// without notice.
		if (obj instanceof QueueGroupModel) {
			POSApplication.lookupWrapper
					.getLookupQueueGroup()
					.yourDataHasChanged((List) dataList, type,
							false, error);
		} else if (obj instanceof QueueModel) {
			POSApplication.lookupWrapper
					.getLookupQueue()
					.yourDataHasChanged((List) dataList, type,
							false, error);
		} else if (obj instanceof AppointmentServiceModel) {
			POSApplication.lookupWrapper
					.getLookUpAppointmentService()
					.yourDataHasChanged((List) dataList, type,
							false, error);
		} else if (obj instanceof AttendanceModel) {
			POSApplication.lookupWrapper
					.getLookUpAttendance()
					.yourDataHasChanged((List) dataList, type,
							false, error);
		}

	}

	@Override
	public void gotInitDataFS(InitData initData, String error) {
		// Fills the setup lookups that come from the Firestore load. Queue groups and queues come
		// from gotInitDataRt instead, and commands and customers are not loaded here.
		if (initData != null && TextUtils.isEmpty(error)) {
			POSApplication.lookupWrapper.getLookUpBusinessDay()
					.yourDataHasChanged(initData.getBusinessDayBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpCompany().yourDataHasChanged(
					initData.getCompanyBaseModels(), DocumentChange.Type.ADDED,
					true, "");
			POSApplication.lookupWrapper
					.getLookUpCategory()
					.yourDataHasChanged(initData.getCategoryBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpProduct()
					.yourDataHasChanged(initData.getProductBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			// Unlike its neighbours, this line uses this instance's field and not the one reached
			// through POSApplication.lookupWrapper.
			lookUpDepartment.yourDataHasChanged(
					initData.getDepartmentBaseModels(),
					DocumentChange.Type.ADDED, true, "");

			POSApplication.lookupWrapper.getLookUpEmployee()
					.yourDataHasChanged(initData.getEmployeeBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper
					.getLookUpEmployeeQueueGroup()
					.yourDataHasChanged(
							initData.getEmployeeQueueGroupBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpJobCode()
					.yourDataHasChanged(initData.getJobCodeBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper
					.getLookUpLoyaltyProgram()
					.yourDataHasChanged(
							initData.getLoyaltyProgramBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpProfile()
					.yourDataHasChanged(initData.getProfileBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookUpRole().yourDataHasChanged(
					initData.getRoleBaseModels(), DocumentChange.Type.ADDED,
					true, "");
			POSApplication.lookupWrapper
					.getLookUpScheduler()
					.yourDataHasChanged(initData.getSchedulerBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper
					.getLookUpAdvertising()
					.yourDataHasChanged(
							initData.getAdvertisingBaseModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper
					.getLookUpPromotionTemplate()
					.yourDataHasChanged(
							initData.getPromotionTemplateBaseModels(),
							DocumentChange.Type.ADDED, true, "");

			POSApplication.lookupWrapper
					.getLookUpPromotionTemplateCategory()
					.yourDataHasChanged(
							initData.getPromotionTemplateCategoryBaseModels(),
							DocumentChange.Type.ADDED, true, "");

			POSApplication.lookupWrapper.getLookUpAppInfo().yourDataHasChanged(
					initData.getAppInfoBaseModels(), DocumentChange.Type.ADDED,
					true, "");

		} else {
			ToastService.postToastMessage(error);
		}

		// Set even after a failure, so callers waiting on this flag continue once the error toast
		// has been posted.
		isFireStoreReady = true;

	}

	@Override
	public void gotInitDataRt(InitData initData, String error) {
		// Realtime half of the setup load: queue groups and queues, with isFirebaseReady set after
		// either outcome.
		if (initData != null && TextUtils.isEmpty(error)) {
			POSApplication.lookupWrapper.getLookupQueueGroup()
					.yourDataHasChanged(initData.getQueueGroupModels(),
							DocumentChange.Type.ADDED, true, "");
			POSApplication.lookupWrapper.getLookupQueue().yourDataHasChanged(
					initData.getQueueModels(), DocumentChange.Type.ADDED, true,
					"");
		} else {
			ToastService.postToastMessage(error);
		}
		isFirebaseReady = true;
	}

	@Override
	public void killListeners() {
		// Stops the listeners of the lookups named below and then removes both repositories'
		// listeners, so no callback from either repository reaches this object afterwards.
		lookUpBusinessDay.killListener();
		lookUpCompany.killListener();
		lookUpCategory.killListener();
		lookUpProduct.killListener();
		lookUpDepartment.killListener();
		lookUpEmployee.killListener();
		lookUpEmployeeQueueGroup.killListener();
		lookUpJobCode.killListener();
		lookUpLoyaltyProgram.killListener();
		lookUpProfile.killListener();
		lookUpCommand.killListener();
		lookUpRole.killListener();
		lookUpCustomerDto.killListener();
		lookUpScheduler.killListener();
		lookUpAdvertising.killListener();
		lookupQueueGroup.killListener();
		lookupQueue.killListener();
		lookUpPromotionTemplate.killListener();
		lookUpPromotionTemplateCategory.killListener();
		lookUpAttendance.killListener();
		lookUpWaitingList.killListener();
		lookUpPromotionRequest.killListener();
		lookUpAppointmentService.killListener();
		lookUpAppInfo.killListener();
		loaderRtRepository.removeListener();
		loaderRepository.removeListener();

	}

	@Override
	public void loadBusinessDataLiveQueryFs(Date paidDate) throws Exception {
		try {
			// Both listeners are stopped before being started again, so a repeated call for a new
			// paidDate starts from stopped listeners.
			lookUpWaitingList.killListener();
			lookUpPromotionRequest.killListener();
			lookUpWaitingList.startListener(paidDate, true);
			lookUpPromotionRequest.startListener(paidDate, true);
		} catch (Exception e) {
			throw new Exception(e.getMessage());
		}

	}

	@Override
	public void loadSetupDataLiveQueryFs(String paidDate, Date timeStampUtc)
			throws Exception {
		// getAll(true) is called on each setup lookup. Commands instead start a listener keyed by
		// the paidDate string.
		lookUpBusinessDay.getAll(true);
		lookUpCompany.getAll(true);
		lookUpCategory.getAll(true);
		lookUpProduct.getAll(true);
		lookUpDepartment.getAll(true);
		lookUpEmployee.getAll(true);
		lookUpEmployeeQueueGroup.getAll(true);
		lookUpJobCode.getAll(true);
		lookUpLoyaltyProgram.getAll(true);
		lookUpProfile.getAll(true);
		lookUpRole.getAll(true);
		lookUpScheduler.getAll(true);
		lookUpAdvertising.getAll(true);
		lookUpPromotionTemplate.getAll(true);
		lookUpPromotionTemplateCategory.getAll(true);
		lookUpAppInfo.getAll(true);
		lookUpCommand.startListener(paidDate, true);
		// Customers get no getAll here. Their listener is set from timeStampUtc, which can be the
		// date getCustomerData returns after it loads customers into the local store.
		lookUpCustomerDto.setListener(timeStampUtc);
		lookupQueueGroup.getAll(true);
		lookupQueue.getAll(true);

	}

}
