/*
 * Describes one log entry of a promotion claim against a ticket. Each entry records the promotion
 * and ticket ids, the ticket number, two timestamps, the customer, the discount and sale amounts,
 * and the schema version and type tag. Every value sits in a public field mirrored by annotated
 * getters and setters, so Jackson and Firestore agree on key names. The schemaVersion and type
 * accessors override superclass ones. equals, hashCode and toString each combine the superclass
 * result with all ten fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Null values are dropped from output. The two dates and customerInfo start null, so they are
 * absent from JSON until set, while the empty-string ids and zero numbers are always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "promotionId",
        "ticketId",
        "ticketNum",
        "businessDate",
        "createTime",
        "customerInfo",
        "discountAmount",
        "totalSale",
        "schemaVersion",
        "type"
})
public class PromotionClaimLogBaseModel extends NoSqlBaseModel implements Serializable {

    public final static long serialVersionUID = 4496740434131533297L;

    // Ids default to empty strings rather than null, so an unset id is still written and compares
    // equal to another unset id.
    @JsonProperty("promotionId")
    @PropertyName("promotionId")
    public String promotionId = "";

    @JsonProperty("ticketId")
    @PropertyName("ticketId")
    public String ticketId = "";

    @JsonProperty("ticketNum")
    @PropertyName("ticketNum")
    public Integer ticketNum = 0;

    // Has no default and stays null until assigned. The two dates are set independently, and
    // nothing here keeps createTime consistent with businessDate.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date businessDate;

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date createTime;

    // @Valid makes Bean Validation descend into the nested customer object when this log is
    // validated. A null customerInfo is simply not descended into and is not itself a violation.
    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;

    // The amounts are Double, with no rounding or sign check. Equality goes through Double.equals,
    // so a stored 0.1 + 0.2 (0.30000000000000004) does not equal a stored 0.3.
    @JsonProperty("discountAmount")
    @PropertyName("discountAmount")
    public Double discountAmount = 0.0;

    @JsonProperty("totalSale")
    @PropertyName("totalSale")
    public Double totalSale = 0.0;

    // These defaults apply when a stored document lacks these keys, because binding starts from a
    // freshly constructed object.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PromotionClaimLogModel";

    // Requires the superclass comparison plus all ten fields to match. Dates compare by their
    // millisecond instant, and customerInfo is compared through its own equals.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PromotionClaimLogBaseModel) == false) {
            return false;
        }
        PromotionClaimLogBaseModel rhs = ((PromotionClaimLogBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.businessDate, rhs.businessDate).append(this.schemaVersion, rhs.schemaVersion).append(this.createTime, rhs.createTime).append(this.ticketNum, rhs.ticketNum).append(this.customerInfo, rhs.customerInfo).append(this.discountAmount, rhs.discountAmount).append(this.type, rhs.type).append(this.totalSale, rhs.totalSale).append(this.promotionId, rhs.promotionId).append(this.ticketId, rhs.ticketId).isEquals();
    }

    // Getters hand back the stored reference itself, including the mutable Date objects.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public Date getBusinessDate() {
        return businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public Date getCreateTime() {
        return createTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public CustomerInfoBaseModel getCustomerInfo() {
        return customerInfo;
    }

    @JsonProperty("discountAmount")
    @PropertyName("discountAmount")
    public Double getDiscountAmount() {
        return discountAmount;
    }

    @JsonProperty("promotionId")
    @PropertyName("promotionId")
    public String getPromotionId() {
        return promotionId;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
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
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // Mirrors the field set of equals. A Date or customerInfo mutated after this object is placed
    // in a hash-based collection changes this hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(businessDate).append(schemaVersion).append(createTime).append(ticketNum).append(customerInfo).append(discountAmount).append(type).append(totalSale).append(promotionId).append(ticketId).toHashCode();
    }

    // The setters keep the caller's reference as given, so mutating that Date afterwards also
    // changes this log's value.
    @JsonProperty("businessDate")
    @PropertyName("businessDate")
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @JsonProperty("createTime")
    @PropertyName("createTime")
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("customerInfo")
    @PropertyName("customerInfo")
    public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
        this.customerInfo = customerInfo;
    }

    @JsonProperty("discountAmount")
    @PropertyName("discountAmount")
    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    @JsonProperty("promotionId")
    @PropertyName("promotionId")
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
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
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // Lists the fields in the declared property order after the superclass text. customerInfo
    // prints through its own toString.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("promotionId", promotionId).append("ticketId", ticketId).append("ticketNum", ticketNum).append("businessDate", businessDate).append("createTime", createTime).append("customerInfo", customerInfo).append("discountAmount", discountAmount).append("totalSale", totalSale).append("schemaVersion", schemaVersion).append("type", type).toString();
    }
}
