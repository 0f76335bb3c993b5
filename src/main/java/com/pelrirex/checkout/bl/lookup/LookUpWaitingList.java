/*
 * Keeps the waiting list for a business date in memory, fed either by a one-off query or by a live
 * listener whose callbacks land in yourDataHasChanged. Each successful callback updates the list,
 * asks the dashboard presenter to refresh when one is set, and then prints slips for entries whose
 * print profile id contains this device's profile id. Printed entries have that id cleared and are
 * saved back as a batch on a background task. thermalPrintBl and dbService are set after
 * construction, so printing relies on them being set before the first callback.
 */
package com.pelrirex.checkout.bl.lookup;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpWaitingList implements IBaseLookup<WaitingListBaseModel>, ICallBackService<List<WaitingListBaseModel>> {
    /**
     * Holds the date passed to the latest startListener call.
     */
    public Date businessDate;

    @Inject
    public ThermalPrintBl thermalPrintBl;
    @Inject
    public DBService dbService;

    /**
     * Optional; refreshes are skipped while it is null.
     */
    public DashboardPresenter dashboardPresenter;
    public IWaitingListRepository waitingListRepository;
    public List<WaitingListBaseModel> waitingListBaseModels;

    @Inject
    public LookUpWaitingList(@Named("waitingListRepository") IWaitingListRepository waitingListRepository) {
        this.waitingListRepository = waitingListRepository;
        this.waitingListBaseModels = new ArrayList<>();
    }

    /**
     * Entries are selected by a substring match on the print profile id, so any id that contains
     * this profile's id qualifies.
     */
    private void printWaitingList(){
        List<WaitingListBaseModel> tmp = RetroStream.getStream(waitingListBaseModels)
                .filter(k -> k.getPrintProfileId().contains(POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getId()))
                .collect(Collectors.toList());

        if(tmp.size() > 0){
            List<Object> batch = new ArrayList<>();
            for (WaitingListBaseModel model : tmp) {
                String ticket = thermalPrintBl.getWaitTicket(model);

                // the print profile id may carry a copy count after a '|'
                String[] printDetails = TextUtils.split(model.getPrintProfileId(), "\\|");
                // Worked example: "p1|3" splits into two parts, so three copies print, while "p1"
                // alone stays at one copy. The pipe is escaped because the separator is treated as
                // a regular expression.
                int printAmount = 1;
                if(printDetails.length == 2){
                    printAmount = Integer.parseInt(printDetails[1]);
                }
                POSApplication.printerWrapper.printWaitSlip(String.valueOf(model.getWaitListNum()), ticket, printAmount);

                // The id is cleared in memory here, and the background save below writes these
                // entries back so the stored records lose the print request.
                model.setPrintProfileId("");
                batch.add(model);
            }

            if(batch.size() > 0){
                // The save runs on AsyncTask's shared executor so the callback does not wait on
                // the database. Failures there are only printed.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dbService.saveBatchAsync(batch, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                AsyncTask.execute(runnable);
            }
        }
    }

    /**
     * Removes every entry with the id; exceptions are printed and swallowed.
     */
    private void removeItem(String id) {
        try {
            List<WaitingListBaseModel> tmp = RetroStream.getStream(waitingListBaseModels)
                    .filter(k -> k.getId().equals(id))
                    .collect(Collectors.toList());

            if (tmp.size() > 0) {
                waitingListBaseModels.removeAll(tmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ADDED and MODIFIED both upsert, so a repeated ADDED for a known id replaces the existing
     * entry.
     */
    private void updateCollection(List<WaitingListBaseModel> entries, DocumentChange.Type type) {
        for (WaitingListBaseModel data : entries) {
            switch (type){
                case ADDED:
                    updateItem(data);
                    break;
                case MODIFIED:
                    updateItem(data);
                    break;
                case REMOVED:
                    removeItem(data.getId());
                    break;
            }
        }
    }

    @Override
    public void getAll(boolean useListener) throws Exception {
        try {
            waitingListBaseModels = waitingListRepository.getAll(POSApplication.POSApp.getUid());
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public List<WaitingListBaseModel> getWaitingListBaseModels() {
        return waitingListBaseModels;
    }

    @Override
    public void killListener(){
        waitingListRepository.removeListener();
    }

    public void setDashboardPresenter(DashboardPresenter dashboardPresenter) {
        this.dashboardPresenter = dashboardPresenter;
    }

    /**
     * With the listener, records for the date arrive later through yourDataHasChanged; without it,
     * a one-off read for that date replaces the list immediately.
     */
    public void startListener(Date businessDate, boolean useListener) throws Exception {
        this.businessDate = businessDate;
        try {
            if (useListener){
                waitingListRepository.setListener(this, WaitingListBaseModel.class, businessDate, POSApplication.POSApp.getUid());
            }else{
                waitingListBaseModels = waitingListRepository.getWaitingList(businessDate, POSApplication.POSApp.getUid());
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Upsert by id. With ids [a, b], model b replaces index 1, while model c finds -1 and is
     * appended.
     */
    public void updateItem(WaitingListBaseModel model) {
        try {
            int index = IntStream.range(0, waitingListBaseModels.size())
                    .filter(k -> waitingListBaseModels.get(k).getId().equals(model.getId()))
                    .findFirst().orElse(-1);

            if (index != -1) {
                waitingListBaseModels.set(index, model);
            } else {
                waitingListBaseModels.add(model);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public WaitingListBaseModel getItem(String id) throws Exception {
        try {
            List<WaitingListBaseModel> tmp = RetroStream.getStream(waitingListBaseModels)
                    .filter(k -> k.getId().equals(id))
                    .collect(Collectors.toList());

            if (tmp.size() > 0) {
                return tmp.get(0);
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
        return null;
    }

    @Override
    public void yourDataHasChanged(List<WaitingListBaseModel> entries, DocumentChange.Type type, boolean firstTime, String exceptionMessage) {
        // Printing runs after the list update and the dashboard refresh, so it works on the
        // entries just applied.
        if(TextUtils.isEmpty(exceptionMessage)) {
            if (firstTime) {
                waitingListBaseModels = entries;
            } else {
                updateCollection(entries, type);
            }

            if(dashboardPresenter != null){
                dashboardPresenter.refreshWaitingList();
            }

            printWaitingList();

        }else{
            // On an error message the listener is stopped and a toast shows this class name; the
            // list is not touched and nothing prints.
            try {
                killListener();
                ToastService.postToastMessage(getClass().getName() +" - yourDataHasChanged");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
