/*
 * Builds the ticket parameters for checkout, and applies or reverses a ticket's effect on a
 * customer's spend, visits and loyalty points. prepareTicket fills parm from the global lookup in
 * POSApplication. addCustomerSpend and returnCustomerSpend mirror each other, and both branch on
 * the company flag isCheckInIssuePointSurvey. Neither saves anything itself: each changes the
 * customer model, lets customerBl.recalculatePoints adjust the points, then queues the DTO from
 * dtoMakerBl and any log records on parm's JobCombo. getTotalSpentAndLoyaltyPoints computes the
 * points a price earns, and sendSurveyRequest creates or reschedules a survey queue entry.
 */
package com.pelrirex.checkout.bl.foh;

import android.text.TextUtils;

import app.util.text.TextHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceInfoBaseModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.model.LoyaltyLogType;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.SchedulerBaseModel;
import com.pelrirex.checkout.model.SendSurveyQueueBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.VisitLogModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.SettingData;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Only logBl is set by the constructor. The other four dependencies are assigned after
 * construction, so they are still null inside the constructor.
 */
public class TicketBl implements ITicketBl {

    /**
     * Builds the visit and loyalty log records that addCustomerSpend queues on the job combo.
     */
    public ILogBl logBl;

    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    public CustomerBl customerBl;
    @Inject
    @Named("loyaltyLogRtRepository")
    public ILoyaltyLogRtRepository loyaltyLogRtRepository;
    @Inject
    @Named("sendSurveyQueueRepository")
    public ISendSurveyQueueRepository sendSurveyQueueRepository;

    @Inject
    public TicketBl(@Named("logBl") ILogBl logBl) {
        this.logBl = logBl;
    }


