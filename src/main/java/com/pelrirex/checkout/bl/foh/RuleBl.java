/*
 * Applies the checkout's business rules: role-based function access, duplicate-customer detection,
 * loyalty points and money conversion, appointment permission checks, clock-in, survey eligibility
 * and appointment time-conflict detection. Most rules read configuration and lists from the global
 * POSApplication.lookupWrapper, usually from the company or business-day entry at index 0.
 * Customer lookups go through the injected repository, and working-hour checks go through the
 * injected EmployeeSchedulerBl. A check reports its outcome in one of three ways: a boolean plus a
 * dialog shown through UiUtilities, a returned message where an empty string means allowed, or
 * values handed back through ParmOut holders. The by-password, by-user-id and phone/email
 * permission checks all end in the shared getIsFunctionAllow role lookup.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;
import android.text.TextUtils;

import app.util.text.TextHelper;
import app.core.lookup.stream.filter.AllowedEmployeePredicate;
import app.core.lookup.stream.filter.AllowedQueueGroupPredicate;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.lookup.LookupWrapper;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.AppointmentType;
import com.pelrirex.checkout.model.AutoReminder;
import com.pelrirex.checkout.model.DepartmentBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.FunctionAccessBaseModel;
import com.pelrirex.checkout.model.GameBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.RedemptionBaseModel;
import com.pelrirex.checkout.model.RoleBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.model.dto.WorkingHourDto;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.util.FunctionAccessConst;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import lombok.SneakyThrows;

/**
 * Holds no state beyond the two injected collaborators, so every rule works on the lookup data
 * that is current when it is called.
 */
public class RuleBl implements IRuleBl {
    /**
     * Queried by phone in checkForDuplicateCustomer; the named qualifier selects which repository
     * binding is injected.
     */
    @Inject @Named("customerDtoRepository") public ICustomerDtoRepository customerDtoRepository;
    /**
     * Answers whether an employee works at a given time and supplies working hours; the
     * add-service, clock-in and multi-day conflict rules depend on it.
     */
    @Inject public EmployeeSchedulerBl employeeSchedulerBl;

    /**
     * Selects which configured default employee getDefaultLogonUserType returns; ADJUST_QUEUE has
     * no default and yields an empty id.
     */
    public enum DefaultLogonUserType{
        FAST_SALE,
        REFUND,
        WAITING_LIST,
        APPOINTMENT,
        ADJUST_QUEUE
    }

    /**
     * The constructor injects the fields itself through the application's services component, so
     * an instance created with new still receives the repository and the scheduler.
     */
    @Inject
    public RuleBl(){
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Finds the role with the given id, flattens its function-access entries and keeps those whose
     * id equals the function number as text; for example, function 12 matches the id "12". The
     * first match's allowed flag is the answer, and a missing role or a missing entry means
     * denied.
     */
    private boolean getIsFunctionAllow(String roleId, int functionId){
        List<FunctionAccessBaseModel> functionAccessBaseModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpRole().getRoleBaseModels())
                .filter(rs -> rs.getId().equals(roleId))
                .map(RoleBaseModel::getFunctionAccess)
                .flatMap(RetroStream::getStream)
                .filter(fa -> fa.getId().equals(String.valueOf(functionId)))
                .collect(Collectors.toList());

        if (functionAccessBaseModels.size()>0){
            return functionAccessBaseModels.get(0).getIsAllowed();
        }else {
            return false;
        }
    }

    /**
     * Returns a warning that lists every stored customer with the given phone number, or an empty
     * string when the phone is empty or no other customer has it. The customer whose id equals
     * excludeWaitingListCustomerId is dropped, so the record being edited is not reported against
     * itself.
     */
    @Override
    public String checkForDuplicateCustomer(Context context, String phone, String customerId, String excludeWaitingListCustomerId, List<SharedCustomerBaseModel> sharedCustomerModels) throws InterruptedException, ExecutionException {
        if (!TextUtils.isEmpty(phone)){
            List<SharedCustomerDtoBaseModel> duplicateCustomers = RetroStream.getStream(this.customerDtoRepository.getCustomerByPhone(phone, POSApplication.POSApp.getUid()))
                    .filter(rs-> !rs.getId().equals(excludeWaitingListCustomerId))
                    .collect(Collectors.toList());

            if (duplicateCustomers.size()>0){
                StringBuilder stringBuilder = new StringBuilder();

                for (SharedCustomerDtoBaseModel sharedCustomerModel: duplicateCustomers){
                    // Each duplicate adds one line with its first and last names upper-cased and
                    // its cell phone formatted for display.
                    stringBuilder.append(String.format("NAME: %s %s     PHONE: %s\n",
                            sharedCustomerModel.getFirstName().toUpperCase(),
                            sharedCustomerModel.getLastName().toUpperCase(),
                            Utilities.formatPhoneNumberToDisplay(sharedCustomerModel.getCellPhone())));
                }
                return String.format("There are already customers with this Phone#\n\n%s\nPlease update this customer instead", stringBuilder.toString());
            }
        }
        return "";
    }

    /**
     * Returns the earliest appointment date staff may view: the business date moved back by the
     * configured number of days. For example, 7 days before a business date on the 10th gives the
     * 3rd. A setting of -1 means no limit and yields null, so callers must handle null.
     */
    @Override
    public Date getAllowViewApptPriorDate() {
        if (TextHelper.companyAt(POSApplication.lookupWrapper, 0).getCompanySalon().getApptSetting().getViewApptPriorDays() == -1){
            return null;
        }else {
            return DateUtils.add(TextHelper.businessDayAt(POSApplication.lookupWrapper, 0).getBusinessDate(), Calendar.DATE, (TextHelper.companyAt(POSApplication.lookupWrapper, 0).getCompanySalon().getApptSetting().getViewApptPriorDays() * -1));
        }
    }

