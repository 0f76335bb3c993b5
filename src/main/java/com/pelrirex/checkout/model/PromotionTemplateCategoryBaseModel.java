/*
 * Describes a promotion template category by name, integer position and holiday date, plus version
 * and type tags, mapped for Jackson JSON and Firestore under matching keys. Fields start non-null,
 * so a new instance writes all five of its own properties. equals, hashCode and toString each fold
 * in the superclass first, then those same five fields.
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
 * This is a Simple JavaBean class representing PromotionTemplateCategory model.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "position",
    "holidayDate",
    "schemaVersion",
    "type"
})
public class PromotionTemplateCategoryBaseModel extends NoSqlBaseModel implements Serializable {
	// Identifier checked by Java serialization; changing it stops earlier serialized instances
	// from loading.
	public static final long serialVersionUID = -7267646672030079889L;
	@JsonProperty("name")
    @PropertyName("name")
    public String name = "";
	// Boxed Integer defaulting to 0; nothing here checks its range or that positions are unique.
	@JsonProperty("position")
    @PropertyName("position")
    public Integer position = 0;
	// Every category still holding this fixed instant counts as having the same date in equals.
	// The getter and setter hand the same Date object in and out, so changing it afterwards
	// changes this field.
	@JsonProperty("holidayDate")
	@PropertyName("holidayDate")
    // placeholder date used while no holiday date is set
    public Date holidayDate = new Date(-62135769600000L);
	@JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PromotionTemplateCategoryModel";

    // Jackson and Firestore build instances through this constructor, so absent keys keep the
    // declared defaults.
    public PromotionTemplateCategoryBaseModel()
    {
    	
    }
    
    public boolean equals(Object o)
    {
    	if(o == this)
		{
			return true;
		}
    	
    	if(!(o instanceof PromotionTemplateCategoryBaseModel))
    	{
    		return false;
    	}
    	
    	PromotionTemplateCategoryBaseModel that = (PromotionTemplateCategoryBaseModel)o;
    	
    	// Compares the superclass state, then the five fields; stops at the first mismatch and
    	// treats two nulls as equal.
    	return new EqualsBuilder()
    	.appendSuper(super.equals(o))
			.append(name, that.name)
	        .append(position, that.position)
	        .append(schemaVersion, that.schemaVersion)
	        .append(type, that.type)
	        .append(holidayDate, that.holidayDate)
	    .isEquals();
    }

	@JsonProperty("holidayDate")
	@PropertyName("holidayDate")
	public Date getHolidayDate() {
		return holidayDate;
	}

	@JsonProperty("name")
    @PropertyName("name")
	public String getName() {
		return name;
	}

	@JsonProperty("position")
    @PropertyName("position")
	public Integer getPosition() {
		return position;
	}

	// Overrides the inherited accessor so calls through a NoSqlBaseModel reference read this
	// class's field.
	@Override
	@JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
	public String getSchemaVersion() {
		return schemaVersion;
	}

	@Override
	@JsonProperty("type")
    @PropertyName("type")
	public String getType() {
		return type;
	}
    
    // Covers exactly the fields equals compares, keeping equal objects on the same hash code;
    // nulls are allowed.
    public int hashCode()
	{
		return new HashCodeBuilder()
							.appendSuper(super.hashCode())
							.append(name)
							.append(position)
							.append(schemaVersion)
							.append(type)
							.append(holidayDate)
							.toHashCode();
	}
    
    // Stores the given Date unchecked; null removes the key from JSON output.
    @JsonProperty("holidayDate")
    @PropertyName("holidayDate")
	public void setHolidayDate(Date holidayDate) {
		this.holidayDate = holidayDate;
	}

	@JsonProperty("name")
    @PropertyName("name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("position")
    @PropertyName("position")
	public void setPosition(Integer position) {
		this.position = position;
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
	public void setType(String type) {
		this.type = type;
	}
    
	// Superclass text first, then the fields in the JSON property order.
	public String toString()
	{
		return new ToStringBuilder(this)
				.appendSuper(super.toString())
				.append("name", name)
				.append("position", position)
				.append("holidayDate", holidayDate)
				.append("schemaVersion", schemaVersion)
				.append("type", type)
				.toString();
	}
}
