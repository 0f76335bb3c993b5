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
 * This class represents the BaseModel of zBook_Auth doc.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "token",
        "userName",
        "expirationDt",
        "storeId",
        "schemaVersion",
        "type"
})
public class ZBookAuthBaseModel extends NoSqlBaseModel implements Serializable {

    // Changing this value makes previously serialized instances of this class fail to deserialize
    // with an InvalidClassException.
    public static final long serialVersionUID = 685366769692491762L;
    /**
     * zbook auth token to login to zBook
     */
    @JsonProperty("token")
    @PropertyName("token")
    public String token = "";

    /**
     * username associated with the zbook token release.
     */
    @JsonProperty("userName")
    @PropertyName("userName")
    public String userName = "";

    /**
     * expiration date of the token.
     */
    @JsonProperty("expirationDt")
    @PropertyName("expirationDt")
    public Date expirationDt;

    /**
     * StoreId of this token.
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String storeId = "";

    /**
     * schemaVersion of this document is stored in here.
     */
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    /**
     * document type is stored in here.
     */
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ZBookAuthModel";

    /**
     * initializing the ZBookAuthBaseModel class.
     */
    public ZBookAuthBaseModel(){
        // -62135769600000 ms before the Unix epoch is midnight UTC on 0001-01-01 (719,162 days of
        // 86,400,000 ms each), used as the "no expiration set" default so the field is never null
        // on a new instance.
        expirationDt = new Date(- 62135769600000L);
    }


    // --------------SETTER--------------

    /**
     * set the authentication token for the auth document.
     * @param token the token this doc represents.
     */
    @JsonProperty("token")
    @PropertyName("token")
    public void setToken(String token) {
        // No null check here, so a null token replaces the "" default and is then dropped from
        // JSON output by the NON_NULL rule on the class.
        this.token = token;
    }

    /**
     * set the userName for the auth document.
     * @param userName the username which is used to login to zBook
     */
    @JsonProperty("userName")
    @PropertyName("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * set the expiration date for the auth document.
     * @param expirationDt the expiration date it occurs.
     */
    @JsonProperty("expirationDt")
    @PropertyName("expirationDt")
    public void setExpirationDt(Date expirationDt) {
        // Passing null clears the year-1 default; the JSON output then omits expirationDt entirely
        // because of NON_NULL.
        this.expirationDt = expirationDt;
    }

    /**
     * set the storeId of the stores.
     * @param storeId the storeId of this token
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * set the type of this document.
     * @param type the type of this doc
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        // Overrides NoSqlBaseModel's setter so the value lands in this class's own type field,
        // which is what the getter, equals and hashCode read.
        this.type = type;
    }

    /**
     * set the schemaVersion of this document.
     * @param schemaVersion the schemaversion of this doc
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion){
        this.schemaVersion = schemaVersion;
    }

    //--------------GETTER--------------

    /**
     * get the authentication token for the auth document.
     * @return the token
     */
    @JsonProperty("token")
    @PropertyName("token")
    public String getToken() {
        return token;
    }

    /**
     * get the userName for the auth document.
     * @return the userName
     */
    @JsonProperty("userName")
    @PropertyName("userName")
    public String getUserName() {
        return userName;
    }

    /**
     * get the expiration date for the auth document.
     * @return the expiration date
     */
    @JsonProperty("expirationDt")
    @PropertyName("expirationDt")
    public Date getExpirationDt() {
        return expirationDt;
    }

    /**
     * get the storeId in use.
     * @return the storeId
     */
    @JsonProperty("storeId")
    @PropertyName("storeId")
    public String getStoreId() {
        return storeId;
    }

    /**
     * get the type of this document.
     * @return the type of the document
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    /**
     * get the schemaVersion of this document.
     * @return the schemaVersion
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    /**
     * @return Whether parameter object is equal to current
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A subclass instance can equal a ZBookAuthBaseModel here, since instanceof accepts
        // subclasses.
        if ((other instanceof ZBookAuthBaseModel) == false) {
            return false;
        }
        ZBookAuthBaseModel rhs = ((ZBookAuthBaseModel) other);
        // Equality also requires the NoSqlBaseModel fields to match through appendSuper, so two
        // docs with equal auth data but different base fields are not equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(other))
                .append(this.expirationDt, rhs.expirationDt)
                .append(this.schemaVersion, rhs.schemaVersion)
                .append(this.userName, rhs.userName)
                .append(this.storeId, rhs.storeId)
                .append(this.type, rhs.type)
                .append(this.token, rhs.token)
                .isEquals();
    }

    /**
     * @return The hashCode of the object
     */
    @Override
    public int hashCode() {
        // Must list the same fields as equals, with the super hash included, or equal objects
        // could hash differently in sets and maps.
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(this.expirationDt)
                .append(this.schemaVersion)
                .append(this.userName)
                .append(this.storeId)
                .append(this.type)
                .append(this.token)
                .toHashCode();
    }

    /**
     * @return The string representation of the object
     */
    @Override
    public String toString() {
        // The output includes the raw token value, so anything that logs this object also logs the
        // token.
        return new ToStringBuilder(this)
                .appendSuper(super.toString())
                .append("token", token)
                .append("userName", userName)
                .append("expirationDt", expirationDt)
                .append("storeId", storeId)
                .append("schemaVersion", schemaVersion)
                .append("type", type)
                .toString();
    }
}
