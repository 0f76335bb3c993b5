/*
 * Declares waiting-list work: saving an entry, which returns an int and reports text through a
 * ParmOut; copying or creating entries; starting a wait ticket; adding or changing ticket items;
 * numbering the next entry; and computing a spin discount.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;

public interface IWaitingListBl {
	int saveWaitingList(JobCombo jobCombo, WaitingListBaseModel waitingListEntity, ParmOut<String> message)
			throws Exception;

	WaitingListBaseModel copyWaitingList(WaitingListBaseModel waitingListEntity);

	void startWaitTicket(TicketParm ticketParms, String toLoginAudit) throws Exception;

	WaitingListBaseModel createNewWaitingList(
			CustomerInfoBaseModel updateOrInsert);

	void addWaitItem(TicketParm ticketParms, double amount, String memo, String keyWord, UserInfoBaseModel parmUser);

	void changeWaitItem(TicketParm item, int selectedPosition, double amount, String itemName, String categoryName, UserInfoBaseModel userInfo);

    /**
     * Declares a bare Exception, so getting the next number can fail and callers must handle it.
     */
    int getNextWaitingListNumber() throws Exception;

	double getSpinDiscount(double totalPaid, int spinDegree, boolean allowSpin);
}
