/*
 * Drives the customer detail screen for one of three callers: an appointment book, customer or
 * ticket presenter, which each constructor registers itself with before Dagger injects the survey
 * repository and customer logic. When the view attaches, it fills the loyalty program spinner,
 * starts loading the selected customer and sets focus. Loading chains two background tasks:
 * surveys first, then on success the customer from the lookup cache and its points, after which
 * the view gets the customer data and a sorted copy of the kits. kitBaseModels is the working kit
 * list that addCustomerKit and delete edit and onSaveCustomerClick attaches to the saved model.
 */
package com.pelrirex.checkout.ui.customerdetail;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SurveyBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.repository.ISurveyRepository;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.customerscreen.CustomerPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

public class CustomerDetailPresenter extends PFTiPresenter {
    @Inject
    @Named("surveyRepository")
    public ISurveyRepository surveyRepository;

    @Inject
    public CustomerBl customerBl;

    /**
     * Only the listener that matches the constructor used is set; the other two stay null.
     */
    public ApptBookCallBackListener apptBookScreenPresenter;

    public CustomerCallBackListener customerPresenter;

    public TicketCallBackListener ticketPresenter;

    public String selectedCustomerId;

    public Context context;

    /**
     * Empty until a customer loads, then that customer's cell phone as it was loaded, so callers
     * can compare it with an edited number.
     */
    public String oldPhoneNumber = "";

    /**
     * Used only when no customer id was given, to prefill the phone field of a new customer.
     */
    public String defaultPhoneNumber;

    /**
     * Filled by loadLoyaltyProgram during attachView; findLoyaltyProgram searches this list, so it
     * depends on attachView having run.
     */
    public List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels;

    public CustomerDetailView view;

    /**
     * Null for a new or cleared customer; set only in the survey success callback once the lookup
     * finds the customer.
     */
    public SharedCustomerBaseModel selectedCustomerBaseModel;

    /**
     * Passed to view.setupViewPhoneEmail after each clear, new customer and load.
     */
    public boolean isViewPhoneEmail;

    public List<KitBaseModel> kitBaseModels;

    public boolean isHideDetails;

    public boolean isShowKeyboard;

    /**
     * The instance is handed to the calling presenter before its own fields are stored and before
     * injection, so during that call customerBl and surveyRepository are still null.
     */
    public CustomerDetailPresenter(ApptBookScreenPresenter apptBookScreenPresenter,
                                   Context context,
                                   String selectedCustomerId,
                                   String defaultPhoneNumber,
                                   boolean enableChangePhoneEmail,
                                   boolean isHideDetails,
                                   boolean isShowKeyboard) {
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.isHideDetails = isHideDetails;
        this.isShowKeyboard = isShowKeyboard;
        apptBookScreenPresenter.setCustomerDetailPresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        this.selectedCustomerId = selectedCustomerId;
        this.isViewPhoneEmail = enableChangePhoneEmail;
        POSApplication.ServicesComponent.inject(this);
    }

    public CustomerDetailPresenter(CustomerPresenter customerPresenter,
                                   Context context,
                                   String selectedCustomerId,
                                   String defaultPhoneNumber,
                                   boolean enableChangePhoneEmail,
                                   boolean isHideDetails,
                                   boolean isShowKeyboard) {
        this.customerPresenter = customerPresenter;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.isHideDetails = isHideDetails;
        this.isShowKeyboard = isShowKeyboard;
        customerPresenter.setCustomerDetailPresenter(this);
        this.context = context;
        this.selectedCustomerId = selectedCustomerId;
        this.isViewPhoneEmail = enableChangePhoneEmail;
        POSApplication.ServicesComponent.inject(this);
    }

