/*
 * Maps two phone input formats to fixed strings; Jackson writes value() and reads through
 * fromValue, which looks the string up in a map built once at class load.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum InputPhoneFormat {

	@PropertyName("LastFourDigits") LAST_FOUR_DIGITS("LastFourDigits"),
	@PropertyName("FullPhoneNumber") FULL_PHONE_NUMBER("FullPhoneNumber");
	public final String value;
	public final static Map<String, InputPhoneFormat> CONSTANTS = new HashMap<String, InputPhoneFormat>();

	static {
		for (InputPhoneFormat c : values()) {
			CONSTANTS.put(c.value, c);
		}
	}

	private InputPhoneFormat(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return this.value;
	}

	@JsonValue
	public String value() {
		return this.value;
	}

	@JsonCreator
	public static InputPhoneFormat fromValue(String value) {
		InputPhoneFormat constant = CONSTANTS.get(value);
		if (constant == null) {
			// Lookup is exact and case-sensitive; unknown or null input throws with the input as
			// its message.
			throw new IllegalArgumentException(value);
		} else {
			return constant;
		}
	}

}
