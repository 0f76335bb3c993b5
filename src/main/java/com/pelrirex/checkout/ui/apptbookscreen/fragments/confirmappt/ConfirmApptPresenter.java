/*
 * Builds the list of unconfirmed online appointments for the current business day and turns the
 * user's row choice into confirm, reject or delete requests. getConfirmAppt runs on every view
 * attach: it reads service records from the lookup wrapper, groups them into one ConfirmApptDto
 * per appointment and hands the list to the view. The confirm, delete and cancel actions read the
 * isSelected flag on those DTOs, which the row adapter sets, and pass the first selected
 * appointment id to the CallBackListener. Each method catches any exception and shows it in an
 * error dialog on the view.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.confirmappt;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.dto.ConfirmApptDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.grandcentrix.thirtyinch.TiView;

public class ConfirmApptPresenter extends PFTiPresenter {
    /**
     * Receives confirm, reject and delete requests. The constructor sets it to the book screen
     * presenter, which must therefore implement CallBackListener.
     */
    public CallBackListener apptBookScreenPresenter;
    /**
     * Rebuilt from scratch on every getConfirmAppt call. The selection flags on its items decide
     * which appointment the confirm, delete and cancel actions act on.
     */
    public List<ConfirmApptDto> confirmApptDtos;
    public Context context;
    /**
     * Set in onAttachView and used both for the loaded list and for every message or error dialog.
     */
    public ConfirmApptView view;

    /**
     * Implemented by the screen that owns this list. confirmOnlineAppt also receives an empty
     * string when the user confirms all.
     */
    public interface CallBackListener {
        void confirmOnlineAppt(String str);

        void closeConfirmAppt();

        void rejectAppointment(String appointmentId);

        void deleteUnConfirmOnlineAppt(String appointmentId);
    }

    /**
     * Registers itself with the book screen presenter so that presenter can reach this one. It
     * then keeps the same object as the listener for user actions.
     */
    public ConfirmApptPresenter(ApptBookScreenPresenter callback, Context context) {
        this.context = context;
        callback.setConfirmApptPresenter(this);
        this.apptBookScreenPresenter = callback;
    }

    @Override
    public void onAttachView(@NonNull TiView view) {
        // The view field is assigned before super runs. The list is reloaded on every attach, so
        // reattaching shows data read fresh from the lookup wrapper.
        super.onAttachView(this.view = (ConfirmApptView) view);
        getConfirmAppt();
    }

    public void getConfirmAppt() {
        try {
            this.confirmApptDtos = new ArrayList();
            // Uses the date of the first business-day record. An empty list throws here, and the
            // catch below reports it as an error dialog.
            Date businessDate = ((BusinessDayBaseModel) POSApplication.lookupWrapper.getLookUpBusinessDay().getBusinessDayBaseModels().get(0)).getBusinessDate();
            List<AppointmentServiceModel> appointmentServiceModels = POSApplication.lookupWrapper.getLookUpAppointmentService().getUnConfirmOnlineAppt(businessDate);
            // Orders services by appointment date, then by begin time, before grouping.
            Collections.sort(appointmentServiceModels, new Comparator<AppointmentServiceModel>() {
                @Override
                public int compare(AppointmentServiceModel lhs, AppointmentServiceModel rhs) {
                    int compare = lhs.getAppointmentDateNum().compareTo(rhs.getAppointmentDateNum());
                    if (compare != 0) {
                        return compare;
                    }
                    return lhs.getBeginTimeNum().compareTo(rhs.getBeginTimeNum());
                }
            });
            // Group the services of one appointment by date, begin time and appointment id
            for (Map.Entry entry : (List<Map.Entry>) (List) RetroStream.getStream(appointmentServiceModels).groupBy(
                    element -> (element.getAppointmentDateNum() + element.getBeginTimeNum()) + element.getAppointmentId()
            ).sortBy(Map.Entry::getKey).collect(Collectors.toList())) {
                // Each group holds all service rows of one appointment, and groups arrive ordered
                // by their key. Rows are sorted by service start time, with ties broken by
                // duration, so the multi-line columns built below line up row by row.
                List<AppointmentServiceModel> modelList = (List) entry.getValue();
                Collections.sort(modelList, new Comparator<AppointmentServiceModel>() {
                    @Override
                    public int compare(AppointmentServiceModel lhs, AppointmentServiceModel rhs) {
                        int compare = lhs.getServiceStartTimeNum().compareTo(rhs.getServiceStartTimeNum());
                        if (compare != 0) {
                            return compare;
                        }
                        return lhs.getDuration().compareTo(rhs.getDuration());
                    }
                });
                // Guards the index-0 reads below, which take the id, date and customer from the
                // first service only.
                if (modelList.size() > 0) {
                    ConfirmApptDto dto = new ConfirmApptDto();
                    dto.setAppointmentId(modelList.get(0).getAppointmentId());
                    // The numbers are epoch milliseconds formatted in the US locale; for example,
                    // a service starting at 14:05 prints as 2:05 PM.
                    dto.setAppointmentDate(DateUtils.format(new Date(modelList.get(0).getAppointmentDateNum().longValue()), "MM/dd/yyyy", Locale.US));
                    StringBuilder itemName = new StringBuilder();
                    StringBuilder time = new StringBuilder();
                    StringBuilder tech = new StringBuilder();
                    // Builds three parallel newline-separated columns with one line per service,
                    // so line n of item, time and tech all describe the same service.
                    for (AppointmentServiceModel model : modelList) {
                        itemName.append(model.getItemName());
                        itemName.append("\n");
                        time.append(DateUtils.format(new Date(model.getServiceStartTimeNum().longValue()), "h:mm a", Locale.US));
                        time.append("\n");
                        // A service with no assigned user id shows the next_available string
                        // resource instead of a nickname.
                        if (TextUtils.isEmpty(model.getUserInfo().getId())) {
                            tech.append(this.context.getString(R.string.next_available));
                            tech.append("\n");
                        } else {
                            tech.append(model.getUserInfo().getNickName());
                            tech.append("\n");
                        }
                    }
                    // Drops the trailing newline. modelList is non-empty here, so each builder
                    // holds at least one line. For two services, "9:00 AM\n9:30 AM\n" becomes
                    // "9:00 AM\n9:30 AM".
                    dto.setServiceStartTime(time.toString().substring(0, time.toString().length() - 1));
                    dto.setItemName(itemName.toString().substring(0, itemName.toString().length() - 1));
                    dto.setTech(tech.toString().substring(0, tech.toString().length() - 1));
                    // The customer name comes from the first service only, as first and last name
                    // joined by one space.
                    dto.setCustomerName(String.format("%s %s", new Object[]{((AppointmentServiceModel) modelList.get(0)).getCustomerInfo().getFirstName(), ((AppointmentServiceModel) modelList.get(0)).getCustomerInfo().getLastName()}));
                    this.confirmApptDtos.add(dto);
                }
            }
            this.view.loadConfirmAppt(this.confirmApptDtos);
        } catch (Exception ex) {
            // Catches any failure in the lookup, formatting or a null field and reports it as an
            // error dialog instead of crashing.
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    public void confirmAppt(boolean isConfirmAll) {
        try {
            // Confirm-all skips the selection check and sends an empty string as the id.
            if (isConfirmAll) {
                this.apptBookScreenPresenter.confirmOnlineAppt("");
                return;
            }
            // Collects the DTOs the adapter has flagged. Row taps in the adapter clear the other
            // flags before setting one, and only the first match is used.
            final List<ConfirmApptDto> selectedDtos = (List) RetroStream.getStream(this.confirmApptDtos).filter(ConfirmApptDto::getIsSelected).collect(Collectors.toList());
            if (selectedDtos.size() > 0) {
                this.apptBookScreenPresenter.confirmOnlineAppt(((ConfirmApptDto) selectedDtos.get(0)).getAppointmentId());
            } else {
                // With nothing selected, the user gets a plain message rather than an error.
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an appointment to confirm");
            }
        } catch (Exception ex) {
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Deletes the selected unconfirmed appointment once the user confirms.
     */
    public void deleteAppt() {
        try {
            final List<ConfirmApptDto> selectedDtos = (List) RetroStream.getStream(this.confirmApptDtos).filter(ConfirmApptDto::getIsSelected).collect(Collectors.toList());
            if (selectedDtos.size() > 0) {
                // The selection is captured now. The delete request goes out only if the user
                // presses OK, and Cancel does nothing.
                this.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Are you sure you want to DELETE this appointment?", true, true, new BsMessage.IBsMessageCallback() {
                    @Override
                    public void onOkClicked() {
                        apptBookScreenPresenter.deleteUnConfirmOnlineAppt(((ConfirmApptDto) selectedDtos.get(0)).getAppointmentId());
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
            } else {
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an appointment to delete");
            }
        } catch (Exception ex) {
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Mirrors deleteAppt but sends a reject request. The adapter's reject button selects its row
     * before calling this method.
     */
    public void cancelAppt() {
        try {
            final List<ConfirmApptDto> selectedDtos = (List) RetroStream.getStream(this.confirmApptDtos).filter(ConfirmApptDto::getIsSelected).collect(Collectors.toList());
            if (selectedDtos.size() > 0) {
                this.view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, "Are you sure you want to REJECT this appointment?", true, true, new BsMessage.IBsMessageCallback() {
                    @Override
                    public void onOkClicked() {
                        apptBookScreenPresenter.rejectAppointment(((ConfirmApptDto) selectedDtos.get(0)).getAppointmentId());
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
            } else {
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an appointment to cancel");
            }
        } catch (Exception ex) {
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }
}
