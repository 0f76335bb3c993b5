/*
 * Describes one nail color product: name, description, the id of its brand, its product kind, an
 * image string and a sort position, plus the schema version and type tag. The brand link is only a
 * plain id string; nothing here loads or checks the brand. Each field is mapped under the same key
 * for Jackson and Firestore. equals, hashCode and toString combine the parent's result with all
 * eight fields.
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
 * Null fields are omitted from JSON. productType starts as NAIL_POLISH and the rest as empty
 * strings, 0 or fixed tags, so a key disappears only after a setter stores null.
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
public class NailColorInfoBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    /**
     * name
     * <p>
     * name
     * 
     */
    @JsonProperty("name")
    @PropertyName(value = "name")
    public String name = "";
    /**
     * description
     * <p>
     * description
     * 
     */
    @JsonProperty("description")
    @PropertyName(value = "description")
    public String description = "";
    /**
     * brand id reference to Brand
     * <p>
     * brand id reference to Brand
     * 
     */
    @JsonProperty("brandId")
    @PropertyName(value = "brandId")
    public String brandId = "";
    /**
     * product type
     * <p>
     * product type
     * 
     */
    @JsonProperty("productType")
    @PropertyName(value = "productType")
    public NailColorProductType productType = NailColorProductType.fromValue("NailPolish");
    /**
     * image
     * <p>
     * image
     * 
     */
    @JsonProperty("image")
    @PropertyName(value = "image")
    public String image = "";
    /**
     * sort order
     * <p>
     * sort order
     * 
     */
    @JsonProperty("sortOrder")
    @PropertyName(value = "sortOrder")
    public Integer sortOrder = 0;
    /**
     * version of this model
     * <p>
     * version of this model
     * 
     */
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String schemaVersion = "1.2.4.4";
    /**
     * type
     * <p>
     * type
     * 
     */
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String type = "NailColorInfoModel";
    // Fixed so that serialized forms written earlier still load after rebuilding.
    public final static long serialVersionUID = 445366007369335049L;

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof NailColorInfoBaseModel) == false) {
            return false;
        }
        NailColorInfoBaseModel rhs = ((NailColorInfoBaseModel) other);
        // productType is compared by enum identity, so NAIL_POLISH equals only NAIL_POLISH. The
        // image and description text count too, so two entries that differ only in description are
        // unequal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(this.image, rhs.image).append(this.schemaVersion, rhs.schemaVersion).append(this.brandId, rhs.brandId).append(this.sortOrder, rhs.sortOrder).append(this.name, rhs.name).append(this.description, rhs.description).append(this.type, rhs.type).append(this.productType, rhs.productType).isEquals();
    }

    /**
     * brand id reference to Brand
     * <p>
     * brand id reference to Brand
     * 
     */
    @JsonProperty("brandId")
    @PropertyName(value = "brandId")
    public String getBrandId() {
        return brandId;
    }

    /**
     * description
     * <p>
     * description
     * 
     */
    @JsonProperty("description")
    @PropertyName(value = "description")
    public String getDescription() {
        return description;
    }

    /**
     * image
     * <p>
     * image
     * 
     */
    @JsonProperty("image")
    @PropertyName(value = "image")
    public String getImage() {
        return image;
    }

    /**
     * name
     * <p>
     * name
     * 
     */
    @JsonProperty("name")
    @PropertyName(value = "name")
    public String getName() {
        return name;
    }

    /**
     * product type
     * <p>
     * product type
     * 
     */
    @JsonProperty("productType")
    @PropertyName(value = "productType")
    public NailColorProductType getProductType() {
        // Returns the enum constant; Jackson writes it as its text through
        // NailColorProductType.value(), e.g. DIP_POWDER becomes "DipPowder".
        return productType;
    }

    /**
     * version of this model
     * <p>
     * version of this model
     * 
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * sort order
     * <p>
     * sort order
     * 
     */
    @JsonProperty("sortOrder")
    @PropertyName(value = "sortOrder")
    public Integer getSortOrder() {
        return sortOrder;
    }

    /**
     * type
     * <p>
     * type
     * 
     */
    @Override
    @JsonProperty("type")
    @PropertyName(value = "type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, in the same order, so equal entries hash alike.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.image).append(this.schemaVersion).append(this.brandId).append(this.sortOrder).append(this.name).append(this.description).append(this.type).append(this.productType).toHashCode();
    }

    /**
     * brand id reference to Brand
     * <p>
     * brand id reference to Brand
     * 
     */
    @JsonProperty("brandId")
    @PropertyName(value = "brandId")
    public void setBrandId(String brandId) {
        // Accepts any string, including empty or null, without checking that a brand with that id
        // exists.
        this.brandId = brandId;
    }

    /**
     * description
     * <p>
     * description
     * 
     */
    @JsonProperty("description")
    @PropertyName(value = "description")
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * image
     * <p>
     * image
     * 
     */
    @JsonProperty("image")
    @PropertyName(value = "image")
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * name
     * <p>
     * name
     * 
     */
    @JsonProperty("name")
    @PropertyName(value = "name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * product type
     * <p>
     * product type
     * 
     */
    @JsonProperty("productType")
    @PropertyName(value = "productType")
    public void setProductType(NailColorProductType productType) {
        // Accepts null, which drops productType from JSON output. Reading JSON goes through
        // NailColorProductType.fromValue, so text outside its five values, such as "nailpolish",
        // fails to deserialize instead of reaching this field.
        this.productType = productType;
    }

    /**
     * version of this model
     * <p>
     * version of this model
     * 
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName(value = "schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        // Overrides a setter declared in a supertype, so setting the version through that type
        // changes this field.
        this.schemaVersion = schemaVersion;
    }

    /**
     * sort order
     * <p>
     * sort order
     * 
     */
    @JsonProperty("sortOrder")
    @PropertyName(value = "sortOrder")
    public void setSortOrder(Integer sortOrder) {
        // Takes any Integer, null or negative included; nothing here sorts entries by it.
        this.sortOrder = sortOrder;
    }

    /**
     * type
     * <p>
     * type
     * 
     */
    @Override
    @JsonProperty("type")
    @PropertyName(value = "type")
    public void setType(String type) {
        // Replaces the default "NailColorInfoModel" tag, which is then the text the field writes
        // out.
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists the fields in JSON order after the parent's part; productType prints as its text
        // through the enum's toString.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("name", name).append("description", description).append("brandId", brandId).append("productType", productType).append("image", image).append("sortOrder", sortOrder).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
