/*
 * Defines a test document model on top of NoSqlBaseModel with an enum-typed kind, a message, a tag
 * list, a list of AddressList entries, and type and schemaVersion strings that override the
 * parent's accessors. Each property is bound under one name for both Jackson and Firestore, and
 * most keys are capitalised, such as Message and Tags. The nested JayEnumType maps between its
 * constants and their string values through a lookup map, and Jackson uses that mapping in both
 * directions. Equality, hashing and toString combine the parent's result with all six fields.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "JayEnumType",
    "Message",
    "Tags",
    "AddressList",
    "type",
    "schemaVersion"
})
public class TestBaseModel
    extends NoSqlBaseModel
    implements Serializable
{

    public final static long serialVersionUID = 8964844725222960884L;
    @JsonProperty("JayEnumType")
    @PropertyName("JayEnumType")
    public JayEnumType jayEnumType = JayEnumType.fromValue("ABC");
    @JsonProperty("Message")
    @PropertyName("Message")
    public String message = "";
    @JsonProperty("Tags")
    @PropertyName("Tags")
    @Valid
    public List<String> tags = new ArrayList<>();
    @JsonProperty("AddressList")
    @PropertyName("AddressList")
    @Valid
    public List<AddressList> addressList = new ArrayList<>();
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "TestModel";
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    public TestBaseModel() {
        super();
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TestBaseModel) == false) {
            return false;
        }
        TestBaseModel rhs = ((TestBaseModel) other);
        // Compares the parent's state first, then all six fields. The lists are compared with
        // List.equals, so the same elements in a different order are not equal.
        return new EqualsBuilder().appendSuper(super.equals(other)).append(schemaVersion, rhs.schemaVersion).append(jayEnumType, rhs.jayEnumType).append(addressList, rhs.addressList).append(message, rhs.message).append(type, rhs.type).append(tags, rhs.tags).isEquals();
    }

    @JsonProperty("AddressList")
    @PropertyName("AddressList")
    public List<AddressList> getAddressList() {
        return addressList;
    }

    @JsonProperty("JayEnumType")
    @PropertyName("JayEnumType")
    public JayEnumType getJayEnumType() {
        return jayEnumType;
    }

    @JsonProperty("Message")
    @PropertyName("Message")
    public String getMessage() {
        return message;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion() {
        return schemaVersion;
    }

    @JsonProperty("Tags")
    @PropertyName("Tags")
    public List<String> getTags() {
        return tags;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(schemaVersion).append(jayEnumType).append(addressList).append(message).append(type).append(tags).toHashCode();
    }

    @JsonProperty("AddressList")
    @PropertyName("AddressList")
    public void setAddressList(List<AddressList> addressList) {
        // Keeps the caller's list object itself. Later changes the caller makes to that list show
        // up in this model, in its equality and in its hash.
        this.addressList = addressList;
    }

    @JsonProperty("JayEnumType")
    @PropertyName("JayEnumType")
    public void setJayEnumType(JayEnumType jayEnumType) {
        this.jayEnumType = jayEnumType;
    }

    @JsonProperty("Message")
    @PropertyName("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    @JsonProperty("Tags")
    @PropertyName("Tags")
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("jayEnumType", jayEnumType).append("message", message).append("tags", tags).append("addressList", addressList).append("type", type).append("schemaVersion", schemaVersion).toString();
    }

    public enum JayEnumType {

        @PropertyName("ABC")
        ABC("ABC"),
        @PropertyName("XYZ")
        XYZ("XYZ");
        /**
         * Filled in the static block below and not in the constructor, because an enum's static
         * fields are initialized only after all its constants have been built.
         */
        public final static Map<String, JayEnumType> CONSTANTS = new HashMap<>();

        static {
            for (JayEnumType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        public final String value;

        private JayEnumType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        @JsonCreator
        public static JayEnumType fromValue(String value) {
            // Jackson calls this to turn a JSON string into a constant; for example, "XYZ" returns
            // XYZ. An unknown string throws IllegalArgumentException carrying that input, and so
            // does null, because HashMap.get(null) finds no entry here.
            JayEnumType constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

        /**
         * Makes Jackson write the constant as its plain value string, so a
         * serialize-then-deserialize round trip goes through fromValue and returns the same
         * constant.
         */
        @JsonValue
        public String value() {
            return this.value;
        }

    }

}
