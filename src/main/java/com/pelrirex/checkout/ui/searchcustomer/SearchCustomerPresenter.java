/*
 * Backs a customer search panel that serves either a ticket screen or an appointment book screen.
 * Which one is chosen by the constructor used, and the choice is kept in isTicket. Each
 * constructor registers the presenter with its host and then injects the business-logic fields, so
 * later callbacks go to the matching listener. When a view attaches, the presenter loads the
 * customer list from the shared lookup, shows a preselected customer or the ticket's current
 * customer, and refreshes the item count. Showing a customer can start a background points lookup
 * whose result is dropped if another customer was shown in the meantime.
 */
package com.pelrirex.checkout.ui.searchcustomer;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.PaymentType;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.dto.CustomerPointDto;
import com.pelrirex.checkout.model.dto.TicketParm;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.ui.ticketscreen.TicketPresenter;
import com.pelrirex.checkout.util.LocalStorage;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities.DialogTitleType;
import com.pelrirex.checkout.util.Utilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class SearchCustomerPresenter extends PFTiPresenter {
    /**
     * Set in attachView; setCustomerInfo falls back to getView() while this is still null.
     */
    public SearchCustomerView view;
    public List<SharedCustomerBaseModel> customerBaseModels;

    /**
     * True for the ticket constructor, false for the appointment one. Only the matching listener
     * field is assigned, and the other stays null, so every branch on this flag must use the
     * listener it selects.
     */
    public boolean isTicket;
    public SharedCustomerBaseModel selectedCustomer;
    public ApptBookCallBackListener apptBookScreenPresenter;
    public TicketCallBackListener ticketPresenter;
    public CustomerPointDto mCustomerPointDto;
    /**
     * The customer whose points lookup was started last. Background callbacks compare against it
     * by reference to ignore stale results: show A, then B before A's points return, and A's
     * callback sees customer != mPointsCustomer and returns without touching the view.
     */
    private SharedCustomerBaseModel mPointsCustomer;

    public boolean isViewPhoneEmail;

    // BL's
    @Inject
    public RuleBl ruleBl;
    @Inject
    public CustomerBl customerBl;

    public Context context;

    /**
     * Ticket host constructor: the host gets a reference to this presenter first, and injection
     * runs last, so ruleBl and customerBl are null until the constructor ends.
     */
    public SearchCustomerPresenter(TicketPresenter ticketPresenter, Context context, SharedCustomerBaseModel selectedCustomer, boolean isViewPhoneEmail) {
        this.context = context;
        ticketPresenter.setSearchCustomerPresenter(this);
        this.ticketPresenter = ticketPresenter;
        this.isTicket = true;
        this.selectedCustomer = selectedCustomer;
        this.isViewPhoneEmail = isViewPhoneEmail;
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Appointment host constructor; with isTicket false, reloadItemCount and the other branching
     * methods use this host.
     */
    public SearchCustomerPresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context, SharedCustomerBaseModel selectedCustomer, boolean isViewPhoneEmail) {
        this.context = context;
        apptBookScreenPresenter.setSearchCustomerPresenter(this);
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.isTicket = false;
        this.selectedCustomer = selectedCustomer;
        this.isViewPhoneEmail = isViewPhoneEmail;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView v) {
        // The view is cast and stored before super.attachView, and it is initialized before any
        // data is pushed to it.
        view = (SearchCustomerView) v;
        super.attachView(v);
        view.initialize();
        getCustomers();
        // A preselected customer takes priority; otherwise a ticket host's current customer id is
        // resolved. An appointment host with no selection shows no customer.
        if (selectedCustomer != null) {
            setCustomerInfo(selectedCustomer);
        } else if (isTicket) {
            refreshCustomerInfo();
        }
        reloadItemCount();
    }

    /**
     * Clears the loaded points and the selection before reloading, so getLoyaltyPointsValue
     * returns "" until a customer is shown again.
     */
    public void reloadUi(boolean isViewPhoneEmail) {
        this.isViewPhoneEmail = isViewPhoneEmail;
        mCustomerPointDto = null;
        selectedCustomer = null;
        view.clearCustomerInfo();
        getCustomers();
        reloadItemCount();
    }

    /**
     * Resolves the ticket's customer id through the customer lookup and shows the customer only if
     * found; an empty or unknown id leaves the panel unchanged.
     */
    private void refreshCustomerInfo() {
        try {
            if (isTicket) {
                String customerId = ticketPresenter.getCustomerId();
                if (!TextUtils.isEmpty(customerId)) {
                    SharedCustomerBaseModel model = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(customerId);
                    if (model != null) {
                        setCustomerInfo(model);
                    }
                }
            }
        } catch (Exception ex) {
            view.showMessage(DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Only the appointment host supplies an item count; for a ticket host this does nothing.
     */
    private void reloadItemCount() {
        if (!isTicket) {
            if (apptBookScreenPresenter != null) {
                updateItemCount(apptBookScreenPresenter.getItemCount());
            }
        }
    }

    /**
     * Records and shows a newly added customer, then asks the view to refresh its adapter.
     */
    public void addNewCustomerData(SharedCustomerBaseModel customer) {
        try {
            selectedCustomer = customer;
            setCustomerInfo(customer);
            view.refreshAdapter();
        } catch (Exception ex) {
            view.showMessage(DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Only records the selection; unlike addNewCustomerData it does not update the view.
     */
    public void setCustomer(SharedCustomerBaseModel customer) {
        selectedCustomer = customer;
    }

    /**
     * Any exception here, such as from a missing host, is only printed.
     */
    public void closeSearchMenuItem() {
        try {
            if (isTicket) {
                ticketPresenter.closeSearchMenuItem();
            } else {
                apptBookScreenPresenter.closeSearchMenuItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the lookup's own list reference to the view. A null list skips loading with no
     * message. The last flag is read from the first company model, so an empty company list throws
     * and is reported through the view.
     */
    public void getCustomers() {
        try {
            if (POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels() != null) {
                customerBaseModels = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerBaseModels();
                view.loadCustomers(customerBaseModels, isViewPhoneEmail, LocalStorage.getIsUseKeyboard(context), ((SharedCompanyBaseModel) POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0)).getIsCustSearchLastFourDigits());
            }
        } catch (Exception ex) {
            view.showMessage(DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public SharedCustomerBaseModel getSelectedCustomer() {
        return selectedCustomer;
    }

    /**
     * Resets the points and marks this customer as the latest before branching. With no loyalty
     * program id, or an inactive program, the customer is shown at once with an empty program name
     * and no points. With an active program, the name is read now, and the view is filled only
     * when the background points call returns. A null customer throws and is reported through the
     * view.
     */
    public void setCustomerInfo(SharedCustomerBaseModel customer) {
        if (view == null) {
            view = (SearchCustomerView) getView();
        }
        try {
            mCustomerPointDto = null;
            mPointsCustomer = customer;
            if (!TextUtils.isEmpty(customer.getLoyaltyProgramId())) {
                if (POSApplication.lookupWrapper.getLookUpLoyaltyProgram().isProgramActive(customer.getLoyaltyProgramId())) {
                    final String loyaltyProgramName = POSApplication.lookupWrapper.getLookUpLoyaltyProgram().getLoyaltyProgramName(customer.getLoyaltyProgramId());

                    // Points are fetched in the background; on failure the customer is shown
                    // without points and an error message.
                    TinyTask.perform(new IReturnResult<CustomerPointDto>() {
                        @Override
                        public CustomerPointDto execute() {
                            return customerBl.getCustomerPoints(customer.getECorpCustomerId(), customer.getPointsBalance());
                        }
                    }).whenDone(new IDoThis<CustomerPointDto>() {
                        @Override
                        public void onSuccess(CustomerPointDto customerPointDto) {
                            if (customer != mPointsCustomer) {
                                return;
                            }
                            mCustomerPointDto = customerPointDto;
                            view.setCustomerInfo(customer, loyaltyProgramName, mCustomerPointDto, isViewPhoneEmail);
                        }

                        @Override
                        public void onFail(Exception ex) {
                            if (customer != mPointsCustomer) {
                                return;
                            }
                            // On failure the customer is still shown, without points, and
                            // mCustomerPointDto stays null.
                            view.setCustomerInfo(customer, loyaltyProgramName, null, isViewPhoneEmail);
                            view.showMessage(DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
                        }

                        @Override
                        public GifDialog getDialog() {
                            return null;
                        }
                    }).go();
                } else {
                    view.setCustomerInfo(customer, "", null, isViewPhoneEmail);
                }
            } else {
                view.setCustomerInfo(customer, "", null, isViewPhoneEmail);
            }
        } catch (Exception ex) {
            view.showMessage(DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * May run before attachView; it falls back to getView(), and when neither is present the count
     * is dropped.
     */
    public void updateItemCount(double itemCount) {
        if (view != null) {
            view.updateItemCount(itemCount);
        } else if (getView() != null) {
            ((SearchCustomerView) getView()).updateItemCount(itemCount);
        }
    }

    public void setIsActive(boolean isActive) {
        view.setActive(isActive);
    }

    /**
     * Forwards the choice to the active host; a null customer is ignored. The unpaid reminder is
     * shown after the host has been updated.
     */
    public void handleCustomerSelected(SharedCustomerBaseModel customer) {
        if (customer != null) {
            if (isTicket) {
                ticketPresenter.setTicketCustomerInfo(customer);
            } else {
                apptBookScreenPresenter.setTicketCustomerInfo(customer);
            }
            if (customer.getIsUnpaid()) {
                view.showMessage(DialogTitleType.MESSAGE, null, "As a reminder, this customer has some unpaid tickets before!!!");
            }
        }
    }

    /**
     * Same effect as setIsActive; both forward to view.setActive.
     */
    public void setActive(boolean isActive) {
        view.setActive(isActive);
    }

    /**
     * Returns false only for a ticket host whose ticket already has a customer with a different id
     * and at least one LOYALTY payment. Example: the ticket customer is "A", the request is "B",
     * and one payment is LOYALTY, so the message is shown and false is returned. The same id, an
     * appointment host, or any exception gives true.
     */
    public boolean canChangeCustomer(String customerId) {
        boolean result = true;
        try {
            if (isTicket) {
                TicketParm ticketParm = ticketPresenter.getTicketParm();
                if (ticketParm != null) {
                    if (!TextUtils.isEmpty(ticketParm.getTicketBaseModel().getCustomerInfo().getId())) {
                        if (!ticketParm.getTicketBaseModel().getCustomerInfo().getId().equals(customerId)) {
                            if (ticketParm.getTicketPayments().size() > 0) {
                                if (RetroStream.getStream(ticketParm.getTicketPayments()).filter(i -> i.getPaymentType().equals(PaymentType.LOYALTY)).count() > 0) {
                                    view.showMessage(DialogTitleType.MESSAGE, null,  "There are Loyalty payments to this ticket. Please remove this payment and try again");
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public CustomerPointDto getmCustomerPointDto() { return mCustomerPointDto; }

    /**
     * Formats "<points> pts = <currency>", using franchise points when getIsFranchise is true and
     * local points otherwise. Example: 120 local points with a redemption value of 6.0 gives "120
     * pts = " followed by printCurrency(6.0). No loaded points, a value of zero or below, or an
     * exception gives "".
     */
    public String getLoyaltyPointsValue() {
        try {
            if (mCustomerPointDto != null) {
                if (mCustomerPointDto.getRedemptionValue() > 0) {
                    return mCustomerPointDto.getIsFranchise() ? String.format("%s pts = %s", mCustomerPointDto.getFranchisePoints(), Utilities.printCurrency(mCustomerPointDto.getRedemptionValue())) : String.format("%s pts = %s", mCustomerPointDto.getLocalPoints(), Utilities.printCurrency(mCustomerPointDto.getRedemptionValue()));
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Acts only when a view is attached.
     */
    public void closeCustomerSearchDropDown() {
        try {
            if (getView() != null) {
                ((SearchCustomerView) getView()).closeSpinnerDropDown();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Implemented by the ticket host. This class calls setTicketCustomerInfo, getTicketParm,
     * closeSearchMenuItem and getCustomerId; the other members are not called here.
     */
    public interface TicketCallBackListener {
        void setTicketCustomerInfo(SharedCustomerBaseModel customer);
        void onNewCustomer(String filter);
        void onEditCustomer(String customerId);
        TicketParm getTicketParm();
        void closeSearchMenuItem();
        String getCustomerId();
        void removeCustomer();
    }

    /**
     * Implemented by the appointment host. This class calls setTicketCustomerInfo,
     * closeSearchMenuItem and getItemCount.
     */
    public interface ApptBookCallBackListener {
        void setTicketCustomerInfo(SharedCustomerBaseModel customer);
        void onNewCustomerClick(String toString);
        void onEditCustomer(String customerId);
        void closeSearchMenuItem();
        double getItemCount();
    }

}
