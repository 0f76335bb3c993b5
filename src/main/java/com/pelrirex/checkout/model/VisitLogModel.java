/*
 * Holds one visit record that links a customer to a ticket on a business date. Jackson maps it to
 * JSON and Firestore maps it to a document. Every field is public and is mirrored by a getter and
 * setter that carry the same key, so either mapper reads and writes the same names. equals,
 * hashCode and toString each begin with the base class result and then add this class's own
 * fields, so two instances match only when the inherited state and every field here agree.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops only null values. businessDateNum and createTimeNum start as null, so they are
 * left out until set. The string, number and flag fields start non-null and are written even when
 * unchanged, for example ticketNum 0 and isFirstVisit false.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"businessDate","createTime","businessDateNum","createTimeNum","customerId","ticketId","ticketNum","isFirstVisit","cust_ticket"})
public class VisitLogModel extends NoSqlRTBaseModel implements Serializable {

    // Kept fixed so that a Java-serialized instance stays readable after the class changes. Change
    // it only when older serialized streams should be rejected.
    public final static long serialVersionUID = -4255969715318222539L;
    // The field and both of its accessors must all carry the same key in @JsonProperty and
    // @PropertyName. If one of them differs, a mapper sees two separate properties.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String businessDate = "";
    // Boxed Double with no default, so it can be null, unlike the string fields around it.
    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double businessDateNum;
    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String createTime = "";
    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double createTimeNum;
    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String customerId = "";
    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";
    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;
    @JsonProperty("isFirstVisit")
    @PropertyName("isFirstVisit")
    public Boolean isFirstVisit = false;
    @JsonProperty("cust_ticket")
    @PropertyName("cust_ticket")
    public String cust_ticket = "";

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips building an EqualsBuilder when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if ((other instanceof VisitLogModel) == false) {
            return false;
        }
        VisitLogModel rhs = ((VisitLogModel) other);
        // Each append compares objects through their equals, so the Double fields match only under
        // Double.equals, where 0.0 and -0.0 differ. The fields listed here must stay the same as
        // in hashCode, or equal objects could hash differently.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.businessDate, rhs.businessDate).append(this.isFirstVisit, rhs.isFirstVisit).append(this.createTime, rhs.createTime).append(this.createTimeNum, rhs.createTimeNum).append(this.customerId, rhs.customerId).append(this.ticketNum, rhs.ticketNum).append(this.cust_ticket, rhs.cust_ticket).append(this.ticketId, rhs.ticketId).append(this.businessDateNum, rhs.businessDateNum).isEquals();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public String getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public Double getBusinessDateNum() {
        return businessDateNum;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public String getCreateTime() {
        return createTime;
    }

    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public Double getCreateTimeNum() {
        return createTimeNum;
    }

    @JsonProperty("cust_ticket")
    @PropertyName("cust_ticket")
    public String getCust_ticket() {
        return cust_ticket;
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public String getCustomerId() {
        return customerId;
    }

    @JsonProperty("isFirstVisit")
    @PropertyName("isFirstVisit")
    public Boolean getIsFirstVisit() {
        return isFirstVisit;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String getTicketId() {
        return ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer getTicketNum() {
        return ticketNum;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals plus the base hash. Append order changes the
        // resulting number but not whether equal objects agree.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(isFirstVisit).append(createTime).append(createTimeNum).append(customerId).append(ticketNum).append(cust_ticket).append(ticketId).append(businessDateNum).toHashCode();
    }

    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(String businessDate) {
        // Stores the argument as given, null included. A null stored here is then omitted from
        // JSON by the class-level NON_NULL rule.
        this.businessDate = businessDate;
    }

    @JsonProperty("businessDateNum")
    @PropertyName("businessDateNum")
    public void setBusinessDateNum(Double businessDateNum) {
        this.businessDateNum = businessDateNum;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("createTimeNum")
    @PropertyName("createTimeNum")
    public void setCreateTimeNum(Double createTimeNum) {
        this.createTimeNum = createTimeNum;
    }

    @JsonProperty("cust_ticket")
    @PropertyName("cust_ticket")
    public void setCust_ticket(String cust_ticket) {
        this.cust_ticket = cust_ticket;
    }

    @JsonProperty("customerId")
    @PropertyName("customerId")
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @JsonProperty("isFirstVisit")
    @PropertyName("isFirstVisit")
    public void setIsFirstVisit(Boolean isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    @Override
    public String toString() {
        // Prefixes the base class text through appendSuper, then lists the fields in the same
        // order as the JSON property order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("businessDate", businessDate).append("createTime", createTime).append("businessDateNum", businessDateNum).append("createTimeNum", createTimeNum).append("customerId", customerId).append("ticketId", ticketId).append("ticketNum", ticketNum).append("isFirstVisit", isFirstVisit).append("cust_ticket", cust_ticket).toString();
    }

}