    public CustomerDetailPresenter(TicketPresenter ticketPresenter,
                                   Context context,
                                   String selectedCustomerId,
                                   String defaultPhoneNumber,
                                   boolean enableChangePhoneEmail,
                                   boolean isHideDetails,
                                   boolean isShowKeyboard) {
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.isHideDetails = isHideDetails;
        this.isShowKeyboard = isShowKeyboard;
        ticketPresenter.setCustomerDetailPresenter(this);
        this.ticketPresenter = ticketPresenter;
        this.context = context;
        this.selectedCustomerId = selectedCustomerId;
        this.isViewPhoneEmail = enableChangePhoneEmail;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // Stored before super.attachView so the initialize, load and focus steps below can use the
        // typed view; the cast requires the attached view to implement CustomerDetailView.
        this.view = (CustomerDetailView) view;
        super.attachView(view);

        // Every attach starts with an empty kit list; a customer's kits arrive only when the load
        // below succeeds.
        kitBaseModels = new ArrayList<>();

        LoyaltyProgramBaseModel loyaltyProgramBaseModel = POSApplication.lookupWrapper.getLookUpLoyaltyProgram().getDefaultLoyaltyProgram();
        // The view is initialized with the default program's name, or the localized "none" string
        // when no default program exists.
        if (loyaltyProgramBaseModel != null)
            this.view.initialize(loyaltyProgramBaseModel.getProgramName(), this.isHideDetails);
        else
            this.view.initialize(this.context.getString(R.string.none), this.isHideDetails);

        // Runs after initialize so the spinner list is loaded into a view that has already been
        // set up.
        loadLoyaltyProgram();

        // Asynchronous: this returns at once, and customer data reaches the view later through the
        // task callbacks.
        showCustomerInfo(this.selectedCustomerId);

        this.view.setDefaultFocus(this.isShowKeyboard);

        // The default phone applies only to a new customer: with an empty id and a non-empty
        // number it is shown, while any selected id leaves it unused.
        if (TextUtils.isEmpty(this.selectedCustomerId) && !TextUtils.isEmpty(this.defaultPhoneNumber)) {
            this.view.setDefaultPhoneNumber(this.defaultPhoneNumber);
        }
    }

    /**
     * Resets the same state as newCustomer but calls the view's clearScreen instead of its
     * newCustomer.
     */
    public void clearScreen() {
        selectedCustomerBaseModel = null;
        kitBaseModels = new ArrayList<>();
        this.view.clearScreen();
        this.view.setupViewPhoneEmail(this.isViewPhoneEmail);
    }

    /**
     * Removes every kit whose name equals kitName ignoring case, so deleting "Ash" also drops
     * "ASH". Unlike addCustomerKit, this acts only while a loaded customer is selected.
     */
    public void delete(String kitName) {
        if (selectedCustomerBaseModel != null) {
            List<KitBaseModel> list = RetroStream.getStream(kitBaseModels)
                    .filter(e -> e.getKitName().equalsIgnoreCase(kitName))
                    .collect(Collectors.toList());

            // The view is refreshed only when something was actually removed.
            if (list.size() > 0) {
                kitBaseModels.removeAll(list);
                view.refreshCustomerKit();
            }
        }
    }

