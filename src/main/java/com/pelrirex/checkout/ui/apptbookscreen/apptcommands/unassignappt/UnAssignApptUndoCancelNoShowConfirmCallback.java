/*
 * Runs when the user confirms undoing a cancel or no-show on an appointment. After the old-style
 * lock, it loads the appointment's service rows for POSApp.getUid(), resets their status and
 * customer response, adds a REBOOK log per row, lowers the matching count on the customer record,
 * and writes the whole JobCombo locally and as an async batch. On success the booked and
 * unassigned lists for apptDate are refreshed; a lock conflict or any other failure is reported
 * through the view.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.unassignappt;

import app.util.text.TextHelper;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.asyncwrapper.IDoThis;
import com.pelrirex.checkout.asyncwrapper.IReturnResult;
import com.pelrirex.checkout.asyncwrapper.TinyTask;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CustomerResponseStatus;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.util.UiUtilities;
import com.rakezbohara.gifdialog.GifDialog;

import java.util.Date;
import java.util.List;

public class UnAssignApptUndoCancelNoShowConfirmCallback implements BsMessage.IBsMessageCallback {
  public final UnAssignAppt unAssignAppt;
  public final String appointmentId;
  public final Date apptDate;
  public final UserInfoBaseModel userInfo;

  public UnAssignApptUndoCancelNoShowConfirmCallback(UnAssignAppt unAssignAppt, String appointmentId, Date apptDate, UserInfoBaseModel userInfo) {
    this.unAssignAppt = unAssignAppt;
    this.appointmentId = appointmentId;
    this.apptDate = apptDate;
    this.userInfo = userInfo;
  }

  @Override
  public void onCancelClicked() {}

  @Override
  public void onOkClicked() {
    TinyTask.perform(new IReturnResult<Boolean>() {
          @Override
          public Boolean execute() throws Exception {
            // Taken before any read, so a lock failure ends the task before the repository is
            // queried and nothing is saved.
            unAssignAppt.dbService.lockAppointmentOld(appointmentId);
            //find the appointment services with this id
            List<AppointmentServiceModel> list = unAssignAppt.appointmentServiceRtRepository.getAppointmentServices(appointmentId, POSApplication.POSApp.getUid());
            // With no service rows nothing is changed or saved, yet true is still returned and the
            // lists are refreshed.
            if (list.size() > 0) {
              JobCombo jobCombo = new JobCombo();
              //past appointments go to CHECK OUT, current ones to NEW
              AppointmentStatus appointmentStatus = AppointmentStatus.NEW;
              // Only a date strictly before the business date of the business day at index 0
              // becomes CHECK_OUT; the same date or a later one stays NEW.
              if (apptDate.before(((BusinessDayBaseModel)TextHelper.businessDayAt(POSApplication.lookupWrapper, 0)).getBusinessDate()))
                appointmentStatus = AppointmentStatus.CHECK_OUT; 
              //a cancelled appointment reduces the cancel count, otherwise the no-show count
              int noShowCountToReduce = 1;
              // The first row's status decides both amounts for all rows: CANCEL gives no-show 0
              // and cancel 1, any other status gives no-show 1 and cancel 0.
              if (list.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                noShowCountToReduce = 0; 
              int cancelCountToReduce = 0;
              if (list.get(0).getAppointmentStatus().equals(AppointmentStatus.CANCEL))
                cancelCountToReduce = 1; 
              // Each row adds two objects, itself and its REBOOK log, so three service rows put
              // six objects in the combo before the customer DTO.
              for (AppointmentServiceModel appointmentServiceModel : list) {
                appointmentServiceModel.setAppointmentStatus(appointmentStatus);
                appointmentServiceModel.setCustomerResponseStatus(CustomerResponseStatus.NONE);
                jobCombo.getAddObjects().add(appointmentServiceModel);
                //create appt log
                ApptLogModel apptLogModel = unAssignAppt.logBl.createApptLog(ApptLogType.REBOOK, appointmentServiceModel, userInfo);
                jobCombo.getAddObjects().add(apptLogModel);
              } 
              //get customer model, update count on this customer record
              SharedCustomerBaseModel sharedCustomerBaseModel = POSApplication.lookupWrapper.getLookUpCustomerDto().getCustomerInfo(list.get(0).getCustomerInfo().getId());
              if (sharedCustomerBaseModel != null) {
                // A count is lowered only while above zero, so it cannot go negative; for a CANCEL
                // row, a customer with cancel count 3 and no-show count 2 ends at cancel 2 and
                // no-show 2.
                if (sharedCustomerBaseModel.getApptNoShowCount().intValue() > 0)
                  sharedCustomerBaseModel.setApptNoShowCount(sharedCustomerBaseModel.getApptNoShowCount().intValue() - noShowCountToReduce); 
                if (sharedCustomerBaseModel.getApptCancelCount().intValue() > 0)
                  sharedCustomerBaseModel.setApptCancelCount(sharedCustomerBaseModel.getApptCancelCount().intValue() - cancelCountToReduce); 
                // The changed customer is turned into a DTO by DtoMakerBl and saved with the rows;
                // a customer not found in the lookup keeps its counts and adds nothing.
                SharedCustomerDtoBaseModel sharedCustomerDtoBaseModel = unAssignAppt.dtoMakerBl.makeCustomerString(sharedCustomerBaseModel);
                jobCombo.getAddObjects().add(sharedCustomerDtoBaseModel);
              } 
              if (jobCombo.getAddObjects().size() > 0 || jobCombo.getRemoveObjects().size() > 0) {
                // The local save runs before the async batch save, both with the same combo.
                unAssignAppt.dbService.saveAppointmentToLocal(jobCombo);
                unAssignAppt.dbService.saveBatchComboAsync(jobCombo, POSApplication.lookupWrapper.getChannel(), POSApplication.POSApp.getUid(), true);
              } 
            } 
            return Boolean.valueOf(true);
          }
        }).whenDone(new IDoThis<Boolean>() {
          @Override
          public GifDialog getDialog() {
            return null;
          }

          @Override
          public void onFail(Exception exception) {
            // The null check and the LOCK_ON_STATION check share one condition; all other failures
            // get an ERROR with the stack trace.
            if (exception.getMessage() != null && exception.getMessage().contains(GlobalConst.LOCK_ON_STATION)) {
              unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, exception.getMessage());
              return;
            } 
            unAssignAppt.view.showMessage(UiUtilities.DialogTitleType.ERROR, exception.getStackTrace(), exception.getMessage());
          }

          @Override
          public void onSuccess(Boolean result) {
            unAssignAppt.apptBookScreenPresenter.refreshAppointments(false);
            unAssignAppt.apptBookScreenPresenter.refreshUnAssignAppointments(apptDate);
          }
        }).go();
  }
}
