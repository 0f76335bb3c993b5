/*
 * Holds the settings of one discount as a flat bean that both Jackson and the Firestore object
 * mapper read and write, so every field, getter and setter carries matching @JsonProperty and
 * @PropertyName names. Each field gets a default when an instance is built, except the four Date
 * fields, which stay null until set. Callers change state through the public fields or the
 * setters, and nothing checks the values they store. equals, hashCode and toString each start from
 * the superclass result and then cover the same 24 fields, so a new field has to be added to all
 * three and to the property order list.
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
 * Jackson leaves out any property whose value is null, so an unset endDate, or a Boolean set to
 * null, is absent from the JSON rather than written as null. The order list fixes the key order of
 * the output, and Jackson writes any property not named in it after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"amount",
		"applyWhenOption",
		"discountMethod",
		"isForTicket",
		"isForItem",
		"isForItemAuto",
		"discountName",
		"displayName",
		"endDate",
		"endTime",
		"isActive",
		"isFriday",
		"isMonday",
		"isOpenDiscount",
		"isSaturday",
		"isSunday",
		"isThursday",
		"isTuesday",
		"isWednesday",
		"startDate",
		"startTime",
		"taxOption",
		"schemaVersion",
		"type"
})
public class DiscountBaseModel extends com.pelrirex.checkout.model.NoSqlBaseModel implements Serializable {
	
	/**
	 * serialId
	 */
	public static final long serialVersionUID = 6984824080482734151L;
	
	// The four Date fields have no default, so on a new instance they are null and, under the
	// NON_NULL rule, are dropped from Jackson output until something sets them.
	@JsonProperty("endDate")
	@PropertyName("endDate")
	public Date endDate;
	
	@JsonProperty("endTime")
	@PropertyName("endTime")
	public Date endTime;
	
	@JsonProperty("startDate")
	@PropertyName("startDate")
	public Date startDate;
	
	@JsonProperty("startTime")
	@PropertyName("startTime")
	public Date startTime;
	
	// Boxed types let a value be null. The defaults below make a fresh instance serialize with
	// every non-date property present; for example, amount is written as 0.0.
	@JsonProperty("amount")
	@PropertyName("amount")
	public Double amount = 0d;
	
	// The enum defaults are looked up by string through fromValue each time an instance is
	// constructed, rather than named as enum constants.
	@JsonProperty("applyWhenOption")
	@PropertyName("applyWhenOption")
	public ApplyWhenOption applyWhenOption = ApplyWhenOption.fromValue("Always");
	
	@JsonProperty("discountMethod")
	@PropertyName("discountMethod")
	public DiscountMethod discountMethod = DiscountMethod.fromValue("Amount");
	
	// isForTicket, isForItem and isForItemAuto are separate flags, and nothing in this class keeps
	// them exclusive, so any combination of the three can be stored.
	@JsonProperty("isForTicket")
	@PropertyName("isForTicket")
	public Boolean isForTicket = false;
	
	@JsonProperty("isForItem")
	@PropertyName("isForItem")
	public Boolean isForItem = false;
	
	@JsonProperty("isForItemAuto")
	@PropertyName("isForItemAuto")
	public Boolean isForItemAuto = false;
	
	@JsonProperty("discountName")
	@PropertyName("discountName")
	public String discountName = "";
	
	@JsonProperty("displayName")
	@PropertyName("displayName")
	public String displayName = "";
	
	// isActive starts false, so a newly built discount is stored as inactive until it is set
	// otherwise.
	@JsonProperty("isActive")
	@PropertyName("isActive")
	public Boolean isActive = false;
	
	// There is one flag per weekday, each defaulting to false. They are seven separate properties,
	// and nothing here relates them to the start and end dates or times.
	@JsonProperty("isFriday")
	@PropertyName("isFriday")
	public Boolean isFriday = false;
	
	@JsonProperty("isMonday")
	@PropertyName("isMonday")
	public Boolean isMonday = false;
	
	@JsonProperty("isOpenDiscount")
	@PropertyName("isOpenDiscount")
	public Boolean isOpenDiscount = false;
	
	@JsonProperty("isSaturday")
	@PropertyName("isSaturday")
	public Boolean isSaturday = false;
	
	@JsonProperty("isSunday")
	@PropertyName("isSunday")
	public Boolean isSunday = false;
	
	@JsonProperty("isThursday")
	@PropertyName("isThursday")
	public Boolean isThursday = false;
	
	@JsonProperty("isTuesday")
	@PropertyName("isTuesday")
	public Boolean isTuesday = false;
	
	@JsonProperty("isWednesday")
	@PropertyName("isWednesday")
	public Boolean isWednesday = false;
	
	@JsonProperty("taxOption")
	@PropertyName("taxOption")
	public ApplyTaxOption taxOption = ApplyTaxOption.fromValue("TaxAfterDiscount");
	
	// schemaVersion and type are written into every serialized record with these defaults. Their
	// accessors override the superclass, so code that holds a NoSqlBaseModel reference reads and
	// writes these fields.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String schemaVersion = "1.2.4.4";
	
	@JsonProperty("type")
	@PropertyName("type")
	public String type = "DiscountModel";
	
	// Two models are equal when the superclass comparison passes and all 24 fields match.
	// EqualsBuilder counts two nulls as equal and compares non-null values with their own equals,
	// so Dates compare by instant and Doubles by Double.equals.
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// This test also rejects null, because instanceof is false for a null reference.
		if ((other instanceof DiscountBaseModel) == false) {
			return false;
		}
		DiscountBaseModel rhs = ((DiscountBaseModel) other);
		// appendSuper puts the NoSqlBaseModel result first, so fields held there also decide
		// equality. The fields are compared in a different order than in toString, which does not
		// change the outcome.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(isWednesday, rhs.isWednesday).append(endDate, rhs.endDate).append(displayName, rhs.displayName).append(isActive, rhs.isActive).append(type, rhs.type).append(isOpenDiscount, rhs.isOpenDiscount).append(isThursday, rhs.isThursday).append(discountName, rhs.discountName).append(isSunday, rhs.isSunday).append(startTime, rhs.startTime).append(isFriday, rhs.isFriday).append(isForTicket, rhs.isForTicket).append(amount, rhs.amount).append(applyWhenOption, rhs.applyWhenOption).append(schemaVersion, rhs.schemaVersion).append(isMonday, rhs.isMonday).append(isForItemAuto, rhs.isForItemAuto).append(taxOption, rhs.taxOption).append(isSaturday, rhs.isSaturday).append(isForItem, rhs.isForItem).append(isTuesday, rhs.isTuesday).append(endTime, rhs.endTime).append(discountMethod, rhs.discountMethod).append(startDate, rhs.startDate).isEquals();
	}
	
	// Each getter repeats its field's annotations so Jackson and Firestore see one property under
	// one name. Renaming one annotation without the others would produce two keys.
	@JsonProperty("amount")
	@PropertyName("amount")
	public Double getAmount() {
		return amount;
	}
	
	@JsonProperty("applyWhenOption")
	@PropertyName("applyWhenOption")
	public ApplyWhenOption getApplyWhenOption() {
		return applyWhenOption;
	}
	
	@JsonProperty("discountMethod")
	@PropertyName("discountMethod")
	public DiscountMethod getDiscountMethod() {
		return discountMethod;
	}
	
	@JsonProperty("discountName")
	@PropertyName("discountName")
	public String getDiscountName() {
		return discountName;
	}
	
	@JsonProperty("displayName")
	@PropertyName("displayName")
	public String getDisplayName() {
		return displayName;
	}
	
	// Getters return the field itself, so a returned Date is the same mutable object the model
	// holds, and changing it changes the model.
	@JsonProperty("endDate")
	@PropertyName("endDate")
	public Date getEndDate() {
		return endDate;
	}
	
	@JsonProperty("endTime")
	@PropertyName("endTime")
	public Date getEndTime() {
		return endTime;
	}
	
	// The getter names keep the "is" prefix after "get", as in getIsActive, so the bean property
	// name matches the field name isActive.
	@JsonProperty("isActive")
	@PropertyName("isActive")
	public Boolean getIsActive() {
		return isActive;
	}
	
	@JsonProperty("isForItem")
	@PropertyName("isForItem")
	public Boolean getIsForItem() {
		return isForItem;
	}
	
	@JsonProperty("isForItemAuto")
	@PropertyName("isForItemAuto")
	public Boolean getIsForItemAuto() {
		return isForItemAuto;
	}
	
	@JsonProperty("isForTicket")
	@PropertyName("isForTicket")
	public Boolean getIsForTicket() {
		return isForTicket;
	}
	
	@JsonProperty("isFriday")
	@PropertyName("isFriday")
	public Boolean getIsFriday() {
		return isFriday;
	}
	
	@JsonProperty("isMonday")
	@PropertyName("isMonday")
	public Boolean getIsMonday() {
		return isMonday;
	}
	
	@JsonProperty("isOpenDiscount")
	@PropertyName("isOpenDiscount")
	public Boolean getIsOpenDiscount() {
		return isOpenDiscount;
	}
	
	@JsonProperty("isSaturday")
	@PropertyName("isSaturday")
	public Boolean getIsSaturday() {
		return isSaturday;
	}
	
	@JsonProperty("isSunday")
	@PropertyName("isSunday")
	public Boolean getIsSunday() {
		return isSunday;
	}
	
	@JsonProperty("isThursday")
	@PropertyName("isThursday")
	public Boolean getIsThursday() {
		return isThursday;
	}
	
	@JsonProperty("isTuesday")
	@PropertyName("isTuesday")
	public Boolean getIsTuesday() {
		return isTuesday;
	}
	
	@JsonProperty("isWednesday")
	@PropertyName("isWednesday")
	public Boolean getIsWednesday() {
		return isWednesday;
	}
	
	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String getSchemaVersion() {
		return schemaVersion;
	}
	
	@JsonProperty("startDate")
	@PropertyName("startDate")
	public Date getStartDate() {
		return startDate;
	}
	
	@JsonProperty("startTime")
	@PropertyName("startTime")
	public Date getStartTime() {
		return startTime;
	}
	
	@JsonProperty("taxOption")
	@PropertyName("taxOption")
	public ApplyTaxOption getTaxOption() {
		return taxOption;
	}
	
	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public String getType() {
		return type;
	}
	
	// Hashes the same 24 fields as equals, starting from the superclass hash, so equal models give
	// equal hashes. Every field is public and mutable, so changing one after a model is placed in
	// a hash set or used as a map key changes its hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(isWednesday).append(endDate).append(displayName).append(isActive).append(type).append(isOpenDiscount).append(isThursday).append(discountName).append(isSunday).append(startTime).append(isFriday).append(isForTicket).append(amount).append(applyWhenOption).append(schemaVersion).append(isMonday).append(isForItemAuto).append(taxOption).append(isSaturday).append(isForItem).append(isTuesday).append(endTime).append(discountMethod).append(startDate).toHashCode();
	}
	
	// Setters store the argument as given, including null, with no range check. A null set here is
	// left out of Jackson output and compared as null in equals.
	@JsonProperty("amount")
	@PropertyName("amount")
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	
	@JsonProperty("applyWhenOption")
	@PropertyName("applyWhenOption")
	public void setApplyWhenOption(ApplyWhenOption applyWhenOption) {
		this.applyWhenOption = applyWhenOption;
	}
	
	@JsonProperty("discountMethod")
	@PropertyName("discountMethod")
	public void setDiscountMethod(DiscountMethod discountMethod) {
		this.discountMethod = discountMethod;
	}
	
	@JsonProperty("discountName")
	@PropertyName("discountName")
	public void setDiscountName(String discountName) {
		this.discountName = discountName;
	}
	
	@JsonProperty("displayName")
	@PropertyName("displayName")
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	// The model keeps the Date object passed in, and this setter makes no copy, so later changes
	// the caller makes to that object show through.
	@JsonProperty("endDate")
	@PropertyName("endDate")
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	
	@JsonProperty("endTime")
	@PropertyName("endTime")
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	@JsonProperty("isActive")
	@PropertyName("isActive")
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	@JsonProperty("isForItem")
	@PropertyName("isForItem")
	public void setIsForItem(Boolean isForItem) {
		this.isForItem = isForItem;
	}
	
	@JsonProperty("isForItemAuto")
	@PropertyName("isForItemAuto")
	public void setIsForItemAuto(Boolean isForItemAuto) {
		this.isForItemAuto = isForItemAuto;
	}
	
	@JsonProperty("isForTicket")
	@PropertyName("isForTicket")
	public void setIsForTicket(Boolean isForTicket) {
		this.isForTicket = isForTicket;
	}
	
	@JsonProperty("isFriday")
	@PropertyName("isFriday")
	public void setIsFriday(Boolean isFriday) {
		this.isFriday = isFriday;
	}
	
	@JsonProperty("isMonday")
	@PropertyName("isMonday")
	public void setIsMonday(Boolean isMonday) {
		this.isMonday = isMonday;
	}
	
	@JsonProperty("isOpenDiscount")
	@PropertyName("isOpenDiscount")
	public void setIsOpenDiscount(Boolean isOpenDiscount) {
		this.isOpenDiscount = isOpenDiscount;
	}
	
	@JsonProperty("isSaturday")
	@PropertyName("isSaturday")
	public void setIsSaturday(Boolean isSaturday) {
		this.isSaturday = isSaturday;
	}
	
	@JsonProperty("isSunday")
	@PropertyName("isSunday")
	public void setIsSunday(Boolean isSunday) {
		this.isSunday = isSunday;
	}
	
	@JsonProperty("isThursday")
	@PropertyName("isThursday")
	public void setIsThursday(Boolean isThursday) {
		this.isThursday = isThursday;
	}
	
	@JsonProperty("isTuesday")
	@PropertyName("isTuesday")
	public void setIsTuesday(Boolean isTuesday) {
		this.isTuesday = isTuesday;
	}
	
	@JsonProperty("isWednesday")
	@PropertyName("isWednesday")
	public void setIsWednesday(Boolean isWednesday) {
		this.isWednesday = isWednesday;
	}
	
	// This overrides the superclass setter, so a write made through a base-class reference lands
	// in this field.
	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}
	
	@JsonProperty("startDate")
	@PropertyName("startDate")
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	@JsonProperty("startTime")
	@PropertyName("startTime")
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	@JsonProperty("taxOption")
	@PropertyName("taxOption")
	public void setTaxOption(ApplyTaxOption taxOption) {
		this.taxOption = taxOption;
	}
	
	// Like setSchemaVersion, this overrides the superclass setter, and the passed value replaces
	// the "DiscountModel" default.
	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public void setType(String type) {
		this.type = type;
	}
	
	// Builds the text from the superclass string, then each field name and value in the same order
	// as the Jackson property list. In the default ToStringBuilder style, null fields show as
	// <null>.
	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("amount", amount).append("applyWhenOption", applyWhenOption).append("discountMethod", discountMethod).append("isForTicket", isForTicket).append("isForItem", isForItem).append("isForItemAuto", isForItemAuto).append("discountName", discountName).append("displayName", displayName).append("endDate", endDate).append("endTime", endTime).append("isActive", isActive).append("isFriday", isFriday).append("isMonday", isMonday).append("isOpenDiscount", isOpenDiscount).append("isSaturday", isSaturday).append("isSunday", isSunday).append("isThursday", isThursday).append("isTuesday", isTuesday).append("isWednesday", isWednesday).append("startDate", startDate).append("startTime", startTime).append("taxOption", taxOption).append("schemaVersion", schemaVersion).append("type", type).toString();
	}
}
