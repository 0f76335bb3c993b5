/*
 * Declares reads of survey-send queue entries for a company: all of them, or only those matching a
 * waiting list id or a ticket id. Each read returns a list and can throw interruption or execution
 * failures.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.model.SendSurveyQueueBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface ISendSurveyQueueRepository extends IBaseRepository<SendSurveyQueueBaseModel> {
    List<SendSurveyQueueBaseModel> getAll(String companyId) throws InterruptedException, ExecutionException;
    List<SendSurveyQueueBaseModel> getByWaitingListId(String companyId, String waitingListId) throws InterruptedException, ExecutionException;
    List<SendSurveyQueueBaseModel> getByTicketId(String companyId, String ticketId) throws InterruptedException, ExecutionException;
}