    /**
     * Maps the requested operation to the id of the employee configured as its default logon user
     * in the lookup passed in, not the global one. It returns an empty string when no default is
     * configured.
     */
    @Override
    public String getDefaultLogonUserType(Context context, LookupWrapper lookupWrapper, RuleBl.DefaultLogonUserType defaultLogonUserType) {
        switch (defaultLogonUserType){
            case FAST_SALE:{
                if (lookupWrapper.getLookUpEmployee().getDefaultFastSaleDto() != null){
                    return lookupWrapper.getLookUpEmployee().getDefaultFastSaleDto().getId();
                }else {
                    return "";
                }
            }

            case REFUND:{
                if (lookupWrapper.getLookUpEmployee().getDefaultRefundDto() != null){
                    return lookupWrapper.getLookUpEmployee().getDefaultRefundDto().getId();
                }else {
                    return "";
                }
            }

            case WAITING_LIST:{
                if (lookupWrapper.getLookUpEmployee().getDefaultWaitingListDto() != null){
                    return lookupWrapper.getLookUpEmployee().getDefaultWaitingListDto().getId();
                }else {
                    return "";
                }
            }

            case APPOINTMENT:{
                if (lookupWrapper.getLookUpEmployee().getDefaultApptDto() != null){
                    return lookupWrapper.getLookUpEmployee().getDefaultApptDto().getId();
                }else {
                    return "";
                }
            }

            // Queue adjustment has no configured default, so it returns the same empty id as an
            // unknown type.
            case ADJUST_QUEUE:{
                return "";
            }

            default: return "";
        }
    }

    /**
     * Converts a loyalty point balance into the money value it can redeem, using the company's
     * redemption type. The result is 0.0 without a redemption setup or when a guard below fails;
     * getRequirePoints performs the reverse conversion.
     */
    @Override
    public double getLoyaltyRedemptionValue(int availablePoints) {
        RedemptionBaseModel redemptionBaseModel = TextHelper.companyAt(POSApplication.lookupWrapper, 0).getLoyaltyRedemption();

        if (redemptionBaseModel!=null){
            switch (redemptionBaseModel.getRedemptionType()){
                case FIXED:{
                    // FIXED treats points divided by amount as points per unit of money and
                    // divides the balance by that rate, rounding to two places. For example, 100
                    // points for 5 gives 20 per unit, so 300 points are worth 15. A zero points
                    // setting would make the rate zero and the outer division a division by zero,
                    // so that case is skipped.
                    if (redemptionBaseModel.getRedemptionPoints()!=0 ){
                        return Utilities.roundNumber(availablePoints/(redemptionBaseModel.getRedemptionPoints()/redemptionBaseModel.getRedemptionAmount()),2);
                    }
                    break;
                }

                case PER_VISIT:{
                    if (redemptionBaseModel.getRedemptionPoints()!=0 ){
                        // Only whole multiples of the redemption points are redeemed
                        double points = Double.valueOf((double)availablePoints/redemptionBaseModel.getRedemptionPoints()).intValue();
                        // Each full block of redemption points earns the fixed amount once. With
                        // 100 points per 5, a balance of 250 holds 2 full blocks and is worth 10;
                        // the zero check avoids dividing by a zero points setting.
                        return (points*redemptionBaseModel.getRedemptionAmount());
                    }
                    break;
                }

                // MATRIX tests the levels from L5 down to L1 and returns the to-amount of the
                // first level whose point threshold the balance reaches; a level with 0 points
                // counts as unused. For example, with L1 at 100, L2 at 200 and the higher levels
                // at 0, a balance of 250 returns L2's amount. A balance below every threshold
                // gives 0.0.
                case MATRIX:{
                    if (availablePoints>=redemptionBaseModel.getPointsL5()&&redemptionBaseModel.getPointsL5()!=0){
                        return redemptionBaseModel.getToAmountL5();
                    }else if (availablePoints>=redemptionBaseModel.getPointsL4()&&redemptionBaseModel.getPointsL4()!=0){
                        return redemptionBaseModel.getToAmountL4();
                    }else if (availablePoints>=redemptionBaseModel.getPointsL3()&&redemptionBaseModel.getPointsL3()!=0){
                        return redemptionBaseModel.getToAmountL3();
                    }else if (availablePoints>=redemptionBaseModel.getPointsL2()&&redemptionBaseModel.getPointsL2()!=0){
                        return redemptionBaseModel.getToAmountL2();
                    }else if (availablePoints>=redemptionBaseModel.getPointsL1()&&redemptionBaseModel.getPointsL1()!=0){
                        return redemptionBaseModel.getToAmountL1();
                    }
                    break;
                }
            }
        }

        return 0.0;
    }

    /**
     * Returns how many points are needed to redeem the given amount, which is the reverse of
     * getLoyaltyRedemptionValue. It returns 0 when no redemption is set up or no rule matches.
     */
    @Override
    public int getRequirePoints(double amount) {
        int requirePoints = 0;

        RedemptionBaseModel redemptionBaseModel = TextHelper.companyAt(POSApplication.lookupWrapper, 0).getLoyaltyRedemption();

        if (redemptionBaseModel!=null){
            switch (redemptionBaseModel.getRedemptionType()){
                case FIXED:{
                    // FIXED scales the redemption points by the amount over the redemption amount
                    // and truncates the result. For example, 10 against a setting of 100 points
                    // per 5 needs 200 points. A zero amount setting is skipped and leaves 0.
                    if (redemptionBaseModel.getRedemptionAmount()!=0){
                        requirePoints = Double.valueOf((amount/redemptionBaseModel.getRedemptionAmount())* redemptionBaseModel.getRedemptionPoints()).intValue();
                    }
                    break;
                }

                case PER_VISIT:{
                    // PER_VISIT accepts only whole multiples of the redemption amount: 15 against
                    // 100 points per 5 needs 3 × 100 = 300, while 12 leaves 0. Because amount is a
                    // double, the remainder is computed in floating point, so a zero redemption
                    // amount gives NaN and also leaves 0.
                    if (amount%redemptionBaseModel.getRedemptionAmount()==0){
                        requirePoints = ((Double)(amount/redemptionBaseModel.getRedemptionAmount())).intValue()* redemptionBaseModel.getRedemptionPoints();
                    }
                    break;
                }

                case MATRIX:{
                    // MATRIX picks the first level, from L1 upward, whose inclusive from–to amount
                    // range contains the amount, and returns that level's points. Overlapping
                    // ranges resolve to the lower level, and an amount outside every range gives
                    // 0.
                    if (amount>=redemptionBaseModel.getFromAmountL1()&&amount<=redemptionBaseModel.getToAmountL1()){
                        requirePoints = redemptionBaseModel.getPointsL1();
                    }else if (amount>=redemptionBaseModel.getFromAmountL2()&&amount<=redemptionBaseModel.getToAmountL2()){
                        requirePoints = redemptionBaseModel.getPointsL2();
                    } else if (amount>=redemptionBaseModel.getFromAmountL3()&&amount<=redemptionBaseModel.getToAmountL3()){
                        requirePoints = redemptionBaseModel.getPointsL3();
                    } else if (amount>=redemptionBaseModel.getFromAmountL4()&&amount<=redemptionBaseModel.getToAmountL4()){
                        requirePoints = redemptionBaseModel.getPointsL4();
                    } else if (amount>=redemptionBaseModel.getFromAmountL5()&&amount<=redemptionBaseModel.getToAmountL5()){
                        requirePoints = redemptionBaseModel.getPointsL5();
                    }
                    break;
                }
            }
        }

        return requirePoints;
    }

