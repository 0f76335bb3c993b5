/*
 * Loads a company's startup reference data and its per-business-date data from Firestore in one
 * batch each, then hands the results to a callback. Each public method starts several independent
 * collection queries at once and waits for all of them with Tasks.whenAllSuccess. It then turns
 * every snapshot into a typed model list with parseSnapshot and stores it in an InitData. Results
 * are matched to models only by each task's position in the whenAllSuccess argument list, so the
 * task order and the index used when parsing must stay in step. Both success and failure are
 * reported through the callback with an error message string.
 */
package com.pelrirex.checkout.repository;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppInfoBaseModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.DepartmentBaseModel;
import com.pelrirex.checkout.model.EAdvertisingBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.ProfileType;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.model.PromotionTemplateBaseModel;
import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;
import com.pelrirex.checkout.model.RoleBaseModel;
import com.pelrirex.checkout.model.SchedulerBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.dto.InitData;
import com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.initialize.IInitDataCallback;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Queries go through the inherited database field; the realtime database is only passed on to the
 * base class here.
 */
public class LoaderRepository extends FirestoreBaseRepository implements ILoaderRepository {
    @Inject
    public LoaderRepository(@Named("firestoreDatabase") FirebaseFirestore database, @Named("realtimeDatabase") FirebaseDatabase realtimeDatabase) {
        super(database, realtimeDatabase);
    }

    /**
     * Converts every document of a query result, in the order the snapshot lists them, into a
     * modelClass instance through ModelHelper; an empty result yields an empty list, not null.
     */
    private <T> List<T> parseSnapshot(QuerySnapshot documentSnapshots, Class<T> modelClass) {
        List<T> dtoList = new ArrayList<>();
        for (DocumentSnapshot obj : documentSnapshots.getDocuments()) {
            T dto = ModelHelper.modelForMap(obj.getData(), modelClass);
            dtoList.add(dto);
        }
        return dtoList;
    }

