/*
 * Declares one method that turns a waiting-list entry into wait-ticket text for printing.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.WaitingListBaseModel;

public interface IThermalPrintBl {
	String getWaitTicket(WaitingListBaseModel waitingList);
}