    /**
     * Always returns true, so a failure can only surface as an exception. userInfoId must match an
     * employee in the lookup, because that employee's fields are read straight away.
     */
    @Override
    public boolean prepareTicket(TicketParm parm, ProcType procType, String userInfoId, String attendanceId, String groupId) {
        // add initial data
        parm.setTicketPayments(new ArrayList<>());
        // Drawer and station both come from this device's own profile.
        parm.setDrawerId(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getDrawerId());
        parm.setStationNum(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum());
        // The business date is taken from the business day at index 0 of the lookup.
        parm.setBusinessDate(((BusinessDayBaseModel) TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate());
        // prepare Tip On Service, Tip On ServicePackage and rounding digits
        SettingData settingData = new SettingData();
        // The company at index 0 supplies the tip-on-service flags and rounding digits, which are
        // copied into a new SettingData.
        SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
        settingData.setIsTipOnService(companyBaseModel.getIsTipOnService());
        settingData.setIsTipOnServicePackage(companyBaseModel.getIsTipOnServicePackage());
        settingData.setRoundingDigits(companyBaseModel.getRoundingDigits());
        parm.setSettingData(settingData);
        parm.setProcType(procType);
        // prepare User Info
        EmployeeBaseModel employeeModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(userInfoId);
        UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel();
        userInfoBaseModel.setId(employeeModel.getId());
        userInfoBaseModel.setFirstName(employeeModel.getFirstName());
        userInfoBaseModel.setLastName(employeeModel.getLastName());
        userInfoBaseModel.setNickName(employeeModel.getNickName());
        parm.setCurrentUserInfo(userInfoBaseModel);
        // The attendance record is built here rather than loaded. jobTitle holds groupId, the
        // clock-in time is the default date and the queue group is empty, so only the id points to
        // a real attendance.
        AttendanceInfoBaseModel attendanceInfoBaseModel = new AttendanceInfoBaseModel();
        attendanceInfoBaseModel.setId(attendanceId);
        attendanceInfoBaseModel.setJobTitle(groupId);
        attendanceInfoBaseModel.setClockInTime(DateUtils.getDefaultDate());
        attendanceInfoBaseModel.setQueueGroupId("");
        parm.setCurrentAttendanceInfo(attendanceInfoBaseModel);
        return true;

    }

    /**
     * Adds a finished ticket's totals to parm's customer. parm must already hold the customer, the
     * waiting list and the job combo. OldRdeemPoint is stored as the customer's last used points
     * in both branches.
     */
    @Override
    public void addCustomerSpend(TicketParm parm, double OldTotal, int OldRdeemPoint, int OldIssuePoint) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
        // With the survey flag set, only spend and redemption are applied. Visit dates and count
        // are left alone, issue points go to recalculatePoints as 0, and no visit or issuance log
        // is created.
        if (companyBaseModel.getCompanySalon().getWaitingListSetting().getIsCheckInIssuePointSurvey()) {
            // first add the total spent
            parm.getCustomerBaseModel().setTotalSpent(parm.getCustomerBaseModel().getTotalSpent() + OldTotal);
            // add the redeem point
            parm.getCustomerBaseModel().setLastUsedPoints(OldRdeemPoint);
            // Points are recalculated before makeCustomerString, so the queued DTO carries the
            // updated balance.
            customerBl.recalculatePoints(parm.getCustomerBaseModel(), OldRdeemPoint, 0);
            SharedCustomerDtoBaseModel sharedCustomerDtoBaseModel = dtoMakerBl.makeCustomerString(parm.getCustomerBaseModel());
            parm.getJobCombo().getAddObjects().add(sharedCustomerDtoBaseModel);
            // A redemption log is queued for any non-zero point value.
            if (OldRdeemPoint != 0) {
                LoyaltyLogModel loyaltyLogModel = logBl.addLoyaltyLog(parm.getCustomerBaseModel().getECorpCustomerId(),
                        parm.getCustomerBaseModel().getCellPhone(),
                        parm.getWaitingListBaseModel().getId(),
                        parm.getWaitingListBaseModel().getWaitListNum(),
                        parm.getWaitingListBaseModel().getBusinessDate(),
                        OldRdeemPoint, LoyaltyLogType.REDEMPTION);
                parm.getJobCombo().getAddObjects().add(loyaltyLogModel);
            }
        } else {
            // A first visit is recognised by the first-visit date still equalling DateUtils'
            // default date. That date is then replaced with now.
            boolean firstVisit = false;

            // check if this is the customer's first visit
            if (parm.getCustomerBaseModel().getFirstVisit().equals(DateUtils.getDefaultDate())) {
                // it is first visit
                parm.getCustomerBaseModel().setFirstVisit(DateUtils.now());
                firstVisit = true;
            }
            // anyhow we set latest visit... so if it is also first time it's ok
            parm.getCustomerBaseModel().setLastVisit(DateUtils.now());
            // Example: totalSpent 120.0 and OldTotal 45.5 give 165.5.
            parm.getCustomerBaseModel().setTotalSpent(parm.getCustomerBaseModel().getTotalSpent() + OldTotal);

            // returnCustomerSpend subtracts this visit again in its matching branch.
            parm.getCustomerBaseModel().setVisitCount(parm.getCustomerBaseModel().getVisitCount() + 1);


            // add the redeem point
            parm.getCustomerBaseModel().setLastUsedPoints(OldRdeemPoint);

            // Both the redeemed and the issued points are applied in this branch.
            customerBl.recalculatePoints(parm.getCustomerBaseModel(), OldRdeemPoint, OldIssuePoint);
            SharedCustomerDtoBaseModel sharedCustomerDtoBaseModel = dtoMakerBl.makeCustomerString(parm.getCustomerBaseModel());
            parm.getJobCombo().getAddObjects().add(sharedCustomerDtoBaseModel);

            // The firstVisit flag computed above is passed into the visit log.
            VisitLogModel visitLogModel = logBl.addCustomerVisitLog(parm.getCustomerBaseModel().getId(),
                    parm.getWaitingListBaseModel().getId(),
                    parm.getWaitingListBaseModel().getWaitListNum(),
                    parm.getWaitingListBaseModel().getBusinessDate(),
                    firstVisit
            );

            // addCustomerVisitLog may return null, and in that case no visit log is queued.
            if (visitLogModel != null)
                parm.getJobCombo().getAddObjects().add(visitLogModel);
            // add customer point
            /*
                here we have to add customer Redeem and Issue log beside adding the customer
             */

            if (OldRdeemPoint != 0) {
                LoyaltyLogModel loyaltyLogModel = logBl.addLoyaltyLog(parm.getCustomerBaseModel().getECorpCustomerId(),
                        parm.getCustomerBaseModel().getCellPhone(),
                        parm.getWaitingListBaseModel().getId(),
                        parm.getWaitingListBaseModel().getWaitListNum(),
                        parm.getWaitingListBaseModel().getBusinessDate(),
                        OldRdeemPoint, LoyaltyLogType.REDEMPTION);
                parm.getJobCombo().getAddObjects().add(loyaltyLogModel);
            }

            // An issuance log is queued only in this branch, and only for a non-zero value.
            if (OldIssuePoint != 0) {
                LoyaltyLogModel loyaltyLogModel = logBl.addLoyaltyLog(parm.getCustomerBaseModel().getECorpCustomerId(),
                        parm.getCustomerBaseModel().getCellPhone(),
                        parm.getWaitingListBaseModel().getId(),
                        parm.getWaitingListBaseModel().getWaitListNum(),
                        parm.getWaitingListBaseModel().getBusinessDate(),
                        OldIssuePoint, LoyaltyLogType.ISSUANCE);
                parm.getJobCombo().getAddObjects().add(loyaltyLogModel);
            }
        }
    }


