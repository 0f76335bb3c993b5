/*
 * Declares role storage on the generic base repository, adding a per-company fetch of all roles
 * that can fail.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.RoleBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IRoleRepository extends IBaseRepository<RoleBaseModel> {
    List<RoleBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
}
