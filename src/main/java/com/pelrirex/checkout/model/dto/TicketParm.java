/*
 * Bundles everything one ticket operation needs into a single object, in groups marked by the
 * section comments: summary, customer, ticket items, payments, tip, settings, activity log and
 * drawer. The class has no logic. Every setter stores the exact reference given, so lists and the
 * Date stay shared with whoever set them. Unset references are null and unset numbers and booleans
 * are zero or false. Nothing here checks that the groups agree with one another, such as items and
 * void items or payments and void payments.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.ActivityLogModel;
import com.pelrirex.checkout.model.AttendanceInfoBaseModel;
import com.pelrirex.checkout.model.Jobs.JobCombo;
import com.pelrirex.checkout.model.ProcType;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.TicketBaseModel;
import com.pelrirex.checkout.model.TicketItemBaseModel;
import com.pelrirex.checkout.model.TicketPaymentBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;

import java.util.Date;
import java.util.List;

/**
 * Has only the implicit no-arg constructor, so callers must fill each group they rely on before
 * passing the object on.
 */
public class TicketParm {
    // Summary
    public ProcType procType;
    public TicketBaseModel ticketBaseModel;
    public SharedCustomerBaseModel customerBaseModel;
    // Customer
    public WaitingListBaseModel waitingListBaseModel;
    public AttendanceInfoBaseModel currentAttendanceInfo;
    public UserInfoBaseModel currentUserInfo;
    public JobCombo jobCombo;
    /**
     * An int that defaults to 0, so a never-set station number cannot be told apart from an
     * explicit 0.
     */
    public int stationNum;
    public boolean isSendSurvey;
    // Ticket Item
    public List<TicketItemBaseModel> ticketItems;
    /**
     * Uses the same element type as ticketItems but is a separate list. Nothing here moves entries
     * between the two or checks for overlap, so one item object could appear in both.
     */
    public List<TicketItemBaseModel> voidTicketItems;
    // Payment
    public List<TicketPaymentBaseModel> ticketPayments;
    /**
     * Date is mutable and stored by reference, so changing the caller's Date after setBusinessDate
     * also changes this value.
     */
    public Date businessDate;
    /**
     * Kept apart from ticketPayments in the same way voidTicketItems is kept apart from
     * ticketItems; both lists are null until set.
     */
    public List<TicketPaymentBaseModel> voidPayments;
    public List<String> oldAttendanceIdOnTicket;
    // Tip
    public double originalTipAmount;
    public double originalTipPct;
    // Setting
    public SettingData settingData;
    // Log
    public List<ActivityLogModel> activityLogs;
    // Open Drawer
    public int drawerId;

    public List<ActivityLogModel> getActivityLogs() {
        return activityLogs;
    }

    public void setActivityLogs(List<ActivityLogModel> activityLogs) {
        this.activityLogs = activityLogs;
    }

    public Date getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public AttendanceInfoBaseModel getCurrentAttendanceInfo() {
        return currentAttendanceInfo;
    }

    public void setCurrentAttendanceInfo(AttendanceInfoBaseModel currentAttendanceInfo) {
        this.currentAttendanceInfo = currentAttendanceInfo;
    }

    public UserInfoBaseModel getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void setCurrentUserInfo(UserInfoBaseModel currentUserInfo) {
        this.currentUserInfo = currentUserInfo;
    }

    public SharedCustomerBaseModel getCustomerBaseModel() {
        return customerBaseModel;
    }

    public void setCustomerBaseModel(SharedCustomerBaseModel customerBaseModel) {
        this.customerBaseModel = customerBaseModel;
    }

    public int getDrawerId() {
        return drawerId;
    }

    public void setDrawerId(int drawerId) {
        this.drawerId = drawerId;
    }

    /**
     * Named getIsSendSurvey and setIsSendSurvey rather than isSendSurvey, so bean-style name
     * mapping sees a property called isSendSurvey.
     */
    public boolean getIsSendSurvey() {
        return isSendSurvey;
    }

    public void setIsSendSurvey(boolean sendSurvey) {
        isSendSurvey = sendSurvey;
    }

    public JobCombo getJobCombo() {
        return jobCombo;
    }

    public void setJobCombo(JobCombo jobCombo) {
        this.jobCombo = jobCombo;
    }

    /**
     * Returns the stored list itself, so edits made through it also change what this object holds.
     */
    public List<String> getOldAttendanceIdOnTicket() {
        return oldAttendanceIdOnTicket;
    }

    public void setOldAttendanceIdOnTicket(List<String> oldAttendanceIdOnTicket) {
        this.oldAttendanceIdOnTicket = oldAttendanceIdOnTicket;
    }

    public double getOriginalTipAmount() {
        return originalTipAmount;
    }

    public void setOriginalTipAmount(double originalTipAmount) {
        this.originalTipAmount = originalTipAmount;
    }

    public double getOriginalTipPct() {
        return originalTipPct;
    }

    public void setOriginalTipPct(double originalTipPct) {
        this.originalTipPct = originalTipPct;
    }

    public ProcType getProcType() {
        return procType;
    }

    public void setProcType(ProcType procType) {
        this.procType = procType;
    }

    public SettingData getSettingData() {
        return settingData;
    }

    public void setSettingData(SettingData settingData) {
        this.settingData = settingData;
    }

    public int getStationNum() {
        return stationNum;
    }

    public void setStationNum(int stationNum) {
        this.stationNum = stationNum;
    }

    public TicketBaseModel getTicketBaseModel() {
        return ticketBaseModel;
    }

    public void setTicketBaseModel(TicketBaseModel ticketBaseModel) {
        this.ticketBaseModel = ticketBaseModel;
    }

    public List<TicketItemBaseModel> getTicketItems() {
        return ticketItems;
    }

    public void setTicketItems(List<TicketItemBaseModel> ticketItems) {
        this.ticketItems = ticketItems;
    }

    public List<TicketPaymentBaseModel> getTicketPayments() {
        return ticketPayments;
    }

    public void setTicketPayments(List<TicketPaymentBaseModel> ticketPayments) {
        this.ticketPayments = ticketPayments;
    }

    public List<TicketPaymentBaseModel> getVoidPayments() {
        return voidPayments;
    }

    public void setVoidPayments(List<TicketPaymentBaseModel> voidPayments) {
        this.voidPayments = voidPayments;
    }

    public List<TicketItemBaseModel> getVoidTicketItems() {
        return voidTicketItems;
    }

    public void setVoidTicketItems(List<TicketItemBaseModel> voidTicketItems) {
        this.voidTicketItems = voidTicketItems;
    }

    public WaitingListBaseModel getWaitingListBaseModel() {
        return waitingListBaseModel;
    }

    public void setWaitingListBaseModel(WaitingListBaseModel waitingListBaseModel) {
        this.waitingListBaseModel = waitingListBaseModel;
    }
}
