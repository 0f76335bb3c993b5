/*
 * Declares a per-company fetch of queues, with a boolean that selects waiting-list items only,
 * able to throw reflection and concurrency exceptions.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.QueueModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IQueueRtRepository extends IBaseRepository<QueueModel> {
    List<QueueModel> getAllQueues(String companyId, boolean waitingListItemOnly) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;

}
