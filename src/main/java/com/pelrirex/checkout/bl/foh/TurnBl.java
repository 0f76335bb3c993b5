/*
 * Keeps per-user turn counts for queue entries held in POSApplication.lookupWrapper and prints a
 * turn audit for a user. updateServiceCount rebuilds each matching queue's ticket list from
 * finished waiting-list tickets, while updateQueuePenalty and removeAllQueuePenalty add or clear
 * penalty entries. All three then recompute the roll-up through getTotalServiceCount and hand back
 * DTOs built by dtoMakerBl. getAuditByUserIdStandAlone selects a user's queues and formats each
 * with getAuditReportStandAlone, which uses receiptBl for line layout. The queue models are
 * changed in place, so the lookup itself reflects every update, and even the audit reorders ticket
 * lists.
 */
package com.pelrirex.checkout.bl.foh;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.pelrirex.checkout.GlobalConst;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.QueueTicketInfoBaseModel;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.WaitingListBaseModel;
import com.pelrirex.checkout.model.WaitingListItemBaseModel;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

public class TurnBl implements ITurnBl {

    @Inject
    public ReceiptBl receiptBl;

    @Inject
    public DtoMakerBl dtoMakerBl;


    @Inject
    public TurnBl() {
    }

    /**
     * Builds one queue's audit block: a centered title with the summed regular turns, then, when
     * tickets exist, a header and one row per ticket ordered by done time. Penalty entries are
     * neither counted nor listed here.
     */
    private String getAuditReportStandAlone(QueueBaseModel queueBaseModel) {

        StringBuilder stringBuilder = new StringBuilder();

        // Only regular tickets are summed, whatever penalties the queue carries; for example,
        // service counts 1.0 and 0.5 put 1.5 in the title.
        double totalService = RetroStream.getStream(queueBaseModel.getQueueTicketInfo())
                .collect(Collectors.summingDouble(QueueTicketInfoBaseModel::getServiceCount));

        String title = String.format("%s = %s turns", queueBaseModel.getUserInfo().getNickName().toUpperCase(), Utilities.print2Decimal(totalService));

        // The title is centered on a width two wider than the page width; commons-lang treats the
        // empty pad string as a space.
        stringBuilder.append(String.format("%s\n", StringUtils.center(title, GlobalConst.RECEIPT_PAGE_WIDTH + 2, "")));
        stringBuilder.append("\n");

        // With no tickets the block is just the title and a blank line.
        if (queueBaseModel.getQueueTicketInfo().size() > 0) {
            // Column widths 8, 6, 9 and 20 add up to 43 characters, and each row below uses the
            // same widths so its values line up under the header.
            String header = String.format("%s%s%s%s",
                    StringUtils.rightPad("TICKET", 8, " "),
                    StringUtils.rightPad("TURN", 6, " "),
                    StringUtils.rightPad("TOTAL", 9, " "),
                    StringUtils.rightPad("IN-OUT", 20, " "));

            stringBuilder.append(String.format("%s\n", receiptBl.makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH, header, "", 0)));

            // Sorts the queue's own list in place, so the stored order changes too; every ticket
            // needs a non-null done time for compareTo.
            Collections.sort(queueBaseModel.getQueueTicketInfo(), (o1, o2) -> o1.getDoneTime().compareTo(o2.getDoneTime()));

            for (QueueTicketInfoBaseModel queueTicketInfo : queueBaseModel.getQueueTicketInfo()) {

                // Ticket 12 that came from an appointment and is a go-again shows as "12A*";
                // without either flag it is just "12".
                String isAppointment = TextUtils.isEmpty(queueTicketInfo.getAppointmentId()) ? "" : "A";
                String isGoAgain = queueTicketInfo.getIsGoAgain() ? "*" : "";
                String itemText = String.format("%s%s%s", queueTicketInfo.getTicketNum(), isAppointment, isGoAgain);
                String inOutTime = String.format("%s-%s",
                        Utilities.formatCheckDefaultTime(queueTicketInfo.getStartTime()),
                        Utilities.formatCheckDefaultTime(queueTicketInfo.getDoneTime()));


                // rightPad only pads and never cuts, so a value longer than its column pushes the
                // later columns to the right.
                String s = String.format("%s%s%s%s",
                        StringUtils.rightPad(itemText, 8, " "),
                        StringUtils.rightPad(Utilities.print2Decimal(queueTicketInfo.getServiceCount()), 6, " "),
                        StringUtils.rightPad(Utilities.print2Decimal(queueTicketInfo.getTotalSale()), 9, " "),
                        StringUtils.rightPad(inOutTime, 20, " "));

                stringBuilder.append(String.format("%s\n", receiptBl.makePrintString(GlobalConst.RECEIPT_PAGE_WIDTH, s, "", 0)));

            }
        }



