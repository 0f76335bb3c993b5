/*
 * Declares resetting a loyalty points aggregate for a customer id, returning the model and
 * declaring no checked exceptions.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.realtime.LoyaltyPointsAggregateModel;

public interface IRealTimeRepository extends IBaseRepository {
    LoyaltyPointsAggregateModel resetLoyaltyAggregate(LoyaltyPointsAggregateModel aggregateModel, String customerId);
}