    /**
     * Decides whether an employee may be given a service item on an appointment. When allowed, it
     * hands back the employee's id and names and the queue group to use through the two ParmOut
     * holders. A SERVICE_PACKAGE_ITEM returns true without filling the holders. Other item types
     * outside SERVICE and SERVICE_PACKAGE return false unless the allow-for-all setting applies.
     */
    @Override
    public boolean isAllowAddServiceItemForAppt(MenuItemType menuItemType, String employeeId, String groupId, ProductBaseModel productBaseModel, Date apptDate, ParmOut<UserInfoBaseModel> parmOutUserInfo, ParmOut<String> parmOutGroupId) throws Exception {
        try{
            // When the company allows any employee to perform any appointment service, the only
            // requirement is that the employee id is known. The requested group is passed back
            // unchanged and no schedule is checked; an unknown employee falls through to false.
            if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getApptSetting().getIsApptServiceAllowForAll()){
                EmployeeBaseModel employeeBaseModel = POSApplication.lookupWrapper.getLookUpEmployee().getItem(employeeId);
                if(employeeBaseModel != null){
                    // Double-brace initialization creates an anonymous subclass of
                    // UserInfoBaseModel and fills it with the employee's id and names.
                    parmOutUserInfo.setValue(new UserInfoBaseModel() {{
                        setId(employeeBaseModel.getId());
                        setFirstName(employeeBaseModel.getFirstName());
                        setLastName(employeeBaseModel.getLastName());
                        setNickName(employeeBaseModel.getNickName());
                    }});

                    parmOutGroupId.setValue(groupId);

                    return true;
                }
            }else {
                switch (menuItemType){
                    case SERVICE:
                    case SERVICE_PACKAGE:{
                        // Qualification by employee: the product must list this employee as
                        // allowed, the employee must hold at least one queue entry that performs
                        // services, and the employee must be working at the appointment time.
                        if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getBusinessProcess().getIsUseEmployeeForQualifyItem()){
                            long count = RetroStream.getStream(productBaseModel.getProductSalon().getAllowedEmployees())
                                    .filter(new AllowedEmployeePredicate(employeeId))
                                    .count();

                            if (count > 0){
                                // Collects all of the employee's performing queue entries in any
                                // group; the first entry supplies the name details that are handed
                                // back.
                                List<QueueBaseModel> queueBaseModelList = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                                        .filter(rs->rs.getUserInfo().getId().equals(employeeId))
                                        .filter(QueueBaseModel::getIsPerformService)
                                        .collect(Collectors.toList());

                                if (queueBaseModelList.size()>0){
                                    ParmOut<EmployeeBaseModel> parmOutEmployee = new ParmOut<>();
                                    if (employeeSchedulerBl.isEmployeeWorking(employeeId, apptDate, parmOutEmployee)){
                                        parmOutUserInfo.setValue(new UserInfoBaseModel() {{
                                            setId(queueBaseModelList.get(0).getUserInfo().getId());
                                            setFirstName(queueBaseModelList.get(0).getUserInfo().getFirstName());
                                            setLastName(queueBaseModelList.get(0).getUserInfo().getLastName());
                                            setNickName(queueBaseModelList.get(0).getUserInfo().getNickName());
                                        }});

                                        // Fall back to an active group of the employee when the requested group is inactive
                                        if (!POSApplication.lookupWrapper.getLookupQueueGroup().isGroupActive(groupId)){
                                            // The break leaves only the inner loop, so scanning
                                            // continues over the remaining queue entries and the
                                            // last entry in an active group decides the group. If
                                            // none of the entries is in an active group, the
                                            // requested group is kept.
                                            for (QueueBaseModel currentQueueModel: queueBaseModelList){
                                                for (QueueGroupModel group : POSApplication.lookupWrapper.getLookupQueueGroup().getQueueGroupModels()) {
                                                    if (currentQueueModel.getGroupId().equals(group.getId())){
                                                        if (group.getIsActive()){
                                                            groupId = currentQueueModel.getGroupId();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        parmOutGroupId.setValue(groupId);

                                        return true;
                                    }
                                }
                            }
                        }else {
                            // Qualification by queue group: first tests whether the requested
                            // group is among the product's allowed groups.
                            long count = RetroStream.getStream(productBaseModel.getProductSalon().getAllowedQueueGroupId())
                                    .filter(new AllowedQueueGroupPredicate(groupId))
                                    .count();

                            if (count > 0){
                                // Copied into a local so the lambda below captures an effectively
                                // final value, because groupId is reassigned elsewhere in this
                                // method.
                                String selectedGroupId = groupId;
                                // The employee needs a performing queue entry in that same group
                                // and must be working at the appointment time. The group handed
                                // back is that entry's group, which equals the requested one.
                                List<QueueBaseModel> queueBaseModelList =  RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                                        .filter(rs-> rs.getGroupId().equals(selectedGroupId))
                                        .filter(rs-> rs.getUserInfo().getId().equals(employeeId))
                                        .filter(QueueBaseModel::getIsPerformService)
                                        .collect(Collectors.toList());

                                if (queueBaseModelList.size()>0){
                                    ParmOut<EmployeeBaseModel> parmOutEmployee = new ParmOut<>();
                                    if (employeeSchedulerBl.isEmployeeWorking(employeeId, apptDate, parmOutEmployee)){
                                        parmOutUserInfo.setValue(new UserInfoBaseModel() {{
                                            setId(queueBaseModelList.get(0).getUserInfo().getId());
                                            setFirstName(queueBaseModelList.get(0).getUserInfo().getFirstName());
                                            setLastName(queueBaseModelList.get(0).getUserInfo().getLastName());
                                            setNickName(queueBaseModelList.get(0).getUserInfo().getNickName());
                                        }});

                                        parmOutGroupId.setValue(queueBaseModelList.get(0).getGroupId());

                                        return true;
                                    }
                                }

                            }else {
                                // When the product does not allow the requested group, the
                                // employee's performing queue entries are tried in list order. The
                                // first entry whose group the product allows, found while the
                                // employee is working, is returned together with its group.
                                List<QueueBaseModel> queueBaseModelList = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                                        .filter(rs-> rs.getUserInfo().getId().equals(employeeId))
                                        .filter(QueueBaseModel::getIsPerformService)
                                        .collect(Collectors.toList());

                                for (QueueBaseModel currentQueueModel : queueBaseModelList){
                                    if (productBaseModel.getProductSalon().getAllowedQueueGroupId().contains(currentQueueModel.getGroupId())){
                                        ParmOut<EmployeeBaseModel> parmOutEmployee = new ParmOut<>();
                                        if (employeeSchedulerBl.isEmployeeWorking(employeeId, apptDate, parmOutEmployee)){
                                            parmOutUserInfo.setValue(new UserInfoBaseModel() {{
                                                setId(currentQueueModel.getUserInfo().getId());
                                                setFirstName(currentQueueModel.getUserInfo().getFirstName());
                                                setLastName(currentQueueModel.getUserInfo().getLastName());
                                                setNickName(currentQueueModel.getUserInfo().getNickName());
                                            }});

                                            parmOutGroupId.setValue(currentQueueModel.getGroupId());

                                            return true;
                                        }
                                    }
                                }
                            }
                        }

                        break;
                    }

                    // Items inside a package are accepted with no check, and the output holders
                    // are left unfilled.
                    case SERVICE_PACKAGE_ITEM:{return true;}
                }
            }

            return false;
        }catch (Exception ex){
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Blocks appointments on days before today unless the appointment setting allows earlier
     * dates. The appointment date is formatted with a date-only pattern before it is compared with
     * today. On refusal a message dialog is shown and false is returned.
     */
    @Override
    public boolean isAllowAppointmentPriorToday(Context context, Date apptDate) {
        if (!TextHelper.companyAt(POSApplication.lookupWrapper, 0)
                .getCompanySalon().getApptSetting().getIsAllowApptPrior() &&
                DateUtils.formatDate(apptDate, "MM/dd/yyyy", java.util.Locale.US).before(DateUtils.today())
           ){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot make appointment prior to today", context);
            return false;
        }
        return true;
    }

    /**
     * Checks, in order, that the appointment is today or later, is not already checked out and is
     * not a block. The stored date number is read as epoch milliseconds, and the first failing
     * check shows its message and returns false.
     */
    @Override
    public boolean isAllowCancelNoShowAppointment(Context context, AppointmentServiceModel curApptModel) {
        if (!Utilities.isTodayAndFuture(new Date(curApptModel.getAppointmentDateNum().longValue()))) {
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t306), context);
            return false;
        }

        if (curApptModel.getAppointmentStatus().equals(AppointmentStatus.CHECK_OUT)){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t307), context);
            return false;
        }

        if (curApptModel.getIsBlock()){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t308), context);
            return false;
        }
        return true;
    }

    /**
     * Check-in requires four things: the appointment's date number must exactly equal the business
     * date's time, the status must still be NEW, the entry must not be a block, and no
     * waiting-list entry may already be linked to the appointment. Each failure shows its own
     * message and returns false.
     */
    public boolean isAllowCheckInAppointment(Context context, AppointmentServiceModel curApptModel) {
        if (!(curApptModel.getAppointmentDateNum()==TextHelper.businessDayAt(POSApplication.lookupWrapper, 0).getBusinessDate().getTime())) {
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t298), context);
            return false;
        }

        if (!curApptModel.getAppointmentStatus().equals(AppointmentStatus.NEW)){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t299), context);
            return false;
        }

        if (curApptModel.getIsBlock()){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t300), context);
            return false;
        }

        List<WaitingListBaseModel> waitingListModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                .filter(rs-> rs.getAppointmentId().equals(curApptModel.getAppointmentId())).collect(Collectors.toList());

        // An appointment already on the waiting list is refused, and the message names the
        // waiting-list number of the first linked entry.
        if (waitingListModels.size()>0){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, String.format("%s #%s %s", context.getString(R.string.t301), waitingListModels.get(0).getWaitListNum(), context.getString(R.string.t302)), context);
            return false;
        }
        return true;
    }

    /**
     * Returns an empty string when the employee may clock in, and a message otherwise. The
     * scheduler check must run first because it fills parmOutEmployeeScheduler, whose job id is
     * then matched against the job codes. The employee must also have at least one queue entry,
     * and only on success is the matched job code placed in parmOutJobCode.
     */
    @Override
    public String isAllowClockIn(Context context, Date clockInTime, String employeeId, ParmOut<JobCodeBaseModel> parmOutJobCode, ParmOut<EmployeeBaseModel> parmOutEmployeeScheduler) {
        if (employeeSchedulerBl.isEmployeeWorking(employeeId, clockInTime, parmOutEmployeeScheduler)){
            List<JobCodeBaseModel> jobCodeBaseModelList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpJobCode().getJobCodeBaseModels())
                    .filter(rs-> rs.getId().equals(parmOutEmployeeScheduler.getValue().getJobId()))
                    .collect(Collectors.toList());

            if (jobCodeBaseModelList.size() > 0 ){
                List<QueueBaseModel> queueModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                        .filter(rs-> rs.getUserInfo().getId().equals(employeeId))
                        .collect(Collectors.toList());

                if (queueModels.size()>0){
                    parmOutJobCode.setValue(jobCodeBaseModelList.get(0));
                    return "";
                }else {
                    return context.getString(R.string.m26);
                }

            }else {
                return context.getString(R.string.m22);
            }

        }else {
            return context.getString(R.string.m28);
        }
    }

    /**
     * Confirmation needs an appointment dated today or later that is not a block. SMS confirmation
     * also needs a customer phone and EMAIL confirmation needs an email, while any other
     * confirmation status skips the contact check.
     */
    @Override
    public boolean isAllowConfirmAppointment(Context context, AppointmentServiceModel appointmentServiceModel, AppointmentConfirmStatus appointmentConfirmStatusToProcess) {
        if (!Utilities.isTodayAndFuture(new Date(appointmentServiceModel.getAppointmentDateNum().longValue()))) {
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t309), context);
            return false;
        }

        if (appointmentServiceModel.getIsBlock()){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t310), context);
            return false;
        }

        if (appointmentConfirmStatusToProcess.equals(AppointmentConfirmStatus.SMS)){
            if (TextUtils.isEmpty(appointmentServiceModel.getCustomerInfo().getPhone())){
                UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t311), context);
                return false;
            }
        }else if (appointmentConfirmStatusToProcess.equals(AppointmentConfirmStatus.EMAIL)){
            if (TextUtils.isEmpty(appointmentServiceModel.getCustomerInfo().getEmail())){
                UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t312), context);
                return false;
            }
        }

        return true;
    }

    /**
     * Reset needs an appointment dated today or later that is not linked to a waiting-list entry
     * and is not a block. The checks run in that order, so the message shown is the first
     * failure's.
     */
    @Override
    public boolean isAllowResetAppointment(Context context, AppointmentServiceModel curApptModel) {
        if (!Utilities.isTodayAndFuture(new Date(curApptModel.getAppointmentDateNum().longValue()))) {
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t303), context);
            return false;
        }

        List<WaitingListBaseModel> waitingListModels = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                .filter(rs-> rs.getAppointmentId().equals(curApptModel.getAppointmentId())).collect(Collectors.toList());

        if (waitingListModels.size()>0){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, String.format("%s #%s %s", context.getString(R.string.t301), waitingListModels.get(0).getWaitListNum(), context.getString(R.string.t304)), context);
            return false;
        }

        if (curApptModel.getIsBlock()){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t305), context);
            return false;
        }

        return true;
    }

    /**
     * Returns an empty string when a survey may be sent to the customer, and otherwise the reason
     * it may not. Settings come from the first scheduler entry, and the checks run from the
     * scheduler setup down to the customer's contact details for the configured send method.
     */
    @Override
    public String isAllowSendSurvey(SharedCustomerBaseModel sharedCustomerModel, boolean isManuallySendSurvey) {
        if (POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().size()>0){
            if (POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().get(0).getIsSendSurvey()){
                if (!TextUtils.isEmpty(sharedCustomerModel.getId())){
                    boolean isAllowGenerate = true;

                    // The visit-interval rule applies only to automatic sends, and only when the
                    // interval, the customer's visit count and the visit count of the last survey
                    // are all non-zero. Otherwise generation stays allowed.
                    if (!isManuallySendSurvey){
                        int sendSurveyVisitCount = POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().get(0).getSendSurveyAfterVisitCount();

                        if (sendSurveyVisitCount !=0 &&
                                sharedCustomerModel.getVisitCount()!=0 &&
                                sharedCustomerModel.getLastSurveyVisitCount()!=0){
                            // The +1 counts the current visit. With an interval of 5, a customer
                            // at visit count 3, whose next visit is 4, is refused. At visit count
                            // 7 with the last survey at visit 3, 8 - 3 = 5 reaches the interval
                            // and is allowed; with the last survey at visit 5, 8 - 5 = 3 is
                            // refused.
                            if (sharedCustomerModel.getVisitCount()+1<=sendSurveyVisitCount){
                                isAllowGenerate = false;
                            }else if ((sharedCustomerModel.getVisitCount()+1-sharedCustomerModel.getLastSurveyVisitCount()) >= sendSurveyVisitCount){
                                isAllowGenerate = true;
                            }else {
                                isAllowGenerate = false;
                            }
                        }
                    }

                    if (isAllowGenerate){
                        // The configured send method picks the channel. An opted-out customer, or
                        // a missing phone or email for that channel, blocks sending, and any
                        // method other than SMS or EMAIL is reported as NONE.
                        if (POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().get(0).getSendSurveyMethod().equals(AutoReminder.SMS)){
                            if (!sharedCustomerModel.getIsSMSUnSubscribe()){
                                if (!TextUtils.isEmpty(sharedCustomerModel.getCellPhone())){
                                    return "";
                                }else {
                                    return "Customer doesn't have a Phone#";
                                }
                            }else {
                                return "Customer doesn't want to be bothered";
                            }
                        }else if (POSApplication.lookupWrapper.getLookUpScheduler().getSchedulerBaseModels().get(0).getSendSurveyMethod().equals(AutoReminder.EMAIL)){
                            if (!sharedCustomerModel.getIsEmailUnSubscribe()){
                                if (!TextUtils.isEmpty(sharedCustomerModel.getEmail())){
                                    return "";
                                }else {
                                    return "Customer doesn't have an Email";
                                }
                            }else {
                                return "Customer doesn't want to be bothered";
                            }
                        }else {
                            return "Send method currently setup to NONE";
                        }
                    }else {
                        return "Survey requests can only be sent at a visit count interval";
                    }
                }else {
                    return "There is no Customer on this ticket";
                }
            }else {
                return "POS is not setup to Send Survey";
            }
        }else {
            return "Scheduler is not setup";
        }
    }

    /**
     * Returns false when the date lies before the earliest viewable date, and places that earliest
     * date in viewApptPriorDate for the caller. The earliest date is computed as in
     * getAllowViewApptPriorDate, and a setting of -1 days allows every date.
     */
    @Override
    public boolean isAllowViewApptPriorDate(Date date, ParmOut<Date> viewApptPriorDate) {
        if (TextHelper.companyAt(POSApplication.lookupWrapper, 0).getCompanySalon().getApptSetting().getViewApptPriorDays() == -1){
            return true;
        }else {
            Date earliestViewDate = DateUtils.add(TextHelper.businessDayAt(POSApplication.lookupWrapper, 0).getBusinessDate(), Calendar.DATE, (TextHelper.companyAt(POSApplication.lookupWrapper, 0).getCompanySalon().getApptSetting().getViewApptPriorDays() * -1));

            // Neither equal nor after means strictly before, so the earliest date itself remains
            // viewable.
            if (!date.equals(earliestViewDate) && !date.after(earliestViewDate)){
                viewApptPriorDate.setValue(earliestViewDate);
                return false;
            }
            return true;
        }
    }

    /**
     * isFunctionAllowByUserId throws when no active employee has the id; here that case, like any
     * other failure, becomes false.
     */
    @Override
    public boolean isAllowViewPhoneEmail(String employeeId){
        try {
            return this.isFunctionAllowByUserId(employeeId, FunctionAccessConst.VIEW_PHONE_EMAIL);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when at least one profile is flagged for data reset; the parameter variable is
     * reassigned to the filtered result, and an empty list gives false.
     */
    @Override
    public boolean isDataResetSetup(List<ProfileBaseModel> profileBaseModels) {
        profileBaseModels= RetroStream.getStream(profileBaseModels)
                .filter(ProfileBaseModel::getIsDataReset)
                .collect(Collectors.toList());

        return profileBaseModels.size()!=0;
    }

    /**
     * Finds the first active employee whose password equals the one entered and checks that
     * employee's role for the function, so when passwords are shared the first employee in lookup
     * order decides. A matching employee without the right and a missing active employee each show
     * a different message, and both return false.
     */
    @Override
    public boolean isFunctionAllowByPassword(Context context, String password, int functionAccess){
        List<EmployeeBaseModel> employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper)
                .filter(rs -> rs.getPassword().equals(password))
                .filter(EmployeeBaseModel::getIsActive)
                .collect(Collectors.toList());

        if (employeeBaseModels.size() > 0){
            if (this.getIsFunctionAllow(employeeBaseModels.get(0).getRoleId(), functionAccess)){
                return true;
            }
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.m51), context);
            return false;
        }else {
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find role for employee", context);
            return false;
        }
    }

    @Override
    @SneakyThrows
    public boolean isFunctionAllowByUserId(String employeeId, int functionAccess) {
        List<EmployeeBaseModel> employeeBaseModels = TextHelper.employeeStream(POSApplication.lookupWrapper)
                .filter(rs -> rs.getId().equals(employeeId))
                .filter(EmployeeBaseModel::getIsActive)
                .collect(Collectors.toList());

        if (employeeBaseModels.size() > 0){
            return this.getIsFunctionAllow(employeeBaseModels.get(0).getRoleId(), functionAccess);
        }else {
            throw new Exception("Cannot find role for employee");
        }
    }

    /**
     * True when at least one department is an open item; the parameter variable is reassigned to
     * the filtered result, and an empty list gives false.
     */
    @Override
    public boolean isNonInventorySetup(List<DepartmentBaseModel> departmentBaseModels) {
        departmentBaseModels = RetroStream.getStream(departmentBaseModels)
                .filter(rs-> rs.getIsOpenItem())
                .collect(Collectors.toList());

        return departmentBaseModels.size()!=0;
    }

    /**
     * True only when three conditions hold: the company has a game with a wheel-of-fortune setup,
     * the business date lies between the game's start and end dates inclusive, and the game is
     * enabled for that weekday.
     */
    @Override
    public boolean isPlayGameToday(Date businessDate) {
        if (TextHelper.companyAt(POSApplication.lookupWrapper, 0).getGame()!=null){
            GameBaseModel gameBaseModel = TextHelper.companyAt(POSApplication.lookupWrapper, 0).getGame();

            if (gameBaseModel.getWheelOfFortune()!=null){
                if ((businessDate.equals(gameBaseModel.getStartDate()) || businessDate.after(gameBaseModel.getStartDate())) && (businessDate.equals(gameBaseModel.getEndDate()) || businessDate.before(gameBaseModel.getEndDate()))){
                    // The weekday of the business date selects the matching per-day flag; a value
                    // that matches no day returns false.
                    switch (DateUtils.getDayOfWeek(businessDate, Calendar.DAY_OF_WEEK)){
                        case MON: return gameBaseModel.getIsMon();
                        case TUE: return gameBaseModel.getIsTues();
                        case WED: return gameBaseModel.getIsWed();
                        case THU: return gameBaseModel.getIsThu();
                        case FRI: return gameBaseModel.getIsFri();
                        case SAT: return gameBaseModel.getIsSat();
                        case SUN: return gameBaseModel.getIsSun();
                        default: return false;
                    }
                }else {
                    return false;
                }
            }else {
                return false;
            }
        }else {
            return false;
        }
    }

    /**
     * Checks each selected ticket item index and stops at the first retail, prepaid package,
     * prepaid package item or gift card item, showing a message. Other item types, and an empty
     * index list, pass.
     */
    public boolean isRequestAllow(TicketParm ticketWrapper, List<Integer> ticketItemModelIndices, Context context) {
        for (int i: ticketItemModelIndices){
            switch (ticketWrapper.getTicketItems().get(i).getMenuItemType()){
                case RETAIL:{
                    UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot add Request for Products", context);
                    return false;
                }

                case PRE_PAID_PACKAGE:{
                    UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot add Request for Prepaid Package", context);
                    return false;
                }

                case PRE_PAID_PACKAGE_ITEM:{
                    UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot add Request for Prepaid Package Item", context);
                    return false;
                }

                case GIFT_CARD:{
                    UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot add Request for Gift Card", context);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns whether the appointment items overlap another NEW appointment of the same employee.
     * On a conflict it places a message in message listing the new item and the clashing entries.
     * The first item's start and end decide the path: on one day each item is checked separately,
     * otherwise the first item is checked day by day across the range. An empty list fails at
     * get(0).
     */
    @Override
    public boolean isThereTimeConflict(Context context, boolean canDoublePunchForConflict, String currentAppontmentId, List<AppointmentServiceModel> appointmentServiceModelList, boolean isAddingQualifyItem, ParmOut<String> message){
        StringBuilder sbMessage = new StringBuilder();

        // Both the first item's start and end are formatted with a date-only pattern before they
        // are compared.
        Date selectedDate = DateUtils.formatDate(new Date(appointmentServiceModelList.get(0).getServiceStartTimeNum().longValue()), "MM/dd/yyyy", java.util.Locale.US);
        Date lastDate = DateUtils.formatDate(new Date(appointmentServiceModelList.get(0).getServiceEndTimeNum().longValue()), "MM/dd/yyyy", java.util.Locale.US);

        if (selectedDate.equals(lastDate)){
            // Copied because selectedDate is reassigned in the other branch, and a local captured
            // by a lambda must be effectively final.
            Date apptDate = selectedDate;

            for (AppointmentServiceModel appointmentServiceModel : appointmentServiceModelList){
                // SERVICE_PACKAGE entries are never checked here, and the filter below also keeps
                // them from counting as conflicts.
                if (!appointmentServiceModel.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE)){
                    // Stamps each checked item with the current appointment id before the filter
                    // runs, because the filter excludes entries by this item's appointment id.
                    // This changes the caller's objects.
                    appointmentServiceModel.setAppointmentId(currentAppontmentId);

                    Date serviceStartTimeTmp = new Date(appointmentServiceModel.getServiceStartTimeNum().longValue());
                    // The window runs from the start to the start plus the duration.
                    // oneDaysBeforeTmp sits one second after the start and oneDayAfterTmp one
                    // second before the end.
                    Date serviceEndTimeTmp = DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appointmentServiceModel.getDuration());
                    Date oneDaysBeforeTmp = DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), Calendar.SECOND, 1);
                    Date oneDayAfterTmp = DateUtils.add(DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appointmentServiceModel.getDuration()), Calendar.SECOND, -1);

                    // For example, a 10:00 item of 30 minutes probes 10:00:01 and 10:29:59. An
                    // existing 9:30–10:00 entry covers neither probe and does not lie inside the
                    // window, so back-to-back bookings pass, while a 10:15–10:45 entry covers the
                    // second probe and conflicts.
                    List<AppointmentServiceModel> conflictList = null;

                    // When double punching is allowed, the conflict list is empty, so no item can
                    // conflict.
                    if (canDoublePunchForConflict){
                        conflictList = new ArrayList<>();
                    }else {
                        // An appointment conflicts when it covers a point one second inside either edge, or lies fully inside the service
                        conflictList = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                                .filter(rs-> rs.getAppointmentStatus().equals(AppointmentStatus.NEW))
                                .filter(rs-> (rs.getAppointmentDateNum() == apptDate.getTime()))
                                .filter(rs-> !rs.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                                .filter(rs-> !rs.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                                .filter(rs-> (rs.getServiceStartTimeNum()<=oneDayAfterTmp.getTime()&&rs.getServiceEndTimeNum()>=oneDayAfterTmp.getTime()) || (rs.getServiceStartTimeNum()<=oneDaysBeforeTmp.getTime()&&rs.getServiceEndTimeNum()>=oneDaysBeforeTmp.getTime()) || (rs.getServiceStartTimeNum()>=serviceStartTimeTmp.getTime()&&rs.getServiceEndTimeNum()<=serviceEndTimeTmp.getTime()))
                                .filter(rs-> !rs.getAppointmentId().equals(appointmentServiceModel.getAppointmentId()))
                                .filter(rs-> rs.getUserInfo().getId().equals(appointmentServiceModel.getUserInfo().getId()))
                                .collect(Collectors.toList());
                    }

                    // The first item with any conflict ends the check, and its own time range and
                    // every clashing entry are formatted into the message. Later items are not
                    // examined.
                    if (conflictList.size()>0){
                        StringBuilder appointmentDescription = new StringBuilder();

                        appointmentDescription.append(String.format("          => %s (%s - %s)\n",
                                appointmentServiceModel.getItemName().toUpperCase(),
                                DateUtils.format(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US),
                                DateUtils.format(DateUtils.add(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), Calendar.MINUTE, appointmentServiceModel.getDuration()), "h:mm a", Locale.US)));

                        for (AppointmentServiceModel appointmentServiceModelConflict : conflictList){
                            sbMessage.append(String.format("          => %s (%s - %s)\n",
                                    appointmentServiceModelConflict.getItemName().toUpperCase(),
                                    DateUtils.format(new Date(appointmentServiceModelConflict.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US),
                                    DateUtils.format(new Date(appointmentServiceModelConflict.getServiceEndTimeNum().longValue()), "h:mm a", Locale.US)));
                        }

                        message.setValue(String.format("%s\n%s.\n%s\n%s\n%s", context.getString(R.string.t291), appointmentDescription.toString(), context.getString(R.string.t292), sbMessage.toString(), context.getString(R.string.t293)));

                        return true;
                    }
                }
            }

            return false;
        }else {
            // In the multi-day case only the first item is used: its employee, name, start and
            // duration.
            Date serviceStartTime = null;
            Date serviceEndTime = null;
            Date oneDaysBefore = null;
            Date oneDayAfter = null;
            Date workingDate = null;

            Date newSelectedDate = null;

            String userId = appointmentServiceModelList.get(0).getUserInfo().getId();
            String itemName = appointmentServiceModelList.get(0).getItemName().toUpperCase();

            Date apptStartTime = new Date(appointmentServiceModelList.get(0).getServiceStartTimeNum().longValue());
            int duration = appointmentServiceModelList.get(0).getDuration();

            // Walks day by day from the start day through the end day inclusive, appending each
            // day's conflicts to sbMessage instead of returning at the first one.
            while (true){
                if (selectedDate.before(lastDate) || selectedDate.equals(lastDate)){
                    newSelectedDate = selectedDate;
                }else {
                    break;
                }

                // For a qualifying item, the employee's working hours for that day form the
                // window. The probes are placed one second inside the start and the end of those
                // hours. A day without working hours is skipped.
                if (isAddingQualifyItem){
                    WorkingHourDto workingHourDto = employeeSchedulerBl.getEmployeeWorkingHour(userId, newSelectedDate, POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());

                    if (workingHourDto!=null){
                        workingDate = DateUtils.concatenateDateTime(newSelectedDate, workingHourDto.getFromTime());
                        serviceEndTime = DateUtils.concatenateDateTime(newSelectedDate, workingHourDto.getToTime());
                        oneDayAfter = DateUtils.add(workingDate, Calendar.SECOND, 1);
                        oneDaysBefore = DateUtils.add(serviceEndTime, Calendar.SECOND, -1);
                    }else {
                        workingDate = null;
                        serviceEndTime = null;
                        oneDayAfter = null;
                        oneDaysBefore = null;
                    }
                }else {
                    // Otherwise the first item's time of day is placed on the current day, so
                    // every day gets the same start and duration. Here oneDayAfter is one second
                    // after the start and oneDaysBefore one second before the end.
                    workingDate = DateUtils.concatenateDateTime(newSelectedDate, new Date(appointmentServiceModelList.get(0).getServiceStartTimeNum().longValue()));
                    serviceEndTime = DateUtils.add(workingDate, Calendar.MINUTE, appointmentServiceModelList.get(0).getDuration());
                    oneDayAfter = DateUtils.add(workingDate, Calendar.SECOND, 1);
                    oneDaysBefore = DateUtils.add(DateUtils.add(workingDate, Calendar.MINUTE, appointmentServiceModelList.get(0).getDuration()), Calendar.SECOND, -1);
                }

                // workingDate is null only for a qualifying item on a day without working hours,
                // and such a day is skipped.
                if (workingDate!=null){
                    // The day of the start probe selects which appointments are compared.
                    Date conflictCheckDate = DateUtils.formatDate(oneDayAfter, "MM/dd/yyyy", java.util.Locale.US);

                    // The window values are copied into new locals on each pass, because the loop
                    // reassigns the originals and lambdas may capture only effectively final
                    // variables.
                    Date checkAfter = oneDayAfter;
                    Date checkBefore = oneDaysBefore;
                    Date checkStart = workingDate;
                    Date checkEnd = serviceEndTime;

                    // Applies the same conflict rules as the single-day check, but excludes the
                    // current appointment id directly and matches the first item's employee.
                    List<AppointmentServiceModel> conflictList = TextHelper.appointmentServiceStream(POSApplication.lookupWrapper)
                            .filter(rs-> rs.getAppointmentStatus().equals(AppointmentStatus.NEW))
                            .filter(rs-> (rs.getAppointmentDateNum() == conflictCheckDate.getTime()))
                            .filter(rs-> !rs.getMenuItemType().equals(MenuItemType.SERVICE_PACKAGE))
                            .filter(rs-> !rs.getAppointmentType().equals(AppointmentType.HELD_ON_LIST))
                            .filter(rs-> (rs.getServiceStartTimeNum()<=checkAfter.getTime()&&rs.getServiceEndTimeNum()>=checkAfter.getTime()) || (rs.getServiceStartTimeNum()<=checkBefore.getTime()&&rs.getServiceEndTimeNum()>=checkBefore.getTime()) || (rs.getServiceStartTimeNum()>=checkStart.getTime()&&rs.getServiceEndTimeNum()<=checkEnd.getTime()))
                            .filter(rs-> !rs.getAppointmentId().equals(currentAppontmentId))
                            .filter(rs-> rs.getUserInfo().getId().equals(userId))
                            .collect(Collectors.toList());

                    if (conflictList.size()>0){
                        for (AppointmentServiceModel appointmentServiceModel : conflictList){
                            sbMessage.append(String.format("          => %s (%s - %s)\n",
                                    appointmentServiceModel.getItemName().toUpperCase(),
                                    DateUtils.format(new Date(appointmentServiceModel.getServiceStartTimeNum().longValue()), "MM/dd/yyyy h:mm a", Locale.US),
                                    DateUtils.format(new Date(appointmentServiceModel.getServiceEndTimeNum().longValue()), "MM/dd/yyyy h:mm a", Locale.US)));
                        }
                    }
                }

                // Advancing the day last lets the test at the top of the loop end it once the day
                // passes lastDate.
                selectedDate = DateUtils.add(selectedDate, Calendar.DATE, 1);
            }

            // Any collected conflict produces the message. A qualifying item is shown as ALL DAY
            // because its window was the whole working day; any other item is shown with the first
            // item's start and end times.
            if (!TextUtils.isEmpty(sbMessage.toString())){
                StringBuilder itemSummary = new StringBuilder();

                if (isAddingQualifyItem){
                    itemSummary.append(String.format("          => %s (ALL DAY)\n",
                            itemName));
                }else {
                    itemSummary.append(String.format("          => %s (%s - %s)\n",
                            itemName,
                            DateUtils.format(apptStartTime, "h:mm a", Locale.US),
                            DateUtils.format(DateUtils.add(apptStartTime, Calendar.MINUTE, duration), "h:mm a", Locale.US)));
                }

                message.setValue(String.format("%s\n%s.\n%s\n%s\n%s",
                        context.getString(R.string.t291),
                        itemSummary.toString(),
                        context.getString(R.string.t292),
                        sbMessage.toString(),
                        context.getString(R.string.t293)));

                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * A ticket is ready to pay when its waiting-list entry has a customer id and at least one
     * item. The customer check runs first, and each failure shows a message and returns false.
     */
    @Override
    public boolean isTicketReadyToPay(TicketParm ticketParm, Context context){
        if (TextUtils.isEmpty(ticketParm.getWaitingListBaseModel().getCustomerInfo().getId())){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select a customer", context);
            return false;
        }else if (ticketParm.getWaitingListBaseModel().getWaitingListItems().size() == 0){
            UiUtilities.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "There's nothing to pay", context);
            return false;
        }else {
            return true;
        }
    }
}
