/*
 * Declares operations that refresh, start and reset queue lists, turn one QueueBaseModel into a
 * QueueModel, and build the next available queue from an Android Context. The lists are typed
 * List<Object>, so implementations get their elements only as Object.
 */
package com.pelrirex.checkout.bl.foh;

import android.content.Context;

import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;

import java.util.List;

public interface IQueueBl {

	void refreshAllWorkingQueues(
			List<Object> queues);

	void startQueue(
			List<Object> queues, AttendanceModel attendance,
			EmployeeBaseModel employeeInfo);

	void resetQueue(
			List<Object> queues, String userId);

	QueueModel resetQueueValues(
			QueueBaseModel model);

	QueueBaseModel createNexAvailableQueue(
			Context context);
}
