/*
 * Declares builders of log records for customer visits, loyalty points, ticket activity and
 * appointment changes. LogBl implements each one by filling a new model from the arguments and
 * returning it to the caller without saving it.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.ActivityLogAction;
import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.ApptLogModel;
import com.pelrirex.checkout.model.ApptLogType;
import com.pelrirex.checkout.model.LoyaltyLogModel;
import com.pelrirex.checkout.model.LoyaltyLogType;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.VisitLogModel;

import java.util.Date;
import java.util.concurrent.ExecutionException;

public interface ILogBl {

	/**
	 * In LogBl this returns null rather than a model when the repository already holds a visit log
	 * for this customer and ticket, so callers must check the result before using it.
	 */
	VisitLogModel addCustomerVisitLog(String customerId,
									  String ticketId, int ticketNum, Date businessDate,
									  boolean isFirstVisit) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;

	LoyaltyLogModel addLoyaltyLog(String eCorpCustomerId,
								  String cellPhone, String ticketId, int ticketNum, Date businessDate, int points
		, LoyaltyLogType loyaltyLogType);

	ActivityLogModel createActivityLog(ActivityLogAction action,
									  Date businessDate, String ticketId, int ticketNum, UserInfoBaseModel userInfo,
									  String notes);

	ApptLogModel createApptLog(ApptLogType type, AppointmentServiceModel appointmentService,
			UserInfoBaseModel actionByUser);
}
