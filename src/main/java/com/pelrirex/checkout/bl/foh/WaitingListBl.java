/*
 * Business logic for a customer waiting list. It builds blank waiting-list models, adds and edits
 * their service lines, numbers and saves them, and loads one onto a ticket. Item edits go to the
 * waiting-list model held by a TicketParm. Saving only queues models on a JobCombo's add-objects
 * list. Wait numbers come from the misc repository, with local storage used when the repository
 * transaction fails or times out. The lookup wrapper on POSApplication supplies the channel,
 * business date, open waiting lists and customer records.
 */
package com.pelrirex.checkout.bl.foh;

import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CommissionByType;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.DiscountMethod;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SurveyRequestBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitTotalBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListCounterModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class WaitingListBl implements IWaitingListBl {
    /**
     * Fills the injected fields below from the application's services component while this object
     * is constructed.
     */
    @Inject
    public WaitingListBl() {
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Used only by startWaitTicket, to return the customer's spend when a finished waiting list is
     * reopened.
     */
    @Inject
    public TicketBl ticketBl;
    /**
     * Used only by startWaitTicket, to move a linked appointment back to CHECK_IN.
     */
    @Inject
    public AppointmentBl appointmentBl;
    /**
     * Source of wait numbers in getNextWaitingListNumber.
     */
    @Inject
    @Named("miscRepository")
    public IMiscRepository miscRepository;

    /**
     * Fills the two search fields by joining every item's service name and technician nickname in
     * list order with no separator. For example, items Manicure/Ann and Pedicure/Bo give
     * "ManicurePedicure" and "AnnBo". Every item needs a non-null user info, and an empty item
     * list gives two empty strings.
     */
    private void getSearchableString(WaitingListBaseModel val) {
        StringBuilder sbService = new StringBuilder();
        StringBuilder sbTechnician = new StringBuilder();

        for (WaitingListItemBaseModel waitingListItem : val.getWaitingListItems()) {
            sbService.append(waitingListItem.getItemName());
            sbTechnician.append(waitingListItem.getUserInfo().getNickName());
        }

        val.setSearchableServices(sbService.toString());
        val.setSearchableTechnicians(sbTechnician.toString());
    }

    /**
     * Rebuilds the user and item id lists from scratch as distinct ids in first-seen order. For
     * example, items (u1,i1), (u2,i1), (u1,i2) give userIds [u1,u2] and itemIds [i1,i2]. It also
     * clears each item's selection flag, so items are queued unselected.
     */
    private void updateWaitingListIds(WaitingListBaseModel waitingList) {
        waitingList.setUserIds(new ArrayList<>());
        waitingList.setItemIds(new ArrayList<>());

        for (WaitingListItemBaseModel waitingListItem : waitingList.getWaitingListItems()) {
            if (!waitingList.getUserIds().contains(waitingListItem.getUserInfo().getId()))
                waitingList.getUserIds().add(waitingListItem.getUserInfo().getId());

            if (!waitingList.getItemIds().contains(waitingListItem.getItemId()))
                waitingList.getItemIds().add(waitingListItem.getItemId());

            waitingListItem.setIsSelected(false);
        }
    }

    /**
     * Appends a line for the given service and technician to parm's waiting list, marked not yet
     * notified. The technician is copied into a new UserInfoBaseModel holding only the id, names
     * and nickname, so later field changes on the passed userInfo object do not reach the item.
     */
    @Override
    public void addWaitItem(TicketParm parm, double price, String itemId, String itemName, UserInfoBaseModel userInfo) {
        WaitingListItemBaseModel waitItem = new WaitingListItemBaseModel();
        waitItem.setPrice(price);
        waitItem.setItemId(itemId);
        waitItem.setItemName(itemName);
        waitItem.setIsNotify(false);
        UserInfoBaseModel technician = new UserInfoBaseModel();
        technician.setId(userInfo.getId());
        technician.setFirstName(userInfo.getFirstName());
        technician.setLastName(userInfo.getLastName());
        technician.setNickName(userInfo.getNickName());
        waitItem.setUserInfo(technician);
        parm.getWaitingListBaseModel().getWaitingListItems().add(waitItem);
    }

    /**
     * Overwrites the price, service and technician of the line at index; index must lie inside the
     * item list or List.get throws. As in addWaitItem, the technician is stored as a new
     * four-field copy.
     */
    @Override
    public void changeWaitItem(TicketParm parm, int index, double price, String itemId, String itemName, UserInfoBaseModel userInfo) {
        parm.getWaitingListBaseModel().getWaitingListItems().get(index).setPrice(price);
        parm.getWaitingListBaseModel().getWaitingListItems().get(index).setItemId(itemId);
        parm.getWaitingListBaseModel().getWaitingListItems().get(index).setItemName(itemName);
        UserInfoBaseModel technician = new UserInfoBaseModel();
        technician.setId(userInfo.getId());
        technician.setFirstName(userInfo.getFirstName());
        technician.setLastName(userInfo.getLastName());
        technician.setNickName(userInfo.getNickName());

        //reset IsNotify when change technician
        if (!parm.getWaitingListBaseModel().getWaitingListItems().get(index).getUserInfo().getId().equals(userInfo.getId())) {
            parm.getWaitingListBaseModel().getWaitingListItems().get(index).setIsNotify(false);
        }

        // This replacement must stay after the id comparison above, which reads the old
        // technician. Placed earlier, the check would compare the new id with itself and never
        // reset the notify flag.
        parm.getWaitingListBaseModel().getWaitingListItems().get(index).setUserInfo(technician);
    }

    /**
     * Returns a new model with each header field passed from val through its setter, plus a
     * rebuilt item list of new item objects, so adding or removing items on the copy leaves val's
     * list unchanged. Each item's user info is passed through as-is. The copy's own selection flag
     * starts false while each item keeps its flag.
     */
    @Override
    public WaitingListBaseModel copyWaitingList(WaitingListBaseModel val) {
        WaitingListBaseModel newModel = new WaitingListBaseModel();
        newModel.setChannels(val.getChannels());
        newModel.setUid(val.getUid());
        newModel.setId(val.getId());
        newModel.setBusinessDate(val.getBusinessDate());
        newModel.setCreateTime(val.getCreateTime());
        newModel.setAppointmentTime(val.getAppointmentTime());
        newModel.setAppointmentId(val.getAppointmentId());
        newModel.setTicketId(val.getTicketId());
        newModel.setTicketNum(val.getTicketNum());
        newModel.setWaitListNum(val.getWaitListNum());
        newModel.setWaitMinutes(val.getWaitMinutes());
        newModel.setDoneTime(val.getDoneTime());
        newModel.setUserIds(val.getUserIds());
        newModel.setIsSentSms(val.getIsSentSms());
        newModel.setCustomerResponseStatus(val.getCustomerResponseStatus());
        newModel.setServiceStatus(val.getServiceStatus());
        newModel.setCustomerInfo(val.getCustomerInfo());
        newModel.setCloseUserInfo(val.getCloseUserInfo());
        newModel.setSurveyRequest(val.getSurveyRequest());
        newModel.setStartTime(val.getStartTime());
        newModel.setSearchableServices(val.getSearchableServices());
        newModel.setSearchableTechnicians(val.getSearchableTechnicians());
        newModel.setRollUpAvgRating(val.getRollUpAvgRating());
        newModel.setWaitTotal(val.getWaitTotal());
        newModel.setItemIds(val.getItemIds());
        newModel.setIsSelected(false);
        newModel.setWaitingListItems(new ArrayList<>());

        for (WaitingListItemBaseModel waitModel : val.getWaitingListItems()) {
            WaitingListItemBaseModel newWaitModel = new WaitingListItemBaseModel();
            newWaitModel.setPrice(waitModel.getPrice());
            newWaitModel.setItemId(waitModel.getItemId());
            newWaitModel.setItemName(waitModel.getItemName());
            newWaitModel.setIsNotify(waitModel.getIsNotify());
            newWaitModel.setUserInfo(waitModel.getUserInfo());
            newWaitModel.setIsSelected(waitModel.getIsSelected());
            newModel.getWaitingListItems().add(newWaitModel);
        }

        return newModel;
    }

    /**
     * Builds an unsaved waiting list for customerInfo filled with placeholders: empty ids, zero
     * ticket and wait numbers, and default dates. Its status is WAIT with no customer response. It
     * also gets a blank closing user, an unrequested survey, and a zeroed total using amount
     * discounts and original-price commission. The wait number and final id are set later by
     * saveWaitingList.
     */
    @Override
    public WaitingListBaseModel createNewWaitingList(CustomerInfoBaseModel customerInfo) {
        WaitingListBaseModel val = new WaitingListBaseModel();
        val.setChannels(POSApplication.lookupWrapper.getChannel());
        val.setUid(new ArrayList<>());

        val.getUid().add(POSApplication.POSApp.getUid());

        // Takes the business date of the first business day in the lookup, so that list must not
        // be empty.
        val.setBusinessDate(POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0).getBusinessDate());
        val.setCreateTime(DateUtils.now());
        val.setAppointmentTime(DateUtils.getDefaultDate());
        val.setAppointmentId("");
        val.setTicketId("");
        val.setTicketNum(0);
        val.setWaitListNum(0);
        val.setWaitMinutes(0);
        val.setDoneTime(DateUtils.getDefaultDate());
        val.setUserIds(new ArrayList<>());
        val.setIsSentSms(false);
        val.setCustomerResponseStatus(CustomerResponseStatus.NONE);
        val.setServiceStatus(ServiceStatus.WAIT);
        val.setCustomerInfo(customerInfo);

        UserInfoBaseModel userInfo = new UserInfoBaseModel();
        userInfo.setId("");
        userInfo.setFirstName("");
        userInfo.setLastName("");
        userInfo.setNickName("");

        val.setCloseUserInfo(userInfo);
        val.setCloseUserInfo(userInfo);

        SurveyRequestBaseModel surveyRequestBaseModel = new SurveyRequestBaseModel();
        surveyRequestBaseModel.setRequestTime(DateUtils.getDefaultDate());
        surveyRequestBaseModel.setIsRequested(false);
        surveyRequestBaseModel.setRating(0.0);
        surveyRequestBaseModel.setComment("");
        val.setSurveyRequest(surveyRequestBaseModel);
        val.setStartTime(DateUtils.getDefaultDate());
        val.setSearchableServices("");
        val.setSearchableTechnicians("");
        val.setRollUpAvgRating(0.0);

        WaitTotalBaseModel waitTotalBaseModel = new WaitTotalBaseModel();
        waitTotalBaseModel.setIssuePoints(0);
        waitTotalBaseModel.setRedeemPoints(0);
        waitTotalBaseModel.setRedeemAmount(0.0);
        waitTotalBaseModel.setPaymentTotal(0.0);
        waitTotalBaseModel.setDiscountAmount(0.0);
        waitTotalBaseModel.setIsSpin(false);
        waitTotalBaseModel.setGameAmount(0);
        waitTotalBaseModel.setDiscountMethod(DiscountMethod.AMOUNT);
        waitTotalBaseModel.setCommissionByType(CommissionByType.ORIGINAL_PRICE);

        val.setWaitTotal(waitTotalBaseModel);

        val.setItemIds(new ArrayList<>());
        val.setIsSelected(false);
        val.setWaitingListItems(new ArrayList<>());

        return val;
    }

    /**
     * Asks the misc repository for the next number under a counter seeded with 1 and keyed by the
     * channel. When the error message names a failed or timed-out transaction, it returns a local
     * number for the first business day's date and this station's number. Any other error is
     * rethrown as a plain Exception carrying only the message.
     */
    @Override
    public int getNextWaitingListNumber() throws Exception {
        try {
            WaitingListCounterModel waitingListCounterModel = new WaitingListCounterModel();
            waitingListCounterModel.setTicketNum(1);

            //Replace . with _ in the channel key
            waitingListCounterModel.setId(POSApplication.lookupWrapper.getChannel().replace(".", "_"));
            // The counter id the repository receives is the channel passed through
            // ModelHelper.escapeToFB.
            waitingListCounterModel.setId(ModelHelper.escapeToFB(POSApplication.lookupWrapper.getChannel()));

            return miscRepository.getNextWaitNumber(waitingListCounterModel, POSApplication.POSApp.getUid());
        } catch (Exception ex) {
            if (ex.getMessage().contains(GlobalConst.TRANS_FAIL) || ex.getMessage().contains(GlobalConst.TRANS_TIME_OUT)) {
                BusinessDayBaseModel businessDayBaseModel = (BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0);
                return LocalStorage.getNextWaitNumber(businessDayBaseModel.getBusinessDate(), POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
            } else
                throw new Exception(ex.getMessage());
        }
    }

    /**
     * Queues the waiting list on jobCombo, writes its id to waitingListIdOut and returns its wait
     * number. Every path first recomputes the search strings and id lists and clears the selection
     * flag and print profile.
     */
    @Override
    public int saveWaitingList(JobCombo jobCombo, WaitingListBaseModel waitingListBaseModel, ParmOut<String> waitingListIdOut) throws Exception {
        int waitNum;

        // An empty id marks a list that was never saved. Such a list is merged into an open list
        // for the same customer if one exists; otherwise it is numbered and given an id.
        if (TextUtils.isEmpty(waitingListBaseModel.getId())) {
            // Open lists are lookup entries not DONE whose customer phone equals this one's. When
            // several match, only the first is used.
            List<WaitingListBaseModel> filterWaitingList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList()
                    .getWaitingListBaseModels())
                    .filter(pm -> !pm.getServiceStatus().equals(ServiceStatus.DONE))
                    .filter(pm -> pm.getCustomerInfo().getPhone().equals(waitingListBaseModel.getCustomerInfo().getPhone()))
                    .collect(Collectors.toList());

            //if this customer exists, combine service
            if (filterWaitingList.size() > 0) {
                // The new lines go onto the existing list, which keeps its own number and id. Only
                // the rolling average rating is taken from the incoming model, and the incoming
                // model itself is not queued.
                for (WaitingListItemBaseModel waitingListItemBaseModel : waitingListBaseModel.getWaitingListItems()) {
                    filterWaitingList.get(0).getWaitingListItems().add(waitingListItemBaseModel);
                }

                waitNum = filterWaitingList.get(0).getWaitListNum();
                // Runs after the append so the search strings include the merged lines.
                getSearchableString(filterWaitingList.get(0));
                waitingListIdOut.setValue(filterWaitingList.get(0).getId());
                filterWaitingList.get(0).setRollUpAvgRating(waitingListBaseModel.getRollUpAvgRating());
                filterWaitingList.get(0).setIsSelected(false);
                filterWaitingList.get(0).setPrintProfileId("");
                updateWaitingListIds(filterWaitingList.get(0));
                jobCombo.getAddObjects().add(filterWaitingList.get(0));
            } else {
                // Only this path allocates a number, so merging or re-saving a list never consumes
                // one.
                waitNum = getNextWaitingListNumber();

                waitingListBaseModel.setWaitListNum(waitNum);

                getSearchableString(waitingListBaseModel);
                // The id is built by ModelHelper.formatIdFs from the current id and the channel,
                // after the wait number is set.
                waitingListBaseModel.setId(ModelHelper.formatIdFs(waitingListBaseModel.getId(), POSApplication.lookupWrapper.getChannel()));
                waitingListIdOut.setValue(waitingListBaseModel.getId());
                waitingListBaseModel.setIsSelected(false);
                waitingListBaseModel.setPrintProfileId("");
                //update userIds and itemIds
                updateWaitingListIds(waitingListBaseModel);
                jobCombo.getAddObjects().add(waitingListBaseModel);
            }
        } else {
            // An already-saved list keeps its number and id and is queued again with refreshed
            // derived fields.
            waitNum = waitingListBaseModel.getWaitListNum();
            getSearchableString(waitingListBaseModel);
            waitingListBaseModel.setIsSelected(false);
            waitingListBaseModel.setPrintProfileId("");
            waitingListIdOut.setValue(waitingListBaseModel.getId());
            //update userIds and itemIds
            updateWaitingListIds(waitingListBaseModel);
            jobCombo.getAddObjects().add(waitingListBaseModel);
        }

        return waitNum;
    }

    /**
     * Puts a waiting list on parm for ticket work. With an id it uses a copy of the matching
     * lookup entry; without one it creates a fresh list for a blank customer. The old-attendance
     * list is reset first, so the no-id path leaves it empty.
     */
    @Override
    public void startWaitTicket(TicketParm parm, String waitingListId) throws Exception {
        parm.setOldAttendanceIdOnTicket(new ArrayList<>());

        if (!TextUtils.isEmpty(waitingListId)) {
            WaitingListBaseModel waitingListBaseModel;
            List<WaitingListBaseModel> filterWaitingLists = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList()
                    .getWaitingListBaseModels())
                    .filter(pm -> pm.getId().equals(waitingListId))
                    .collect(Collectors.toList());

            // An id with no match throws, asking the user to refresh, and parm keeps an empty
            // old-attendance list.
            if (filterWaitingLists.size() > 0)
                waitingListBaseModel = filterWaitingLists.get(0);
            else
                throw new Exception("Cannot find this waiting list item. Please refresh and try again");

            // The ticket works on a copy, so item edits stay out of the lookup entry's item list.
            // Old attendance is the distinct non-empty technician ids on the copy; for example,
            // ids a, empty, a, b give [a, b].
            WaitingListBaseModel waitingList = copyWaitingList(waitingListBaseModel);
            //populate old technician who has attendance on this ticket
            parm.setOldAttendanceIdOnTicket(RetroStream.getStream(waitingList.getWaitingListItems())
                    .filter(m -> !m.getUserInfo().getId().equals(""))
                    .map(m -> m.getUserInfo().getId())
                    .distinct()
                    .collect(Collectors.toList()));

            // When the customer is found in the lookup, parm gets that record and the copy's name,
            // email and phone are refreshed from it, with the phone taken from its cell phone.
            // Otherwise the stored customer info stays as it was.
            SharedCustomerBaseModel customer = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(waitingList.getCustomerInfo().getId());

            if (customer != null) {
                parm.setCustomerBaseModel(customer);
                waitingList.getCustomerInfo().setFirstName(customer.getFirstName());
                waitingList.getCustomerInfo().setLastName(customer.getLastName());
                waitingList.getCustomerInfo().setEmail(customer.getEmail());
                waitingList.getCustomerInfo().setPhone(customer.getCellPhone());
            }

            // A finished list is reopened as WAIT and set on parm before returnCustomerSpend
            // receives parm, then queued. A linked appointment is set back to CHECK_IN in the same
            // job combo.
            if (waitingList.getServiceStatus().equals(ServiceStatus.DONE)) {
                waitingList.setServiceStatus(ServiceStatus.WAIT);
                parm.setWaitingListBaseModel(waitingList);
                ticketBl.returnCustomerSpend(parm);
                parm.getJobCombo().getAddObjects().add(waitingList);

                if (!TextUtils.isEmpty(parm.getWaitingListBaseModel().getAppointmentId())) {
                    appointmentBl.updateAppointmentStatus(parm.getJobCombo(), parm.getWaitingListBaseModel().getAppointmentId(), AppointmentStatus.CHECK_IN);
                }
            } else
                parm.setWaitingListBaseModel(waitingList);
        } else {
            // With no id, a new waiting list is created for a customer whose id, phone, email and
            // names are all empty.
            WaitingListBaseModel waitingListBaseModel;
            CustomerInfoBaseModel customerInfoBaseModel = new CustomerInfoBaseModel();
            customerInfoBaseModel.setId("");
            customerInfoBaseModel.setPhone("");
            customerInfoBaseModel.setEmail("");
            customerInfoBaseModel.setFirstName("");
            customerInfoBaseModel.setLastName("");

            waitingListBaseModel = createNewWaitingList(customerInfoBaseModel);

            parm.setWaitingListBaseModel(waitingListBaseModel);
        }

    }

    /**
     * As a percentage, it returns totalValue times discountSpin/100; for example, 80.0 and 15 give
     * 12.0. Otherwise it returns discountSpin as a flat amount whatever totalValue is. The cast
     * keeps the division in floating point, since 15/100 in int arithmetic is 0.
     */
    @Override
    public double getSpinDiscount(double totalValue, int discountSpin, boolean isPercent) {
        return isPercent ? (totalValue * ((double) discountSpin / 100)) : discountSpin;
    }
}
