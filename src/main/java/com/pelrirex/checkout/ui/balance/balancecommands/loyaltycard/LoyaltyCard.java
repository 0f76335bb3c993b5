/*
 * Holds the balance screen's loyalty logic: finding a customer by cell phone, showing points and
 * history, and saving manual point changes. Injected services are filled by the constructor's
 * inject call. loadLoyaltyBalance runs the same phone, enrollment and active-program checks as
 * AdjustPointsCmd, then loads points in the background and passes them to
 * LoyaltyCardBalanceLoadedCallback, which then loads the history. doAdjustLoyaltyCardAmount
 * recalculates the customer, builds a batch of records, saves it in the background and reloads the
 * balance on success so the screen shows the stored state.
 */
package com.pelrirex.checkout.ui.balance.balancecommands.loyaltycard;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.ActivityLogAction;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.LoyaltyLogType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.repository.ILoyaltyLogRtRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.balance.BalancePresenter;
import com.pelrirex.checkout.ui.balance.BalanceView;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LoyaltyCard {
    public BalancePresenter balancePresenter;
    @Inject
    @Named("loyaltyLogRtRepository")
    public ILoyaltyLogRtRepository loyaltyLogRtRepository;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public DBService dbService;
    @Inject
    public LogBl logBl;
    @Inject
    public CustomerBl customerBl;
    /**
     * The screen that every result and message goes to; commands and callbacks in this package
     * also call it directly.
     */
    public BalanceView view;
    @Inject
    public DtoMakerBl dtoMakerBl;
    /**
     * Used to build progress dialogs and passed to the password rule check.
     */
    public Context context;

    public LoyaltyCard(BalanceView balanceView, BalancePresenter balancePresenter, Context context) {
        this.view = balanceView;
        this.balancePresenter = balancePresenter;
        this.context =context;
        // Sets every @Inject field, so it must run before any method that uses ruleBl, customerBl,
        // logBl, dtoMakerBl, dbService or the repository.
        POSApplication.ServicesComponent.inject(this);
    }

    // Entry point for the keypad callback, which lives outside this class.
    public static void adjustLoyaltyCardAmount(LoyaltyCard card, SharedCustomerBaseModel customer, int pointsToAdd, String cellPhone, boolean isAdd, UserInfoBaseModel userInfoBaseModel) {
        // The static form lets the keypad callback reach the private method; card must not be
        // null.
        card.doAdjustLoyaltyCardAmount(customer, pointsToAdd, cellPhone, isAdd, userInfoBaseModel);
    }

    private void doAdjustLoyaltyCardAmount(SharedCustomerBaseModel customer, int pointsToAdd, String cellPhone, boolean isAdd, UserInfoBaseModel userInfoBaseModel) {
        try {
            List<Object> batch = new ArrayList<>();
            // A removal is applied as a negative delta: entering 50 with isAdd false gives -50,
            // and the same signed value is logged.
            int addPoints = isAdd ? pointsToAdd : -pointsToAdd;
            LoyaltyLogType loyaltyLogType = isAdd ? LoyaltyLogType.POS_MANUAL_ISSUANCE : LoyaltyLogType.POS_MANUAL_REDEMPTION;

            // makeCustomerString and the log text below both read the customer after this call, so
            // whatever it changes on the customer is what gets saved and logged.
            customerBl.recalculatePoints(customer, 0, addPoints);

            batch.add(dtoMakerBl.makeCustomerString(customer));

            // The activity log entry is added only when a user was found; the loyalty log entry
            // below is added either way.
            if (userInfoBaseModel != null) {
                batch.add(logBl.createActivityLog(ActivityLogAction.ADJUST_LOYALTY_POINTS,
                        ((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate(), "", 0, userInfoBaseModel,
                        String.format(
                                "PHONE# = %s, POINTS = %s, NEW BALANCE = %s"
                                , Utilities.formatPhoneNumberToDisplay(customer.getCellPhone()), addPoints, customer.getPointsBalance()
                        )));
            }

            // The business date comes from the first cached business-day entry; an empty list
            // throws, and the catch below shows it as an error.
            batch.add(logBl.addLoyaltyLog(customer.getECorpCustomerId(), customer.getCellPhone(), "", 0,
                    ((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate(), addPoints, loyaltyLogType));

            // The batch is saved on a background task behind a progress dialog. The lambda
            // captures this same list, so it must not change after this point.
            TinyTask.perform(new IReturnResult<Boolean>() {
                @Override
                public Boolean execute() throws Exception {
                    // Returns true once saveBatchAsync returns; an exception thrown here is passed
                    // to onFail.
                    dbService.saveBatchAsync(batch, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                    return true;
                }
            }).whenDone(new IDoThis<Boolean>() {
                @Override
                public GifDialog getDialog() {
                    return AsyncDialog.createDialog(context);
                }

                @Override
                public void onFail(Exception exception) {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
                }

                @Override
                public void onSuccess(Boolean successResult) {
                    // Reloads by phone so the balance and history panels show the saved values.
                    loadLoyaltyBalance(cellPhone);
                }
            }).go();

        } catch (Exception e) {
            // A failure while building the batch stops before the save starts, but the customer
            // object may already have been recalculated.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    public static boolean isSameCellPhone(String cellPhone, SharedCustomerBaseModel customerBaseModel) {
        // A customer with no cell phone never matches; the argument itself may be null.
        return cellPhone != null && cellPhone.equals(customerBaseModel.getCellPhone());
    }

    public void loadLoyaltyBalance(String cellPhone) {
        // Uses the same exact-match rule as isSameCellPhone, written inline.
        List<SharedCustomerBaseModel> customers = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels())
                .filter(c -> cellPhone != null && cellPhone.equals(c.getCellPhone()))
                .collect(Collectors.toList());

        if (customers.size() > 0) {
            if (!TextUtils.isEmpty(customers.get(0).getLoyaltyProgramId())) {
                if (POSApplication.lookupWrapper.getLookUpLoyaltyProgram().isProgramActive(customers.get(0).getLoyaltyProgramId())) {
                    // Points are fetched in the background. The matching list is shared with the
                    // callback, which reads index 0 again.
                    TinyTask.perform(new IReturnResult<CustomerPointDto>() {
                        @Override
                        public CustomerPointDto execute() {
                            // Passes the cached points balance along with the customer id.
                            return customerBl.getCustomerPoints(customers.get(0).getECorpCustomerId(), customers.get(0).getPointsBalance());
                        }
                    }).whenDone(new LoyaltyCardBalanceLoadedCallback(this, customers, cellPhone)).go();
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Customer Loyalty Program is not active");
                }
            } else {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Customer is not enrolled in our Loyalty Program");
            }
        } else {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Cannot find this Phone Number");
        }
    }
}
