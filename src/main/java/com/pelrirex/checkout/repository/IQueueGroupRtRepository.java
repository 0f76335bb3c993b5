/*
 * Types the base repository to queue group models and adds no operations of its own.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.QueueGroupModel;

public interface IQueueGroupRtRepository extends IBaseRepository<QueueGroupModel>{
}
