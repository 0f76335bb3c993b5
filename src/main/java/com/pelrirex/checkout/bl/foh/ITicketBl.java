/*
 * Declares ticket work: preparing a ticket for a process type with audit and note text, sending a
 * survey request for a job, and adding or returning customer spend. addCustomerSpend and
 * returnCustomerSpend declare the same four checked exceptions as ILogBl.addCustomerVisitLog, so
 * callers must handle reflective and concurrency failures together.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ITicketBl {
	boolean prepareTicket(TicketParm ticketParms, ProcType procType, String toLoginAudit,
						  String subCategoryTicketId, String prepareNote);

	boolean sendSurveyRequest(JobCombo job,
			WaitingListBaseModel waitingListEntity, boolean isReady) throws InterruptedException, ExecutionException;

	void addCustomerSpend(TicketParm ticketParms, double checkedoutDollar, int gp, int checkedoutVisit) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    int getTotalSpentAndLoyaltyPoints(double tempAppointmentTotalDiscount, double spend, SharedCustomerBaseModel sharedCustomerBaseModel);
	/**
	 * Returns list positions rather than the items themselves, so the result stays valid only
	 * while the item list keeps its order.
	 */
	List<Integer> getSelectedItemIndexes(List<WaitingListItemBaseModel> items);

	void returnCustomerSpend(TicketParm ticketParms) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
}
