/*
 * Stores a searchable customer record as a bean mapped identically for Jackson JSON and Firestore:
 * a cell phone, an info string, an active flag and a list of kit strings. New instances start
 * active, with empty strings and an empty mutable kits list. toString, equals and hashCode combine
 * the superclass state with these four fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"cellPhone", "info", "isActive", "kits"})
public class CustomerSearchModel extends NoSqlRTBaseModel implements Serializable {

	@JsonProperty("cellPhone")
	@PropertyName("cellPhone")
	public String cellPhone = "";

	@JsonProperty("info")
	@PropertyName("info")
	public String info = "";

	// Defaults to true, so a record counts as active until it is changed. A null passed to the
	// setter is kept and then omitted from JSON.
	@JsonProperty("isActive")
	@PropertyName("isActive")
	public Boolean isActive = true;

	// Valid asks Bean Validation to cascade into the list whenever this model is validated. The
	// empty ArrayList default makes kits serialize as an empty array rather than vanish.
	@JsonProperty("kits")
	@PropertyName("kits")
	@Valid
	public List<String> kits = new ArrayList<String>();

	@JsonProperty("cellPhone")
	@PropertyName("cellPhone")
	public String getCellPhone() {
		return cellPhone;
	}

	@JsonProperty("cellPhone")
	@PropertyName("cellPhone")
	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}

	@JsonProperty("info")
	@PropertyName("info")
	public String getInfo() {
		return info;
	}

	@JsonProperty("info")
	@PropertyName("info")
	public void setInfo(String info) {
		this.info = info;
	}

	@JsonProperty("isActive")
	@PropertyName("isActive")
	public Boolean getIsActive() {
		return isActive;
	}

	@JsonProperty("isActive")
	@PropertyName("isActive")
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	@JsonProperty("kits")
	@PropertyName("kits")
	public List<String> getKits() {
		return kits;
	}

	@JsonProperty("kits")
	@PropertyName("kits")
	public void setKits(List<String> kits) {
		this.kits = kits;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).appendSuper(super.toString()).append("cellPhone", cellPhone)
				.append("info", info).append("isActive", isActive).append("kits", kits).toString();
	}


	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof CustomerSearchModel)) {
			return false;
		}
		CustomerSearchModel rhs = (CustomerSearchModel) other;
		// Lists compare with List.equals, so kits must hold the same strings in the same order for
		// two records to be equal.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(isActive, rhs.isActive)
				.append(cellPhone, rhs.cellPhone).append(info, rhs.info).append(kits, rhs.kits).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields as equals, including the list contents, so changing kits
		// after the record is placed in a hash set changes its hash.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(isActive).append(cellPhone).append(info)
				.append(kits).toHashCode();
	}

	public static final long serialVersionUID = 420889648182546764L;

}
