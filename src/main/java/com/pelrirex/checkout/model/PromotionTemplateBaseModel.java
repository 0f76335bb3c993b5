/*
 * Holds one promotion template as a flat record of strings and two flags, mapped for both Jackson
 * JSON and Firestore under the same key names. Each field and its getter and setter carry
 * identical JSON and Firestore names, so either path reads and writes the same key. Every field
 * starts non-null with a default, so a new instance writes all fifteen of its own properties, in
 * the order fixed above. A setter given null makes Jackson leave that key out. equals, hashCode
 * and toString each fold in the superclass result first, then the same fifteen fields.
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
 * This class makes the basic building blocks for PromotionTemplateModel
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "templatename",
    "templateTitle",
    "templateDescription",
    "templateScreenshotFileName",
    "defaultSubject",
    "templatePath",
    "templateMetaData",
    "templateJson",
    "templateHtml",
    "categoryId",
    "templateCode",    
    "isContainClaim",
    "isActive",
    "schemaVersion",
    "type"
})
public class PromotionTemplateBaseModel extends NoSqlBaseModel implements Serializable {
    // Fixed identifier that Java serialization checks when reading a stream; changing it makes
    // instances serialized earlier fail to load with InvalidClassException.
    public static final long serialVersionUID = -4943432673826550564L;    
	// The key name appears on the field, its getter, its setter and in the property order list;
	// keep all four in step, or Jackson and Firestore can disagree on the key or emit it twice.
	@JsonProperty("templatename")
    @PropertyName("templatename")
    public String templatename = "";
	@JsonProperty("templateTitle")
	@PropertyName("templateTitle")
    public String templateTitle = "";
	@JsonProperty("templateDescription")
	@PropertyName("templateDescription")
    public String templateDescription = "";
	@JsonProperty("templateScreenshotFileName")
	@PropertyName("templateScreenshotFileName")
    public String templateScreenshotFileName = "";
	@JsonProperty("defaultSubject")
    @PropertyName("defaultSubject")
    public String defaultSubject = "";
	@JsonProperty("templatePath")
	@PropertyName("templatePath")
    public String templatePath = "";
	@JsonProperty("templateMetaData")
	@PropertyName("templateMetaData")
    public String templateMetaData = "";
	@JsonProperty("templateJson")
    @PropertyName("templateJson")
    public String templateJson = "";
	@JsonProperty("templateHtml")
	@PropertyName("templateHtml")
    public String templateHtml = "";
	@JsonProperty("categoryId")
	@PropertyName("categoryId")
    public String categoryId = "";
	@JsonProperty("templateCode")
	@PropertyName("templateCode")
    public String templateCode = "";
	// Boxed Boolean, so the setter can store null; with NON_NULL inclusion a null here is dropped
	// from JSON, and equals treats two nulls as equal but null and false as different.
	@JsonProperty("isContainClaim")	
	@PropertyName("isContainClaim")
    public Boolean isContainClaim = false;	
	@JsonProperty("isActive")	
	@PropertyName("isActive")
    public Boolean isActive = true;
	// The version and type defaults are written into every new instance, so a record built here
	// carries them unless a setter or incoming data replaces them.
	@JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "PromotionTemplateModel";
    
    // No-argument constructor that Jackson and the Firestore mapper use to create the object
    // before filling fields; because it keeps every declared default, keys missing from the input
    // keep those defaults instead of becoming null.
    public PromotionTemplateBaseModel()
    {
    	
    }
    
    public boolean equals(Object o)
    {
    	if(o == this)
		{
			return true;
		}
    	
    	// The instanceof test rejects null and unrelated types, so the cast below cannot fail.
    	if(!(o instanceof PromotionTemplateBaseModel))
    	{
    		return false;
    	}
    	
    	PromotionTemplateBaseModel that = (PromotionTemplateBaseModel)o;
    	
    	// The superclass comparison goes first; once any comparison fails, EqualsBuilder skips the
    	// rest, so the order changes cost, not the result. Each field is compared with equals, two
    	// nulls count as equal and one null as unequal.
    	return new EqualsBuilder()
    	.appendSuper(super.equals(o))
		.append(schemaVersion, that.schemaVersion)
		.append(templateHtml, that.templateHtml)
		.append(templateCode, that.templateCode)
		.append(templateMetaData, that.templateMetaData)
		.append(isActive, that.isActive)
		.append(type, that.type)
		.append(templateJson, that.templateJson)
		.append(templatePath, that.templatePath)
		.append(templateScreenshotFileName, that.templateScreenshotFileName)
		.append(defaultSubject, that.defaultSubject)
		.append(isContainClaim, that.isContainClaim)
		.append(templateDescription, that.templateDescription)
		.append(templatename, that.templatename)
		.append(templateTitle, that.templateTitle)		
		.append(categoryId, that.categoryId)
	    .isEquals();
    }
    
	// Getters return the stored value as is, including null if a setter put null there.
	@JsonProperty("categoryId")
    @PropertyName("categoryId")
	public String getCategoryId() {
		return categoryId;
	}

	@JsonProperty("defaultSubject")
    @PropertyName("defaultSubject")
	public String getDefaultSubject() {
		return defaultSubject;
	}

	@JsonProperty("isActive")	
	@PropertyName("isActive")
	public Boolean getIsActive() {
		return isActive;
	}

	@JsonProperty("isContainClaim")
    @PropertyName("isContainClaim")
	public Boolean getIsContainClaim() {
		return isContainClaim;
	}

	// Overrides an accessor declared higher in the hierarchy, so a call through a NoSqlBaseModel
	// reference returns this class's schemaVersion field.
	@Override
	@JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
	public String getSchemaVersion() {
		return schemaVersion;
	}
	
	@JsonProperty("templateCode")
	@PropertyName("templateCode")
	public String getTemplateCode() {
		return templateCode;
	}

	@JsonProperty("templateDescription")
	@PropertyName("templateDescription")
	public String getTemplateDescription() {
		return templateDescription;
	}

	@JsonProperty("templateHtml")
	@PropertyName("templateHtml")
	public String getTemplateHtml() {
		return templateHtml;
	}

	@JsonProperty("templateJson")
    @PropertyName("templateJson")
	public String getTemplateJson() {
		return templateJson;
	}

	@JsonProperty("templateMetaData")
	@PropertyName("templateMetaData")
	public String getTemplateMetaData() {
		return templateMetaData;
	}

	@JsonProperty("templatePath")
	@PropertyName("templatePath")
	public String getTemplatePath() {
		return templatePath;
	}

	@JsonProperty("templateScreenshotFileName")
	@PropertyName("templateScreenshotFileName")
	public String getTemplateScreenshotFileName() {
		return templateScreenshotFileName;
	}

	@JsonProperty("templateTitle")
	@PropertyName("templateTitle")
	public String getTemplateTitle() {
		return templateTitle;
	}

	@JsonProperty("templatename")
    @PropertyName("templatename")
	public String getTemplatename() {
		return templatename;
	}

	// Also overrides the inherited accessor; returns this class's type field, which defaults to
	// PromotionTemplateModel.
	@Override
	@JsonProperty("type")
    @PropertyName("type")
	public String getType() {
		return type;
	}
	
	// Uses the same fifteen fields as equals, in the same order, after the superclass hash; a
	// field added to one method and not the other breaks the rule that equal objects share a hash
	// code. Null fields add a fixed contribution instead of throwing.
	public int hashCode()
	{
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion)
												    .append(templateHtml)
												    .append(templateCode)
												    .append(templateMetaData)
												    .append(isActive)
												    .append(type)
												    .append(templateJson)
												    .append(templatePath)
												    .append(templateScreenshotFileName)
												    .append(defaultSubject)
												    .append(isContainClaim)
												    .append(templateDescription)
												    .append(templatename)
												    .append(templateTitle)
												    .append(categoryId)
												    .toHashCode();
	}

	// Setters store the argument unchecked; null or blank values are accepted, and a null is then
	// omitted from JSON output.
	@JsonProperty("categoryId")
    @PropertyName("categoryId")
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	@JsonProperty("defaultSubject")
    @PropertyName("defaultSubject")
	public void setDefaultSubject(String defaultSubject) {
		this.defaultSubject = defaultSubject;
	}

	@JsonProperty("isActive")	
	@PropertyName("isActive")
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	@JsonProperty("isContainClaim")
    @PropertyName("isContainClaim")
	public void setIsContainClaim(Boolean isContainClaim) {
		this.isContainClaim = isContainClaim;
	}

	// Overrides the inherited setter, so writes through a NoSqlBaseModel reference land in this
	// class's field, which equals, hashCode and toString read.
	@Override
	@JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
	public void setSchemaVersion(String schemaVersion) {
		this.schemaVersion = schemaVersion;
	}

	@JsonProperty("templateCode")
	@PropertyName("templateCode")
	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	@JsonProperty("templateDescription")
	@PropertyName("templateDescription")
	public void setTemplateDescription(String templateDescription) {
		this.templateDescription = templateDescription;
	}

	@JsonProperty("templateHtml")
	@PropertyName("templateHtml")
	public void setTemplateHtml(String templateHtml) {
		this.templateHtml = templateHtml;
	}

	@JsonProperty("templateJson")
    @PropertyName("templateJson")
	public void setTemplateJson(String templateJson) {
		this.templateJson = templateJson;
	}

	@JsonProperty("templateMetaData")
	@PropertyName("templateMetaData")
	public void setTemplateMetaData(String templateMetaData) {
		this.templateMetaData = templateMetaData;
	}

	@JsonProperty("templatePath")
	@PropertyName("templatePath")
	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}

	@JsonProperty("templateScreenshotFileName")
	@PropertyName("templateScreenshotFileName")
	public void setTemplateScreenshotFileName(String templateScreenshotFileName) {
		this.templateScreenshotFileName = templateScreenshotFileName;
	}

	@JsonProperty("templateTitle")
	@PropertyName("templateTitle")
	public void setTemplateTitle(String templateTitle) {
		this.templateTitle = templateTitle;
	}

	@JsonProperty("templatename")
    @PropertyName("templatename")
	public void setTemplatename(String templatename) {
		this.templatename = templatename;
	}

	// Overriding keeps writes through the base type on this class's field; replacing the default
	// here changes the type written to JSON and Firestore.
	@Override
	@JsonProperty("type")
    @PropertyName("type")
	public void setType(String type) {
		this.type = type;
	}
	
	// Prints the superclass text first, then the fields in the same order as the JSON property
	// list, in ToStringBuilder's default style: class name, identity hash, then name=value pairs.
	public String toString()
	{
		return new ToStringBuilder(this).appendSuper(super.toString())	  
				.append("templatename", templatename)
				.append("templateTitle", templateTitle)
				.append("templateDescription", templateDescription)
				.append("templateScreenshotFileName", templateScreenshotFileName)
				.append("defaultSubject", defaultSubject)
				.append("templatePath", templatePath)
				.append("templateMetaData", templateMetaData)
				.append("templateJson", templateJson)
				.append("templateHtml", templateHtml)
				.append("categoryId", categoryId)
				.append("templateCode", templateCode)
				.append("isContainClaim", isContainClaim)
				.append("isActive", isActive)
				.append("schemaVersion", schemaVersion)
				.append("type", type)
		.toString();
	}
}