    /**
     * Fires sixteen queries in parallel and reports once through gotInitDataFS, either with a
     * filled InitData and an empty error string or with null and the exception message.
     */
    @Override
    public void getSetupData(final IInitDataCallback callback, String companyId) {
        // The start time is captured before any query is issued; the success listener subtracts it
        // to log the round trip and passes it to the load-time print.
        Date now = DateUtils.now();
        Timber.i("ALEX LOAD START getSetupData");

        // Company scoping is an array-contains match on the uid field, so one document can belong
        // to several companies; soft-deleted documents are excluded by requiring isdeleted false.
        Task<QuerySnapshot> businessDayObservable = database.collection("BusinessDayModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> sharedCompanyObservable = database.collection("SharedCompanyModel")
                .whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        // Categories come back sorted by ascending position, and parseSnapshot keeps that order in
        // the list.
        Task<QuerySnapshot> categoryObservable = database.collection("CategoryModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .orderBy("position", Query.Direction.ASCENDING)
                .get();


        Task<QuerySnapshot> productObservable = database.collection("ProductModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> departmentObservable = database.collection("DepartmentModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        // Employees must have both flags false, so removed employees are dropped as well as
        // deleted ones.
        Task<QuerySnapshot> employeeObservable = database.collection("EmployeeModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isRemove", false)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> employeeQueueGroupObservable = database.collection("EmployeeQueueGroupModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> jobCodeObservable = database.collection("JobCodeModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        // Only active loyalty programs are loaded; the advertising query below uses the same
        // isActive filter.
        Task<QuerySnapshot> loyaltyProgramObservable = database.collection("LoyaltyProgramModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isActive", true)
                .whereEqualTo("isdeleted", false)
                .get();


        Task<QuerySnapshot> profileObservable = database.collection("ProfileModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> roleObservable = database.collection("RoleModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> schedulerObservable = database.collection("SchedulerModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> ePanelObservable = database.collection("EAdvertisingModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isActive", true)
                .whereEqualTo("isdeleted", false)
                .get();

        // Promotion templates and their categories have no uid filter, so every non-deleted
        // document in those two collections is loaded whatever companyId is.
        Task<QuerySnapshot> promotionTemplateObservable = database.collection("PromotionTemplateModel")
                .whereEqualTo("isdeleted", false)
                .get();

        Task<QuerySnapshot> promotionTemplateCategoryObservable = database.collection("PromotionTemplateCategoryModel")
                .whereEqualTo("isdeleted", false)
                .get();

        // App info is limited to entries whose profileType equals the string form of
        // ProfileType.CHECK_OUT.
        Task<QuerySnapshot> appInfoObservable = database.collection("AppInfoModel")
                .whereEqualTo("isdeleted", false)
                .whereEqualTo("profileType", String.valueOf(ProfileType.CHECK_OUT))
                .get();

        // whenAllSuccess yields results in argument order, so index 0 holds business days and
        // index 15 holds app info. If any one query fails, the failure listener runs instead and
        // no partial data is delivered. Both listeners run on the executor returned by
        // POSApplication.POSApp.getThreads().
        Tasks.<QuerySnapshot>whenAllSuccess(businessDayObservable, sharedCompanyObservable, categoryObservable, productObservable, departmentObservable,
                employeeObservable, employeeQueueGroupObservable, jobCodeObservable, loyaltyProgramObservable, profileObservable,
                roleObservable, schedulerObservable, ePanelObservable, promotionTemplateObservable, promotionTemplateCategoryObservable, appInfoObservable)
                .addOnSuccessListener(POSApplication.POSApp.getThreads(), new OnSuccessListener<List<QuerySnapshot>>() {
                    @Override
                    public void onSuccess(List<QuerySnapshot> queryDocumentSnapshots) {
                        try {
                            InitData data = new InitData();
                            Date current = DateUtils.now();
                            // Elapsed milliseconds from the start of getSetupData until all
                            // sixteen results arrived, taken before parsing; for example, a start
                            // at 12.000 s and arrival at 13.250 s gives 1250.
                            long milli = current.getTime() - now.getTime();
                            // Each index must match its task's position in the whenAllSuccess call
                            // above; reordering the tasks without reordering these lines would
                            // parse snapshots into the wrong model class.
                            data.setBusinessDayBaseModels(parseSnapshot(queryDocumentSnapshots.get(0), BusinessDayBaseModel.class));
                            data.setCompanyBaseModels(parseSnapshot(queryDocumentSnapshots.get(1), SharedCompanyBaseModel.class));
                            data.setCategoryBaseModels(parseSnapshot(queryDocumentSnapshots.get(2), CategoryBaseModel.class));
                            data.setProductBaseModels(parseSnapshot(queryDocumentSnapshots.get(3), ProductBaseModel.class));
                            data.setDepartmentBaseModels(parseSnapshot(queryDocumentSnapshots.get(4), DepartmentBaseModel.class));
                            data.setEmployeeBaseModels(parseSnapshot(queryDocumentSnapshots.get(5), EmployeeBaseModel.class));
                            data.setEmployeeQueueGroupBaseModels(parseSnapshot(queryDocumentSnapshots.get(6), EmployeeQueueGroupBaseModel.class));
                            data.setJobCodeBaseModels(parseSnapshot(queryDocumentSnapshots.get(7), JobCodeBaseModel.class));
                            data.setLoyaltyProgramBaseModels(parseSnapshot(queryDocumentSnapshots.get(8), LoyaltyProgramBaseModel.class));
                            data.setProfileBaseModels(parseSnapshot(queryDocumentSnapshots.get(9), ProfileBaseModel.class));
                            data.setRoleBaseModels(parseSnapshot(queryDocumentSnapshots.get(10), RoleBaseModel.class));
                            data.setSchedulerBaseModels(parseSnapshot(queryDocumentSnapshots.get(11), SchedulerBaseModel.class));
                            data.setAdvertisingBaseModels(parseSnapshot(queryDocumentSnapshots.get(12), EAdvertisingBaseModel.class));
                            data.setPromotionTemplateBaseModels(parseSnapshot(queryDocumentSnapshots.get(13), PromotionTemplateBaseModel.class));
                            data.setPromotionTemplateCategoryBaseModels(parseSnapshot(queryDocumentSnapshots.get(14), PromotionTemplateCategoryBaseModel.class));
                            data.setAppInfoBaseModels(parseSnapshot(queryDocumentSnapshots.get(15), AppInfoBaseModel.class));
                            Timber.i(String.format("ALEX LOAD DATA GOT getSetupData: %s milli", milli));
                            // An empty error string is how the callback is told the load
                            // succeeded.
                            callback.gotInitDataFS(data, "");

                            Utilities.printLoadTime(SharedCustomerDtoBaseModel.class.getSimpleName(), now);
                        } catch (Exception e) {
                            // An exception thrown while parsing, or by the callback call above, is
                            // reported as null data with its message.
                            callback.gotInitDataFS(null, e.getMessage());
                        }
                    }
                })
                .addOnFailureListener(POSApplication.POSApp.getThreads(), new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        callback.gotInitDataFS(null, e.getMessage());
                    }
                });
    }

    /**
     * Loads the waiting list for one business date and the company's promotion requests in
     * parallel. It reports once through gotBusinessDateDataFs, using the same convention as
     * getSetupData: an empty string on success, null data and a message on failure.
     */
    @Override
    public void getBusinessData(Date date, final IInitDataCallback callback, String companyId) {
        // Only waiting-list documents whose businessDate equals the given Date exactly are
        // matched, so a date differing by any time component finds nothing.
        Task<QuerySnapshot> waitingListObservable = database.collection("WaitingListModel").whereArrayContains("uid", companyId)
                .whereEqualTo("businessDate", date)
                .whereEqualTo("isdeleted", false)
                .get();

        // Promotion requests are not limited by the date argument; all non-deleted ones for the
        // company are loaded, latest holidayDate first.
        Task<QuerySnapshot> promotionRequestObservable = database.collection("PromotionRequestModel").whereArrayContains("uid", companyId)
                .whereEqualTo("isdeleted", false)
                .orderBy("holidayDate", Query.Direction.DESCENDING)
                .get();

        // The listeners are registered without an executor, so they run on the main thread. If a
        // query fails, the callback gets null data and the error message.
        Tasks.<QuerySnapshot>whenAllSuccess(waitingListObservable, promotionRequestObservable)
                .addOnSuccessListener(new OnSuccessListener<List<QuerySnapshot>>() {
                    @Override
                    public void onSuccess(List<QuerySnapshot> queryDocumentSnapshots) {
                        // The InitData is built outside the try, but it reaches the callback only
                        // on the success path; the catch sends null instead.
                        InitData data = new InitData();
                        try {
                            List<WaitingListBaseModel> waitingListBaseModels =
                                    LoaderRepository.this.parseSnapshot(queryDocumentSnapshots.get(0), WaitingListBaseModel.class);
                            data.setWaitingListBaseModels(waitingListBaseModels);

                            List<PromotionRequestBaseModel> promotions =
                                    LoaderRepository.this.parseSnapshot(queryDocumentSnapshots.get(1), PromotionRequestBaseModel.class);
                            data.setPromotionRequestBaseModels(promotions);
                            callback.gotBusinessDateDataFs(data, "");
                        } catch (Exception e) {
                            callback.gotBusinessDateDataFs(null, e.getMessage());
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        callback.gotBusinessDateDataFs(null, e.getMessage());
                    }
                });
    }
}
