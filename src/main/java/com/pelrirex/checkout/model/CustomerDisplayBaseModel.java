/*
 * Holds display settings for a checkout station as a bean mapped the same way for Jackson JSON and
 * Firestore: advertising type, default image, dual-monitor and pole-display flags, line display
 * port and pole message. Each field and its accessors carry one shared key name, so either binding
 * path reads and writes the same property. Fields start with defaults, and any value later set to
 * null is dropped from JSON output. toString, equals and hashCode each fold in the superclass
 * result first and then cover all six fields.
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
 * JsonPropertyOrder fixes the key sequence of serialized JSON to the listed order. NON_NULL omits
 * any property whose value is null, so passing null to a setter removes that key from the output
 * rather than writing a null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"advertisingType", "defaultImage", "isDualMonitor", "isPoleDisplay", "lineDisplayPort", "poleMessage"})
public class CustomerDisplayBaseModel extends NoSqlSubBaseEmptyModel implements Serializable {

	// The default is the AdvertisingType constant that fromValue returns for the string None. It
	// is evaluated once for each new instance.
	@JsonProperty("advertisingType")
	@PropertyName("advertisingType")
	public AdvertisingType advertisingType = AdvertisingType.fromValue("None");

	@JsonProperty("defaultImage")
	@PropertyName("defaultImage")
	public String defaultImage = "";

	// This field has no initializer of its own. It becomes false only through the chained
	// assignment on isPoleDisplay below, which runs after this declaration because field
	// initializers execute in textual order.
	@JsonProperty("isDualMonitor")
	@PropertyName("isDualMonitor")
	public Boolean isDualMonitor;

	// The chained assignment stores false in isDualMonitor and then stores that same false in
	// isPoleDisplay, so both flags start false on every new instance.
	@JsonProperty("isPoleDisplay")
	@PropertyName("isPoleDisplay")
	public Boolean isPoleDisplay = isDualMonitor = false;

	// Defaults to 0. The boxed type lets the setter accept null, and that null then drops
	// lineDisplayPort from JSON.
	@JsonProperty("lineDisplayPort")
	@PropertyName("lineDisplayPort")
	public Integer lineDisplayPort = 0;

	@JsonProperty("poleMessage")
	@PropertyName("poleMessage")
	public String poleMessage = "";

	// Each accessor repeats its field's JsonProperty and PropertyName keys, so Jackson and
	// Firestore see a single property under the same name whether they bind through the field or
	// through the methods.
	@JsonProperty("advertisingType")
	@PropertyName("advertisingType")
	public AdvertisingType getAdvertisingType() {
		return advertisingType;
	}

	@JsonProperty("advertisingType")
	@PropertyName("advertisingType")
	public void setAdvertisingType(AdvertisingType advertisingType) {
		this.advertisingType = advertisingType;
	}

	@JsonProperty("defaultImage")
	@PropertyName("defaultImage")
	public String getDefaultImage() {
		return defaultImage;
	}

	@JsonProperty("defaultImage")
	@PropertyName("defaultImage")
	public void setDefaultImage(String defaultImage) {
		this.defaultImage = defaultImage;
	}

	@JsonProperty("isDualMonitor")
	@PropertyName("isDualMonitor")
	public Boolean getIsDualMonitor() {
		return isDualMonitor;
	}

	@JsonProperty("isDualMonitor")
	@PropertyName("isDualMonitor")
	public void setIsDualMonitor(Boolean isDualMonitor) {
		this.isDualMonitor = isDualMonitor;
	}

	@JsonProperty("isPoleDisplay")
	@PropertyName("isPoleDisplay")
	public Boolean getIsPoleDisplay() {
		return isPoleDisplay;
	}

	@JsonProperty("isPoleDisplay")
	@PropertyName("isPoleDisplay")
	public void setIsPoleDisplay(Boolean isPoleDisplay) {
		this.isPoleDisplay = isPoleDisplay;
	}

	@JsonProperty("lineDisplayPort")
	@PropertyName("lineDisplayPort")
	public Integer getLineDisplayPort() {
		return lineDisplayPort;
	}

	@JsonProperty("lineDisplayPort")
	@PropertyName("lineDisplayPort")
	public void setLineDisplayPort(Integer lineDisplayPort) {
		this.lineDisplayPort = lineDisplayPort;
	}

	@JsonProperty("poleMessage")
	@PropertyName("poleMessage")
	public String getPoleMessage() {
		return poleMessage;
	}

	@JsonProperty("poleMessage")
	@PropertyName("poleMessage")
	public void setPoleMessage(String poleMessage) {
		this.poleMessage = poleMessage;
	}

	@Override
	public String toString() {
		// The superclass's toString output comes first, then every field by name; a null field
		// still appears in the text.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("advertisingType", advertisingType)
				.append("defaultImage", defaultImage).append("isDualMonitor", isDualMonitor)
				.append("isPoleDisplay", isPoleDisplay).append("lineDisplayPort", lineDisplayPort)
				.append("poleMessage", poleMessage).toString();
	}


	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		// instanceof accepts subclasses of this type as well. For such an object the result then
		// depends on super.equals and the six field comparisons below.
		if (!(other instanceof CustomerDisplayBaseModel)) {
			return false;
		}
		CustomerDisplayBaseModel rhs = (CustomerDisplayBaseModel) other;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal. The
		// superclass result is folded in first, so a mismatch there makes the whole result false
		// even when every field here matches.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(poleMessage, rhs.poleMessage)
				.append(advertisingType, rhs.advertisingType).append(isDualMonitor, rhs.isDualMonitor)
				.append(lineDisplayPort, rhs.lineDisplayPort).append(defaultImage, rhs.defaultImage)
				.append(isPoleDisplay, rhs.isPoleDisplay).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so equal instances hash alike. Append order feeds
		// the computed number, so reordering changes the hash values but not consistency with
		// equals.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(poleMessage).append(advertisingType)
				.append(isDualMonitor).append(lineDisplayPort).append(defaultImage).append(isPoleDisplay).toHashCode();
	}

	// A fixed stream identifier for Java serialization. Bytes written under a different value fail
	// to deserialize with InvalidClassException.
	public static final long serialVersionUID = 8930440213378269659L;

}
