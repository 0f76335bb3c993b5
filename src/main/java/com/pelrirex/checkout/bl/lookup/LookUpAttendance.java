/*
 * Keeps an in-memory list of attendance rows for the uid from POSApplication.POSApp and keeps it
 * current from a repository. The rows come either from a direct fetch for a date or, through
 * startListener, from change batches delivered to yourDataHasChanged. Each batch either replaces
 * the list on the initial load or upserts and removes rows by id. After each batch, the dashboard
 * presenter, if attached, refreshes its turn details. getItem reads the same shared list.
 */
package com.pelrirex.checkout.bl.lookup;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Look for attendance model object
 */




public class LookUpAttendance implements IBaseLookup<AttendanceModel>, ICallBackService<List<AttendanceModel>> {

    /**
     * Shared working list; the initial callback batch and direct fetches replace the reference,
     * while incremental batches mutate it in place.
     */
    public List<AttendanceModel> attendanceModels;
    public IAttendanceRtRepository attendanceRtRepository;
    /**
     * Recorded by startListener; no other method here reads it.
     */
    public Date businessDate;
    /**
     * Optional and set through setAttendancePresenter; each refresh checks it for null.
     */
    public DashboardPresenter dashboardPresenter;

    @Inject
    public LookUpAttendance(@Named("attendanceRtRepository") IAttendanceRtRepository attendanceRtRepository) {
        this.attendanceRtRepository = attendanceRtRepository;
        // Starts empty so getters and getItem work before the first load.
        this.attendanceModels = new ArrayList<>();
    }

    /**
     * Collects every row with the id before removing them, so all duplicates go and the list is
     * not changed while it is being streamed.
     */
    private void removeItem(String id) {
        try {
            List<AttendanceModel> items = RetroStream.getStream(this.attendanceModels)
                    .filter(item -> item.getId().equals(id))
                    .collect(Collectors.toList());

            if (items.size() > 0) {
                this.attendanceModels.removeAll(items);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * ADDED and MODIFIED both upsert through updateItem, so a modification for an unknown id adds
     * it instead of being dropped.
     */
    private void updateCollection(List<AttendanceModel> items, DocumentChange.Type type) {
        for (AttendanceModel item: items) {
            switch (type) {
                case ADDED:
                    updateItem(item);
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
     * Replaces the first row with the same id in place, or appends the item when no row matches.
     * Example: with ids [x, y], updating y keeps the size at two, while z grows it to three.
     */
    private void updateItem(AttendanceModel item) {
        try {
            int index = IntStream.range(0,this.attendanceModels.size())
                    .filter(i -> this.attendanceModels.get(i).getId().equals(item.getId()))
                    .findFirst()
                    .orElse(-1);

            if (index != -1) {
                this.attendanceModels.set(index, item);
            } else {
                this.attendanceModels.add(item);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void getAll(boolean loadWithListener) throws Exception {
        try {
            throw new Exception("This method is not implemented");

        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Returns the live list, not a copy.
     */
    public List<AttendanceModel> getAttendanceModels() {
        return this.attendanceModels;
    }


    @Override
    public void killListener() {
        attendanceRtRepository.removeListener();
    }

    public void reload(Date selectedDate) {
        try {
            // On failure the previous list stays and the message is shown as a toast.
            this.attendanceModels = attendanceRtRepository.getTodayAttendance(selectedDate, POSApplication.POSApp.getUid(), true);
        } catch (Exception ex) {
            ToastService.postToastMessage(ex.getMessage());
        }
    }

    public void setAttendancePresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    /**
     * Unlike the appointment lookup, failures here are rethrown to the caller as a plain Exception
     * carrying only the message.
     */
    public void startListener(Date selectedDate, boolean loadWithListener) throws Exception{
        // Set before the try block, so the date is stored even when the fetch or listener setup
        // fails.
        this.businessDate = selectedDate;
        try {
            if (loadWithListener) {
                // The repository is handed this object as the callback receiver for later changes.
                attendanceRtRepository.setListener(this, AttendanceModel.class, selectedDate, POSApplication.POSApp.getUid());
            } else {
                this.attendanceModels = attendanceRtRepository.getTodayAttendance(selectedDate, POSApplication.POSApp.getUid(), true);
            }
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public AttendanceModel getItem(String id) throws Exception {
        try {
            List<AttendanceModel> items = RetroStream.getStream(this.attendanceModels)
                    .filter(item -> item.getId().equals(id))
                    .collect(Collectors.toList());

            return items.size() > 0 ? items.get(0) : null;
        } catch (Exception ex) {
            throw new Exception(ex.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<AttendanceModel> result, DocumentChange.Type type, boolean initializing, String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (initializing) {
                // The first batch becomes the list itself, so later incremental changes edit this
                // instance.
                this.attendanceModels = result;
            } else {
                updateCollection(result, type);
            }

            if (this.dashboardPresenter != null) {
                dashboardPresenter.refreshTurnDetails();
            }
        }
    }
}
