/*
 * Loads a customer's appointment history and hands it, sorted, to the attached
 * CustomerHistoryView. The constructor fills the @Inject fields from the application's services
 * component. attachView then records the view, takes its context when the view is a Fragment, and
 * starts the load. The load queries the repository by customer id and the application's uid while
 * a "Processing" dialog is shown. On failure it reports the exception to the view; on success it
 * sorts the result and passes it to showCustomerAppts.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.customerhistory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.AsyncDialog;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

import net.grandcentrix.thirtyinch.TiView;

public class CustomerHistoryPresenter extends PFTiPresenter {
    public CustomerHistoryView view;
    /**
     * Typed as the empty CallBackListener but assigned an ApptBookScreenPresenter, so that
     * presenter class must implement this interface for the constructor to compile.
     */
    public CallBackListener apptBookScreenPresenter;
    public Context context;
    public String customerId;
    @Inject
    public AppointmentBl appointmentBl;
    @Inject
    public AppointmentServiceBl appointmentServiceBl;
    @Inject
    @Named("appointmentServiceRtRepository")
    public IAppointmentServiceRtRepository appointmentServiceRtRepository;
    public CustomerHistoryPresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context, String customerId) {
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.context = context;
        this.customerId = customerId;
        // The injected fields stay null until this call, so nothing earlier in the constructor may
        // use them.
        POSApplication.ServicesComponent.inject(this);
    }

    private void getAppts(){
        TinyTask.perform(new IReturnResult<List<AppointmentServiceModel>>() {
            @Override
            public List<AppointmentServiceModel> execute() throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException {
                return appointmentServiceRtRepository.getCustomerAppointmentHistory(customerId, POSApplication.POSApp.getUid());
            }
        }).whenDone(new IDoThis<List<AppointmentServiceModel>>() {
            @Override
            public GifDialog getDialog() {
                return AsyncDialog.createDialog(context, "Processing");
            }

            @Override
            public void onFail(Exception exception) {
                view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(),  exception.getMessage());
            }

            @Override
            public void onSuccess(List<AppointmentServiceModel> result) {
                // An empty list skips sorting but is still passed to the view below.
                if(result.size() > 0) {
                    Collections.sort(result, new Comparator<AppointmentServiceModel>() {
                        @Override
                        public int compare(AppointmentServiceModel u1, AppointmentServiceModel u2) {
                            // The arguments are swapped here so dates sort in descending order,
                            // and ties fall back to start time in ascending order. For example,
                            // date values 2, 1, 2 with start times 900, 500, 800 come out as (2,
                            // 800), (2, 900), (1, 500).
                            int firstCompare = u2.getAppointmentDateNum().compareTo(u1.getAppointmentDateNum());
                            if (firstCompare != 0) {
                                return firstCompare;
                            } else {
                                return u1.getServiceStartTimeNum().compareTo(u2.getServiceStartTimeNum());
                            }
                        }
                    });
                }
                view.showCustomerAppts(result);
            }
        }).go();
    }
    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (CustomerHistoryView)view;
        if (view instanceof Fragment) {
            // requireContext throws if the fragment has no host, so attachView must run while the
            // fragment is attached.
            this.context = ((Fragment) view).requireContext();
        }
        super.attachView(this.view);
        // Runs on every attach, so reattaching the view reloads the history.
        getAppts();
    }
    public interface CallBackListener {

    }
}