        return stringBuilder.toString();
    }

    // Sum of the regular and the penalty turns of a queue
    private double getTotalServiceCount(QueueBaseModel queueBaseModel) {

        // Example: regular counts 1.0 and 0.5 plus one penalty of 0.5 give 2.0.
        double count = RetroStream.getStream(queueBaseModel.getQueueTicketInfo())
                .map(QueueTicketInfoBaseModel::getServiceCount)
                .collect(Collectors.summingDouble(Double::doubleValue));

        double penaltyCount = RetroStream.getStream(queueBaseModel.getPenaltyTicketInfo())
                .map(QueueTicketInfoBaseModel::getServiceCount)
                .collect(Collectors.summingDouble(Double::doubleValue));

        return count + penaltyCount;
    }

    /**
     * Reports only working queues that are added to the queue and belong to userId, in group-name
     * order. Each block gets an extra trailing newline, and when no queue matches the result is an
     * empty string.
     */
    @Override
    public String getAuditByUserIdStandAlone(String userId) {

        List<QueueBaseModel> lookUpQueueList = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                .filter(QueueBaseModel::getIsWorking)
                .filter(QueueBaseModel::getIsAddToQueue)
                .filter(p -> p.getUserInfo().getId().equals(userId))
                .sortBy(QueueBaseModel::getGroupName)
                .collect(Collectors.toList());

        StringBuilder stringBuilder = new StringBuilder();

        for (QueueBaseModel queueBaseModel : lookUpQueueList) {

            String singleAuditReport = getAuditReportStandAlone(queueBaseModel);

            stringBuilder.append(String.format("%s\n", singleAuditReport));

        }


        return stringBuilder.toString();
    }

    /**
     * Clears the penalties of the first queue whose id matches, so its roll-up falls back to the
     * regular turns alone, and appends its DTO to the caller's updateResult. Returns false and
     * adds nothing when no queue has that id.
     */
    @Override
    public boolean removeAllQueuePenalty(List<Object> updateResult, String queueId){
        List<QueueBaseModel> queueBaseModelList = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                .filter(p -> p.getId().equals(queueId))
                .collect(Collectors.toList());

        if (queueBaseModelList.size() > 0){

            queueBaseModelList.get(0).setPenaltyTicketInfo(new ArrayList<>());

            double rollUpServiceCount = getTotalServiceCount(queueBaseModelList.get(0));

            queueBaseModelList.get(0).setRollUpServiceCount(rollUpServiceCount);

            updateResult.add(dtoMakerBl.makeQueueModel(queueBaseModelList.get(0)));

            return true;
        }
        else{
            return false;
        }

    }


    /**
     * Appends one penalty entry worth unit turns to the first queue with the matching id,
     * recomputes its roll-up and appends the DTO to updateResult. Returns false and changes
     * nothing when the id is not found.
     */
    @Override
    public boolean updateQueuePenalty(List<Object> updateResult, String queueId, double unit){

        List<QueueBaseModel> queueBaseModelList = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                .filter(p -> p.getId().equals(queueId))
                .collect(Collectors.toList());


        if (queueBaseModelList.size() > 0){

            QueueTicketInfoBaseModel queueTicketInfo = new QueueTicketInfoBaseModel();
            // The order is the list size before adding, so penalties are numbered 0, 1, 2 in the
            // order they were added.
            queueTicketInfo.setOrder(queueBaseModelList.get(0).getPenaltyTicketInfo().size());
            queueTicketInfo.setAppointmentId("");
            queueTicketInfo.setTicketId("");
            queueTicketInfo.setTicketNum(0);
            // The unit is added as given: a roll-up of 3.0 with a unit of 0.5 becomes 3.5, and a
            // negative unit lowers it.
            queueTicketInfo.setServiceCount(unit);
            queueTicketInfo.setTotalSale((double) 0);
            queueTicketInfo.setLeftOver((double) 0);
            queueTicketInfo.setRegularItemTotal((double) 0);
            queueTicketInfo.setBonusItemTotal((double) 0);
            queueTicketInfo.setRetentionType(RetentionType.NEW_CUSTOMER);
            queueTicketInfo.setDoneTime(DateUtils.now());
            queueTicketInfo.setStartTime(DateUtils.now());
            queueTicketInfo.setIsGoAgain(false);

            queueBaseModelList.get(0).getPenaltyTicketInfo().add(queueTicketInfo);

            double rollUpServiceCount = getTotalServiceCount(queueBaseModelList.get(0));

            queueBaseModelList.get(0).setRollUpServiceCount(rollUpServiceCount);

            updateResult.add(dtoMakerBl.makeQueueModel(queueBaseModelList.get(0)));

            return true;
        }
        else{
            return false;
        }
    }


    /**
     * For each user id, rebuilds the ticket list of every working, added queue of that user from
     * the DONE waiting-list tickets that list the user. Returns one DTO per queue processed, so a
     * user id given twice is processed twice and yields duplicate DTOs.
     */
    @Override
    public List<QueueModel> updateServiceCount(List<String> userIds) {

        List<QueueModel> queueModelList = new ArrayList<>();

        for (String userId : userIds) {

            // Tickets are taken in waiting-list-number order, which fixes the order values 0, 1, 2
            // set below.
            List<WaitingListBaseModel> lookUpTicketList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpWaitingList().getWaitingListBaseModels())
                    .filter(p -> p.getServiceStatus().equals(ServiceStatus.DONE))
                    .filter(p -> p.getUserIds().contains(userId))
                    .sortBy(WaitingListBaseModel::getWaitListNum)
                    .collect(Collectors.toList());

            // Queues are sorted by the appointment-default flag, false before true, which decides
            // only the order of the returned DTOs.
            List<QueueBaseModel> lookUpQueueList = RetroStream.getStream(POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels())
                    .filter(QueueBaseModel::getIsWorking)
                    .filter(QueueBaseModel::getIsAddToQueue)
                    .filter(p -> p.getUserInfo().getId().equals(userId))
                    .sortBy(QueueBaseModel::getIsDefaultForAppointment)
                    .collect(Collectors.toList());

            for (QueueBaseModel queueBaseModel : lookUpQueueList) {

                // Earlier ticket entries are discarded, so the list always mirrors the current
                // DONE tickets; penalty entries are left as they are and still count in the
                // roll-up.
                queueBaseModel.setQueueTicketInfo(new ArrayList<>());

                // Every one of the user's queues receives the same ticket entries, because the
                // ticket filter does not depend on the queue.
                for (WaitingListBaseModel waitingListBaseModel : lookUpTicketList) {

                    double total = 0;

                    // The service count is the sum of the prices of the ticket items assigned to
                    // this queue's user; for example, items of 20 and 15 for the user and 30 for
                    // someone else give 35.
                    for (WaitingListItemBaseModel waitingListItemBaseModel : waitingListBaseModel.getWaitingListItems()) {

                        if (waitingListItemBaseModel.getUserInfo().getId().equals(queueBaseModel.getUserInfo().getId())) {
                            total += waitingListItemBaseModel.getPrice();
                        }
                    }

                    QueueTicketInfoBaseModel queueTicketInfo = new QueueTicketInfoBaseModel();
                    queueTicketInfo.setOrder(queueBaseModel.getQueueTicketInfo().size());
                    queueTicketInfo.setAppointmentId("");
                    queueTicketInfo.setTicketId(waitingListBaseModel.getId());
                    queueTicketInfo.setTicketNum(waitingListBaseModel.getWaitListNum());
                    queueTicketInfo.setServiceCount(total);
                    // The sale is the whole ticket's payment total, not only this user's share.
                    queueTicketInfo.setTotalSale(waitingListBaseModel.getWaitTotal().getPaymentTotal());
                    queueTicketInfo.setLeftOver((double) 0);
                    queueTicketInfo.setRegularItemTotal((double) 0);
                    queueTicketInfo.setBonusItemTotal((double) 0);
                    queueTicketInfo.setRetentionType(RetentionType.NEW_CUSTOMER);
                    queueTicketInfo.setIsGoAgain(false);
                    queueTicketInfo.setStartTime(waitingListBaseModel.getCreateTime());
                    queueTicketInfo.setDoneTime(waitingListBaseModel.getDoneTime());


                    queueBaseModel.getQueueTicketInfo().add(queueTicketInfo);
                }

                double rollUpServiceCount = getTotalServiceCount(queueBaseModel);
                // The roll-up sale is reset to zero, while the roll-up count includes penalties.
                queueBaseModel.setRollUpTotalSale((double) 0);
                queueBaseModel.setRollUpServiceCount(rollUpServiceCount);
                queueModelList.add(dtoMakerBl.makeQueueModel(queueBaseModel));

            }


        }
        return queueModelList;
    }


}
