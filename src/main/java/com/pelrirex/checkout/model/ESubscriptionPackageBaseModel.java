package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.Date;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMin;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * With NON_NULL, only fields explicitly set to null are left out. The defaults below keep most
 * fields present in output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                           "schemaVersion",
                           "type",
                           "start",
                           "end",
                           "trialStart",
                           "trialEnd",
                           "taxPercent",
                           "disabled",
                           "qty",
                           "parentSubscriptionId",
                           "reasonToCancel",
                           "subscriptionPackage"
                   })
@SuppressWarnings("unused")
public class ESubscriptionPackageBaseModel
        extends NoSqlSubBaseModel
        implements Serializable {
    // Changing this value makes previously serialized instances unreadable through Java
    // serialization.
    public static final long serialVersionUID = -8568273332281505828L;

    // Every new instance is stamped with this version string unless it is overwritten by
    // deserialization or the setter.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    /**
     * Document type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ESubscriptionModel";
    /**
     * Subscription start date. Must be set at the creation time.
     */
    @JsonProperty("start")
    @PropertyName("start")
    public Date start = new Date(-62135769600000L);
    /**
     * Subscription end date. New date should be set when subscription is canceled/disabled.
     */
    @JsonProperty("end")
    @PropertyName("end")
    public Date end = new Date(-62135769600000L);
    /**
     * Subscription trial start.
     */
    @JsonProperty("trialStart")
    @PropertyName("trialStart")
    public Date trialStart = new Date(-62135769600000L);
    /**
     * Subscription trial end. Must be set if package is having trial support.
     */
    @JsonProperty("trialEnd")
    @PropertyName("trialEnd")
    public Date trialEnd = new Date(-62135769600000L);
    /**
     * Subscription tax percentage. By default set to 0%. If is set to 10 that means that tax of 10% will be applied."
     */
    @JsonProperty("taxPercent")
    @PropertyName("taxPercent")
    public Double taxPercent = 0.0;
    /**
     * If is this subscription disabled. Used to disable subscription instead of trying to cancel it with each payment provider. Used primary when admin do subscription edit.
     */
    @JsonProperty("disabled")
    @PropertyName("disabled")
    public Boolean disabled = false;
    /**
     * Quantity. For PF this field is used as number of locations store have available.
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    @DecimalMin("1")
    public Integer qty = 1;
    /**
     * Parent subscription ID. If subscription record exist this will be ID of subscription record. If this parameter is not set that means it is parent subscription.
     */
    @JsonProperty("parentSubscriptionId")
    @PropertyName("parentSubscriptionId")
    public String parentSubscriptionId = "";
    /**
     * String reason to cancel subscription
     */
    @JsonProperty("reasonToCancel")
    @PropertyName("reasonToCancel")
    public String reasonToCancel = "";
    // This points back to the same class, so a package can nest another package. It stays null by
    // default, and NON_NULL then drops it from the JSON.
    @JsonProperty("subscriptionPackage")
    @PropertyName("subscriptionPackage")
    @Valid
    public ESubscriptionPackageBaseModel subscriptionPackage;
    // Equality includes the nested subscriptionPackage, so comparison walks the whole chain of
    // packages. A package that reaches itself through this field would recurse without end.
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ESubscriptionPackageBaseModel)) {
            return false;
        }
        final ESubscriptionPackageBaseModel rhs = ((ESubscriptionPackageBaseModel)other);
        // The order of the fields here matches hashCode. Keep both lists identical when adding a
        // field.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.trialEnd, rhs.trialEnd)
                .append(this.schemaVersion, rhs.schemaVersion)
                .append(this.trialStart, rhs.trialStart)
                .append(this.start, rhs.start)
                .append(this.subscriptionPackage, rhs.subscriptionPackage)
                .append(this.type, rhs.type)
                .append(this.reasonToCancel, rhs.reasonToCancel)
                .append(this.qty, rhs.qty)
                .append(this.taxPercent, rhs.taxPercent)
                .append(this.end, rhs.end)
                .append(this.disabled, rhs.disabled)
                .append(this.parentSubscriptionId, rhs.parentSubscriptionId)
                .isEquals();
    }

    /**
     * If is this subscription disabled. Used to disable subscription instead of trying to cancel it with each payment provider. Used primary when admin do subscription edit.
     */
    @JsonProperty("disabled")
    @PropertyName("disabled")
    public Boolean getDisabled() {
        return disabled;
    }

    /**
     * Subscription end date. New date should be set when subscription is canceled/disabled.
     */
    @JsonProperty("end")
    @PropertyName("end")
    public Date getEnd() {
        return end;
    }

    /**
     * Parent subscription ID. If subscription record exist this will be ID of subscription record. If this parameter is not set that means it is parent subscription.
     */
    @JsonProperty("parentSubscriptionId")
    @PropertyName("parentSubscriptionId")
    public String getParentSubscriptionId() {
        return parentSubscriptionId;
    }

    /**
     * Quantity. For PF this field is used as number of locations store have available.
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    public Integer getQty() {
        return qty;
    }

    /**
     * String reason to cancel subscription
     */
    @JsonProperty("reasonToCancel")
    @PropertyName("reasonToCancel")
    public String getReasonToCancel() {
        return reasonToCancel;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * Subscription start date. Must be set at the creation time.
     */
    @JsonProperty("start")
    @PropertyName("start")
    public Date getStart() {
        return start;
    }

    @JsonProperty("subscriptionPackage")
    @PropertyName("subscriptionPackage")
    public ESubscriptionPackageBaseModel getSubscriptionPackage() {
        return subscriptionPackage;
    }

    /**
     * Subscription tax percentage. By default set to 0%. If is set to 10 that means that tax of 10% will be applied."
     */
    @JsonProperty("taxPercent")
    @PropertyName("taxPercent")
    public Double getTaxPercent() {
        return taxPercent;
    }

    /**
     * Subscription trial end. Must be set if package is having trial support.
     */
    @JsonProperty("trialEnd")
    @PropertyName("trialEnd")
    public Date getTrialEnd() {
        return trialEnd;
    }

    /**
     * Subscription trial start.
     */
    @JsonProperty("trialStart")
    @PropertyName("trialStart")
    public Date getTrialStart() {
        return trialStart;
    }

    /**
     * Document type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    // This recurses into subscriptionPackage the same way equals does, so a deep chain costs one
    // call per level.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.trialEnd)
                .append(this.schemaVersion)
                .append(this.trialStart)
                .append(this.start)
                .append(this.subscriptionPackage)
                .append(this.type)
                .append(this.reasonToCancel)
                .append(this.qty)
                .append(this.taxPercent)
                .append(this.end)
                .append(this.disabled)
                .append(this.parentSubscriptionId)
                .toHashCode();
    }

    /**
     * If is this subscription disabled. Used to disable subscription instead of trying to cancel it with each payment provider. Used primary when admin do subscription edit.
     */
    @JsonProperty("disabled")
    @PropertyName("disabled")
    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Subscription end date. New date should be set when subscription is canceled/disabled.
     */
    @JsonProperty("end")
    @PropertyName("end")
    public void setEnd(Date end) {
        this.end = end;
    }

    /**
     * Parent subscription ID. If subscription record exist this will be ID of subscription record. If this parameter is not set that means it is parent subscription.
     */
    @JsonProperty("parentSubscriptionId")
    @PropertyName("parentSubscriptionId")
    public void setParentSubscriptionId(String parentSubscriptionId) {
        this.parentSubscriptionId = parentSubscriptionId;
    }

    /**
     * Quantity. For PF this field is used as number of locations store have available.
     */
    @JsonProperty("qty")
    @PropertyName("qty")
    public void setQty(Integer qty) {
        this.qty = qty;
    }

    /**
     * String reason to cancel subscription
     */
    @JsonProperty("reasonToCancel")
    @PropertyName("reasonToCancel")
    public void setReasonToCancel(String reasonToCancel) {
        this.reasonToCancel = reasonToCancel;
    }

    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * Subscription start date. Must be set at the creation time.
     */
    @JsonProperty("start")
    @PropertyName("start")
    public void setStart(Date start) {
        this.start = start;
    }

    // The nested package is stored as is, not copied. Later changes to the passed object show up
    // through this one.
    @JsonProperty("subscriptionPackage")
    @PropertyName("subscriptionPackage")
    public void setSubscriptionPackage(ESubscriptionPackageBaseModel subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }

    /**
     * Subscription tax percentage. By default set to 0%. If is set to 10 that means that tax of 10% will be applied."
     */
    @JsonProperty("taxPercent")
    @PropertyName("taxPercent")
    public void setTaxPercent(Double taxPercent) {
        this.taxPercent = taxPercent;
    }

    /**
     * Subscription trial end. Must be set if package is having trial support.
     */
    @JsonProperty("trialEnd")
    @PropertyName("trialEnd")
    public void setTrialEnd(Date trialEnd) {
        this.trialEnd = trialEnd;
    }

    /**
     * Subscription trial start.
     */
    @JsonProperty("trialStart")
    @PropertyName("trialStart")
    public void setTrialStart(Date trialStart) {
        this.trialStart = trialStart;
    }

    /**
     * Document type
     */
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    // The nested package is rendered through its own toString, so a nested chain is printed in
    // full.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("schemaVersion", schemaVersion)
                                        .append("type", type).append("start", start).append("end", end)
                                        .append("trialStart", trialStart).append("trialEnd", trialEnd)
                                        .append("taxPercent", taxPercent).append("disabled", disabled).append("qty", qty)
                                        .append("parentSubscriptionId", parentSubscriptionId)
                                        .append("reasonToCancel", reasonToCancel)
                                        .append("subscriptionPackage", subscriptionPackage).toString();
    }

}
