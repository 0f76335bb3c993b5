/*
 * Declares profile storage on the generic base repository, adding a per-company fetch of all
 * profiles that can throw interruption or execution failures.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.ProfileBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IProfileRepository extends IBaseRepository<ProfileBaseModel> {
    List<ProfileBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
