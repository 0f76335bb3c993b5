/*
 * Runs the SMS add-on order screen. Each reloadUi builds the menu from the application's loaded
 * subscription packages, empties the order and selection, and pushes menu, lines and totals to the
 * view. Menu taps raise a quantity stored on the menu item itself, so orderItems and smsMenu share
 * the same objects. PlaceOrder needs at least one line and a non-empty signature string. It
 * serialises id and quantity pairs to JSON, sends them with the signature through WebApiBl, and on
 * success returns to the dashboard through the callback.
 */
package com.pelrirex.checkout.ui.ordersms;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.model.api.PurchaseAddOnPackageWebApiDto;
import com.pelrirex.checkout.model.api.SubscriptionPackageParentWebApiDto;
import com.pelrirex.checkout.model.api.SubscriptionPackageWebApiDto;
import com.pelrirex.checkout.model.api.SubscriptionPropertyWebApiDto;
import com.pelrirex.checkout.model.dto.SmsMenuDto;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

/**
 * SMS add-on order: the menu comes from the add-on packages loaded at start (those that carry SMS
 * messages). A card tap adds one of that bundle to the order; order lines tapped are selected for
 * removal. The order is placed with the customer's signature through PostBuyAddOn.
 */
public class OrderSmsPresenter extends PFTiPresenter {

    /**
     * Matched case-insensitively against property keys, so "sms" and "Sms" also qualify a package.
     */
    public static final String SMS_KEY = "SMS";

    @Inject
    public WebApiBl webApiBl;

    /**
     * Held as the narrow callback type; only showDashboard and showScreenReady are needed after
     * construction.
     */
    public CallBackListener dashboardPresenter;
    public Context context;
    public String userId;
    public OrderSmsView view;
    /**
     * PlaceOrder refuses while this stays empty. Nothing in this class fills it.
     */
    public String mSignatureString = "";
    /**
     * Stays 0 until the screen reports a measured height through setCardHeight.
     */
    public int cardHeight;
    public String nextBillingDate = "";
    public List<SmsMenuDto> smsMenu = new ArrayList<>();
    /**
     * Holds the same SmsMenuDto instances as smsMenu. A line's quantity is the menu item's qty
     * field, with no separate line object.
     */
    public List<SmsMenuDto> orderItems = new ArrayList<>();
    public List<SmsMenuDto> selectedItems = new ArrayList<>();

    /**
     * Registers with the dashboard before field injection. webApiBl is filled by
     * ServicesComponent.inject, not by this constructor.
     */
    public OrderSmsPresenter(DashboardPresenter dashboardPresenter, Context context, String userId) {
        dashboardPresenter.setOrderSmsPresenter(this);
        this.dashboardPresenter = dashboardPresenter;
        this.context = context;
        this.userId = userId;
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (OrderSmsView) view;
        super.attachView(this.view);
        // The signature pad is set up before reloadUi, because reloadUi clears it.
        this.view.setupSignaturePad();
        reloadUi(userId);
    }

    /**
     * Opened again (by the employee customerId): starts a new, empty order.
     */
    public void reloadUi(String customerId) {
        userId = customerId;
        // loadMenu replaces smsMenu with new objects, so quantities left on the previous menu's
        // items do not reach the new order.
        loadMenu();
        orderItems.clear();
        selectedItems.clear();
        view.showOrderScreen();
        view.clearSignature();
        // Passes the freshly built menu; with cardHeight still 0, the screen measures the card
        // height.
        view.loadSmsMenu(smsMenu, cardHeight, nextBillingDate);
        view.loadOrderSms(orderItems);
        showTotals();
        dashboardPresenter.showScreenReady("OrderSmsFragment");
    }

    private void loadMenu() {
        smsMenu = new ArrayList<>();
        SubscriptionPackageParentWebApiDto packages = POSApplication.POSApp.subscriptionPackageParentWebApiDto;
        // With no packages loaded, the menu stays empty and nextBillingDate keeps its previous
        // value.
        if (packages == null || packages.subscriptionPackages == null) return;
        nextBillingDate = packages.smsResetDate == null ? "" : packages.smsResetDate;
        for (SubscriptionPackageWebApiDto p : packages.subscriptionPackages) {
            // Only add-on packages that have a property list can become menu items.
            if (!p.isAddOn || p.properties == null) continue;
            for (SubscriptionPropertyWebApiDto property : p.properties) {
                if (SMS_KEY.equalsIgnoreCase(property.key)) {
                    SmsMenuDto item = new SmsMenuDto();
                    item.setId(p.id);
                    item.setName(p.name);
                    // An empty price becomes 0; a non-numeric price throws NumberFormatException
                    // out of loadMenu and so out of reloadUi.
                    item.setPrice(TextUtils.isEmpty(p.price) ? 0 : Double.parseDouble(p.price));
                    item.setSmsCount(property.value);
                    smsMenu.add(item);
                    // Stops at the first SMS property, so a package yields at most one menu item.
                    break;
                }
            }
        }
    }

