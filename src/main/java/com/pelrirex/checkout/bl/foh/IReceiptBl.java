/*
 * Declares builders of printable receipt text. Each method returns a String, except the rating
 * comment, which returns a StringBuilder that the caller can keep appending to.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.CustomerInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.dto.TicketParm;

public interface IReceiptBl {
	String getWaitReceipt(WaitingListBaseModel waitingList);

	String getEmployeeWorkOrder(TicketParm ticketParms, String note);

	String makePrintString(int line, String s1, String s2, int width);

	StringBuilder getRatingComment(
			CustomerInfoBaseModel customerInfo, double rating, String comment);
}
