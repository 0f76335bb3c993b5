/*
 * Stores the text of a waiting-list SMS reminder template together with a type label and a schema
 * version string. The type and version accessors override the base model's. Each of the three
 * fields maps to one key in JSON and Firestore, and all three take part in equals, hashCode and
 * toString.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "templateText",
    "type",
    "schemaVersion"
})
public class WaitingListReminderSMSTemplateBaseModel 
    extends NoSqlBaseModel 
    implements Serializable {

  public static final long serialVersionUID = 2203576490756215864L;  
  
  /**
   * template text for sms waitingList notification.
   */
  @JsonProperty("templateText")
  @PropertyName("templateText")
  public String templateText = "";
  
  // Defaults to a fixed label string, so a new template carries its kind without any setter call;
  // getType and setType override the base model's versions and act on this field.
  @JsonProperty("type")
  @PropertyName("type")
  public String type = "WaitingListReminderSMSTemplateModel";
  
  // A fixed default version string that every new template carries unless setSchemaVersion
  // replaces it.
  @JsonProperty("schemaVersion")
  @PropertyName("schemaVersion")
  public String schemaVersion = "1.2.4.4";
  
  //<editor-fold defaultstate="collapsed" desc="Equals, HashCode, and toString">

  @Override
  public boolean equals(Object o) {
    
    if (o == this) {
      return true;
    }
    if (!(o instanceof WaitingListReminderSMSTemplateBaseModel)) {
      return false;
    }

    WaitingListReminderSMSTemplateBaseModel rhs = ((WaitingListReminderSMSTemplateBaseModel)o );
    // Two templates match only if the base model agrees and the version, text and type all match,
    // so templates differing only in version are unequal.
    return new EqualsBuilder()
        .appendSuper(super.equals(o))
        .append(schemaVersion, rhs.schemaVersion)
        .append(templateText, rhs.templateText)
        .append(type, rhs.type)
        .isEquals();
  }

  @Override
  @JsonProperty("schemaVersion")
  @PropertyName("schemaVersion")
  public String getSchemaVersion() {
    return schemaVersion;
  }

  @JsonProperty("templateText")
  @PropertyName("templateText")
  public String getTemplateText() {
    return templateText;
  }

  @Override
  @JsonProperty("type")
  @PropertyName("type")
  public String getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, which keeps the hash codes of equal templates equal.
    return new HashCodeBuilder()
        .appendSuper(super.hashCode())
        .append(schemaVersion)
        .append(templateText)
        .append(type)
        .toHashCode();
  }
  
  @Override
  @JsonProperty("schemaVersion")
  @PropertyName("schemaVersion")
  public void setSchemaVersion(String schemaVersionMember) {
    this.schemaVersion = schemaVersionMember;
  }

  @JsonProperty("templateText")
  @PropertyName("templateText")
  public void setTemplateText(String templateTextMember) {
    this.templateText = templateTextMember;
  }

  @Override
  @JsonProperty("type")
  @PropertyName("type")
  public void setType(String typeMember) {
    this.type = typeMember;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .appendSuper(super.toString())
        .append("templateText", templateText)
        .append("type", type)
        .append("schemaVersion", schemaVersion)
        .toString();
  }
  
  //</editor-fold>
}
