/*
 * Routes persistence and locking requests to three repositories. Batch saves split incoming
 * objects by type: RTBaseModel instances go to miscRepository and all others go to
 * waitingListRepository, with removals sent before additions within each group. Lock calls build a
 * LockModel through createLock and pass it, with the application's getUid value, to
 * lockRepository. lockAppointment also checks connectivity first and turns a refused lock into an
 * exception naming the holding station. The uid, the station number and the channel are read from
 * static POSApplication state rather than passed in.
 */
package com.pelrirex.checkout.services;

import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.couchbase.ModelHelper;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.LockModel;
import com.pelrirex.checkout.model.RTBaseModel;
import com.pelrirex.checkout.model.TicketDtoBaseModel;
import com.pelrirex.checkout.repository.ILockRepository;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.util.ToastService;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class DBService implements IDBService {

    /**
     * Receives every batch item that is not an RTBaseModel and handles the network on and off
     * toggles.
     */
    public IWaitingListRepository waitingListRepository;
    /**
     * Receives RTBaseModel batch items and whole-collection removals.
     */
    public IMiscRepository miscRepository;
    /**
     * Stores and releases appointment and ticket locks and reads existing locks back.
     */
    public ILockRepository lockRepository;

    /**
     * logBl and dtoMakerBl are set by field injection after the constructor returns, so they are
     * still null while the constructor runs.
     */
    @Inject
    public LogBl logBl;
    @Inject
    public DtoMakerBl dtoMakerBl;


    @Inject
    public DBService(@Named("waitingListRepository") IWaitingListRepository waitingListRepository,
                     @Named("miscRepository") IMiscRepository miscRepository,
                     @Named("lockRepository") ILockRepository lockRepository) {

        this.waitingListRepository = waitingListRepository;
        this.miscRepository=miscRepository;
        this.lockRepository=lockRepository;


    }

    /**
     * Builds an in-memory LockModel only; nothing is stored until it is passed to lockRepository.
     * The id is escaped with ModelHelper.escapeToFB, the same form lockAppointment uses when it
     * reads the lock back, so lock, unlock and lookup agree on the key.
     */
    @Override
    public LockModel createLock(String id, boolean isLock, int stationNum ,String channel) {
        LockModel lockModel  = new LockModel();
        lockModel.setId(ModelHelper.escapeToFB(id));
        lockModel.setStationNum(stationNum);
        lockModel.setIsLock(isLock);
        return lockModel;
    }

    /**
     * Removes the stored collection for clazz under the current application uid. Failures are
     * printed and swallowed, so the caller cannot tell whether the removal happened.
     */
    @Override
    public <T> void deleteCollection(Class<T> clazz) {
        try {

            miscRepository.removeCollection(clazz, POSApplication.POSApp.getUid());

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }


    /**
     * Reports the outcome in three ways. When offline, a TRANS_FAIL message is thrown and caught
     * below, so only a toast is posted and the method returns normally. When lockRepository.lock
     * returns false, the caught PERMISSION_DENY leads to a new exception naming the station; it
     * escapes because it is thrown from the catch block. On success the method returns with no
     * signal.
     */
    @Override
    public void lockAppointment(String id) throws Exception {



            try {


                // Connectivity is checked before the repository is touched, so an offline device
                // never attempts a lock.
                if (POSApplication.POSApp.getIsInternetOn()){


                    // The station number comes from the looked-up profile, so the stored lock
                    // records which terminal holds it.
                    LockModel newLock = createLock(id, true, POSApplication.lookupWrapper.getLookUpProfile().getMyProfile().getStationNum(),POSApplication.lookupWrapper.getChannel());
                    if (!lockRepository.lock(newLock, POSApplication.POSApp.getUid())) {
                        throw new Exception(GlobalConst.PERMISSION_DENY);

                    }



                }else {

                    throw new Exception(String.format("%s - NO INTERNET",GlobalConst.TRANS_FAIL));
                }

            } catch (Exception ex) {

                // A caught exception with a null message is only printed. One whose message
                // matches neither check below is dropped silently.
                if (ex.getMessage() != null){

                    // The transport check runs first, so a message that contains both TRANS_FAIL
                    // and PERMISSION_DENY is treated as a connectivity problem.
                    if (ex.getMessage().contains(GlobalConst.TRANS_FAIL) || ex.getMessage().contains(GlobalConst.TRANS_TIME_OUT)){


                        ToastService.postToastMessage("Your internet is down. Other's may overwrite your changes");
                    }else if (ex.getMessage().contains(GlobalConst.PERMISSION_DENY)) {
                        // Example: station 3 already holds the lock, so lock returns false and
                        // findById returns its LockModel. The caller then gets APPOINTMENT IS
                        // LOCKED ON STATION #3. If no lock record is found, the station is
                        // reported as UNKNOWN.
                        LockModel lockModel = lockRepository.findById(ModelHelper.escapeToFB(id), POSApplication.POSApp.getUid(), LockModel.class);
                        String message  = lockModel != null ? String.format("APPOINTMENT IS LOCKED ON STATION #%s",lockModel.getStationNum())  : "APPOINTMENT IS LOCKED ON STATION UNKNOWN";

                        throw new Exception(message);
                    }
                }else {

                    ex.printStackTrace();
                }


            }


    }


    @Override
    public BooleanErrorResultForModel<TicketDtoBaseModel> getById(String id)  {
        return null;
    }

    @Override
    public BooleanErrorResultForModel<TicketDtoBaseModel> save(TicketDtoBaseModel item,String channel) {
        return null;
    }

    @Override
    public BooleanErrorResultForModel<List<TicketDtoBaseModel>> getAll(String index)  {

        return null;
    }



    /**
     * Releases the lock on the application's thread pool and returns at once. Any error is printed
     * on that thread and never reaches the caller, unlike unLockAppointment and unLockTicket,
     * which run inline and let unLock's exceptions propagate.
     */
    @Override
    public void unLockFail(final String id,final int stationNum)
    {


        POSApplication.POSApp.getThreads().execute(new Runnable() {
            @Override
            public void run() {
                try {

                    LockModel lockModel = createLock(id, false, stationNum,POSApplication.lookupWrapper.getChannel());
                    lockRepository.unLock(lockModel,POSApplication.POSApp.getUid());

                }catch (Exception ex){

                    ex.printStackTrace();
                }

            }
        });

    }


    /**
     * Runs on the calling thread. The stationNum passed in goes into the release request, whereas
     * lockAppointment reads the station number from the profile.
     */
    @Override
    public void unLockAppointment(String id,int stationNum) throws IllegalAccessException, InstantiationException {
        LockModel lockModel = createLock(id, false, stationNum,POSApplication.lookupWrapper.getChannel());
        lockRepository.unLock(lockModel,POSApplication.POSApp.getUid());
    }

    /**
     * Both network toggles act only on waitingListRepository; the misc and lock repositories are
     * not touched.
     */
    @Override
    public boolean turnOffNetwork() throws InterruptedException, ExecutionException {
     return   waitingListRepository.turnOffNetwork();


    }

    @Override
    public boolean turnOnNetwork() throws InterruptedException, ExecutionException {
       return waitingListRepository.turnOnNetwork();
    }

    /**
     * The combo must have non-null add and remove lists, because both are iterated. The method
     * returns the same combo it was given, unmodified. Example: removes [ticket A, RT item B] and
     * adds [ticket C] give the waiting-list group one removal and one addition, so that group
     * takes the first branch. The RT group has only a removal, so miscRepository gets a single
     * removal batch.
     */
    @Override
    public JobCombo saveBatchCombo(JobCombo combo,String channel,String caid,boolean isLocalOnly) throws Exception {


        JobCombo waitingListCombo = new JobCombo();
        waitingListCombo.setRemoveObjects(new ArrayList<Object>());
        waitingListCombo.setAddObjects(new ArrayList<Object>());


        JobCombo rtCombo = new JobCombo();
        rtCombo.setRemoveObjects(new ArrayList<Object>());
        rtCombo.setAddObjects(new ArrayList<Object>());

        for (Object item : combo.getRemoveObjects()){

            if (item instanceof RTBaseModel){
              rtCombo.getRemoveObjects().add(item);

            }else {

                waitingListCombo.getRemoveObjects().add(item);
            }

        }

        for (Object item : combo.getAddObjects()){

            if (item instanceof RTBaseModel){
                rtCombo.getAddObjects().add(item);
            }else {

                waitingListCombo.getAddObjects().add(item);
            }

        }

        // newCombo is reused for every repository call, but each call installs fresh lists, so
        // items from one batch never carry into the next.
        JobCombo newCombo  = new JobCombo();


        // When a group has both removals and additions, the removal call's return value goes
        // through Utilities.sleeper before the additions are sent. When a group has only one kind,
        // that step is skipped and the calls go straight through.
        if (waitingListCombo.getAddObjects().size()>0  && waitingListCombo.getRemoveObjects().size()>0){
            //sleep then add
            if (waitingListCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(waitingListCombo.getRemoveObjects());
                Utilities.sleeper(waitingListRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly));

            }
            if (waitingListCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(waitingListCombo.getAddObjects());
                waitingListRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly);

            }
        }else {
            if (waitingListCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(waitingListCombo.getRemoveObjects());
                waitingListRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly);

            }
            if (waitingListCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(waitingListCombo.getAddObjects());
                waitingListRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly);

            }

        }


        // The RT group follows the same remove-then-add order against miscRepository.
        if (rtCombo.getAddObjects().size()>0  && rtCombo.getRemoveObjects().size()>0){
            //sleep then add
            if (rtCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(rtCombo.getRemoveObjects());
                Utilities.sleeper(miscRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly));

            }
            if (rtCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(rtCombo.getAddObjects());
                miscRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly);
            }

        }else {
            if (rtCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(rtCombo.getRemoveObjects());
                miscRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly);

            }
            if (rtCombo.getAddObjects().size()>0){
                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(rtCombo.getAddObjects());
                miscRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly);
            }


        }





        return combo;
    }

    /**
     * Uses the same split and ordering as saveBatchCombo but calls the repositories'
     * saveBatchComboAsync and returns nothing. Only the removal step of a group that has both
     * removals and additions still uses the blocking saveBatchCombo, because its result is passed
     * to Utilities.sleeper. That call is also the only one here that passes isLocalOnly.
     */
    @Override
    public void saveBatchComboAsync(JobCombo combo,String channel,String caid,boolean isLocalOnly) throws Exception {


        JobCombo waitingListCombo = new JobCombo();
        waitingListCombo.setRemoveObjects(new ArrayList<Object>());
        waitingListCombo.setAddObjects(new ArrayList<Object>());


        JobCombo rtCombo = new JobCombo();
        rtCombo.setRemoveObjects(new ArrayList<Object>());
        rtCombo.setAddObjects(new ArrayList<Object>());

        for (Object item : combo.getRemoveObjects()){

            if (item instanceof RTBaseModel){
                rtCombo.getRemoveObjects().add(item);

            }else {

                waitingListCombo.getRemoveObjects().add(item);
            }

        }

        for (Object item : combo.getAddObjects()){

            if (item instanceof RTBaseModel){
                rtCombo.getAddObjects().add(item);
            }else {

                waitingListCombo.getAddObjects().add(item);
            }

        }

        JobCombo newCombo  = new JobCombo();


        if (waitingListCombo.getAddObjects().size()>0  && waitingListCombo.getRemoveObjects().size()>0){
            //sleep then add
            if (waitingListCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(waitingListCombo.getRemoveObjects());
                Utilities.sleeper(waitingListRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly));

            }
            if (waitingListCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(waitingListCombo.getAddObjects());
                waitingListRepository.saveBatchComboAsync(newCombo, channel, caid);

            }
        }else {
            if (waitingListCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(waitingListCombo.getRemoveObjects());
                waitingListRepository.saveBatchComboAsync(newCombo, channel, caid);

            }
            if (waitingListCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(waitingListCombo.getAddObjects());
                waitingListRepository.saveBatchComboAsync(newCombo, channel, caid);

            }

        }


        if (rtCombo.getAddObjects().size()>0  && rtCombo.getRemoveObjects().size()>0){
            //sleep then add
            if (rtCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(rtCombo.getRemoveObjects());
                Utilities.sleeper(miscRepository.saveBatchCombo(newCombo, channel, caid,isLocalOnly));

            }
            if (rtCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(rtCombo.getAddObjects());
                miscRepository.saveBatchComboAsync(newCombo, channel, caid);
            }

        }else {
            if (rtCombo.getRemoveObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getRemoveObjects().addAll(rtCombo.getRemoveObjects());
                miscRepository.saveBatchComboAsync(newCombo, channel, caid);

            }
            if (rtCombo.getAddObjects().size()>0){

                newCombo.setAddObjects(new ArrayList<Object>());
                newCombo.setRemoveObjects(new ArrayList<Object>());
                newCombo.getAddObjects().addAll(rtCombo.getAddObjects());
                miscRepository.saveBatchComboAsync(newCombo, channel, caid);
            }


        }

    }


    /**
     * Splits a flat list by the same RTBaseModel rule. Non-RT items go to waitingListRepository
     * first and RT items to miscRepository second; an empty group makes no call. Returns the list
     * it was given. Example: [ticket, RT item, ticket] yields one waiting-list call with two items
     * and one misc call with one.
     */
    @Override
    public List<Object> saveBatch(List<Object> objects,String channel,String caid) throws Exception {

        ArrayList<Object> rtObjects = new ArrayList<>();
        ArrayList<Object> ticketObjects = new ArrayList<>();

        for (Object item : objects){

            if (item instanceof RTBaseModel){

                rtObjects.add(item);

            }else {

                ticketObjects.add(item);
            }

        }


        if (ticketObjects.size() > 0 ) {
            waitingListRepository.saveBatch(ticketObjects,channel, caid);
        }

        if (rtObjects.size() > 0 ) {
            miscRepository.saveBatch(rtObjects,channel, caid);
        }


        return objects;
    }

    /**
     * Uses the same split and order as saveBatch through the async repository calls; an empty list
     * makes no repository call.
     */
    @Override
    public void saveBatchAsync(List<Object> objects,String channel,String caid) throws Exception {

        ArrayList<Object> rtObjects = new ArrayList<>();
        ArrayList<Object> ticketObjects = new ArrayList<>();

        for (Object item : objects){

            if (item instanceof RTBaseModel){

                rtObjects.add(item);

            }else {

                ticketObjects.add(item);
            }

        }


        if (ticketObjects.size() > 0 ) {
            waitingListRepository.saveBatchAsync(ticketObjects,channel, caid);
        }

        if (rtObjects.size() > 0 ) {
            miscRepository.saveBatchAsync(rtObjects,channel, caid);
        }

    }


    @Override
    public void saveAppointmentToLocal(JobCombo combo) {
    }

    @Override
    public void saveClockOutToLocal(List<Object> objects) {

    }

    @Override
    public void saveNewTicketToLocal(JobCombo combo) {


    }


    /**
     * Releases a ticket lock with the same LockModel shape and repository call as
     * unLockAppointment, on the calling thread.
     */
    @Override
    public void unLockTicket(String id,int stationNum) throws IllegalAccessException, InstantiationException {

        LockModel lockModel = createLock(id, false, stationNum,POSApplication.lookupWrapper.getChannel());
        lockRepository.unLock(lockModel,POSApplication.POSApp.getUid());
    }

    public void lockAppointmentOld(String id) {
    }

    public void unLockAppointmentOld(String id) {
    }




}
