/*
 * Declares survey reads for a company, either all surveys or only those for one customer id, each
 * able to throw interruption or execution failures.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.SurveyBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ISurveyRepository extends IBaseRepository<SurveyBaseModel> {
    List<SurveyBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
    List<SurveyBaseModel> getByCustomerId(String companyId, String customerId) throws InterruptedException, ExecutionException;
}
