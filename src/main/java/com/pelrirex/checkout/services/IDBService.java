/*
 * Contract for the ticket and appointment data service: locking and unlocking, network toggles,
 * mixed-type batch saves in blocking and async forms, local-save hooks and collection deletion. It
 * builds on IBaseService's TicketDtoBaseModel reads and saves.
 */
package com.pelrirex.checkout.services;

import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.LockModel;
import com.pelrirex.checkout.model.TicketDtoBaseModel;

import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IDBService extends IBaseService<TicketDtoBaseModel> {

    /**
     * In DBService, a refused lock surfaces as an exception naming the station that holds it,
     * while offline failures return normally.
     */
    void lockAppointment(String uid) throws Exception;

    void unLockAppointment(String uid,int stationNum) throws IllegalAccessException, InstantiationException;


    boolean turnOffNetwork() throws InterruptedException, ExecutionException;

    boolean turnOnNetwork() throws InterruptedException, ExecutionException;

    JobCombo saveBatchCombo(JobCombo combo,String channel,String cid,boolean isLocalOnly) throws Exception;
    void saveBatchComboAsync(JobCombo combo,String channel,String cid,boolean isLocalOnly) throws Exception;

    List<Object> saveBatch(List<Object> objects,String channel,String caid) throws Exception;
    void saveBatchAsync(List<Object> objects,String channel,String caid) throws Exception;




    void saveAppointmentToLocal(JobCombo combo);

    void saveClockOutToLocal(List<Object> objects);

    void saveNewTicketToLocal(JobCombo combo);


    void unLockTicket(String id,int stationNum) throws IllegalAccessException, InstantiationException;

    /**
     * Unlike unLockAppointment and unLockTicket, this declares no checked exceptions; DBService
     * runs it in the background.
     */
    void unLockFail(String id,int stationNum);



    LockModel createLock(String id, boolean isLock, int stationNum,String channel);

    <T> void deleteCollection(Class<T> modelType);

}
