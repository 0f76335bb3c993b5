/*
 * Holds one employee record as public fields with non-null defaults, mapped by Jackson to JSON and
 * by the Firestore client to document fields under identical key names. Each getter and setter
 * carries the same names as its field, so both libraries read and write a single key per property
 * whether they go through the field or the accessor. Three collections, the nested salon object
 * and two dates are stored by reference, so a caller holding one shares it with the model. equals,
 * hashCode and toString each start from the superclass's result and then cover the same set of
 * fields declared here. Bean validation descends into the annotated nested object and lists.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JSON written by Jackson skips any property whose value is null, so a setter given null removes
 * that key from the output instead of writing a null. The order list fixes the sequence of keys on
 * output, and any property not named in it, such as one declared only in the superclass, is
 * written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "email",
        "employeeSalon",
        "queueGroupIds",
        "firstName",
        "isActive",
        "jobId",
        "lastName",
        "nickName",
        "customerFacingName",
        "password",
        "isHideReviewEmployeeDashboard",
        "portalPassword",
        "portalUserName",
        "isPortalAccess",
        "isTechAppAccess",
        "isTechAppOwnerMode",
        "isDisableZBook",
        "isDisableFinance",
        "isDisableManageReviews",
        "isDisableRespondReviews",
        "isMultiStoreAccess",
        "referralCode",
        "deviceId",
        "phone",
        "image",
        "roleId",
        "venmoName",
        "venmoNumber",
        "checkPayeeName",
        "checkAddress",
        "checkCity",
        "checkZip",
        "checkState",
        "startDate",
        "requestRemoveDate",
        "isRemove",
        "isSelected",
        "deptIds",
        "schemaVersion",
        "type"
})
public class EmployeeBaseModel extends NoSqlBaseModel implements Serializable
{
    // Java serialization checks this value against the one recorded in a serialized stream, so
    // changing it makes instances serialized earlier fail to read back.
    public static final long serialVersionUID = 3471674852134013526L;

    // Unlike every other field this one has no initializer, so it starts null and, under the
    // class-level rule, stays out of JSON until it is set; @Valid makes validation check the
    // nested object's own constraints.
    @JsonProperty("employeeSalon")
    @Valid
    @PropertyName("employeeSalon")
    public EmployeeSalonBaseModel employeeSalon;

    // Text fields default to the empty string rather than null, so a freshly built object writes
    // every text key and readers can call string methods on it. This holds only until a setter or
    // a deserializer stores null.
    @JsonProperty("email")
    @PropertyName("email")
    public String email = "";

    // Starts as an empty mutable list. The getter hands out this same list, so ids added through
    // it change the model, its hash code and its next serialized form.
    @JsonProperty("queueGroupIds")
    @Valid
    @PropertyName("queueGroupIds")
    public List<String> queueGroupIds = new ArrayList<>();

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String firstName = "";

    // Flags are boxed Booleans that start false, so a new object writes each one as an explicit
    // false; a stored null drops the key from JSON and compares equal only to another null.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean isActive = false;

    @JsonProperty("jobId")
    @PropertyName("jobId")
    public String jobId = "";

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String lastName = "";

    @JsonProperty("nickName")
    @PropertyName("nickName")
    public String nickName = "";

    @JsonProperty("customerFacingName")
    @PropertyName("customerFacingName")
    public String customerFacingName = "";

    @JsonProperty("password")
    @PropertyName("password")
    public String password = "";

    @JsonProperty("isHideReviewEmployeeDashboard")
    @PropertyName("isHideReviewEmployeeDashboard")
    public Boolean isHideReviewEmployeeDashboard = false;

    @JsonProperty("portalPassword")
    @PropertyName("portalPassword")
    public String portalPassword = "";

    @JsonProperty("portalUserName")
    @PropertyName("portalUserName")
    public String portalUserName = "";

    @JsonProperty("isPortalAccess")
    @PropertyName("isPortalAccess")
    public Boolean isPortalAccess = false;

    @JsonProperty("isTechAppAccess")
    @PropertyName("isTechAppAccess")
    public Boolean isTechAppAccess = false;

    @JsonProperty("isTechAppOwnerMode")
    @PropertyName("isTechAppOwnerMode")
    public Boolean isTechAppOwnerMode = false;

    @JsonProperty("isDisableZBook")
    @PropertyName("isDisableZBook")
    public Boolean isDisableZBook = false;

    @JsonProperty("isDisableFinance")
    @PropertyName("isDisableFinance")
    public Boolean isDisableFinance = false;

    @JsonProperty("isDisableManageReviews")
    @PropertyName("isDisableManageReviews")
    public Boolean isDisableManageReviews = false;

    // Unlike the other flags this one starts true, so a newly built record writes true for it
    // until a setter or an incoming document supplies false.
    @JsonProperty("isDisableRespondReviews")
    @PropertyName("isDisableRespondReviews")
    public Boolean isDisableRespondReviews = true;

    @JsonProperty("isMultiStoreAccess")
    @PropertyName("isMultiStoreAccess")
    public Boolean isMultiStoreAccess = false;

    @JsonProperty("referralCode")
    @PropertyName("referralCode")
    public String referralCode = "";

    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public String deviceId = "";

    @JsonProperty("phone")
    @PropertyName("phone")
    public String phone = "";

    @JsonProperty("image")
    @PropertyName("image")
    public String image = "";

    @JsonProperty("roleId")
    @PropertyName("roleId")
    public String roleId = "";

    @JsonProperty("venmoName")
    @PropertyName("venmoName")
    public String venmoName = "";

    @JsonProperty("venmoNumber")
    @PropertyName("venmoNumber")
    public String venmoNumber = "";

    @JsonProperty("checkPayeeName")
    @PropertyName("checkPayeeName")
    public String checkPayeeName = "";

    @JsonProperty("checkAddress")
    @PropertyName("checkAddress")
    public String checkAddress = "";

    @JsonProperty("checkCity")
    @PropertyName("checkCity")
    public String checkCity = "";

    @JsonProperty("checkZip")
    @PropertyName("checkZip")
    public String checkZip = "";

    @JsonProperty("checkState")
    @PropertyName("checkState")
    public String checkState = "";

    // Starts at a fixed non-null instant instead of null, so the key is written for new objects
    // and comparisons need no null guard; requestRemoveDate uses the same constant, so on a fresh
    // object the two dates are equal.
    @JsonProperty("startDate")
    @PropertyName("startDate")
    public Date startDate = new Date(-62135769600000L);

    // A fresh object holds the shared default instant here, not null, so code that checks whether
    // this date was set must compare against that value.
    @JsonProperty("requestRemoveDate")
    @PropertyName("requestRemoveDate")
    public Date requestRemoveDate = new Date(-62135769600000L);

    @JsonProperty("isRemove")
    @PropertyName("isRemove")
    public Boolean isRemove = false;

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean isSelected = false;

    // Validation descends into the list. Like queueGroupIds it is mutable and shared by reference
    // through both its getter and its setter.
    @JsonProperty("deptIds")
    @PropertyName("deptIds")
    @Valid
    public List<String> deptIds = new ArrayList<>();

    // Default marker written into each new record. Its accessors override the base class's, so
    // code holding a NoSqlBaseModel reference reads and writes this field.
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String schemaVersion = "1.2.4.4";

    // Default tag for new objects. It takes part in equals and hashCode like any other field, so
    // two records that differ only in this tag are not equal.
    @JsonProperty("type")
    @PropertyName("type")
    public String type = "EmployeeModel";

    @Override
    public boolean equals(Object o)
    {
        // The same reference returns true before any field is compared.
        if(o == this) { return true; }

        // Null and any object that is neither this type nor a subclass of it return false here,
        // which also keeps the cast below from throwing.
        if(!(o instanceof EmployeeBaseModel)) { return false; }

        EmployeeBaseModel employeeBaseModel = (EmployeeBaseModel) o;
        // The superclass's result seeds the builder, so a mismatch there makes the whole result
        // false. Each field is then compared with its own equals: two nulls count as equal, lists
        // match only with the same elements in the same order, and dates match on the same
        // instant. Every field listed here also appears in hashCode; a field added to one must be
        // added to the other, or equal objects could hash differently.
        return new EqualsBuilder().appendSuper(super.equals(o))
                .append(this.isTechAppAccess, employeeBaseModel.isTechAppAccess)
                .append(this.lastName, employeeBaseModel.lastName)
                .append(this.checkPayeeName, employeeBaseModel.checkPayeeName)
                .append(this.employeeSalon, employeeBaseModel.employeeSalon)
                .append(this.isActive, employeeBaseModel.isActive)
                .append(this.portalPassword, employeeBaseModel.portalPassword)
                .append(this.requestRemoveDate, employeeBaseModel.requestRemoveDate)
                .append(this.type, employeeBaseModel.type)
                .append(this.isPortalAccess, employeeBaseModel.isPortalAccess)
                .append(this.isTechAppOwnerMode, employeeBaseModel.isTechAppOwnerMode)
                .append(this.deviceId, employeeBaseModel.deviceId)
                .append(this.isDisableManageReviews, employeeBaseModel.isDisableManageReviews)
                .append(this.password, employeeBaseModel.password)
                .append(this.referralCode, employeeBaseModel.referralCode)
                .append(this.venmoNumber, employeeBaseModel.venmoNumber)
                .append(this.checkState, employeeBaseModel.checkState)
                .append(this.isSelected, employeeBaseModel.isSelected)
                .append(this.deptIds, employeeBaseModel.deptIds)
                .append(this.email, employeeBaseModel.email)
                .append(this.image, employeeBaseModel.image)
                .append(this.checkZip, employeeBaseModel.checkZip)
                .append(this.schemaVersion, employeeBaseModel.schemaVersion)
                .append(this.nickName, employeeBaseModel.nickName)
                .append(this.roleId, employeeBaseModel.roleId)
                .append(this.checkCity, employeeBaseModel.checkCity)
                .append(this.isDisableFinance, employeeBaseModel.isDisableFinance)
                .append(this.customerFacingName, employeeBaseModel.customerFacingName)
                .append(this.isMultiStoreAccess, employeeBaseModel.isMultiStoreAccess)
                .append(this.isHideReviewEmployeeDashboard, employeeBaseModel.isHideReviewEmployeeDashboard)
                .append(this.isDisableRespondReviews, employeeBaseModel.isDisableRespondReviews)
                .append(this.firstName, employeeBaseModel.firstName)
                .append(this.jobId, employeeBaseModel.jobId)
                .append(this.queueGroupIds, employeeBaseModel.queueGroupIds)
                .append(this.phone, employeeBaseModel.phone)
                .append(this.checkAddress, employeeBaseModel.checkAddress)
                .append(this.isRemove, employeeBaseModel.isRemove)
                .append(this.isDisableZBook, employeeBaseModel.isDisableZBook)
                .append(this.venmoName, employeeBaseModel.venmoName)
                .append(this.portalUserName, employeeBaseModel.portalUserName)
                .append(this.startDate, employeeBaseModel.startDate)
                .isEquals();
    }

    // The field is public, so callers can bypass this getter; both paths read the same value.
    @JsonProperty("checkAddress")
    @PropertyName("checkAddress")
    public String getCheckAddress()
    {
        return checkAddress;
    }

    // Stores the argument as given, with no trimming or null check; null removes the key from JSON
    // output.
    @JsonProperty("checkAddress")
    @PropertyName("checkAddress")
    public void setCheckAddress(String checkAddress)
    {
        this.checkAddress = checkAddress;
    }

    @JsonProperty("checkCity")
    @PropertyName("checkCity")
    public String getCheckCity()
    {
        return checkCity;
    }

    @JsonProperty("checkCity")
    @PropertyName("checkCity")
    public void setCheckCity(String checkCity)
    {
        this.checkCity = checkCity;
    }

    @JsonProperty("checkPayeeName")
    @PropertyName("checkPayeeName")
    public String getCheckPayeeName()
    {
        return checkPayeeName;
    }

    @JsonProperty("checkPayeeName")
    @PropertyName("checkPayeeName")
    public void setCheckPayeeName(String checkPayeeName)
    {
        this.checkPayeeName = checkPayeeName;
    }

    @JsonProperty("checkState")
    @PropertyName("checkState")
    public String getCheckState()
    {
        return checkState;
    }

    @JsonProperty("checkState")
    @PropertyName("checkState")
    public void setCheckState(String checkState)
    {
        this.checkState = checkState;
    }

    @JsonProperty("checkZip")
    @PropertyName("checkZip")
    public String getCheckZip()
    {
        return checkZip;
    }

    @JsonProperty("checkZip")
    @PropertyName("checkZip")
    public void setCheckZip(String checkZip)
    {
        this.checkZip = checkZip;
    }

    @JsonProperty("customerFacingName")
    @PropertyName("customerFacingName")
    public String getCustomerFacingName()
    {
        return customerFacingName;
    }

    @JsonProperty("customerFacingName")
    @PropertyName("customerFacingName")
    public void setCustomerFacingName(String customerFacingName)
    {
        this.customerFacingName = customerFacingName;
    }

    // Returns the live list, not a copy, so changes made through it show up in equals, hashCode
    // and the next serialization.
    @JsonProperty("deptIds")
    @PropertyName("deptIds")
    public List<String> getDeptIds()
    {
        return deptIds;
    }

    // Keeps the caller's list by reference, so later changes the caller makes to that list also
    // change this model; passing null makes getDeptIds return null.
    @JsonProperty("deptIds")
    @PropertyName("deptIds")
    public void setDeptIds(List<String> deptIds)
    {
        this.deptIds = deptIds;
    }

    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public String getDeviceId()
    {
        return deviceId;
    }

    @JsonProperty("deviceId")
    @PropertyName("deviceId")
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public String getEmail()
    {
        return email;
    }

    @JsonProperty("email")
    @PropertyName("email")
    public void setEmail(String email)
    {
        this.email = email;
    }

    // May return null, because the field has no default value.
    @JsonProperty("employeeSalon")
    @PropertyName("employeeSalon")
    public EmployeeSalonBaseModel getEmployeeSalon()
    {
        return employeeSalon;
    }

    // The nested object is held by reference, and its own equals and hashCode feed into this
    // class's results.
    @JsonProperty("employeeSalon")
    @PropertyName("employeeSalon")
    public void setEmployeeSalon(EmployeeSalonBaseModel employeeSalon)
    {
        this.employeeSalon = employeeSalon;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public String getFirstName()
    {
        return firstName;
    }

    @JsonProperty("firstName")
    @PropertyName("firstName")
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public String getImage()
    {
        return image;
    }

    @JsonProperty("image")
    @PropertyName("image")
    public void setImage(String image)
    {
        this.image = image;
    }

    // Returns the boxed value, so unboxing it in a condition throws NullPointerException if null
    // was stored.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public Boolean getIsActive()
    {
        return isActive;
    }

    // Accepts null as well as true or false; only non-null values are written to JSON.
    @JsonProperty("isActive")
    @PropertyName("isActive")
    public void setIsActive(Boolean isActive)
    {
        this.isActive = isActive;
    }

    @JsonProperty("isDisableFinance")
    @PropertyName("isDisableFinance")
    public Boolean getIsDisableFinance()
    {
        return isDisableFinance;
    }

    @JsonProperty("isDisableFinance")
    @PropertyName("isDisableFinance")
    public void setIsDisableFinance(Boolean isDisableFinance)
    {
        this.isDisableFinance = isDisableFinance;
    }

    @JsonProperty("isDisableManageReviews")
    @PropertyName("isDisableManageReviews")
    public Boolean getIsDisableManageReviews()
    {
        return isDisableManageReviews;
    }

    @JsonProperty("isDisableManageReviews")
    @PropertyName("isDisableManageReviews")
    public void setIsDisableManageReviews(Boolean isDisableManageReviews)
    {
        this.isDisableManageReviews = isDisableManageReviews;
    }

    @JsonProperty("isDisableRespondReviews")
    @PropertyName("isDisableRespondReviews")
    public Boolean getIsDisableRespondReviews()
    {
        return isDisableRespondReviews;
    }

    // Passing false is the only way to move this flag off its true default, since a null leaves it
    // neither true nor false.
    @JsonProperty("isDisableRespondReviews")
    @PropertyName("isDisableRespondReviews")
    public void setIsDisableRespondReviews(Boolean isDisableRespondReviews)
    {
        this.isDisableRespondReviews = isDisableRespondReviews;
    }

    @JsonProperty("isDisableZBook")
    @PropertyName("isDisableZBook")
    public Boolean getIsDisableZBook()
    {
        return isDisableZBook;
    }

    @JsonProperty("isDisableZBook")
    @PropertyName("isDisableZBook")
    public void setIsDisableZBook(Boolean isDisableZBook)
    {
        this.isDisableZBook = isDisableZBook;
    }

    @JsonProperty("isHideReviewEmployeeDashboard")
    @PropertyName("isHideReviewEmployeeDashboard")
    public Boolean getIsHideReviewEmployeeDashboard()
    {
        return isHideReviewEmployeeDashboard;
    }

    @JsonProperty("isHideReviewEmployeeDashboard")
    @PropertyName("isHideReviewEmployeeDashboard")
    public void setIsHideReviewEmployeeDashboard(Boolean isHideReviewEmployeeDashboard)
    {
        this.isHideReviewEmployeeDashboard = isHideReviewEmployeeDashboard;
    }

    @JsonProperty("isMultiStoreAccess")
    @PropertyName("isMultiStoreAccess")
    public Boolean getIsMultiStoreAccess()
    {
        return isMultiStoreAccess;
    }

    @JsonProperty("isMultiStoreAccess")
    @PropertyName("isMultiStoreAccess")
    public void setIsMultiStoreAccess(Boolean isMultiStoreAccess)
    {
        this.isMultiStoreAccess = isMultiStoreAccess;
    }

    @JsonProperty("isPortalAccess")
    @PropertyName("isPortalAccess")
    public Boolean getIsPortalAccess()
    {
        return isPortalAccess;
    }

    @JsonProperty("isPortalAccess")
    @PropertyName("isPortalAccess")
    public void setIsPortalAccess(Boolean isPortalAccess)
    {
        this.isPortalAccess = isPortalAccess;
    }

    @JsonProperty("isRemove")
    @PropertyName("isRemove")
    public Boolean getIsRemove()
    {
        return isRemove;
    }

    @JsonProperty("isRemove")
    @PropertyName("isRemove")
    public void setIsRemove(Boolean isRemove)
    {
        this.isRemove = isRemove;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public Boolean getIsSelected()
    {
        return isSelected;
    }

    @JsonProperty("isSelected")
    @PropertyName("isSelected")
    public void setIsSelected(Boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    @JsonProperty("isTechAppAccess")
    @PropertyName("isTechAppAccess")
    public Boolean getIsTechAppAccess()
    {
        return isTechAppAccess;
    }

    @JsonProperty("isTechAppAccess")
    @PropertyName("isTechAppAccess")
    public void setIsTechAppAccess(Boolean isTechAppAccess)
    {
        this.isTechAppAccess = isTechAppAccess;
    }

    @JsonProperty("isTechAppOwnerMode")
    @PropertyName("isTechAppOwnerMode")
    public Boolean getIsTechAppOwnerMode()
    {
        return isTechAppOwnerMode;
    }

    @JsonProperty("isTechAppOwnerMode")
    @PropertyName("isTechAppOwnerMode")
    public void setIsTechAppOwnerMode(Boolean isTechAppOwnerMode)
    {
        this.isTechAppOwnerMode = isTechAppOwnerMode;
    }

    @JsonProperty("jobId")
    @PropertyName("jobId")
    public String getJobId()
    {
        return jobId;
    }

    @JsonProperty("jobId")
    @PropertyName("jobId")
    public void setJobId(String jobId)
    {
        this.jobId = jobId;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public String getLastName()
    {
        return lastName;
    }

    @JsonProperty("lastName")
    @PropertyName("lastName")
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @JsonProperty("nickName")
    @PropertyName("nickName")
    public String getNickName()
    {
        return nickName;
    }

    @JsonProperty("nickName")
    @PropertyName("nickName")
    public void setNickName(String nickName)
    {
        this.nickName = nickName;
    }

    // Returns the stored string unchanged; this class applies no transformation to it on read or
    // write.
    @JsonProperty("password")
    @PropertyName("password")
    public String getPassword()
    {
        return password;
    }

    @JsonProperty("password")
    @PropertyName("password")
    public void setPassword(String password)
    {
        this.password = password;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public String getPhone()
    {
        return phone;
    }

    @JsonProperty("phone")
    @PropertyName("phone")
    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    @JsonProperty("portalPassword")
    @PropertyName("portalPassword")
    public String getPortalPassword()
    {
        return portalPassword;
    }

    @JsonProperty("portalPassword")
    @PropertyName("portalPassword")
    public void setPortalPassword(String portalPassword)
    {
        this.portalPassword = portalPassword;
    }

    @JsonProperty("portalUserName")
    @PropertyName("portalUserName")
    public String getPortalUserName()
    {
        return portalUserName;
    }

    @JsonProperty("portalUserName")
    @PropertyName("portalUserName")
    public void setPortalUserName(String portalUserName)
    {
        this.portalUserName = portalUserName;
    }

    // Returns the same list the field holds, so iterating it while another caller modifies it can
    // throw ConcurrentModificationException.
    @JsonProperty("queueGroupIds")
    @PropertyName("queueGroupIds")
    public List<String> getQueueGroupIds()
    {
        return queueGroupIds;
    }

    // Replaces the list reference outright rather than merging into the existing one, so ids held
    // before the call are discarded.
    @JsonProperty("queueGroupIds")
    @PropertyName("queueGroupIds")
    public void setQueueGroupIds(List<String> queueGroupIds)
    {
        this.queueGroupIds = queueGroupIds;
    }

    @JsonProperty("referralCode")
    @PropertyName("referralCode")
    public String getReferralCode()
    {
        return referralCode;
    }

    @JsonProperty("referralCode")
    @PropertyName("referralCode")
    public void setReferralCode(String referralCode)
    {
        this.referralCode = referralCode;
    }

    // Returns the model's own Date instance; calling setTime on it changes the model without going
    // through the setter.
    @JsonProperty("requestRemoveDate")
    @PropertyName("requestRemoveDate")
    public Date getRequestRemoveDate()
    {
        return requestRemoveDate;
    }

    // Keeps the given Date instance by reference; passing null replaces the non-null default and
    // drops the key from JSON.
    @JsonProperty("requestRemoveDate")
    @PropertyName("requestRemoveDate")
    public void setRequestRemoveDate(Date requestRemoveDate)
    {
        this.requestRemoveDate = requestRemoveDate;
    }

    @JsonProperty("roleId")
    @PropertyName("roleId")
    public String getRoleId()
    {
        return roleId;
    }

    @JsonProperty("roleId")
    @PropertyName("roleId")
    public void setRoleId(String roleId)
    {
        this.roleId = roleId;
    }

    // Overrides the base accessor, so the value returned is this class's field, whose default is
    // the marker declared above.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public String getSchemaVersion()
    {
        return schemaVersion;
    }

    // Writes only this class's field; a value the superclass keeps under the same name is not
    // touched here.
    @Override
    @JsonProperty("schemaVersion")
    @PropertyName("schemaVersion")
    public void setSchemaVersion(String schemaVersion)
    {
        this.schemaVersion = schemaVersion;
    }

    // Before any setter call this returns the shared default instant rather than null.
    @JsonProperty("startDate")
    @PropertyName("startDate")
    public Date getStartDate()
    {
        return startDate;
    }

    @JsonProperty("startDate")
    @PropertyName("startDate")
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    // Overrides the base accessor so the tag declared in this class is the one reported.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public String getType()
    {
        return type;
    }

    // Changing the tag changes equals and hashCode, so an object already stored in a hash-based
    // set or map as a key will no longer be found there.
    @Override
    @JsonProperty("type")
    @PropertyName("type")
    public void setType(String type)
    {
        this.type = type;
    }

    @JsonProperty("venmoName")
    @PropertyName("venmoName")
    public String getVenmoName()
    {
        return venmoName;
    }

    @JsonProperty("venmoName")
    @PropertyName("venmoName")
    public void setVenmoName(String venmoName)
    {
        this.venmoName = venmoName;
    }

    @JsonProperty("venmoNumber")
    @PropertyName("venmoNumber")
    public String getVenmoNumber()
    {
        return venmoNumber;
    }

    @JsonProperty("venmoNumber")
    @PropertyName("venmoNumber")
    public void setVenmoNumber(String venmoNumber)
    {
        this.venmoNumber = venmoNumber;
    }

    // Built from the same fields as equals so that equal objects produce equal hash codes.
    @Override
    public int hashCode()
    {
        // The builder starts from fixed constants, adds the superclass's hash first, then folds in
        // each field's own hash in this order, with null contributing zero. Reordering the calls
        // changes the resulting number, though not its consistency with equals.
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(this.isTechAppAccess)
                .append(this.lastName)
                .append(this.checkPayeeName)
                .append(this.employeeSalon)
                .append(this.isActive)
                .append(this.portalPassword)
                .append(this.requestRemoveDate)
                .append(this.type)
                .append(this.isPortalAccess)
                .append(this.isTechAppOwnerMode)
                .append(this.deviceId)
                .append(this.isDisableManageReviews)
                .append(this.password)
                .append(this.referralCode)
                .append(this.venmoNumber)
                .append(this.checkState)
                .append(this.isSelected)
                .append(this.deptIds)
                .append(this.email)
                .append(this.image)
                .append(this.checkZip)
                .append(this.schemaVersion)
                .append(this.nickName)
                .append(this.roleId)
                .append(this.checkCity)
                .append(this.isDisableFinance)
                .append(this.customerFacingName)
                .append(this.isMultiStoreAccess)
                .append(this.isHideReviewEmployeeDashboard)
                .append(this.isDisableRespondReviews)
                .append(this.firstName)
                .append(this.jobId)
                .append(this.queueGroupIds)
                .append(this.phone)
                .append(this.checkAddress)
                .append(this.isRemove)
                .append(this.isDisableZBook)
                .append(this.venmoName)
                .append(this.portalUserName)
                .append(this.startDate)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        // The superclass's text comes first, followed by every field as name=value pairs in the
        // same order as the JSON property list; nested objects and lists are rendered through
        // their own toString.
        return new ToStringBuilder(this).appendSuper(super.toString())
                .append("email", email)
                .append("employeeSalon", employeeSalon)
                .append("queueGroupIds", queueGroupIds)
                .append("firstName", firstName)
                .append("isActive", isActive)
                .append("jobId", jobId)
                .append("lastName", lastName)
                .append("nickName", nickName)
                .append("customerFacingName", customerFacingName)
                .append("password", password)
                .append("isHideReviewEmployeeDashboard", isHideReviewEmployeeDashboard)
                .append("portalPassword", portalPassword)
                .append("portalUserName", portalUserName)
                .append("isPortalAccess", isPortalAccess)
                .append("isTechAppAccess", isTechAppAccess)
                .append("isTechAppOwnerMode", isTechAppOwnerMode)
                .append("isDisableZBook", isDisableZBook)
                .append("isDisableFinance", isDisableFinance)
                .append("isDisableManageReviews", isDisableManageReviews)
                .append("isDisableRespondReviews", isDisableRespondReviews)
                .append("isMultiStoreAccess", isMultiStoreAccess)
                .append("referralCode", referralCode)
                .append("deviceId", deviceId)
                .append("phone", phone)
                .append("image", image)
                .append("roleId", roleId)
                .append("venmoName", venmoName)
                .append("venmoNumber", venmoNumber)
                .append("checkPayeeName", checkPayeeName)
                .append("checkAddress", checkAddress)
                .append("checkCity", checkCity)
                .append("checkZip", checkZip)
                .append("checkState", checkState)
                .append("startDate", startDate)
                .append("requestRemoveDate", requestRemoveDate)
                .append("isRemove", isRemove)
                .append("isSelected", isSelected)
                .append("deptIds", deptIds)
                .append("schemaVersion", schemaVersion)
                .append("type", type)
                .toString();
    }
}
