/*
 * Stages a reset of the current account's sales data into a JobCombo without writing anything
 * itself. Waiting-list, survey-queue and loyalty-log records for the app's uid go on the remove
 * list. Customer records and queue entries go on the add list with their counters, totals and
 * working state cleared. Dependencies arrive by field injection from the constructor. Customer
 * data is reset in both stored forms, the DTO form and the plain model form, and queue entries are
 * converted to a base model for editing and then converted back.
 */
package com.pelrirex.checkout.bl;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.SendSurveyQueueBaseModel;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.repository.ICustomerRepository;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.IQueueRtRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class TestData {

    @Inject
    @Named("customerDtoRepository")
    public ICustomerDtoRepository customerDtoRepository;

    @Inject
    @Named("customerRepository")
    public ICustomerRepository customerRepository;

    @Inject
    @Named("queueRtRepository")
    public IQueueRtRepository queueRtRepository;

    @Inject
    public DtoMakerBl dtoMakerBl;

    @Inject
    @Named("sendSurveyQueueRepository")
    public ISendSurveyQueueRepository sendSurveyQueueRepository;

    @Inject
    @Named("waitingListRepository")
    public IWaitingListRepository waitingListRepository;

    @Inject
    @Named("loyaltyLogRtRepository")
    public ILoyaltyLogRtRepository loyaltyLogRtRepository;

    public TestData() {
        // This fills the @Inject fields, and deleteSales needs them set, so a TestData must be
        // constructed before deleteSales is called.
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Each repository is read in turn. If one throws, the checked exception propagates and the
     * JobCombo keeps whatever was added before it.
     */
    public void deleteSales(JobCombo jobCombo) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        for (WaitingListBaseModel obj : waitingListRepository.getAll(POSApplication.POSApp.getUid())) {
            jobCombo.getRemoveObjects().add(obj);
        }
        for (SendSurveyQueueBaseModel obj : sendSurveyQueueRepository.getAll(POSApplication.POSApp.getUid())) {
            jobCombo.getRemoveObjects().add(obj);
        }

        for (LoyaltyLogModel obj : loyaltyLogRtRepository.getAll(POSApplication.POSApp.getUid(), LoyaltyLogModel.class)) {
            // The flag is set on the object before it is queued for removal, so the queued removal
            // carries it.
            obj.setIsIgnoreCloudFunction(true);
            jobCombo.getRemoveObjects().add(obj);
        }

        for (SharedCustomerDtoBaseModel customerDtoBaseModel : customerDtoRepository.getAll(POSApplication.POSApp.getUid())) {
            // Each DTO record is parsed to a model, reset, then rebuilt as a DTO with
            // makeCustomerString. The add list receives the rebuilt DTO, not the original.
            SharedCustomerBaseModel customerBaseModel = dtoMakerBl.parseCustomer(customerDtoBaseModel);
            customerBaseModel.setVisitCount(0);
            customerBaseModel.setLastSurveyVisitCount(0);
            customerBaseModel.setIsUnpaid(false);
            customerBaseModel.setTotalSpent(0.0);
            customerBaseModel.setPointsBalance(0);
            customerBaseModel.setPointsEarned(0);
            customerBaseModel.setPointsRedeemed(0);
            customerBaseModel.setLastUsedPoints(0);
            customerBaseModel.setApptCancelCount(0);
            customerBaseModel.setApptNoShowCount(0);

            SharedCustomerDtoBaseModel modelDto = dtoMakerBl.makeCustomerString(customerBaseModel);
            jobCombo.getAddObjects().add(modelDto);
        }

        // Applies the same field resets as the DTO loop, directly to the model objects the
        // repository returns.
        for (SharedCustomerBaseModel customerBaseModel : customerRepository.getAll(POSApplication.POSApp.getUid(), SharedCustomerBaseModel.class)) {
            customerBaseModel.setVisitCount(0);
            customerBaseModel.setLastSurveyVisitCount(0);
            customerBaseModel.setIsUnpaid(false);
            customerBaseModel.setTotalSpent(0.0);
            customerBaseModel.setPointsBalance(0);
            customerBaseModel.setPointsEarned(0);
            customerBaseModel.setPointsRedeemed(0);
            customerBaseModel.setLastUsedPoints(0);
            customerBaseModel.setApptCancelCount(0);
            customerBaseModel.setApptNoShowCount(0);
            jobCombo.getAddObjects().add(customerBaseModel);
        }

        for (QueueModel obj : queueRtRepository.getAll(POSApplication.POSApp.getUid(), QueueModel.class)) {
            // Each queue entry is converted with the current channel and uid so its fields can be
            // reset, then converted back with makeQueueModel before it is added.
            QueueBaseModel queue = dtoMakerBl.makeQueueBaseModel(obj, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());

            // Attendance ids and titles become empty strings and times become DateUtils' default
            // date, which clears the clock-in state.
            queue.getAttendanceInfo().setId("");
            queue.getAttendanceInfo().setJobTitle("");
            queue.getAttendanceInfo().setClockInTime(DateUtils.getDefaultDate());
            queue.getAttendanceInfo().setQueueGroupId("");
            queue.setIsWorking(false);
            queue.setIsSelected(false);
            queue.setLastDoneTime(DateUtils.getDefaultDate());
            queue.setRollUpServiceCount(0.0);
            queue.setRollUpTotalSale(0.0);
            queue.setLastServiceAmount(0.0);
            queue.setServiceStatus(ServiceStatus.DONE);
            queue.setIsGoAgain(false);
            // The ticket and penalty lists are replaced with new empty lists.
            queue.setQueueTicketInfo(new ArrayList<>());
            queue.setPenaltyTicketInfo(new ArrayList<>());


            jobCombo.getAddObjects().add(dtoMakerBl.makeQueueModel(queue));


        }

    }

}
