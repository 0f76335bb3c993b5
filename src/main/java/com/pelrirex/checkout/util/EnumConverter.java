/*
 * Converts four model enums to display strings and back, one method pair per enum. In each pair
 * the default case takes unknown input: an unlisted enum constant maps to the fallback text, and
 * an unlisted string maps to the fallback constant.
 */
package com.pelrirex.checkout.util;

import com.pelrirex.checkout.model.AppointmentConfirmStatus;
import com.pelrirex.checkout.model.AppointmentStatus;
import com.pelrirex.checkout.model.GenderType;
import com.pelrirex.checkout.model.RetentionType;

public class EnumConverter {
	/**
	 * Switching on a null type throws NullPointerException. Every constant other than the four
	 * listed, such as NEW_CUSTOMER, falls through to "New Customer".
	 */
	public static String getRetentionString(RetentionType type) {
		switch (type) {
        case REQUEST:
            return "Request";
        case NON_REQUEST:
            return "Non-Request";
        case WALK_IN:
            return "Walk-In";
        case ONLINE:
            return "Online";
        default:
            return "New Customer";
		}
	}
	
	/**
	 * Matching is exact and case-sensitive, so "online" and "New Customer" both reach the default
	 * and become NEW_CUSTOMER. A null string throws NullPointerException.
	 */
	public static RetentionType getRetentionType(String string) {
		switch (string) {
        case "Request":
            return RetentionType.REQUEST;
        case "Non-Request":
            return RetentionType.NON_REQUEST;
        case "Walk-In":
            return RetentionType.WALK_IN;
        case "Online":
            return RetentionType.ONLINE;
        default:
            return RetentionType.NEW_CUSTOMER;
		}
	}
	
	/**
	 * Only MALE gives "Male"; any other value, null included, gives "Female".
	 */
	public static String getGenderString(GenderType type) {
		if (type == GenderType.MALE)
            return "Male";
        else
            return "Female";
	}
	
	/**
	 * Unlike the switch-based parsers, this ignores case, so "MALE" and "male" both give MALE. Any
	 * other text gives FEMALE, and null throws NullPointerException.
	 */
	public static GenderType getGenderEnum(String string) {
		if(string.equalsIgnoreCase("Male") == true)
            return GenderType.MALE;
        else
            return GenderType.FEMALE;
	}
	
	public static String getAppointmentStatusString(AppointmentStatus status) {
		switch (status) {
        case CHECK_IN:
            return "Check-In";
        case CANCEL:
            return "Cancel";
        case CHECK_OUT:
            return "Check-Out";
        case NO_SHOW:
            return "No-Show";
        default:
            return "New";
		}
	}
	
	/**
	 * Strings are matched exactly, so "New" and any unknown or differently cased text yield NEW. A
	 * null string throws NullPointerException.
	 */
	public static AppointmentStatus getAppointmentStatus(String string) {
		switch (string) {
        case "Check-In":
            return AppointmentStatus.CHECK_IN;
        case "Cancel":
            return AppointmentStatus.CANCEL;
        case "Check-Out":
            return AppointmentStatus.CHECK_OUT;
          case "No-Show":
              return AppointmentStatus.NO_SHOW;
        default:
            return AppointmentStatus.NEW;
		}
	}
	
	public static String getAppointmentConfirmStatusString(AppointmentConfirmStatus status) {
		switch (status) {
        case PHONE:
            return "Phone";
        case VOICEMAIL:
            return "Voicemail";
        case EMAIL:
            return "Email";
        case SMS:
            return "Sms";
        default:
            return "None";
		}
	}
	
	/**
	 * "None", "SMS" and any other unlisted text all reach the default and become NONE.
	 */
	public static AppointmentConfirmStatus getAppointmentConfirmStatus (String string) {
		switch (string) {
        case "Phone":
            return AppointmentConfirmStatus.PHONE;
        case "Voicemail":
            return AppointmentConfirmStatus.VOICEMAIL;
        case "Email":
            return AppointmentConfirmStatus.EMAIL;
        case "Sms":
            return AppointmentConfirmStatus.SMS;
        default:
            return AppointmentConfirmStatus.NONE;
		}
	}
}
