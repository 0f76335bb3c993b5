/*
 * Keeps an in-memory list of appointment service rows for the uid from POSApplication.POSApp and
 * keeps it in step with a repository. Data arrives either as a one-shot fetch (reload,
 * getPreviousAppointments, or startListener without listening) or through yourDataHasChanged once
 * this object is registered as the repository callback. Change batches replace the list wholesale
 * on the initial load, or are applied row by row by id. After each batch, the attached appointment
 * book and dashboard presenters are asked to refresh. Lookups, removals, sorting of a passed list
 * and the unconfirmed-online query all work against that shared list field.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang.NotImplementedException;

/**
 * Look for Appointment Service model object
 */

public class LookUpAppointmentService implements IBaseLookup<AppointmentServiceModel>, ICallBackService<List<AppointmentServiceModel>> {

    /**
     * Only read and replaced through its getter and setter; no method in this class fills it.
     */
    public List<AppointmentServiceModel> prevDateAppointmentServiceCache;
    /**
     * Working set read by every query, removal and change handler; several methods replace the
     * reference instead of mutating it, so a list obtained earlier from the getter keeps the old
     * contents.
     */
    public List<AppointmentServiceModel> appointmentServiceModels;
    /**
     * Source of all fetched data and of the listener that killListener detaches.
     */
    public IAppointmentServiceRtRepository appointmentServiceRtRepository;
    /**
     * Optional; it stays null until its setter is called, and every refresh checks for null first.
     */
    public ApptBookScreenPresenter apptBookScreenPresenter;
    /**
     * Optional like the book screen presenter; only the change callback uses it.
     */
    public DashboardPresenter dashboardPresenter;

    @Inject
    public LookUpAppointmentService(@Named("appointmentServiceRtRepository") IAppointmentServiceRtRepository appointmentServiceRtRepository) {
        // Both lists start empty, so getters and lookups see an empty list rather than null before
        // any load.
        this.appointmentServiceRtRepository = appointmentServiceRtRepository;
        this.appointmentServiceModels = new ArrayList<>();
        this.prevDateAppointmentServiceCache = new ArrayList<>();
    }

    /**
     * Applies one batch whose rows all share the same change type. ADDED rows go through addItem,
     * which also replaces a row with the same id, so a repeated ADDED does not create a duplicate.
     */
    private void updateCollection(List<AppointmentServiceModel> items, DocumentChange.Type type) {
        for (AppointmentServiceModel item: items) {
            switch (type) {
                case ADDED:
                    addItem(item);
                    break;
                case MODIFIED:
                    updateItem(item);
                    break;
                case REMOVED:
                    removeItem(item.getId());
                    break;
            }
        }
    }

