/*
 * Holds one video entry as a document that Jackson and Firestore map by the same property names:
 * title, url, sort order, screenshot, video type, post date and the isZotaOnly flag. Every field
 * starts with a value, so under JsonInclude NON_NULL each one is written until a setter stores
 * null. equals, hashCode and toString include the parent's state through appendSuper and then
 * every field of this class, so two instances match only when all of them match.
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
 * NON_NULL leaves null fields out of the JSON instead of writing them, and the property order
 * below fixes the order of the written keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "title",
        "url",
        "sortOrder",
        "screenshot",
        "videoType",
        "postDate",
        "isZotaOnly",
        "schemaVersion",
        "type"
})
public class ZotaVideoBaseModel  extends NoSqlBaseModel implements Serializable {

    // Fixed, so serialized instances stay readable across class changes that keep the fields
    // compatible.
    public final static long serialVersionUID = 8292448023073379817L;
    @JsonProperty("title")
    @PropertyName("title")
    public String title = "";
    @JsonProperty("url")
    @PropertyName("url")
    public String url = "";
    @JsonProperty("sortOrder")
    @PropertyName("sortOrder")
    public Integer sortOrder = 0;
    @JsonProperty("screenshot")
    @PropertyName("screenshot")
    public String screenshot = "";
    // videoType and postDate have no initializer; the constructor sets them.
    @JsonProperty("videoType")
    @PropertyName("videoType")
    public VideoType videoType;
    @JsonProperty("postDate")
    @PropertyName("postDate")
    public Date postDate;
    @JsonProperty("isZotaOnly")
    @PropertyName("isZotaOnly")
    public Boolean isZotaOnly = false;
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
    public String type = "ZotaVideoModel";

    // Gives videoType the value VideoType returns for "Other" and postDate a fixed constant date,
    // so both are non-null on a new instance.
    public ZotaVideoBaseModel() {
        videoType = VideoType.fromValue("Other");
        postDate = new Date(- 62135769600000L);
    }

    @JsonProperty("title")
    @PropertyName("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("url")
    @PropertyName("url")
    public String getUrl() {
        return url;
    }

    @JsonProperty("sortOrder")
    @PropertyName("sortOrder")
    public Integer getSortOrder() {
        return sortOrder;
    }

    @JsonProperty("screenshot")
    @PropertyName("screenshot")
    public String getScreenshot() {
        return screenshot;
    }

    @JsonProperty("videoType")
    @PropertyName("videoType")
    public VideoType getVideoType() {
        return videoType;
    }

    @JsonProperty("postDate")
    @PropertyName("postDate")
    public Date getPostDate() {
        return postDate;
    }

    @JsonProperty("isZotaOnly")
    @PropertyName("isZotaOnly")
    public Boolean getIsZotaOnly() {
        return isZotaOnly;
    }

    // Overrides the parent's accessor, so the schema version read and written is this class's own
    // field, which starts with the value above.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    // Overrides the parent's accessor, so the type read and written is this class's own field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @JsonProperty("title")
    @PropertyName("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("url")
    @PropertyName("url")
    public void setUrl(String url) {
        this.url = url;
    }

    // Any Integer is stored without a check, including null or a negative number.
    @JsonProperty("sortOrder")
    @PropertyName("sortOrder")
    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    @JsonProperty("screenshot")
    @PropertyName("screenshot")
    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    @JsonProperty("videoType")
    @PropertyName("videoType")
    public void setVideoType(VideoType videoType) {
        this.videoType = videoType;
    }

    @JsonProperty("postDate")
    @PropertyName("postDate")
    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    @JsonProperty("isZotaOnly")
    @PropertyName("isZotaOnly")
    public void setIsZotaOnly(Boolean isZotaOnly) {
        this.isZotaOnly = isZotaOnly;
    }

    /**
     * set the schemaVersion of this document.
     *
     * @param schemaVersion the schemaversion of this doc
     */
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /**
     * set the type of this document.
     *
     * @param type the type of this doc
     */
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return Whether parameter object is equal to current
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses, and it is false for null, so null returns false
        // here.
        if ((other instanceof ZotaVideoBaseModel) == false) {
            return false;
        }
        ZotaVideoBaseModel rhs = ((ZotaVideoBaseModel) other);
        // The parent's equals is checked first. EqualsBuilder compares each pair with equals, and
        // null on both sides counts as equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(isZotaOnly, rhs.isZotaOnly).append(schemaVersion, rhs.schemaVersion).append(videoType, rhs.videoType).append(sortOrder, rhs.sortOrder).append(postDate, rhs.postDate).append(screenshot, rhs.screenshot).append(title, rhs.title).append(type, rhs.type).append(url, rhs.url).isEquals();
    }

    /**
     * @return The hashCode of the object
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps equal objects hashing alike; a field added
        // to one list has to be added to the other.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(isZotaOnly).append(schemaVersion).append(videoType).append(sortOrder).append(postDate).append(screenshot).append(title).append(type).append(url).toHashCode();
    }

    /**
     * @return The string representation of the object
     */
    @Override
    public String toString() {
        // Prints the parent's part first, then the fields in the same order as JsonPropertyOrder.
        return new ToStringBuilder(this).appendSuper(super.toString()).append("title", title).append("url", url).append("sortOrder", sortOrder).append("screenshot", screenshot).append("videoType", videoType).append("postDate", postDate).append("isZotaOnly", isZotaOnly).append("schemaVersion", schemaVersion).append("type", type).toString();
    }

}
