/*
 * Holds eight Integer values named in back/fore pairs, stored under the same keys in JSON through
 * Jackson and in Firestore through PropertyName. Each value starts at 0 and is read and written
 * through plain getters and setters with no checks. equals, hashCode and toString cover all eight
 * together with whatever the parent class contributes. Because of the NON_NULL rule, a value set
 * to null is left out of the JSON instead of being written as null.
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
    "backInService",
    "backCheckOut",
    "backBlock",
    "backHeldOnBook",
    "foreBlock",
    "foreCheckOut",
    "foreInService",
    "foreHeldOnBook"
})
public class AppointmentStatusColorBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // Every field and its accessor pair carry the same name in both annotations, so the JSON key,
    // the Firestore key and the Java name stay identical; keep all of them in step when renaming
    // one.
    @JsonProperty("backInService")
    @PropertyName("backInService")
    public Integer backInService = 0;
    @JsonProperty("backCheckOut")
    @PropertyName("backCheckOut")
    public Integer backCheckOut = 0;
    @JsonProperty("backBlock")
    @PropertyName("backBlock")
    public Integer backBlock = 0;
    @JsonProperty("backHeldOnBook")
    @PropertyName("backHeldOnBook")
    public Integer backHeldOnBook = 0;
    @JsonProperty("foreBlock")
    @PropertyName("foreBlock")
    public Integer foreBlock = 0;
    @JsonProperty("foreCheckOut")
    @PropertyName("foreCheckOut")
    public Integer foreCheckOut = 0;
    @JsonProperty("foreInService")
    @PropertyName("foreInService")
    public Integer foreInService = 0;
    @JsonProperty("foreHeldOnBook")
    @PropertyName("foreHeldOnBook")
    public Integer foreHeldOnBook = 0;
    // Fixed value, so Java serialization does not derive a new identifier when members are added
    // or removed.
    public final static long serialVersionUID = -6222602167114261486L;

    // Two instances are equal only if the parent's equals agrees and all eight Integer values
    // match by value through EqualsBuilder. So two separately created objects with every value 0
    // are equal as long as their parent parts are.
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AppointmentStatusColorBaseModel) == false) {
            return false;
        }
        AppointmentStatusColorBaseModel rhs = ((AppointmentStatusColorBaseModel) other);
        return new EqualsBuilder().appendSuper(super.equals(other)).append(backCheckOut, rhs.backCheckOut).append(backInService, rhs.backInService).append(foreCheckOut, rhs.foreCheckOut).append(foreInService, rhs.foreInService).append(foreBlock, rhs.foreBlock).append(backHeldOnBook, rhs.backHeldOnBook).append(backBlock, rhs.backBlock).append(foreHeldOnBook, rhs.foreHeldOnBook).isEquals();
    }

    // Getters return the stored Integer, which is 0 unless a setter or deserializer changed it,
    // and may be null after a setter was given null.
    @JsonProperty("backBlock")
    @PropertyName("backBlock")
    public Integer getBackBlock() {
        return backBlock;
    }

    @JsonProperty("backCheckOut")
    @PropertyName("backCheckOut")
    public Integer getBackCheckOut() {
        return backCheckOut;
    }

    @JsonProperty("backHeldOnBook")
    @PropertyName("backHeldOnBook")
    public Integer getBackHeldOnBook() {
        return backHeldOnBook;
    }

    @JsonProperty("backInService")
    @PropertyName("backInService")
    public Integer getBackInService() {
        return backInService;
    }

    @JsonProperty("foreBlock")
    @PropertyName("foreBlock")
    public Integer getForeBlock() {
        return foreBlock;
    }

    @JsonProperty("foreCheckOut")
    @PropertyName("foreCheckOut")
    public Integer getForeCheckOut() {
        return foreCheckOut;
    }

    @JsonProperty("foreHeldOnBook")
    @PropertyName("foreHeldOnBook")
    public Integer getForeHeldOnBook() {
        return foreHeldOnBook;
    }

    @JsonProperty("foreInService")
    @PropertyName("foreInService")
    public Integer getForeInService() {
        return foreInService;
    }

    // Built from the same parent result and the same eight fields as equals, which keeps equal
    // objects hashing alike; add any new field to both methods.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(backCheckOut).append(backInService).append(foreCheckOut).append(foreInService).append(foreBlock).append(backHeldOnBook).append(backBlock).append(foreHeldOnBook).toHashCode();
    }

    // Setters take any Integer, including null or negative values, without checking; a null is
    // then skipped in Jackson output because of NON_NULL.
    @JsonProperty("backBlock")
    @PropertyName("backBlock")
    public void setBackBlock(Integer backBlock) {
        this.backBlock = backBlock;
    }

    @JsonProperty("backCheckOut")
    @PropertyName("backCheckOut")
    public void setBackCheckOut(Integer backCheckOut) {
        this.backCheckOut = backCheckOut;
    }

    @JsonProperty("backHeldOnBook")
    @PropertyName("backHeldOnBook")
    public void setBackHeldOnBook(Integer backHeldOnBook) {
        this.backHeldOnBook = backHeldOnBook;
    }

    @JsonProperty("backInService")
    @PropertyName("backInService")
    public void setBackInService(Integer backInService) {
        this.backInService = backInService;
    }

    @JsonProperty("foreBlock")
    @PropertyName("foreBlock")
    public void setForeBlock(Integer foreBlock) {
        this.foreBlock = foreBlock;
    }

    @JsonProperty("foreCheckOut")
    @PropertyName("foreCheckOut")
    public void setForeCheckOut(Integer foreCheckOut) {
        this.foreCheckOut = foreCheckOut;
    }

    @JsonProperty("foreHeldOnBook")
    @PropertyName("foreHeldOnBook")
    public void setForeHeldOnBook(Integer foreHeldOnBook) {
        this.foreHeldOnBook = foreHeldOnBook;
    }

   @JsonProperty("foreInService")
    @PropertyName("foreInService")
    public void setForeInService(Integer foreInService) {
        this.foreInService = foreInService;
    }

    // Output starts with the parent's toString and then lists the eight values by name in the JSON
    // property order.
    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("backInService", backInService).append("backCheckOut", backCheckOut).append("backBlock", backBlock).append("backHeldOnBook", backHeldOnBook).append("foreBlock", foreBlock).append("foreCheckOut", foreCheckOut).append("foreInService", foreInService).append("foreHeldOnBook", foreHeldOnBook).toString();
    }

}
