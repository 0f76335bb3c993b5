/*
 * Declares repository operations not tied to one model type: drawing the next wait number for a
 * queue group, resetting a loyalty points aggregate, and removing a collection by id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.WaitingListCounterModel;
import com.pelrirex.checkout.model.realtime.LoyaltyPointsAggregateModel;

import java.util.concurrent.ExecutionException;

public interface IMiscRepository extends IBaseRepository {
    int getNextWaitNumber(WaitingListCounterModel model, String queueGroupId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    LoyaltyPointsAggregateModel resetLoyaltyAggregate(LoyaltyPointsAggregateModel model, String loyaltyAggregateRawId) throws InterruptedException, ExecutionException;
    <T> void removeCollection(Class<T> modelClass, String id);

}