    /**
     * Adds a kit (formula) to the customer's list being edited; a blank name or a name already in
     * the list, ignoring case, is not added again.
     */
    public void addCustomerKit(String kitName) {
        // The whitespace check rejects names like "   ". The trimmed name is what is compared and
        // stored, so "  Red " is ignored when "red" already exists, and is otherwise added as
        // "Red".
        if (TextUtils.isEmpty(kitName) || TextUtils.isEmpty(kitName.trim())) return;
        for (KitBaseModel kit : kitBaseModels) {
            if (isKitNamed(kitName.trim(), kit)) return;
        }
        KitBaseModel kit = new KitBaseModel();
        // Each new kit gets a random UUID, so two kits added with different names never share an
        // id.
        kit.setId(UUID.randomUUID().toString());
        kit.setKitName(kitName.trim());
        kitBaseModels.add(kit);
        view.refreshCustomerKit();
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    private void loadLoyaltyProgram() {
        loyaltyProgramBaseModels = POSApplication.lookupWrapper.getLookUpLoyaltyProgram().getLoyaltyProgramBaseModels();
        this.view.loadLoyaltyProgramList(loyaltyProgramBaseModels);
    }

    /**
     * Matches the program name exactly and case-sensitively, returning the first match or null
     * when none matches.
     */
    public LoyaltyProgramBaseModel findLoyaltyProgram(String programName) {
        List<LoyaltyProgramBaseModel> programBaseModels = RetroStream.getStream(loyaltyProgramBaseModels)
                .filter(e -> e.getProgramName().equals(programName))
                .collect(Collectors.toList());

        if (programBaseModels.size() > 0)
            return programBaseModels.get(0);

        return null;
    }

    /**
     * Drops the selected customer and its working kits before asking the view for a blank entry
     * form.
     */
    public void newCustomer() {
        selectedCustomerBaseModel = null;
        kitBaseModels = new ArrayList<>();
        view.newCustomer();
        this.view.setupViewPhoneEmail(this.isViewPhoneEmail);
    }

    /**
     * Returns whatever the view builds from the form; the working kit list is attached only when
     * that result is non-null.
     */
    public SharedCustomerBaseModel onSaveCustomerClick() {
        SharedCustomerBaseModel customerBaseModel = view.getNewCustomerData();

        if (customerBaseModel != null)
            customerBaseModel.setKits(kitBaseModels);

        return customerBaseModel;
    }

    public void showCustomerInfo(final String customerId) {
        // An empty or null id loads nothing, leaving the form as initialized.
        if (!TextUtils.isEmpty(customerId)) {
            TinyTask.perform(new IReturnResult<List<SurveyBaseModel>>() {

                @Override
                public List<SurveyBaseModel> execute() throws InterruptedException, ExecutionException {
                    // First stage: surveys for the customer, fetched on the task thread together
                    // with the application uid.
                    return surveyRepository.getByCustomerId(customerId, POSApplication.POSApp.getUid());
                }

            }).whenDone(new IDoThis<List<SurveyBaseModel>>() {

                @Override
                public GifDialog getDialog() {
                    return AsyncDialog.createDialog(context);
                }

                @Override
                public void onFail(Exception e) {
                    // A failed survey fetch stops the chain: no customer data, points or kits are
                    // loaded.
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                }

                @Override
                public void onSuccess(List<SurveyBaseModel> result) {
                    try {
                        view.loadSurveys(result);

                        // The customer record comes from the lookup cache and is read only after
                        // the surveys succeed.
                        selectedCustomerBaseModel = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(customerId);

                        if (selectedCustomerBaseModel != null) {
                            // Captured before the points task starts, so getOldPhoneNumber is
                            // already set while the points load.
                            oldPhoneNumber = selectedCustomerBaseModel.getCellPhone();
                            TinyTask.perform(new IReturnResult<CustomerPointDto>() {

                                @Override
                                public CustomerPointDto execute() {
                                    // Points are computed from the customer's ECorp id and the
                                    // stored points balance.
                                    return customerBl.getCustomerPoints(selectedCustomerBaseModel.getECorpCustomerId(), selectedCustomerBaseModel.getPointsBalance());
                                }

                            }).whenDone(new IDoThis<CustomerPointDto>() {

                                @Override
                                public GifDialog getDialog() {
                                    return AsyncDialog.createDialog(context);
                                }

                                @Override
                                public void onFail(Exception e) {
                                    view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                                }

                                @Override
                                public void onSuccess(CustomerPointDto customerPointDto) {
                                    // The program name stays "" when the customer has no program
                                    // id or when the name lookup throws; the error is only printed
                                    // and the data is still shown.
                                    String programName = "";
                                    try {
                                        if (!TextUtils.isEmpty(selectedCustomerBaseModel.getLoyaltyProgramId())) {
                                            programName = POSApplication.lookupWrapper.getLookUpLoyaltyProgram().getLoyaltyProgramName(selectedCustomerBaseModel.getLoyaltyProgramId());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    view.setCustomerData(selectedCustomerBaseModel, programName, customerPointDto);

                                    // The kits are copied into a new list so that later add and
                                    // delete calls change the working list, not the customer's own
                                    // list.
                                    kitBaseModels = new ArrayList<>();
                                    kitBaseModels.addAll(selectedCustomerBaseModel.getKits());

                                    // Sorted ignoring case, so "copper", "Ash" and "blonde" show
                                    // as Ash, blonde, copper.
                                    Collections.sort(kitBaseModels, new Comparator<KitBaseModel>() {
                                        @Override
                                        public int compare(KitBaseModel o1, KitBaseModel o2) {
                                            return o1.getKitName().compareToIgnoreCase(o2.getKitName());
                                        }
                                    });

                                    // The view receives the working list itself, which later add
                                    // and delete calls then change in place.
                                    view.setCustomerKit(kitBaseModels);
                                }

                            }).go();
                        } else {
                            // Shown when the surveys loaded but the lookup cache has no record for
                            // this id.
                            view.showMessage(UiUtilities.DialogTitleType.MESSAGE,
                                    null, "Cannot find customer. Please refresh and try again");
                        }

                        // Runs whether or not the customer was found, without waiting for the
                        // points task started above.
                        view.setupViewPhoneEmail(isViewPhoneEmail);
                    } catch (Exception e) {
                        // Any exception from loading surveys or starting the points task is shown
                        // as an error instead of propagating out of the callback.
                        view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
                    }
                }


            }).go();
        }
    }

    /**
     * These three interfaces have no methods; they serve only as the types of the caller fields.
     */
    public interface CustomerCallBackListener {
    }

    public interface ApptBookCallBackListener {
    }

    public interface TicketCallBackListener {
    }

    /**
     * Exact comparison ignoring case; the caller trims kitName beforehand, but the stored name is
     * not trimmed here.
     */
    public static boolean isKitNamed(String kitName, KitBaseModel kitBaseModel) {
        return kitBaseModel.getKitName().equalsIgnoreCase(kitName);
    }
}
