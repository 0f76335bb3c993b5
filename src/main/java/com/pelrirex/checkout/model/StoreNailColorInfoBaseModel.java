/*
 * Describes one nail-color entry for a store: name, description, brand id, product type, image,
 * sort position, schema version and type. Jackson and Firestore read and write each field under a
 * key equal to its own name. All fields have defaults, so a new instance has a value in every one
 * of them before any setter runs. toString, hashCode and equals each cover the same eight fields
 * after deferring to NoSqlBaseModel, and must be changed together.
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
 * The productType field is not a string. At construction it is set by passing "NailPolish" to
 * NailColorProductType.fromValue, so that lookup runs once for every new instance.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
                       "name",
                       "description",
                       "brandId",
                       "productType",
                       "image",
                       "sortOrder",
                       "schemaVersion",
                       "type"
                   })
public class StoreNailColorInfoBaseModel extends NoSqlBaseModel implements Serializable
{
	/**
	 * name
	 */
	@JsonProperty("name")
	@PropertyName("name")
	public String name = "";

	/**
	 * description
	 */
	@JsonProperty("description")
	@PropertyName("description")
	public String description = "";

	/**
	 * brandId
	 */
	@JsonProperty("brandId")
	@PropertyName("brandId")
	public String brandId = "";

	/**
	 * productType
	 */
	@JsonProperty("productType")
	@PropertyName("productType")
	public NailColorProductType productType = NailColorProductType.fromValue("NailPolish");

	/**
	 * image
	 */
	@JsonProperty("image")
	@PropertyName("image")
	public String image = "";

	/**
	 * sortOrder
	 */
	@JsonProperty("sortOrder")
	@PropertyName("sortOrder")
	public Integer sortOrder = 0;

	// The schema version written with every entry unless it is replaced. It takes part in equals
	// and hashCode.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String schemaVersion = "1.2.4.4";
	// The discriminator stored under "type", set to "StoreNailColorInfoModel" by default.
	@JsonProperty("type")
	@PropertyName("type")
	public String type = "StoreNailColorInfoModel";
	// Java serialization checks this value when it reads an instance back, so changing it breaks
	// streams written with the old value.
	public static final long serialVersionUID = -2072622519134529527L;

	/**
	 * name
	 *
	 * @return The name
	 */
	@JsonProperty("name")
	@PropertyName("name")
	public String getName()
	{
		return name;
	}

	/**
	 * name
	 *
	 * @param name The name
	 */
	@JsonProperty("name")
	@PropertyName("name")
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * description
	 *
	 * @return The description
	 */
	@JsonProperty("description")
	@PropertyName("description")
	public String getDescription()
	{
		return description;
	}

	/**
	 * description
	 *
	 * @param description The description
	 */
	@JsonProperty("description")
	@PropertyName("description")
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * brandId
	 *
	 * @return The brandId
	 */
	@JsonProperty("brandId")
	@PropertyName("brandId")
	public String getBrandId()
	{
		return brandId;
	}

	/**
	 * brandId
	 *
	 * @param brandId The brandId
	 */
	@JsonProperty("brandId")
	@PropertyName("brandId")
	public void setBrandId(String brandId)
	{
		this.brandId = brandId;
	}

	/**
	 * productType
	 *
	 * @return The productType
	 */
	@JsonProperty("productType")
	@PropertyName("productType")
	public NailColorProductType getProductType()
	{
		return productType;
	}

	/**
	 * productType
	 *
	 * @param productType The productType
	 */
	@JsonProperty("productType")
	@PropertyName("productType")
	public void setProductType(NailColorProductType productType)
	{
		this.productType = productType;
	}

	/**
	 * image
	 *
	 * @return The image
	 */
	@JsonProperty("image")
	@PropertyName("image")
	public String getImage()
	{
		return image;
	}

	/**
	 * image
	 *
	 * @param image The image
	 */
	@JsonProperty("image")
	@PropertyName("image")
	public void setImage(String image)
	{
		this.image = image;
	}

	@JsonProperty("sortOrder")
	@PropertyName("sortOrder")
	public Integer getSortOrder()
	{
		return sortOrder;
	}

	@JsonProperty("sortOrder")
	@PropertyName("sortOrder")
	public void setSortOrder(Integer sortOrder)
	{
		// Because sortOrder is a boxed Integer, this setter accepts null. A null sortOrder is then
		// left out of the JSON because of NON_NULL.
		this.sortOrder = sortOrder;
	}

	// These override accessors inherited through NoSqlBaseModel and work on this class's own
	// fields.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	@Override
	public String getSchemaVersion()
	{
		return schemaVersion;
	}

	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	@Override
	public void setSchemaVersion(String schemaVersion)
	{
		this.schemaVersion = schemaVersion;
	}

	@JsonProperty("type")
	@PropertyName("type")
	@Override
	public String getType()
	{
		return type;
	}

	@JsonProperty("type")
	@PropertyName("type")
	@Override
	public void setType(String type)
	{
		this.type = type;
	}

	@Override
	public String toString()
	{
		return new ToStringBuilder(this).appendSuper(super.toString())
		                                .append("name", name)
		                                .append("description", description)
		                                .append("brandId", brandId)
		                                .append("productType", productType)
		                                .append("image", image)
		                                .append("sortOrder", sortOrder)
		                                .append("schemaVersion", schemaVersion)
		                                .append("type", type)
		                                .toString();
	}

	@Override
	public int hashCode()
	{
		// For each of the eight fields, the builder multiplies the running total by 37 and adds
		// that field's hash. sortOrder adds its int value, and productType adds whatever hashCode
		// the value supplies. The fields are the ones equals compares, so equal objects get equal
		// hashes.
		return new HashCodeBuilder().appendSuper(super.hashCode())
		                            .append(image)
		                            .append(schemaVersion)
		                            .append(brandId)
		                            .append(sortOrder)
		                            .append(name)
		                            .append(description)
		                            .append(type)
		                            .append(productType)
		                            .toHashCode();
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		// Equivalent to the instanceof test in the activation model: null returns false and
		// subclass instances pass.
		if (!(other instanceof StoreNailColorInfoBaseModel))
		{
			return false;
		}
		StoreNailColorInfoBaseModel rhs = ((StoreNailColorInfoBaseModel) other);
		// sortOrder values are compared with equals rather than by identity, so two separate
		// Integer objects holding 5 match. Any false result, including from the inherited equals,
		// makes the whole result false.
		return new EqualsBuilder().appendSuper(super.equals(other))
		                          .append(image, rhs.image)
		                          .append(schemaVersion, rhs.schemaVersion)
		                          .append(brandId, rhs.brandId)
		                          .append(sortOrder, rhs.sortOrder)
		                          .append(name, rhs.name)
		                          .append(description, rhs.description)
		                          .append(type, rhs.type)
		                          .append(productType, rhs.productType)
		                          .isEquals();
	}
}