    /**
     * Returns, in ascending order, the positions of the selected items. For example, flags [false,
     * true, true] give [1, 2], and an empty list gives an empty result.
     */
    @Override
    public List<Integer> getSelectedItemIndexes(List<WaitingListItemBaseModel> list) {

        return IntStream.range(0, list.size())
                .filter(index -> list.get(index).getIsSelected())
                .boxed()
                .collect(Collectors.toList());

    }

    /**
     * customerSpent decides whether the customer qualifies at all, and price drives the DOLLAR and
     * PRICE calculations. The result is 0 when the customer has no program id, the program is
     * missing or inactive, the spend is below the minimum, or no rule matches.
     */
    @Override
    public int getTotalSpentAndLoyaltyPoints(double price, double customerSpent, SharedCustomerBaseModel customerBaseModel) {
        int newValue = 0;
        if (!TextUtils.isEmpty(customerBaseModel.getLoyaltyProgramId())) {

            // Keeps only the active program whose id matches the customer's. The first match is
            // the one used.
            List<LoyaltyProgramBaseModel> loyaltyProgramBaseModelList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpLoyaltyProgram().getLoyaltyProgramBaseModels())
                    .filter(f -> f.getId().equals(customerBaseModel.getLoyaltyProgramId()))
                    .filter(LoyaltyProgramBaseModel::getIsActive)
                    .collect(Collectors.toList());

            if ((loyaltyProgramBaseModelList.size() > 0) && customerSpent >= loyaltyProgramBaseModelList.get(0).getMinimumSpend()) {

                // The switch has no default case, so any other program type leaves 0.
                switch (loyaltyProgramBaseModelList.get(0).getProgramType()) {
                    case VISIT:
                        // VISIT awards the fixed visit points whatever the price.
                        newValue = loyaltyProgramBaseModelList.get(0).getVisitPoint();
                        break;
                    case DOLLAR:
                        if (price >= loyaltyProgramBaseModelList.get(0).getDollarSpent()) {
                            // The cast truncates the result. For example, price 47, dollarSpent 10
                            // and dollarPoint 2 give 4 multiples and 8 points. The check on the
                            // line above guarantees at least 1 multiple.
                            int multiples = (int) (price / loyaltyProgramBaseModelList.get(0).getDollarSpent());
                            newValue = multiples * loyaltyProgramBaseModelList.get(0).getDollarPoint();
                        }

                        break;
                    case PRICE:

                        // The five bands are tried in order with inclusive bounds, and the first
                        // band containing the price wins. For example, with bands 0–50 and 50–100,
                        // a price of 50 takes band 1. A price outside every band earns 0.
                        if (price >= loyaltyProgramBaseModelList.get(0).getLevelFromPrice1() && price <= loyaltyProgramBaseModelList.get(0).getLevelToPrice1())
                            newValue = loyaltyProgramBaseModelList.get(0).getLevelPoint1();
                        else if (price >= loyaltyProgramBaseModelList.get(0).getLevelFromPrice2() && price <= loyaltyProgramBaseModelList.get(0).getLevelToPrice2())
                            newValue = loyaltyProgramBaseModelList.get(0).getLevelPoint2();
                        else if (price >= loyaltyProgramBaseModelList.get(0).getLevelFromPrice3() && price <= loyaltyProgramBaseModelList.get(0).getLevelToPrice3())
                            newValue = loyaltyProgramBaseModelList.get(0).getLevelPoint3();
                        else if (price >= loyaltyProgramBaseModelList.get(0).getLevelFromPrice4() && price <= loyaltyProgramBaseModelList.get(0).getLevelToPrice4())
                            newValue = loyaltyProgramBaseModelList.get(0).getLevelPoint4();
                        else if (price >= loyaltyProgramBaseModelList.get(0).getLevelFromPrice5() && price <= loyaltyProgramBaseModelList.get(0).getLevelToPrice5())
                            newValue = loyaltyProgramBaseModelList.get(0).getLevelPoint5();
                        break;
                }
            }
        }
        return newValue;

    }

    /**
     * Reverses addCustomerSpend using the totals stored on the waiting list. Nothing happens when
     * the customer is null. The waiting list's payment total is changed in place as well.
     */
    @Override
    public void returnCustomerSpend(TicketParm parm) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
        // here we need to return the user's spend and points
        if (parm.getCustomerBaseModel() != null) {
            SharedCompanyBaseModel companyBaseModel = (SharedCompanyBaseModel) TextHelper.companyAt(POSApplication.lookupWrapper, 0);
            if (companyBaseModel.getCompanySalon().getWaitingListSetting().getIsCheckInIssuePointSurvey()) {
                // payment total becomes wl payment total + wl redeem amount + wl discount amount
                double oldTotal = parm.getWaitingListBaseModel().getWaitTotal().getPaymentTotal();
                // Example: paymentTotal 80, redeemAmount 10 and discountAmount 5 make the new
                // payment total 95. The customer's total spent still drops by only 80.
                int oldRedeemPoint = parm.getWaitingListBaseModel().getWaitTotal().getRedeemPoints();
                double newTotal = oldTotal +
                        parm.getWaitingListBaseModel().getWaitTotal().getRedeemAmount() +
                        parm.getWaitingListBaseModel().getWaitTotal().getDiscountAmount();
                parm.getWaitingListBaseModel().getWaitTotal().setPaymentTotal(newTotal);

                // oldTotal was read before the payment total was overwritten above. Reading it
                // again here would subtract the enlarged value.
                parm.getCustomerBaseModel().setTotalSpent(parm.getCustomerBaseModel().getTotalSpent() - oldTotal);
                // Negating the value gives the points back. For example, 200 redeemed points are
                // passed as -200.
                customerBl.recalculatePoints(parm.getCustomerBaseModel(), oldRedeemPoint * -1, 0);
                SharedCustomerDtoBaseModel sharedCustomerDtoBaseModel = dtoMakerBl.makeCustomerString(parm.getCustomerBaseModel());
                parm.getJobCombo().getAddObjects().add(sharedCustomerDtoBaseModel);
                // now we have to remove the Redeem loyalty logs of this ticket
                List<LoyaltyLogModel> loyaltyLogModelList = loyaltyLogRtRepository.getLoyaltyLogByTicket(parm.getWaitingListBaseModel().getId(), parm.getWaitingListBaseModel().getCustomerInfo().getPhone(), POSApplication.POSApp.getUid());

                // In this branch only redemption logs are queued for removal. Issuance logs for
                // the ticket stay.
                for (LoyaltyLogModel loyaltyLogModel : loyaltyLogModelList) {
                    if (loyaltyLogModel.getLoyaltyLogType().equals(LoyaltyLogType.REDEMPTION))
                        parm.getJobCombo().getRemoveObjects().add(loyaltyLogModel);
                }

            } else {
                // payment total becomes wl payment total + wl redeem amount + wl discount amount
                double oldTotal = parm.getWaitingListBaseModel().getWaitTotal().getPaymentTotal();
                // Issue points are read here before they are reset to 0 below.
                int oldIssuePoint = parm.getWaitingListBaseModel().getWaitTotal().getIssuePoints();
                int oldRedeemPoint = parm.getWaitingListBaseModel().getWaitTotal().getRedeemPoints();
                double newTotal = oldTotal +
                        parm.getWaitingListBaseModel().getWaitTotal().getRedeemAmount() +
                        parm.getWaitingListBaseModel().getWaitTotal().getDiscountAmount();
                parm.getWaitingListBaseModel().getWaitTotal().setPaymentTotal(newTotal);
                parm.getWaitingListBaseModel().getWaitTotal().setIssuePoints(0);

                parm.getCustomerBaseModel().setTotalSpent(parm.getCustomerBaseModel().getTotalSpent() - oldTotal);
                // The mirror of the increment in addCustomerSpend. The first-visit and last-visit
                // dates are not restored.
                parm.getCustomerBaseModel().setVisitCount(parm.getCustomerBaseModel().getVisitCount() - 1);
                // Both point kinds are negated, so the issue points earned by the ticket are taken
                // back too.
                customerBl.recalculatePoints(parm.getCustomerBaseModel(), oldRedeemPoint * -1, oldIssuePoint * -1);
                SharedCustomerDtoBaseModel sharedCustomerDtoBaseModel = dtoMakerBl.makeCustomerString(parm.getCustomerBaseModel());
                parm.getJobCombo().getAddObjects().add(sharedCustomerDtoBaseModel);
                // now we have to remove all the Redeem and Issue loyalty logs of this ticket
                List<LoyaltyLogModel> loyaltyLogModelList = loyaltyLogRtRepository.getLoyaltyLogByTicket(parm.getWaitingListBaseModel().getId(), parm.getWaitingListBaseModel().getCustomerInfo().getPhone(), POSApplication.POSApp.getUid());
                // Every loyalty log found for the ticket is queued for removal, whatever its type.
                for (LoyaltyLogModel loyaltyLogModel : loyaltyLogModelList)
                    parm.getJobCombo().getRemoveObjects().add(loyaltyLogModel);
            }
        }
    }

    /**
     * Looks up the queue entries for this waiting list and device uid. If there are none, a new
     * entry is created. If an entry exists and justRefresh is true, the first entry is
     * rescheduled. Otherwise it returns false and changes nothing.
     */
    @Override
    public boolean sendSurveyRequest(JobCombo jobCombo, WaitingListBaseModel waitingListBaseModel, boolean justRefresh) throws InterruptedException, ExecutionException {
        List<SendSurveyQueueBaseModel> sendSurveyQueueBaseModels = sendSurveyQueueRepository.getByWaitingListId(waitingListBaseModel.getId(), POSApplication.POSApp.getUid());
        if (sendSurveyQueueBaseModels.size() == 0) {
            SendSurveyQueueBaseModel model = new SendSurveyQueueBaseModel();
            model.setChannels(waitingListBaseModel.getChannels());
            model.setUid(new ArrayList<>());
            model.getUid().add(POSApplication.POSApp.getUid());
            model.setBusinessDate(waitingListBaseModel.getBusinessDate());
            model.setCreateTime(DateUtils.now());
            // The send time is now plus the minutes set on the first scheduler entry. For example,
            // 30 means 30 minutes from now.
            model.setSendTime(DateUtils.add(DateUtils.now(), Calendar.MINUTE, ((SchedulerBaseModel) POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().get(0)).getSendSurveyMinutesAfterDone().intValue()));
            // The ticket id is left empty, so the entry is tied to the waiting list id.
            model.setTicketId("");
            model.setWaitingListId(waitingListBaseModel.getId());
            model.setIsSent(false);
            model.setCustomerInfo(waitingListBaseModel.getCustomerInfo());
            jobCombo.getAddObjects().add(model);
            // The waiting list's survey request is changed in place here, but the waiting list is
            // not added to jobCombo.
            waitingListBaseModel.getSurveyRequest().setIsRequested(true);
            waitingListBaseModel.getSurveyRequest().setRequestTime(DateUtils.now());
            return true;

        } else if (justRefresh) {
            sendSurveyQueueBaseModels.get(0).setSendTime(DateUtils.add(DateUtils.now(), Calendar.MINUTE, ((SchedulerBaseModel) POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().get(0)).getSendSurveyMinutesAfterDone().intValue()));
            // Resetting isSent lets an entry that was already sent be sent again at the new time.
            sendSurveyQueueBaseModels.get(0).setIsSent(false);
            sendSurveyQueueBaseModels.get(0).setCustomerInfo(waitingListBaseModel.getCustomerInfo());
            // The existing entry is also passed through the add list to record the change.
            jobCombo.getAddObjects().add(sendSurveyQueueBaseModels.get(0));
            waitingListBaseModel.getSurveyRequest().setIsRequested(true);
            waitingListBaseModel.getSurveyRequest().setRequestTime(DateUtils.now());
            return true;


        } else
            return false;
    }
}
