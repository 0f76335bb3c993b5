/*
 * Holds one gift card order request as a mutable bean that Jackson and Firestore both read and
 * write under the same property names, through the paired @JsonProperty and @PropertyName
 * annotations on each field and accessor. Fields are public and also reachable through getters and
 * setters, so either path changes the same state. A new instance starts with empty strings, zero
 * quantity and total, notification off, approve status looked up from "None" and request status
 * from "Request", while requestTime and requestBy start null. toString, hashCode and equals each
 * combine the superclass result with all twelve fields declared here.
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
 * With NON_NULL, any field holding null is left out of the written JSON, and the property order
 * list fixes the sequence of these keys in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "templateCode",
        "proofFrontUrl",
        "proofBackUrl",
        "qty",
        "total",
        "requestTime",
        "isNotify",
        "requestBy",
        "approveStatus",
        "requestStatus",
        "schemaVersion",
        "type"
})
public class GiftCardOrderBaseModel extends NoSqlBaseModel implements Serializable {

    // Fixed identifier for Java serialization; changing it makes previously serialized instances
    // fail to deserialize.
    public static final long serialVersionUID = 5771118919623716610L;
    @JsonProperty("templateCode")
    @PropertyName("templateCode")
    public String templateCode = "";
    @JsonProperty("proofFrontUrl")
    @PropertyName("proofFrontUrl")
    public String proofFrontUrl = "";
    @JsonProperty("proofBackUrl")
    @PropertyName("proofBackUrl")
    public String proofBackUrl = "";
    // Boxed types, so setQty(null) or setTotal(null) is accepted and the field then drops out of
    // the JSON under NON_NULL.
    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer qty = 0;
    @JsonProperty("total")
    @PropertyName("total")
    public Double total = 0d;
    // Has no initializer, so a fresh order omits requestTime from its JSON until a date is set.
    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public Date requestTime;
    @JsonProperty("isNotify")
    @PropertyName("isNotify")
    public Boolean isNotify = false;
    // @Valid makes bean validation descend into the nested requester object when this model is
    // validated; a null requestBy is skipped by @Valid rather than rejected.
    @JsonProperty("requestBy")
    @PropertyName("requestBy")
    @Valid
    public UserInfoBaseModel requestBy;
    // Each new instance calls fromValue with "None" and "Request" during field initialization, so
    // whatever that lookup does with these strings happens at construction time.
    @JsonProperty("approveStatus")
    @PropertyName("approveStatus")
    public ApproveStatus approveStatus = ApproveStatus.fromValue("None");
    @JsonProperty("requestStatus")
    @PropertyName("requestStatus")
    public RequestStatus requestStatus = RequestStatus.fromValue("Request");
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "GiftCardOrderModel";

    @JsonProperty("templateCode")
    @PropertyName("templateCode")
    public String getTemplateCode() {
        return templateCode;
    }

    @JsonProperty("templateCode")
    @PropertyName("templateCode")
    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    @JsonProperty("proofFrontUrl")
    @PropertyName("proofFrontUrl")
    public String getProofFrontUrl() {
        return proofFrontUrl;
    }

    @JsonProperty("proofFrontUrl")
    @PropertyName("proofFrontUrl")
    public void setProofFrontUrl(String proofFrontUrl) {
        this.proofFrontUrl = proofFrontUrl;
    }

    @JsonProperty("proofBackUrl")
    @PropertyName("proofBackUrl")
    public String getProofBackUrl() {
        return proofBackUrl;
    }

    @JsonProperty("proofBackUrl")
    @PropertyName("proofBackUrl")
    public void setProofBackUrl(String proofBackUrl) {
        this.proofBackUrl = proofBackUrl;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer getQty() {
        return qty;
    }

    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Integer qty) {
        this.qty = qty;
    }

    @JsonProperty("total")
    @PropertyName("total")
    public Double getTotal() {
        return total;
    }

    @JsonProperty("total")
    @PropertyName("total")
    public void setTotal(Double total) {
        this.total = total;
    }

    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public Date getRequestTime() {
        return requestTime;
    }

    @JsonProperty("requestTime")
    @PropertyName("requestTime")
    public void setRequestTime(Date requestTime) {
        this.requestTime = requestTime;
    }

    @JsonProperty("isNotify")
    @PropertyName("isNotify")
    public Boolean getIsNotify() {
        return isNotify;
    }

    @JsonProperty("isNotify")
    @PropertyName("isNotify")
    public void setIsNotify(Boolean isNotify) {
        this.isNotify = isNotify;
    }

    @JsonProperty("requestBy")
    @PropertyName("requestBy")
    public UserInfoBaseModel getRequestBy() {
        return requestBy;
    }

    @JsonProperty("requestBy")
    @PropertyName("requestBy")
    public void setRequestBy(UserInfoBaseModel requestBy) {
        this.requestBy = requestBy;
    }

    @JsonProperty("approveStatus")
    @PropertyName("approveStatus")
    public ApproveStatus getApproveStatus() {
        return approveStatus;
    }

    @JsonProperty("approveStatus")
    @PropertyName("approveStatus")
    public void setApproveStatus(ApproveStatus approveStatus) {
        this.approveStatus = approveStatus;
    }

    @JsonProperty("requestStatus")
    @PropertyName("requestStatus")
    public RequestStatus getRequestStatus() {
        return requestStatus;
    }

    @JsonProperty("requestStatus")
    @PropertyName("requestStatus")
    public void setRequestStatus(RequestStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    // Overrides the superclass accessor so callers holding the base type, and both serializers,
    // see this class's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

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
        // Starts with the superclass's string via appendSuper, then lists all twelve fields in
        // declaration order.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("templateCode", templateCode).append("proofFrontUrl", proofFrontUrl).append("proofBackUrl", proofBackUrl).append("qty", qty).append("total", total).append("requestTime", requestTime).append("isNotify", isNotify).append("requestBy", requestBy).append("approveStatus", approveStatus).append("requestStatus", requestStatus).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Mixes in super.hashCode() first, then the same twelve fields that equals compares, in a
        // different order; both sets must stay identical so that equal orders hash alike. All
        // inputs are mutable, so changing a field after the object is stored in a hash-based
        // collection changes its hash.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(approveStatus).append(schemaVersion).append(isNotify).append(templateCode).append(type).append(proofFrontUrl).append(requestTime).append(total).append(proofBackUrl).append(qty).append(requestBy).append(requestStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof rejects null and unrelated types; a subclass instance passes this check.
        if ((other instanceof GiftCardOrderBaseModel) == false) {
            return false;
        }
        GiftCardOrderBaseModel rhs = ((GiftCardOrderBaseModel) other);
        // Equal only when super.equals also holds and every field matches; a null field matches
        // only another null.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(approveStatus, rhs.approveStatus).append(schemaVersion, rhs.schemaVersion).append(isNotify, rhs.isNotify).append(templateCode, rhs.templateCode).append(type, rhs.type).append(proofFrontUrl, rhs.proofFrontUrl).append(requestTime, rhs.requestTime).append(total, rhs.total).append(proofBackUrl, rhs.proofBackUrl).append(qty, rhs.qty).append(requestBy, rhs.requestBy).append(requestStatus, rhs.requestStatus).isEquals();
    }

}
