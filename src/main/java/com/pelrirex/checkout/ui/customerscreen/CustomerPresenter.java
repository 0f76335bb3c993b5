/*
 * Drives the customer list screen: when a view attaches or the user changes, it asks the rule
 * layer whether phone and email may be shown, loads the shared customer list with selections
 * cleared, and opens an empty detail panel before telling the dashboard the screen is ready. Saves
 * and deletes run as background tasks through SaveCustomerJob and DeleteCustomerMessageCallback.
 * Their callbacks read this presenter's public fields (view, context, injected services, the
 * customer list) and then update the view and the detail presenter. setCustomerDetailPresenter
 * must be called before a save or delete runs.
 */
package com.pelrirex.checkout.ui.customerscreen;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.customerdetail.CustomerDetailPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

public class CustomerPresenter extends PFTiPresenter implements CustomerDetailPresenter.CustomerCallBackListener {

    public interface CallBackListener {
        void showDashboard();

        void showScreenReady(String screenName);
    }

    /**
     * Set by the constructor from a DashboardPresenter and used only to report that the screen is
     * ready.
     */
    public CallBackListener dashboardPresenter;
    public CustomerView view;
    public Context context;
    @Inject
    public DBService dbService;
    @Inject
    public RuleBl ruleBl;
    @Inject
    public WebApiBl webApiBl;
    @Inject
    public DtoMakerBl dtoMakerBl;
    @Inject
    @Named("customerDtoRepository")
    public ICustomerDtoRepository customerDtoRepository;

    /**
     * Null until setCustomerDetailPresenter is called; the save path and both the save and delete
     * callbacks dereference it.
     */
    public CustomerDetailPresenter customerDetailPresenter;

    public List<SharedCustomerBaseModel> customerBaseModels;
    public String defaultUserId;
    /**
     * Whether the current user may see phone and email; it is recomputed on attach and on reloadUi
     * and passed to both the list and the detail views.
     */
    public boolean isViewPhoneEmail;

    public CustomerPresenter(DashboardPresenter dashboardPresenter, Context context, String defaultUserId) {
        // The dashboard gets its reference to this presenter before any field is set, and the
        // injected services are only filled by the last line, so none of them can be used earlier
        // in this constructor.
        dashboardPresenter.setCustomerPresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        this.defaultUserId = defaultUserId;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (CustomerView) view;
        super.attachView(this.view);
        this.view.initialize();
        // Computed before loadCustomerList because that method hands the flag to the view.
        isViewPhoneEmail = ruleBl.isAllowViewPhoneEmail(defaultUserId);
        loadCustomerList();
        // An empty id and name open the detail panel with no customer loaded.
        this.view.loadCustomerDetailsFragment("", "", isViewPhoneEmail);
        this.dashboardPresenter.showScreenReady("CustomerFragment");
    }

    public void reloadUi(String defaultUserId) {
        view.prepScreen();
        // The user id is replaced before the rule check so that the permission reflects the new
        // user.
        this.defaultUserId = defaultUserId;
        isViewPhoneEmail = ruleBl.isAllowViewPhoneEmail(this.defaultUserId);
        loadCustomerList();
        this.view.loadCustomerDetailsFragment("", "", isViewPhoneEmail);
        this.dashboardPresenter.showScreenReady("CustomerFragment");
    }

    public void setCustomerDetailPresenter(CustomerDetailPresenter customerDetailPresenter) {
        this.customerDetailPresenter = customerDetailPresenter;
    }

    /**
     * Saves the customer shown in the detail panel (duplicate phone and email checked first);
     * the list is refreshed when the save is done.
     */
    public void onSaveCustomerClick() {
        // A null model means the detail panel rejected the input, and no task starts; the detail
        // panel's old phone number is what SaveCustomerJob receives as its customerId.
        SharedCustomerBaseModel model = customerDetailPresenter.onSaveCustomerClick();
        if (model != null) {
            TinyTask.perform(new SaveCustomerJob(this, model, customerDetailPresenter.getOldPhoneNumber()))
                    .whenDone(new SaveCustomerCallback(this)).go();
        }
    }

    /**
     * Asks for confirmation, then deactivates the selected customer. An empty id means no
     * customer is selected.
     */
    public void onDeleteCustomerClick(String customerId) {
        if (TextUtils.isEmpty(customerId)) {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select a customer");
        } else {
            view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Do you want to delete this customer ?", true, true,
                    new DeleteCustomerMessageCallback(this, customerId));
        }
    }

    public void loadCustomerList() {
        customerBaseModels = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels();
        // clear any selection left over before showing the list
        RetroStream.getStream(customerBaseModels).filter(SharedCustomerBaseModel::getIsSelected).forEach(p -> p.setIsSelected(false));
        this.view.loadCustomers(customerBaseModels, isViewPhoneEmail);
    }



}
