package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import com.pelrirex.checkout.R;
import com.pelrirex.checkout.model.ApptQuickServiceBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.List;

/**
 * List selection callback for quick services; adds the picked entry as a plain SERVICE with no
 * product id or category, at zero price.
 */
public class AddItemsNew$2 implements DialogSelectList.IDialogSelectListCallback{

		public final AddItemsNew addItemsNew;
		public final List<ApptQuickServiceBaseModel> items;
		public final AppointmentWrapper appointmentWrapper;
		public final UserInfoBaseModel userInfo;
		public final EmployeeBaseModel employee;
		public final AppointmentItemInfoDto dto;

		public AddItemsNew$2(AddItemsNew addItemsNew, List<ApptQuickServiceBaseModel> items, AppointmentWrapper appointmentWrapper, UserInfoBaseModel userInfo,
				EmployeeBaseModel employee, AppointmentItemInfoDto dto) {
			this.addItemsNew = addItemsNew;
			this.items = items;
			this.appointmentWrapper = appointmentWrapper;
			this.userInfo = userInfo;
			this.employee = employee;
			this.dto = dto;
		}

		@Override
		public void onItemSelected(SelectItem obj) {
			final ApptQuickServiceBaseModel apptQuickServiceBaseModel;
			try{
				// The item tag is its index into items; a tag that is not a number is only
				// printed, and the selection is ignored.
				apptQuickServiceBaseModel = items.get(Integer.parseInt(obj.getTag()));
				// A stored duration above zero is used directly; otherwise the user is asked to
				// type a duration.
				if(apptQuickServiceBaseModel.getDuration() > 0){
					addItemsNew.appointmentBl.addAppointmentItem(appointmentWrapper,userInfo,employee.getEmployeeSalon().getDefaultQueueGroupId(),"",dto.getKitName(),dto.getNotes(),"","",MenuItemType.SERVICE,
							0.0,"",apptQuickServiceBaseModel.getServiceName(),apptQuickServiceBaseModel.getDuration());

					addItemsNew.makeAppointment.clearData();
					addItemsNew.makeAppointment.refreshList();
					addItemsNew.makeAppointment.closeKeyboard();
				}else {

					addItemsNew.view.showKeypad(KeyPadType.INTEGER, 0.0, "Enter Service Duration", true,
							new DialogKeyPad.IDialogKeyPadCallback()
							{
								@Override
								public void onOkClicked(String value)
								{
									try{
										int iDuration = Integer.parseInt(value);
										// Zero is rejected with a message, but negative durations
										// are accepted as typed.
										if(iDuration !=0){
											addItemsNew.appointmentBl.addAppointmentItem(appointmentWrapper,userInfo,employee.getEmployeeSalon().getDefaultQueueGroupId(),"",dto.getKitName(),dto.getNotes(),"","",MenuItemType.SERVICE,
													0.0,"",apptQuickServiceBaseModel.getServiceName(),iDuration);

											addItemsNew.makeAppointment.clearData();
											addItemsNew.makeAppointment.refreshList();
											addItemsNew.makeAppointment.closeKeyboard();
										}else{
											addItemsNew.view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null,addItemsNew.context.getString(R.string.t32));
										}

									}catch (NumberFormatException nex){
										// Input that is not a whole number is shown as an error
										// and nothing is added.
										addItemsNew.view.showMessage(UiUtilities.DialogTitleType.ERROR,nex.getStackTrace(), nex.getMessage());
									}

								}

								@Override
								public void onCancelClicked()
								{
								}
							});

				}

			}catch (NumberFormatException nfx){
			nfx.printStackTrace();
		}
		}
	}
