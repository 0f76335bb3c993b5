/*
 * Holds one ticket record as a mutable set of fourteen public fields: ordering, identifiers, money
 * totals, two timestamps and a list of item details. Jackson and Firestore map each field under
 * the same name, because every field, getter and setter carries matching @JsonProperty and
 * @PropertyName annotations. The no-arg constructor gives every field a non-null default, so
 * properties missing from incoming data keep those defaults. Callers may read and write the public
 * fields directly or through the accessors. equals, hashCode and toString each cover all fourteen
 * fields plus the superclass result.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL makes Jackson skip any field that is null when writing, so a field set to null
 * disappears from the JSON instead of being written as null. The property order only fixes the
 * sequence of written fields and has no effect on equality.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "order",
        "appointmentId",
        "retentionType",
        "isGoAgain",
        "ticketId",
        "ticketNum",
        "serviceCount",
        "totalSale",
        "regularItemTotal",
        "bonusItemTotal",
        "leftOver",
        "startTime",
        "doneTime",
        "itemDetails"
})
public class QueueTicketInfoBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Java serialization checks this value when reading an instance back, so changing it makes
    // previously serialized objects fail with an InvalidClassException.
    public static final long serialVersionUID = -4301743480587560129L;
    @JsonProperty("order")
    @PropertyName("order")
    public Integer order;

    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public String appointmentId;

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public RetentionType retentionType;

    // This is a boxed Boolean, like the other wrapper types here, so it can hold null. The
    // constructor sets false, but unboxing after setIsGoAgain(null) throws a NullPointerException.
    @JsonProperty("isGoAgain")
    @PropertyName("isGoAgain")
    public Boolean isGoAgain;

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId;

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum;

    @JsonProperty("serviceCount")
    @PropertyName("serviceCount")
    public Double serviceCount;

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double totalSale;

    @JsonProperty("regularItemTotal")
    @PropertyName("regularItemTotal")
    public Double regularItemTotal;

    @JsonProperty("bonusItemTotal")
    @PropertyName("bonusItemTotal")
    public Double bonusItemTotal;

    @JsonProperty("leftOver")
    @PropertyName("leftOver")
    public Double leftOver;

    @JsonProperty("startTime")
    @PropertyName("startTime")
    public Date startTime;

    @JsonProperty("doneTime")
    @PropertyName("doneTime")
    public Date doneTime;

    // @Valid makes Bean Validation cascade into each ItemDetailBaseModel in the list when this
    // object is validated. Without it, only constraints on this class itself would be checked.
    @JsonProperty("itemDetails")
    @PropertyName("itemDetails")
    @Valid
    public List<ItemDetailBaseModel> itemDetails;

    /**
     * No args constructor for use in serialization
     *
     */
    public QueueTicketInfoBaseModel() {
        // Jackson and Firestore both build the object through this no-arg constructor before
        // assigning incoming values, so any property absent from the input keeps the default set
        // here.
        this.order = 0;
        this.appointmentId = "";
        // The default retention comes from looking up the string NewCustomer through
        // RetentionType.fromValue, so building every instance depends on that lookup.
        this.retentionType = RetentionType.fromValue("NewCustomer");
        this.isGoAgain = false;
        this.ticketId = "";
        this.ticketNum = 0;
        this.serviceCount = 0.0;
        this.totalSale = 0.0;
        this.regularItemTotal = 0.0;
        this.bonusItemTotal = 0.0;
        this.leftOver = 0.0;
        // Both times start at the same fixed negative epoch-millisecond value, so two freshly
        // built objects compare equal on startTime and doneTime. Each field gets its own Date
        // object, so mutating one leaves the other unchanged.
        this.startTime = new Date(-62135769600000L);
        this.doneTime = new Date(-62135769600000L);
        this.itemDetails = new ArrayList<ItemDetailBaseModel>();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails this instanceof test and returns false. A subclass instance passes
        // it, and the result then rests on the field comparisons and the superclass equals.
        if ((other instanceof QueueTicketInfoBaseModel) == false) {
            return false;
        }
        QueueTicketInfoBaseModel rhs = ((QueueTicketInfoBaseModel) other);
        // EqualsBuilder compares each pair with equals, so Doubles follow Double.equals (0.0 and
        // -0.0 differ) and Dates compare by millisecond. itemDetails must match element by element
        // in the same order, and two null fields count as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.itemDetails, rhs.itemDetails).append(this.isGoAgain, rhs.isGoAgain).append(this.retentionType, rhs.retentionType).append(this.leftOver, rhs.leftOver).append(this.regularItemTotal, rhs.regularItemTotal).append(this.serviceCount, rhs.serviceCount).append(this.appointmentId, rhs.appointmentId).append(this.bonusItemTotal, rhs.bonusItemTotal).append(this.ticketNum, rhs.ticketNum).append(this.startTime, rhs.startTime).append(this.doneTime, rhs.doneTime).append(this.totalSale, rhs.totalSale).append(this.ticketId, rhs.ticketId).append(this.order, rhs.order).isEquals();
    }

    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public String getAppointmentId() {
        return appointmentId;
    }

    @JsonProperty("bonusItemTotal")
    @PropertyName("bonusItemTotal")
    public Double getBonusItemTotal() {
        return bonusItemTotal;
    }

    @JsonProperty("doneTime")
    @PropertyName("doneTime")
    public Date getDoneTime() {
        return doneTime;
    }

    @JsonProperty("isGoAgain")
    @PropertyName("isGoAgain")
    public Boolean getIsGoAgain() {
        return isGoAgain;
    }

    // This returns the stored list itself, so changes a caller makes to it change this object's
    // state and its equals and hashCode results.
    @JsonProperty("itemDetails")
    @PropertyName("itemDetails")
    public List<ItemDetailBaseModel> getItemDetails() {
        return itemDetails;
    }

    @JsonProperty("leftOver")
    @PropertyName("leftOver")
    public Double getLeftOver() {
        return leftOver;
    }

    @JsonProperty("order")
    @PropertyName("order")
    public Integer getOrder() {
        return order;
    }

    @JsonProperty("regularItemTotal")
    @PropertyName("regularItemTotal")
    public Double getRegularItemTotal() {
        return regularItemTotal;
    }

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public RetentionType getRetentionType() {
        return retentionType;
    }

    @JsonProperty("serviceCount")
    @PropertyName("serviceCount")
    public Double getServiceCount() {
        return serviceCount;
    }

    @JsonProperty("startTime")
    @PropertyName("startTime")
    public Date getStartTime() {
        return startTime;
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

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double getTotalSale() {
        return totalSale;
    }


    @Override
    public int hashCode() {
        // This hashes the same fourteen fields that equals compares, plus the superclass hash, so
        // equal objects get equal hash codes. Because the fields are mutable, changing one while
        // the object is a HashSet element or HashMap key leaves it in the wrong bucket.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(itemDetails).append(isGoAgain).append(retentionType).append(leftOver).append(regularItemTotal).append(serviceCount).append(appointmentId).append(bonusItemTotal).append(ticketNum).append(startTime).append(doneTime).append(totalSale).append(ticketId).append(order).toHashCode();
    }

    @JsonProperty("appointmentId")
    @PropertyName("appointmentId")
    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    @JsonProperty("bonusItemTotal")
    @PropertyName("bonusItemTotal")
    public void setBonusItemTotal(Double bonusItemTotal) {
        this.bonusItemTotal = bonusItemTotal;
    }

    @JsonProperty("doneTime")
    @PropertyName("doneTime")
    public void setDoneTime(Date doneTime) {
        this.doneTime = doneTime;
    }

    @JsonProperty("isGoAgain")
    @PropertyName("isGoAgain")
    public void setIsGoAgain(Boolean isGoAgain) {
        this.isGoAgain = isGoAgain;
    }

    @JsonProperty("itemDetails")
    @PropertyName("itemDetails")
    public void setItemDetails(List<ItemDetailBaseModel> itemDetails) {
        // The caller's list is stored without copying. Passing null leaves the field null, so
        // getItemDetails returns null and Jackson drops the property on output.
        this.itemDetails = itemDetails;
    }

    @JsonProperty("leftOver")
    @PropertyName("leftOver")
    public void setLeftOver(Double leftOver) {
        this.leftOver = leftOver;
    }

    @JsonProperty("order")
    @PropertyName("order")
    public void setOrder(Integer order) {
        this.order = order;
    }

    @JsonProperty("regularItemTotal")
    @PropertyName("regularItemTotal")
    public void setRegularItemTotal(Double regularItemTotal) {
        this.regularItemTotal = regularItemTotal;
    }

    @JsonProperty("retentionType")
    @PropertyName("retentionType")
    public void setRetentionType(RetentionType retentionType) {
        this.retentionType = retentionType;
    }

    @JsonProperty("serviceCount")
    @PropertyName("serviceCount")
    public void setServiceCount(Double serviceCount) {
        this.serviceCount = serviceCount;
    }

    @JsonProperty("startTime")
    @PropertyName("startTime")
    public void setStartTime(Date startTime) {
        // The given Date reference is kept as is, and Date is mutable, so later changes the caller
        // makes to that Date alter this startTime.
        this.startTime = startTime;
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

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public void setTotalSale(Double totalSale) {
        this.totalSale = totalSale;
    }

    @Override
    public String toString() {
        // Prints the superclass output first, then all fourteen fields in the JSON property order,
        // with itemDetails rendered through the list's toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("order", order).append("appointmentId", appointmentId).append("retentionType", retentionType).append("isGoAgain", isGoAgain).append("ticketId", ticketId).append("ticketNum", ticketNum).append("serviceCount", serviceCount).append("totalSale", totalSale).append("regularItemTotal", regularItemTotal).append("bonusItemTotal", bonusItemTotal).append("leftOver", leftOver).append("startTime", startTime).append("doneTime", doneTime).append("itemDetails", itemDetails).toString();
    }

}
