/*
 * Describes a button grid layout as row and column counts, two font sizes and a menu item style
 * option, all exchanged with Jackson and Firestore under matching key names. It extends the
 * sub-model parent rather than NoSqlBaseModel and carries no type or schemaVersion fields, unlike
 * the top-level models in this package. The numbers start at 0 and the style at the Custom option,
 * so a new instance serializes all five keys. equals and hashCode compare the parent's state and
 * then these five fields.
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
    "rows",
    "columns",
    "fontSize",
    "otherFontSize",
    "menuItemStyleOption"
})
public class ButtonLayoutBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{

    // rows and columns start at 0, and the setters accept any Integer, including negatives or
    // null, without checking.
    @JsonProperty("rows")
    @PropertyName("rows")
    public Integer rows = 0;
    @JsonProperty("columns")
    @PropertyName("columns")
    public Integer columns = 0;
    @JsonProperty("fontSize")
    @PropertyName("fontSize")
    public Integer fontSize = 0;
    @JsonProperty("otherFontSize")
    @PropertyName("otherFontSize")
    public Integer otherFontSize = 0;
    // Resolves the default style through MenuItemStyleOption.fromValue each time an instance is
    // built, so the string must match one of that enum's values for construction to succeed.
    @JsonProperty("menuItemStyleOption")
    @PropertyName("menuItemStyleOption")
    public MenuItemStyleOption menuItemStyleOption = MenuItemStyleOption.fromValue("Custom");
    // Fixed so that instances serialized earlier stay loadable.
    public final static long serialVersionUID = 27904099453446710L;

    public ButtonLayoutBaseModel() {
    }

    @JsonProperty("rows")
    @PropertyName("rows")
    public Integer getRows() {
        return rows;
    }

    @JsonProperty("rows")
    @PropertyName("rows")
    public void setRows(Integer rows) {
        this.rows = rows;
    }

    @JsonProperty("columns")
    @PropertyName("columns")
    public Integer getColumns() {
        return columns;
    }

    @JsonProperty("columns")
    @PropertyName("columns")
    public void setColumns(Integer columns) {
        this.columns = columns;
    }

    @JsonProperty("fontSize")
    @PropertyName("fontSize")
    public Integer getFontSize() {
        return fontSize;
    }

    @JsonProperty("fontSize")
    @PropertyName("fontSize")
    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    @JsonProperty("otherFontSize")
    @PropertyName("otherFontSize")
    public Integer getOtherFontSize() {
        return otherFontSize;
    }

    @JsonProperty("otherFontSize")
    @PropertyName("otherFontSize")
    public void setOtherFontSize(Integer otherFontSize) {
        this.otherFontSize = otherFontSize;
    }

    // The style is serialized through whatever form MenuItemStyleOption defines for Jackson and
    // Firestore, not through this class.
    @JsonProperty("menuItemStyleOption")
    @PropertyName("menuItemStyleOption")
    public MenuItemStyleOption getMenuItemStyleOption() {
        return menuItemStyleOption;
    }

    @JsonProperty("menuItemStyleOption")
    @PropertyName("menuItemStyleOption")
    public void setMenuItemStyleOption(MenuItemStyleOption menuItemStyleOption) {
        this.menuItemStyleOption = menuItemStyleOption;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).appendSuper(super.toString()).append("rows", rows).append("columns", columns).append("fontSize", fontSize).append("otherFontSize", otherFontSize).append("menuItemStyleOption", menuItemStyleOption).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, in the same order, so equal layouts get equal hash
        // codes.
        return new HashCodeBuilder().appendSuper(super.hashCode()).append(fontSize).append(rows).append(menuItemStyleOption).append(columns).append(otherFontSize).toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ButtonLayoutBaseModel)) {
            return false;
        }
        ButtonLayoutBaseModel rhs = ((ButtonLayoutBaseModel) o);
        // Each Integer is compared with equals rather than ==, so boxed values above the
        // small-integer cache still match when they are numerically equal.
        return new EqualsBuilder().appendSuper(super.equals(o)).append(fontSize, rhs.fontSize).append(rows, rhs.rows).append(menuItemStyleOption, rhs.menuItemStyleOption).append(columns, rhs.columns).append(otherFontSize, rhs.otherFontSize).isEquals();
    }

}