    public void setCardHeight(int cardHeight) {
        this.cardHeight = cardHeight;
    }

    public void onSelectSmsMenu(SmsMenuDto item) {
        // The contains check keeps one line per bundle. Three taps on the same card give one line
        // with qty 3, not three lines.
        if (!orderItems.contains(item)) orderItems.add(item);
        item.setQty(item.getQty() + 1);
        // The line's index lets the view scroll to the line just changed.
        view.refreshTicketItemList(orderItems.indexOf(item));
        showTotals();
    }

    public void onSelectOrderItem(SmsMenuDto item) {
        // remove returns false when the item was not selected, so one call toggles: a first tap
        // selects and a second unselects.
        if (!selectedItems.remove(item)) selectedItems.add(item);
        view.refreshTicketItemList(-1);
    }

    public boolean isSelected(SmsMenuDto item) {
        return selectedItems.contains(item);
    }

    public void removeSelectedItems() {
        for (SmsMenuDto item : selectedItems) {
            // Qty is reset on the shared menu item, so tapping that card again starts the line at
            // 1.
            item.setQty(0);
            orderItems.remove(item);
        }
        selectedItems.clear();
        view.refreshTicketItemList(-1);
        showTotals();
    }

    private void showTotals() {
        int totalQty = 0;
        double total = 0;
        for (SmsMenuDto item : orderItems) {
            // totalQty counts messages, not bundles. Two of a 500-message bundle at 10.00 plus one
            // 1000-message bundle at 18.00 gives 2000 messages and 38.00.
            totalQty += item.getQty() * item.getSmsCount();
            total += item.getQty() * item.getPrice();
        }
        view.showTotals(totalQty, total);
    }

    public void NextSignature() {
        if (orderItems.isEmpty()) {
            // The view's message helper is called with a null stack trace, because there is no
            // exception.
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an SMS package");
        } else {
            view.showSignatureScreen();
        }
    }

    public void PlaceOrder() {
        // The signature check runs first, so nothing is built or sent unsigned.
        if (TextUtils.isEmpty(mSignatureString)) {
            view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please sign to place the order");
            return;
        }
        List<PurchaseAddOnPackageWebApiDto> order = new ArrayList<>();
        for (SmsMenuDto item : orderItems) {
            PurchaseAddOnPackageWebApiDto line = new PurchaseAddOnPackageWebApiDto();
            line.id = item.getId();
            line.qty = item.getQty();
            order.add(line);
        }
        // Values are copied into finals, so the request sends the order and signature as they were
        // at tap time.
        final String packages = new Gson().toJson(order);
        final String signature = mSignatureString;
        // execute makes the web call. whenDone attaches the wait dialog and the result handlers,
        // and go starts the task.
        TinyTask.perform(new IReturnResult<Boolean>() {
            @Override
            public Boolean execute() throws Exception {
                return webApiBl.sendPurchaseAddOn(packages, signature, POSApplication.POSApp.getEnvieAPIKey());
            }
        }).whenDone(new IDoThis<Boolean>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null result counts as not accepted, like false.
                if (Boolean.TRUE.equals(result)) {
                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Your order has been placed");
                    // The order lists are not cleared here; the next reloadUi empties them.
                    backToDashboard();
                } else {
                    view.showMessage(UiUtilities.DialogTitleType.ERROR, null, "The order was not accepted");
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failure carries the exception's stack trace and message to the view.
                view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
            }
        }).go();
    }

    public void backToDashboard() {
        dashboardPresenter.showDashboard();
    }

    /**
     * Implemented by the dashboard presenter; showScreenReady receives the screen's tag string.
     */
    public interface CallBackListener {
        void showDashboard();

        void showScreenReady(String TAG);
    }
}
