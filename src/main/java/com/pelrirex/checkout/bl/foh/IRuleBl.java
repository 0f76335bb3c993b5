/*
 * Declares business checks for passwords, user functions, clock-in, appointments, loyalty points,
 * duplicate customers and surveys, and many of them take an Android Context. Four of the checks
 * also return a second result through ParmOut holders that the caller passes in. Some checks
 * answer with a String, int, double or Date instead of a boolean. Because the interface names
 * RuleBl.DefaultLogonUserType, it compiles only alongside the RuleBl class.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;

import com.pelrirex.checkout.bl.lookup.LookupWrapper;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.DepartmentBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IRuleBl {

	boolean isFunctionAllowByPassword(final Context context, final String password, final int functionId);
	boolean isNonInventorySetup(final List<DepartmentBaseModel> departmentBaseModels);
	boolean isDataResetSetup(final List<ProfileBaseModel> profileBaseModels);
	boolean isFunctionAllowByUserId(String userId, int functionId);
	boolean isTicketReadyToPay(TicketParm ticketParms, Context context);

	/**
	 * Answers with a String rather than a boolean, and takes two ParmOut holders, one for the job
	 * code and one for the employee.
	 */
	public String isAllowClockIn(Context parmIn, Date clockDateTime, String storeId,
			ParmOut<JobCodeBaseModel> jobCode, ParmOut<EmployeeBaseModel> employee);
	boolean isAllowAppointmentPriorToday(Context parmIn, Date apptDateTime);

	public int getRequirePoints(double checkoutTotal);

	double getLoyaltyRedemptionValue(int availablePoint);

	String getDefaultLogonUserType(Context context, LookupWrapper lookupWrapper,
			RuleBl.DefaultLogonUserType defaultLogonUserType);

	Date getAllowViewApptPriorDate();
	/**
	 * The ParmOut named message is typed Date, so it carries a Date back to the caller, not text.
	 */
	boolean isAllowViewApptPriorDate(Date date, ParmOut<Date> message);

	 boolean isAllowViewPhoneEmail(String appUserType);

	 boolean isAllowCancelNoShowAppointment(Context parmIn,
			AppointmentServiceModel appointment);

	boolean isAllowConfirmAppointment(Context parmIn,
			AppointmentServiceModel appointment, AppointmentConfirmStatus confirmType);

	 boolean isAllowResetAppointment(Context parmIn,
			AppointmentServiceModel appointment);

	/**
	 * Declares a bare Exception, so every caller must catch or rethrow Exception itself. The
	 * provider user and a message come back through the two ParmOut holders.
	 */
	public boolean isAllowAddServiceItemForAppt(
			MenuItemType menuType, String applyTo, String productId,
			ProductBaseModel product, Date businessDate,
			ParmOut<UserInfoBaseModel> providerUser, ParmOut<String> message)
			throws Exception;

	/**
	 * Reports the conflict text through the ParmOut message. ignoreStatus and isNewAppt let one
	 * method serve both new and existing appointment lists.
	 */
	boolean isThereTimeConflict(Context parmsIn, boolean isNewAppt, String providerId,
			List<AppointmentServiceModel> appointmentServiceList, boolean ignoreStatus,
			ParmOut<String> message);

	/**
	 * Declares InterruptedException and ExecutionException, the checked exceptions of waiting on a
	 * Future. It returns a String instead of a boolean.
	 */
	String checkForDuplicateCustomer(Context parmIn,
			String firstName, String lastName, String emailAddress,
			List<SharedCustomerBaseModel> customers) throws InterruptedException, ExecutionException;

	boolean isPlayGameToday(Date dateTime);

	String isAllowSendSurvey(SharedCustomerBaseModel sharedCustomer,
			boolean isAllowNotify);
}
