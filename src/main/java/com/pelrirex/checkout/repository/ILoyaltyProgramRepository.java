/*
 * Narrows the base repository to LoyaltyProgramBaseModel and adds a getAll keyed by company id.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ILoyaltyProgramRepository extends IBaseRepository<LoyaltyProgramBaseModel> {
    List<LoyaltyProgramBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;

}
