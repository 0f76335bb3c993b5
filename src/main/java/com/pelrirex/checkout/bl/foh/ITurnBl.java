/*
 * Declares turn adjustments over an untyped List<Object> of queues: removing or setting a penalty
 * with audit or computer name, updating service counts from a list of strings, and looking up an
 * audit.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.model.QueueModel;

import java.util.List;

public interface ITurnBl {
	
	String getAuditByUserIdStandAlone(String tCustomerStandAlone);

	boolean removeAllQueuePenalty(List<Object> queues
												, String createAudit);

	boolean updateQueuePenalty(
			List<Object> queues, String computerName,
			double turnPenalty);

	List<QueueModel> updateServiceCount(
			List<String> resetServiceQueueCount);
}
