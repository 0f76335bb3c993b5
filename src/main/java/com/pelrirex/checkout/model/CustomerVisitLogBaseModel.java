/*
 * Records one visit entry that ties a customer id to a ticket, by both ticket id and number, with
 * a business date, a creation time and a first-visit flag, all mapped identically for Jackson JSON
 * and Firestore. It also carries schemaVersion and type strings whose accessors override the
 * superclass's, so parent code calling getSchemaVersion or getType gets this class's values. Those
 * two start as fixed default strings, while both Date fields start null and stay out of JSON until
 * set. toString, equals and hashCode combine the superclass state with all eight fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Fixes the JSON key order to the listed sequence. NON_NULL keeps the null businessDate and
 * createTime of a new instance out of the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"customerId", "ticketId", "ticketNum", "businessDate", "createTime", "isFirstVisit", "schemaVersion"
        , "type"})
public class CustomerVisitLogBaseModel extends NoSqlBaseModel implements Serializable {

	@JsonProperty("customerId")
	@PropertyName("customerId")
	public String customerId = "";

	@JsonProperty("ticketId")
	@PropertyName("ticketId")
	public String ticketId = "";

	// Defaults to 0 and is kept separate from ticketId, so a log entry can carry a ticket number
	// even when ticketId is still empty.
	@JsonProperty("ticketNum")
	@PropertyName("ticketNum")
	public Integer ticketNum = 0;

	// Has no initializer, so it starts null and is omitted from JSON until a date is set.
	@JsonProperty("businessDate")
	@PropertyName("businessDate")
	public Date businessDate;
	@JsonProperty("createTime")
	@PropertyName("createTime")
	public Date createTime;

	// Defaults to false, so an entry reports a repeat visit unless this flag is explicitly set.
	@JsonProperty("isFirstVisit")
	@PropertyName("isFirstVisit")
	public Boolean isFirstVisit = false;

	// A new instance carries this fixed string. A setter call or deserialized input that supplies
	// its own schemaVersion replaces it.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String schemaVersion = "1.2.4.4";

	// Every new instance starts with the literal CustomerVisitLogModel, including subclass
	// instances that do not reassign the field.
	@JsonProperty("type")
	@PropertyName("type")
	public String type = "CustomerVisitLogModel";

	@JsonProperty("customerId")
	@PropertyName("customerId")
	public String getCustomerId() {
		return customerId;
	}

	@JsonProperty("customerId")
	@PropertyName("customerId")
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	@JsonProperty("ticketId")
	@PropertyName("ticketId")
	public String getTicketId() {
		return ticketId;
	}

	@JsonProperty("ticketId")
	@PropertyName("ticketId")
	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}

	@JsonProperty("ticketNum")
	@PropertyName("ticketNum")
	public Integer getTicketNum() {
		return ticketNum;
	}

	@JsonProperty("ticketNum")
	@PropertyName("ticketNum")
	public void setTicketNum(Integer ticketNum) {
		this.ticketNum = ticketNum;
	}

	@JsonProperty("businessDate")
	@PropertyName("businessDate")
	public Date getBusinessDate() {
		return businessDate;
	}

	// Stores the Date reference as given. Mutating that Date afterwards changes this entry's
	// business date, its equality and its hash.
	@JsonProperty("businessDate")
	@PropertyName("businessDate")
	public void setBusinessDate(Date businessDate) {
		this.businessDate = businessDate;
	}

	@JsonProperty("createTime")
	@PropertyName("createTime")
	public Date getCreateTime() {
		return createTime;
	}

	@JsonProperty("createTime")
	@PropertyName("createTime")
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@JsonProperty("isFirstVisit")
	@PropertyName("isFirstVisit")
	public Boolean getIsFirstVisit() {
		return isFirstVisit;
	}

	@JsonProperty("isFirstVisit")
	@PropertyName("isFirstVisit")
	public void setIsFirstVisit(Boolean isFirstVisit) {
		this.isFirstVisit = isFirstVisit;
	}

	// This override makes the superclass's getSchemaVersion resolve to this class's field.
	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String getSchemaVersion() {
		return schemaVersion;
	}

	// This override routes the superclass's setSchemaVersion to this class's field. Null is stored
	// unchanged and then dropped from JSON.
	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	// This override makes type reads through the superclass return this class's field, whose
	// default is the literal above.
	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public String getType() {
		return type;
	}

	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("customerId", customerId)
				.append("ticketId", ticketId).append("ticketNum", ticketNum).append("businessDate", businessDate)
				.append("createTime", createTime).append("isFirstVisit", isFirstVisit)
				.append("schemaVersion", schemaVersion).append("type", type).toString();
	}


	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof CustomerVisitLogBaseModel)) {
			return false;
		}
		CustomerVisitLogBaseModel rhs = (CustomerVisitLogBaseModel) other;
		// Dates compare with Date.equals, so two entries match only when their timestamps agree to
		// the millisecond. A null date matches only null.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(businessDate, rhs.businessDate)
				.append(schemaVersion, rhs.schemaVersion).append(isFirstVisit, rhs.isFirstVisit)
				.append(createTime, rhs.createTime).append(customerId, rhs.customerId)
				.append(ticketNum, rhs.ticketNum).append(type, rhs.type).append(ticketId, rhs.ticketId).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields as equals, after the superclass hash, so any field change,
		// such as a new createTime, gives a different hash.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(schemaVersion)
				.append(isFirstVisit).append(createTime).append(customerId).append(ticketNum).append(type)
				.append(ticketId).toHashCode();
	}

	public static final long serialVersionUID = -3186489858886218521L;

}