    /**
     * Replaces the first row with the same id at its existing position; a row whose id is not in
     * the list is ignored, not added. Exceptions, such as from a list entry with a null id, are
     * printed and swallowed.
     */
    private void updateItem(AppointmentServiceModel item) {
        try {
            int index = IntStream.range(0,this.appointmentServiceModels.size())
                    .filter(i -> this.appointmentServiceModels.get(i).getId().equals(item.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.appointmentServiceModels.set(index, item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts by id. Example: with ids [a, b], adding b replaces index 1 and keeps the size at
     * two, while adding c appends it as the third row.
     */
    public void addItem(AppointmentServiceModel item) {
        try {
            // Get the index if the appointment service is already in the list
            int index = IntStream.range(0,this.appointmentServiceModels.size())
                    .filter(i -> this.appointmentServiceModels.get(i).getId().equals(item.getId()))
                    .findFirst()
                    .orElse(-1);

            // If the appointment service is already in the list then replace it else add it
            if (index != -1) {
                this.appointmentServiceModels.set(index, item);
            } else {
                    this.appointmentServiceModels.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not supported by this lookup; loading goes through startListener or reload, and a call
     * always throws NotImplementedException.
     */
    @Override
    public void getAll(boolean loadWithListener) {
        throw new NotImplementedException();
    }

    /**
     * Returns the live list itself, so changes by the caller are seen by every other method here.
     */
    public List<AppointmentServiceModel> getAppointmentServiceModels() {
        return appointmentServiceModels;
    }

    public List<AppointmentServiceModel> getPrevDateAppointmentServiceCache() {
        return this.prevDateAppointmentServiceCache;
    }

    /**
     * Loads the previous appointments for the given date
     */
    public void getPreviousAppointments(Date selectDate) {
        // On success the repository result replaces the working list; on failure the old list
        // stays and the exception message is shown as a toast.
        try {
            this.appointmentServiceModels = appointmentServiceRtRepository.getPreviousAppointment(selectDate, POSApplication.POSApp.getUid(), true);
        } catch (Exception ex) {
            ToastService.postToastMessage(ex.getMessage());
        }
    }

    @Override
    public void killListener() {
        // Also called from the change callback when an error message arrives.
        appointmentServiceRtRepository.removeListener();
    }

    public void reload(Date selectedDate) {
        try {
            // Same fetch as startListener without a listener, but it does not refresh the book
            // screen presenter.
            this.appointmentServiceModels = this.appointmentServiceRtRepository.getTodayAndFuture(selectedDate, POSApplication.POSApp.getUid(), true);
        } catch (Exception ex) {
            ToastService.postToastMessage(ex.getMessage());
        }
    }

    /**
     * Removes every row belonging to an appointment id, unlike removeItem, which matches a row's
     * own id. Matches are collected first and removed afterwards, so the list is not changed while
     * it is being streamed.
     */
    public void removeAppointment(String appointmentId) {
        try {
            List<AppointmentServiceModel> appointmentServices = RetroStream
                    .getStream(this.appointmentServiceModels)
                    .filter(apptService -> apptService.getAppointmentId().equals(appointmentId))
                    .collect(Collectors.toList());

            if (appointmentServices.size() > 0) {
                this.appointmentServiceModels.removeAll(appointmentServices);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Every row with the id is removed, so duplicates all go; exceptions are printed and
     * swallowed.
     */
    public void removeItem(String id) {
        try {
            List<AppointmentServiceModel> items = RetroStream.getStream(this.appointmentServiceModels)
                    .filter(item -> item.getId().equals(id))
                    .collect(Collectors.toList());

            if (items.size() > 0) {
                this.appointmentServiceModels.removeAll(items);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setAppointmentScreenPresenter(ApptBookScreenPresenter apptBookScreenPresenter) {
        this.apptBookScreenPresenter = apptBookScreenPresenter;
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    public void setPrevDateAppointmentServiceCache(List<AppointmentServiceModel> prevDateAppointmentServiceCache) {
        this.prevDateAppointmentServiceCache = prevDateAppointmentServiceCache;
    }

    /**
     * Sorts the caller's list in place and returns nothing; an empty list is left as is. The keys
     * are, in order: calendar day (later first), start time, appointment id, then duration.
     */
    public void sortAppointment(List<AppointmentServiceModel> appointmentServiceModels) {
        if (appointmentServiceModels.size() > 0) {
            // Sorting by day, start time, appt and service duration
            Collections.sort(appointmentServiceModels, new Comparator<AppointmentServiceModel>() {
                @Override
                public int compare(AppointmentServiceModel o1, AppointmentServiceModel o2) {
                    // Descending order by day
                    int result = DateUtils.formatDate(new Date(o2.getServiceStartTimeNum().longValue()), "MM/dd/yyyy", Locale.US)
                            .compareTo(DateUtils.formatDate(new Date(o1.getServiceStartTimeNum().longValue()), "MM/dd/yyyy", Locale.US));

                    if (result != 0) {
                        return result;
                    }

                    // Ascending order based on service start time
                    result = o1.getServiceStartTimeNum().compareTo(o2.getServiceStartTimeNum());

                    if (result != 0) {
                        return result;
                    }

                    // Ascending order based on AppointmentId is applied
                    result = o1.getAppointmentId().compareTo(o2.getAppointmentId());

                    if (result != 0) {
                        return result;
                    }

                    // Ascending order based on Duration is applied
                    result = o1.getDuration().compareTo(o2.getDuration());

                    if (result != 0) {
                        return result;
                    }
                    return result;
                }
            });
        }
    }

    /**
     * With loadWithListener, the repository is handed this object, which implements the callback
     * interface, as the receiver of changes. Otherwise today-and-future rows are fetched at once
     * and the book screen is refreshed directly. In both paths failures become a toast and are not
     * thrown.
     */
    public void startListener(Date selectedDate, boolean loadWithListener) {
        try {
            if (loadWithListener) {
                appointmentServiceRtRepository.setListener(this, AppointmentServiceModel.class, selectedDate, POSApplication.POSApp.getUid());
            } else {
                this.appointmentServiceModels = appointmentServiceRtRepository.getTodayAndFuture(selectedDate, POSApplication.POSApp.getUid(), true);

                if (apptBookScreenPresenter != null) {
                    apptBookScreenPresenter.refreshAppointments(true);
                }
            }
        } catch (Exception ex) {
            ToastService.postToastMessage(ex.getMessage());
        }
    }

    @Override
    public AppointmentServiceModel getItem(String id) throws Exception {
        try {
            List<AppointmentServiceModel> items = RetroStream.getStream(this.appointmentServiceModels)
                    .filter(item -> item.getId().equals(id))
                    .collect(Collectors.toList());

            return items.size() > 0 ? items.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<AppointmentServiceModel> result, DocumentChange.Type type, boolean initializing, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (initializing) {
                // The initial batch becomes the list reference itself, so later change batches
                // edit that same list instance.
                this.appointmentServiceModels = result;
            } else {
                updateCollection(result, type);
            }

            // Runs after both the initial load and incremental batches.
            if (this.apptBookScreenPresenter != null) {
                apptBookScreenPresenter.refreshAppointments(true);
            }

            if (this.dashboardPresenter != null) {
                dashboardPresenter.showRequestConfirmOnlineAppt();
            }
        }
    }

    /**
     * Builds a new list and leaves the working list unchanged. A row is kept only if its
     * appointment date number is at or after selectedDate.getTime(), it was booked online, it is
     * not yet confirmed, and its status is neither CANCEL nor NO_SHOW. The result is ordered by
     * ascending start time.
     */
    public List<AppointmentServiceModel> getUnConfirmOnlineAppt(Date selectedDate) {
        return RetroStream.getStream(appointmentServiceModels)
                .filter(appt -> appt.getAppointmentDateNum() >= selectedDate.getTime())
                .filter(AppointmentServiceModel::getIsBookOnline)
                .filter(item -> !item.getIsOnlineConfirm())
                .filter(item -> !item.getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                .filter(item -> !item.getAppointmentStatus().equals(AppointmentStatus.NO_SHOW))
                .sorted(new Comparator<AppointmentServiceModel>() {
                    @Override
                    public int compare(AppointmentServiceModel o1, AppointmentServiceModel o2) {
                        return o1.getServiceStartTimeNum().compareTo(o2.getServiceStartTimeNum());
                    }
                })
                .collect(Collectors.toList());
    }
}
