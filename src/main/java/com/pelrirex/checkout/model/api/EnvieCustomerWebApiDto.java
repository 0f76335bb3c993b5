/*
 * Holds a customer record whose fields Gson binds to capitalised JSON keys such as CardNumber and
 * DOB, while the Java field names are lowercase. Renaming a Java field leaves the JSON unchanged,
 * whereas editing a SerializedName value changes the key sent and expected.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class EnvieCustomerWebApiDto {
        @SerializedName("Id")
        public String id;

        @SerializedName("CardNumber")
        public String cardnumber;

        @SerializedName("FirstName")
        public String firstname;

        @SerializedName("LastName")
        public String lastname;

        @SerializedName("Gender")
        public String gender;

        /**
         * Parsed as a java.util.Date, so the JSON text must match the date handling of the Gson
         * instance doing the conversion.
         */
        @SerializedName("DOB")
        public Date dob;

        @SerializedName("Address1")
        public String address1;

        @SerializedName("Address2")
        public String address2;

        @SerializedName("City")
        public String city;

        @SerializedName("State")
        public String state;

        @SerializedName("Zip")
        public String zip;

        @SerializedName("Email")
        public String email;

        @SerializedName("Phone")
        public String phone;

        @SerializedName("Username")
        public String username;

        @SerializedName("Password")
        public String password;

        @SerializedName("SecurityToken")
        public String securitytoken;

        /**
         * Primitive, so a missing IsActive key leaves it false rather than null.
         */
        @SerializedName("IsActive")
        public boolean isactive;
}
