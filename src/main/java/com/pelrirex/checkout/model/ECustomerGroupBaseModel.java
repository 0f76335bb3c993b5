/*
 * Describes a customer group as a name and an attribute from ECustomerGroupAttributeType. It also
 * holds a from/to Integer pair and a lastVisitStart/lastVisitEnd Integer pair, all mapped to
 * matching keys by Jackson and Firestore. A new instance uses TOTAL_POINTS with every bound at 0,
 * and nothing here checks that from is below to or that the bounds suit the chosen attribute.
 * equals, hashCode and toString extend NoSqlBaseModel's results with these seven fields, and the
 * type accessors override ones declared there.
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
 * Nulls are omitted from JSON; groupAttribute is written through the enum's value(), so it appears
 * as a string such as "TotalPoints".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "groupAttribute",
    "from",
    "to",
    "lastVisitStart",
    "lastVisitEnd",
    "type"
})
public class ECustomerGroupBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    public final static long serialVersionUID = 4396397914646591206L;

    @JsonProperty("name")
    @PropertyName("name")
    public String name = "";

    @JsonProperty("groupAttribute")
    @PropertyName("groupAttribute")
    public ECustomerGroupAttributeType groupAttribute = ECustomerGroupAttributeType.fromValue("TotalPoints");

    // The bounds are plain Integers with no ordering or sign check. For example, from 10 with to 5
    // is stored as given, and a null is accepted and then left out of JSON.
    @JsonProperty("from")
    @PropertyName("from")
    public Integer from = 0;

    @JsonProperty("to")
    @PropertyName("to")
    public Integer to = 0;

    @JsonProperty("lastVisitStart")
    @PropertyName("lastVisitStart")
    public Integer lastVisitStart = 0;

    @JsonProperty("lastVisitEnd")
    @PropertyName("lastVisitEnd")
    public Integer lastVisitEnd = 0;

    @JsonProperty("type")
    @PropertyName("type")
    public String type = "ECustomerGroupModel";

    // A public no-argument constructor is what Firestore's object mapping and Jackson's default
    // bean creation call before filling fields through the setters.
    public ECustomerGroupBaseModel() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ECustomerGroupBaseModel)) {
            return false;
        }
        ECustomerGroupBaseModel rhs = ((ECustomerGroupBaseModel) o);
        // The parent's result is combined first, then the seven fields are compared null-safely,
        // with groupAttribute compared as an enum constant. hashCode uses the same seven fields in
        // the same order.
        return new EqualsBuilder()
            .appendSuper(super.equals(o))
            .append(this.groupAttribute, rhs.groupAttribute)
            .append(this.lastVisitEnd, rhs.lastVisitEnd)
            .append(this.name, rhs.name)
            .append(this.from, rhs.from)
            .append(this.to, rhs.to)
            .append(this.lastVisitStart, rhs.lastVisitStart)
            .append(this.type, rhs.type)
            .isEquals();
    }

    @JsonProperty("from")
    @PropertyName("from")
    public Integer getFrom() {
        return from;
    }

    @JsonProperty("groupAttribute")
    @PropertyName("groupAttribute")
    public ECustomerGroupAttributeType getGroupAttribute() {
        return groupAttribute;
    }

    @JsonProperty("lastVisitEnd")
    @PropertyName("lastVisitEnd")
    public Integer getLastVisitEnd() {
        return lastVisitEnd;
    }

    @JsonProperty("lastVisitStart")
    @PropertyName("lastVisitStart")
    public Integer getLastVisitStart() {
        return lastVisitStart;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public String getName() {
        return name;
    }

    @JsonProperty("to")
    @PropertyName("to")
    public Integer getTo() {
        return to;
    }

    // Overrides NoSqlBaseModel's accessors, so code reaching type through the parent gets this
    // class's field.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .appendSuper(super.hashCode())
            .append(this.groupAttribute)
            .append(this.lastVisitEnd)
            .append(this.name)
            .append(this.from)
            .append(this.to)
            .append(this.lastVisitStart)
            .append(this.type)
            .toHashCode();
    }

    @JsonProperty("from")
    @PropertyName("from")
    public void setFrom(Integer from) {
        this.from = from;
    }

    @JsonProperty("groupAttribute")
    @PropertyName("groupAttribute")
    public void setGroupAttribute(ECustomerGroupAttributeType groupAttribute) {
        this.groupAttribute = groupAttribute;
    }

    @JsonProperty("lastVisitEnd")
    @PropertyName("lastVisitEnd")
    public void setLastVisitEnd(Integer lastVisitEnd) {
        this.lastVisitEnd = lastVisitEnd;
    }

    @JsonProperty("lastVisitStart")
    @PropertyName("lastVisitStart")
    public void setLastVisitStart(Integer lastVisitStart) {
        this.lastVisitStart = lastVisitStart;
    }

    @JsonProperty("name")
    @PropertyName("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("to")
    @PropertyName("to")
    public void setTo(Integer to) {
        this.to = to;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("name", name).append("groupAttribute", groupAttribute).append("from", from).append("to", to).append("lastVisitStart", lastVisitStart).append("lastVisitEnd", lastVisitEnd).append("type", type).toString();
    }

}
