/*
 * Stores a transaction counter together with the schemaVersion and type strings declared by
 * NoSqlBaseModel, whose getters and setters for those two it overrides. Jackson and Firestore read
 * and write all three fields under the same keys, with transNum first in JSON. equals, hashCode
 * and toString fold in the inherited state and then these three fields. As a result, two counters
 * with the same transNum but different type strings are unequal.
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
        "transNum",
        "schemaVersion",
        "type"
})
public class TransCounterBaseModel
        extends NoSqlBaseModel
        implements Serializable
{
    public static final long serialVersionUID = 4498949832620781906L;

    // Defaults to 0. Nothing in this class advances it, so each new number must be set through
    // setTransNum.
    @JsonProperty("transNum")
    @PropertyName("transNum")
    public Integer transNum = 0;

    // Every new instance carries this default string until a setter or deserialization replaces
    // it. Because equals compares it, an object read back with a different string is unequal to a
    // fresh one even when transNum matches.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // The default type tag is the literal "TransCounterModel", not this class's name; code that
    // matches on type must use that exact string.
    @JsonProperty(value="type")
    @PropertyName("type")
    public String type = "TransCounterModel";

    public TransCounterBaseModel() { }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        if ((other instanceof TransCounterBaseModel) == false)
        {
            return false;
        }

        TransCounterBaseModel rhs = ((TransCounterBaseModel) other);

        return new EqualsBuilder().appendSuper(super.equals(other))
                                  .append(this.schemaVersion, rhs.schemaVersion)
                                  .append(this.type, rhs.type)
                                  .append(this.transNum, rhs.transNum)
                                  .isEquals();
    }

    // Overrides the inherited accessor, so callers holding a NoSqlBaseModel reference read this
    // class's field.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion()
    {
        return schemaVersion;
    }

    @JsonProperty("transNum")
    @PropertyName("transNum")
    public Integer getTransNum()
    {
        return transNum;
    }

    @Override
    @JsonProperty(value="type")
    @PropertyName("type")
    public String getType()
    {
        return type;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion)
    {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("transNum")
    @PropertyName("transNum")
    public void setTransNum(Integer transNum)
    {
        this.transNum = transNum;
    }

    @Override
    @JsonProperty(value="type")
    @PropertyName("type")
    public void setType(String type)
    {
        this.type = type;
    }

    @Override
    public String toString()
    {
        return new ToStringBuilder(this).appendSuper(super.toString())
                                        .append("transNum", transNum)
                                        .append("schemaVersion", schemaVersion)
                                        .append("type", type)
                                        .toString();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().appendSuper(super.hashCode())
                                    .append(schemaVersion)
                                    .append(type)
                                    .append(transNum)
                                    .toHashCode();
    }
}
