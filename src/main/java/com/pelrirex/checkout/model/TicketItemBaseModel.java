/*
 * Holds one ticket line item as a flat data model that Jackson turns into JSON and Firestore maps
 * to a document. Each field and accessor carries a JsonProperty and a PropertyName with the same
 * string, so both mappings use the same keys. The no-argument constructor gives most scalar, enum
 * and list fields starting values, while the dates and nested info models start as null. Getters
 * and setters only read and assign the public fields, so code using fields directly and code using
 * accessors see the same state, including the same list objects. Equality, hashing and the string
 * form are built with commons-lang builders over these fields, with the NoSqlBaseModel results
 * folded in first.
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
 * NON_NULL makes Jackson skip any property whose value is null when writing JSON, so unset dates
 * and nested models are absent from output rather than written as null. When reading JSON, a
 * missing key leaves the constructor's default in place. The property order below fixes the key
 * order Jackson writes, and toString follows the same order. Any property not listed would be
 * written after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ticketId",
    "ticketNum",
    "businessDate",
    "isTicketVoid",
    "isClose",
    "isPaid",
    "isReturn",
    "customerInfo",
    "appointmentId",
    "retentionType",
    "goAgainAttendanceId",
    "apptServiceStatus",
    "apptServiceEndTime",
    "isVoid",
    "isAllowLoyaltyPoints",
    "isEnforceDuration",
    "menuItemId",
    "createTime",
    "serviceStartTime",
    "serviceEndTime",
    "duration",
    "itemName",
    "isOpenItem",
    "menuItemType",
    "isTrackInventory",
    "splitCount",
    "recordType",
    "serviceStatus",
    "customerCount",
    "pos",
    "commissionByType",
    "commissionByTypeEmployeePct",
    "serviceChargeType",
    "isAllowCommission",
    "isNotCountTurn",
    "isUseTurnCredit",
    "departmentInfo",
    "attendanceInfo",
    "categoryInfo",
    "userInfo",
    "voidItemInfo",
    "isTaxable",
    "isAllowItemDiscount",
    "isAllowTicketDiscount",
    "servicePackageItemGroupId",
    "giftCardNumber",
    "giftCardLogId",
    "giftCardLogType",
    "isSent",
    "packageMapId",
    "packageUsageType",
    "packageUsageCount",
    "itemDiscounts",
    "requests",
    "itemNumbers",
    "isSelected",
    "fromStationNum",
    "turnLevelId",
    "isInMembershipProgram",
    "membershipId",
    "commissionByTypeLoyalty",
    "commissionByTypeEmployeePctLoyalty",
    "itemNumbers2",
    "discountIds",
    "discountUserIds",
    "type",
    "schemaVersion"
})

public class TicketItemBaseModel extends NoSqlBaseModel implements Serializable{

	// Java serialization stores this value with each serialized instance. Changing it makes
	// previously serialized instances fail to deserialize with InvalidClassException. Serializing
	// an instance also serializes every nested model and list it references, so those types must
	// be serializable too.
	public final static long serialVersionUID = 32064677550488311L;
	// Every field pairs a JsonProperty with a PropertyName using the same string, and the matching
	// getter and setter repeat the pair. Renaming one without the others would give the field
	// different keys in JSON and in Firestore. This date is null until set, so it is left out of
	// JSON until then.
	@JsonProperty("apptServiceEndTime")
      @PropertyName("apptServiceEndTime")
    public Date apptServiceEndTime;
	// @Valid makes Bean Validation cascade into the nested model when this item is validated. A
	// null nested model is skipped by the cascade, and the constructor leaves it null.
	@JsonProperty("attendanceInfo")
      @PropertyName("attendanceInfo")
    @Valid
    public AttendanceInfoBaseModel attendanceInfo;
	// Left null by the constructor. equals compares dates with Date.equals, so two items differing
	// only by a millisecond are unequal.
	@JsonProperty("businessDate")
      @PropertyName("businessDate")
    public Date businessDate;
	// Nested model, null by default, and validated through the cascade only once it is set.
	@JsonProperty("categoryInfo")
      @PropertyName("categoryInfo")
    @Valid
    public CategoryInfoBaseModel categoryInfo;
	// No creation time is stamped by the constructor, so this stays null and absent from JSON
	// until a caller sets it.
	@JsonProperty("createTime")
      @PropertyName("createTime")
    public Date createTime;
	// Nested model, null until set. equals and hashCode delegate to its own equals and hashCode.
	@JsonProperty("customerInfo")
      @PropertyName("customerInfo")
    @Valid
    public CustomerInfoBaseModel customerInfo;
	// Nested model, null until set, and cascaded into by validation once present.
	@JsonProperty("departmentInfo")
      @PropertyName("departmentInfo")
    @Valid
    public DepartmentInfoBaseModel departmentInfo;
	// Null by default. It is compared and hashed through the nested type's own methods.
	@JsonProperty("itemNumbers")
      @PropertyName("itemNumbers")
    @Valid
    public ItemNumberBaseModel itemNumbers;
	// A separate property of its own type, ItemNumberBaseModel2, written under its own key.
	// Nothing in this class derives it from itemNumbers or keeps the two in step.
	@JsonProperty("itemNumbers2")
      @PropertyName("itemNumbers2")
    @Valid
    public ItemNumberBaseModel2 itemNumbers2;
	// serviceStartTime and serviceEndTime are independent dates. Nothing here checks that the end
	// comes after the start.
	@JsonProperty("serviceEndTime")
      @PropertyName("serviceEndTime")
    public Date serviceEndTime;
	@JsonProperty("serviceStartTime")
      @PropertyName("serviceStartTime")
    public Date serviceStartTime;
	@JsonProperty("userInfo")
      @PropertyName("userInfo")
    @Valid
    public UserInfoBaseModel userInfo;
	@JsonProperty("voidItemInfo")
      @PropertyName("voidItemInfo")
    @Valid
    public VoidInfoBaseModel voidItemInfo;
      // Initialised at the declaration rather than in the constructor. Because it starts as an
      // empty string rather than null, a new item writes ticketId as "" instead of omitting it.
      // Setting it to null drops the key from JSON output.
      @JsonProperty("ticketId")
      @PropertyName("ticketId")
  	public String ticketId = "";
      // Boxed, so it can hold null after setTicketNum(null). A caller that unboxes it to int would
      // then get a NullPointerException. The constructor starts it at 0.
      @JsonProperty("ticketNum")
      @PropertyName("ticketNum")
  	public Integer ticketNum;
      // This flag and isVoid are stored separately. Both start false, and nothing in this class
      // keeps one in step with the other.
      @JsonProperty("isTicketVoid")
      @PropertyName("isTicketVoid")
  	public Boolean isTicketVoid;
      @JsonProperty("isClose")
      @PropertyName("isClose")
  	public Boolean isClose;
      @JsonProperty("isPaid")
      @PropertyName("isPaid")
  	public Boolean isPaid;
      @JsonProperty("isReturn")
      @PropertyName("isReturn")
  	public Boolean isReturn;
      @JsonProperty("appointmentId")
      @PropertyName("appointmentId")
  	public String appointmentId;
      // The starting value comes from RetentionType.fromValue in the constructor rather than from
      // an enum constant, so the literal there must stay in step with the enum's value text.
      @JsonProperty("retentionType")
      @PropertyName("retentionType")
  	public RetentionType retentionType;
      @JsonProperty("goAgainAttendanceId")
      @PropertyName("goAgainAttendanceId")
  	public String goAgainAttendanceId;
      // apptServiceStatus and serviceStatus share the ServiceStatus type and both start from
      // "Wait". They are read, written, compared and hashed independently.
      @JsonProperty("apptServiceStatus")
      @PropertyName("apptServiceStatus")
  	public ServiceStatus apptServiceStatus;
      @JsonProperty("isVoid")
      @PropertyName("isVoid")
  	public Boolean isVoid;
      @JsonProperty("isAllowLoyaltyPoints")
      @PropertyName("isAllowLoyaltyPoints")
  	public Boolean isAllowLoyaltyPoints;
      @JsonProperty("isEnforceDuration")
      @PropertyName("isEnforceDuration")
  	public Boolean isEnforceDuration;
      @JsonProperty("menuItemId")
      @PropertyName("menuItemId")
  	public String menuItemId;
      // Boxed integer starting at 0. No unit is fixed by this class; it is only stored and copied
      // through.
      @JsonProperty("duration")
      @PropertyName("duration")
  	public Integer duration;
      @JsonProperty("itemName")
      @PropertyName("itemName")
  	public String itemName;
      @JsonProperty("isOpenItem")
      @PropertyName("isOpenItem")
  	public Boolean isOpenItem;
      @JsonProperty("menuItemType")
      @PropertyName("menuItemType")
  	public MenuItemType menuItemType;
      @JsonProperty("isTrackInventory")
      @PropertyName("isTrackInventory")
  	public Boolean isTrackInventory;
      // Starts at 0. It is only stored here; no value range is enforced.
      @JsonProperty("splitCount")
      @PropertyName("splitCount")
  	public Integer splitCount;
      @JsonProperty("recordType")
      @PropertyName("recordType")
  	public RecordType recordType;
      @JsonProperty("serviceStatus")
      @PropertyName("serviceStatus")
  	public ServiceStatus serviceStatus;
      @JsonProperty("customerCount")
      @PropertyName("customerCount")
  	public Integer customerCount;
      @JsonProperty("pos")
      @PropertyName("pos")
  	public Integer pos;
      @JsonProperty("commissionByType")
      @PropertyName("commissionByType")
  	public CommissionByType commissionByType;
      // A boxed Double starting at 0.0. equals compares it with Double.equals, so 0.0 and -0.0
      // count as different while two NaN values count as equal.
      @JsonProperty("commissionByTypeEmployeePct")
      @PropertyName("commissionByTypeEmployeePct")
  	public Double commissionByTypeEmployeePct;
      @JsonProperty("serviceChargeType")
      @PropertyName("serviceChargeType")
  	public ServiceChargeType serviceChargeType;
      @JsonProperty("isAllowCommission")
      @PropertyName("isAllowCommission")
  	public Boolean isAllowCommission;
      @JsonProperty("isNotCountTurn")
      @PropertyName("isNotCountTurn")
  	public Boolean isNotCountTurn;
      @JsonProperty("isUseTurnCredit")
      @PropertyName("isUseTurnCredit")
  	public Boolean isUseTurnCredit;
      @JsonProperty("isTaxable")
      @PropertyName("isTaxable")
  	public Boolean isTaxable;
      @JsonProperty("isAllowItemDiscount")
      @PropertyName("isAllowItemDiscount")
  	public Boolean isAllowItemDiscount;
      @JsonProperty("isAllowTicketDiscount")
      @PropertyName("isAllowTicketDiscount")
  	public Boolean isAllowTicketDiscount;
      @JsonProperty("servicePackageItemGroupId")
      @PropertyName("servicePackageItemGroupId")
  	public String servicePackageItemGroupId;
      @JsonProperty("giftCardNumber")
      @PropertyName("giftCardNumber")
  	public String giftCardNumber;
      @JsonProperty("giftCardLogId")
      @PropertyName("giftCardLogId")
  	public String giftCardLogId;
      @JsonProperty("giftCardLogType")
      @PropertyName("giftCardLogType")
  	public GiftCardLogType giftCardLogType;
      @JsonProperty("isSent")
      @PropertyName("isSent")
  	public Boolean isSent;
      @JsonProperty("packageMapId")
      @PropertyName("packageMapId")
  	public String packageMapId;
      @JsonProperty("packageUsageType")
      @PropertyName("packageUsageType")
  	public PackageUsageType packageUsageType;
      @JsonProperty("packageUsageCount")
      @PropertyName("packageUsageCount")
  	public Double packageUsageCount;
      // The constructor gives each instance its own empty list. setItemDiscounts replaces the
      // reference rather than copying elements, so later changes to the caller's list show up
      // here. @Valid cascades validation into each element.
      @JsonProperty("itemDiscounts")
      @PropertyName("itemDiscounts")
      @Valid
  	public java.util.List<DiscountInfoBaseModel> itemDiscounts;
      @JsonProperty("requests")
      @PropertyName("requests")
      @Valid
  	public java.util.List<RequestInfoBaseModel> requests;
      @JsonProperty("isSelected")
      @PropertyName("isSelected")
  	public Boolean isSelected;
      @JsonProperty("fromStationNum")
      @PropertyName("fromStationNum")
  	public Integer fromStationNum;
      @JsonProperty("turnLevelId")
      @PropertyName("turnLevelId")
  	public String turnLevelId;
      // The only Boolean field the constructor sets to true; every other flag starts false.
      @JsonProperty("isInMembershipProgram")
      @PropertyName("isInMembershipProgram")
  	public Boolean isInMembershipProgram;
      @JsonProperty("membershipId")
      @PropertyName("membershipId")
  	public String membershipId;
      // The loyalty commission pair starts from the same values as commissionByType and
      // commissionByTypeEmployeePct. The two pairs are stored and set separately.
      @JsonProperty("commissionByTypeLoyalty")
      @PropertyName("commissionByTypeLoyalty")
  	public CommissionByType commissionByTypeLoyalty;
      @JsonProperty("commissionByTypeEmployeePctLoyalty")
      @PropertyName("commissionByTypeEmployeePctLoyalty")
  	public Double commissionByTypeEmployeePctLoyalty;
      // discountIds and discountUserIds are two separate lists, each starting empty. Nothing here
      // ties their lengths or element positions together.
      @JsonProperty("discountIds")
      @PropertyName("discountIds")
      @Valid
  	public java.util.List<String> discountIds;
      @JsonProperty("discountUserIds")
      @PropertyName("discountUserIds")
      @Valid
  	public java.util.List<String> discountUserIds;
  	// Starts as "TicketItemModel" and is written under the "type" key. getType and setType
  	// override accessors declared in the NoSqlBaseModel hierarchy, so base-class code reads this
  	// field.
  	@JsonProperty("type")
        @PropertyName("type")
    public String type;
      // Starts at the constructor's version string. Reading stored JSON that has a schemaVersion
      // key replaces the default, so a loaded item reports the version it was saved with.
      @JsonProperty("schemaVersion")
      @PropertyName("schemaVersion")
  	public String schemaVersion;

      /**
       * No args constructor for use in serialization
       * 
       */
      public TicketItemBaseModel() {
    	  // Numbers start at zero and flags at false so that a fresh item writes explicit values.
    	  // Under NON_NULL, leaving them null would omit them from JSON instead.
    	  this.ticketNum = 0;
  		this.isTicketVoid = false ;
  		this.isClose = false ;
  		this.isPaid = false ;
  		this.isReturn = false ;
  		this.appointmentId = "";
        // Enum defaults are looked up by their text through each enum's fromValue rather than
        // named as constants. What happens with a literal that matches no constant depends on
        // fromValue.
        this.retentionType = RetentionType.fromValue("NewCustomer");
  		this.goAgainAttendanceId = "";
        // An appointment service status and the item's own service status (set a few lines below)
        // both start from the same "Wait" text.
        this.apptServiceStatus = ServiceStatus.fromValue("Wait");
  		this.isVoid = false;
  		this.isAllowLoyaltyPoints = false;
  		this.isEnforceDuration = false;
  		this.menuItemId = "";
  		this.duration = 0;
  		this.itemName = "";
  		this.isOpenItem = false;
        this.menuItemType = MenuItemType.fromValue("Service");
  		this.isTrackInventory = false;
  		this.splitCount = 0;
        this.recordType = RecordType.fromValue("Cover");
        this.serviceStatus = ServiceStatus.fromValue("Wait");
  		this.customerCount = 0;
  		this.pos = 0 ;
        // The loyalty counterpart set near the end of this constructor uses the same
        // "DiscountedPrice" text, so both commission bases start alike.
        this.commissionByType = CommissionByType.fromValue("DiscountedPrice");
  		this.commissionByTypeEmployeePct = 0.0;
        this.serviceChargeType = ServiceChargeType.fromValue("None");
  		this.isAllowCommission = false;
  		this.isNotCountTurn = false;
  		this.isUseTurnCredit = false;
  		this.isTaxable = false;
  		this.isAllowItemDiscount = false;
  		this.isAllowTicketDiscount = false;
  		this.servicePackageItemGroupId = "";
  		this.giftCardNumber = "";
  		this.giftCardLogId = "";
        // Even a non-gift-card item starts with a gift card log type, so giftCardLogType is never
        // absent from a fresh item's JSON.
        this.giftCardLogType = GiftCardLogType.fromValue("ActivateNew");
  		this.isSent = false;
  		this.packageMapId = "";
        this.packageUsageType = PackageUsageType.fromValue("NumOfSession");
  		this.packageUsageCount = 0.0;
  		// Each instance gets its own new list, so items never share discount or request lists by
  		// default, and callers can add elements without a null check.
  		this.itemDiscounts = new ArrayList<DiscountInfoBaseModel>();
  		this.requests = new ArrayList<RequestInfoBaseModel>();
  		this.isSelected = false;
  		this.fromStationNum = 0;
  		this.turnLevelId = "";
  		// Unlike every other flag here, this one starts true, so a new item counts as in the
  		// membership program until a caller clears it.
  		this.isInMembershipProgram = true;
  		this.membershipId = "";
        this.commissionByTypeLoyalty = CommissionByType.fromValue("DiscountedPrice");
  		this.commissionByTypeEmployeePctLoyalty = 0.0;
  		// Both discount id lists start empty and separate, so a fresh item writes them as empty
  		// arrays rather than leaving them out.
  		this.discountIds = new ArrayList<String>();
  		this.discountUserIds = new ArrayList<String>();
  		// Stamps the type and schema version into every newly built item. Deserialization then
  		// overwrites them with any values present in the stored data.
  		this.type = "TicketItemModel";
  		this.schemaVersion = "1.2.4.1";
      }

      // Each getter repeats the field's JsonProperty and PropertyName strings, so each mapper
      // treats the public field and its getter as one property under one key.
      @JsonProperty("appointmentId")
      @PropertyName("appointmentId")
	public String getAppointmentId() {
  		return appointmentId;
  	}
  	
      @JsonProperty("apptServiceEndTime")
      @PropertyName("apptServiceEndTime")
  	public Date getApptServiceEndTime() {
  		return apptServiceEndTime;
  	}
  	
      @JsonProperty("apptServiceStatus")
      @PropertyName("apptServiceStatus")
	public ServiceStatus getApptServiceStatus() {
  		return apptServiceStatus;
  	}
  	
      @JsonProperty("attendanceInfo")
      @PropertyName("attendanceInfo")
	public AttendanceInfoBaseModel getAttendanceInfo() {
  		return attendanceInfo;
  	}
  	
      @JsonProperty("businessDate")
      @PropertyName("businessDate")
	public Date getBusinessDate() {
  		return businessDate;
  	}
  	
      @JsonProperty("categoryInfo")
      @PropertyName("categoryInfo")
	public CategoryInfoBaseModel getCategoryInfo() {
  		return categoryInfo;
  	}
  	
      @JsonProperty("commissionByType")
      @PropertyName("commissionByType")
	public CommissionByType getCommissionByType() {
  		return commissionByType;
  	}
  	
      @JsonProperty("commissionByTypeEmployeePct")
      @PropertyName("commissionByTypeEmployeePct")
	public Double getCommissionByTypeEmployeePct() {
  		return commissionByTypeEmployeePct;
  	}
  	
      @JsonProperty("commissionByTypeEmployeePctLoyalty")
      @PropertyName("commissionByTypeEmployeePctLoyalty")
	public Double getCommissionByTypeEmployeePctLoyalty() {
  		return commissionByTypeEmployeePctLoyalty;
  	}
  	
      @JsonProperty("commissionByTypeLoyalty")
      @PropertyName("commissionByTypeLoyalty")
	public CommissionByType getCommissionByTypeLoyalty() {
  		return commissionByTypeLoyalty;
  	}
  	
      @JsonProperty("createTime")
      @PropertyName("createTime")
	public Date getCreateTime() {
  		return createTime;
  	}
  	
      // Returns the boxed value as stored, which can be null after setCustomerCount(null), even
      // though the constructor starts it at 0.
      @JsonProperty("customerCount")
      @PropertyName("customerCount")
	public Integer getCustomerCount() {
  		return customerCount;
  	}
  	
      @JsonProperty("customerInfo")
      @PropertyName("customerInfo")
	public CustomerInfoBaseModel getCustomerInfo() {
  		return customerInfo;
  	}
  	
      @JsonProperty("departmentInfo")
      @PropertyName("departmentInfo")
	public DepartmentInfoBaseModel getDepartmentInfo() {
  		return departmentInfo;
  	}
  	
      // Returns the live list rather than a copy, so adding to or removing from the result changes
      // this item and its equals and hashCode.
      @JsonProperty("discountIds")
      @PropertyName("discountIds")
	public java.util.List<String> getDiscountIds() {
  		return discountIds;
  	}
  	
      @JsonProperty("discountUserIds")
      @PropertyName("discountUserIds")
	public java.util.List<String> getDiscountUserIds() {
  		return discountUserIds;
  	}
  	
      @JsonProperty("duration")
      @PropertyName("duration")
	public Integer getDuration() {
  		return duration;
  	}
  	
      @JsonProperty("fromStationNum")
      @PropertyName("fromStationNum")
	public Integer getFromStationNum() {
  		return fromStationNum;
  	}
  	
      @JsonProperty("giftCardLogId")
      @PropertyName("giftCardLogId")
	public String getGiftCardLogId() {
  		return giftCardLogId;
  	}
  	
      @JsonProperty("giftCardLogType")
      @PropertyName("giftCardLogType")
	public GiftCardLogType getGiftCardLogType() {
  		return giftCardLogType;
  	}
  	
      @JsonProperty("giftCardNumber")
      @PropertyName("giftCardNumber")
	public String getGiftCardNumber() {
  		return giftCardNumber;
  	}
  	
      @JsonProperty("goAgainAttendanceId")
      @PropertyName("goAgainAttendanceId")
	public String getGoAgainAttendanceId() {
  		return goAgainAttendanceId;
  	}
  	
      // The annotation fixes the key as "isAllowCommission" whatever name a mapper would derive
      // from getIsAllowCommission on its own. The other Boolean getters follow the same pattern.
      @JsonProperty("isAllowCommission")
      @PropertyName("isAllowCommission")
	public Boolean getIsAllowCommission() {
  		return isAllowCommission;
  	}
  	
      @JsonProperty("isAllowItemDiscount")
      @PropertyName("isAllowItemDiscount")
	public Boolean getIsAllowItemDiscount() {
  		return isAllowItemDiscount;
  	}
  	
      @JsonProperty("isAllowLoyaltyPoints")
      @PropertyName("isAllowLoyaltyPoints")
	public Boolean getIsAllowLoyaltyPoints() {
  		return isAllowLoyaltyPoints;
  	}
  	
      @JsonProperty("isAllowTicketDiscount")
      @PropertyName("isAllowTicketDiscount")
	public Boolean getIsAllowTicketDiscount() {
  		return isAllowTicketDiscount;
  	}
  	
      @JsonProperty("isClose")
      @PropertyName("isClose")
	public Boolean getIsClose() {
  		return isClose;
  	}
  	
      @JsonProperty("isEnforceDuration")
      @PropertyName("isEnforceDuration")
	public Boolean getIsEnforceDuration() {
  		return isEnforceDuration;
  	}
  	
      @JsonProperty("isInMembershipProgram")
      @PropertyName("isInMembershipProgram")
	public Boolean getIsInMembershipProgram() {
  		return isInMembershipProgram;
  	}
  	
      @JsonProperty("isNotCountTurn")
      @PropertyName("isNotCountTurn")
	public Boolean getIsNotCountTurn() {
  		return isNotCountTurn;
  	}
  	
      @JsonProperty("isOpenItem")
      @PropertyName("isOpenItem")
	public Boolean getIsOpenItem() {
  		return isOpenItem;
  	}
  	
      @JsonProperty("isPaid")
      @PropertyName("isPaid")
	public Boolean getIsPaid() {
  		return isPaid;
  	}
  	
      @JsonProperty("isReturn")
      @PropertyName("isReturn")
	public Boolean getIsReturn() {
  		return isReturn;
  	}
  	
      @JsonProperty("isSelected")
      @PropertyName("isSelected")
	public Boolean getIsSelected() {
  		return isSelected;
  	}
  	
      @JsonProperty("isSent")
      @PropertyName("isSent")
	public Boolean getIsSent() {
  		return isSent;
  	}
  	
      @JsonProperty("isTaxable")
      @PropertyName("isTaxable")
	public Boolean getIsTaxable() {
  		return isTaxable;
  	}
  	
      @JsonProperty("isTicketVoid")
      @PropertyName("isTicketVoid")
	public Boolean getIsTicketVoid() {
  		return isTicketVoid;
  	}
  	
      @JsonProperty("isTrackInventory")
      @PropertyName("isTrackInventory")
	public Boolean getIsTrackInventory() {
  		return isTrackInventory;
  	}
  	
      @JsonProperty("isUseTurnCredit")
      @PropertyName("isUseTurnCredit")
	public Boolean getIsUseTurnCredit() {
  		return isUseTurnCredit;
  	}
  	
      @JsonProperty("isVoid")
      @PropertyName("isVoid")
	public Boolean getIsVoid() {
  		return isVoid;
  	}
  	
      // Returns the same list object the item holds. Callers that must not change the item should
      // copy it first.
      @JsonProperty("itemDiscounts")
      @PropertyName("itemDiscounts")
	public java.util.List<DiscountInfoBaseModel> getItemDiscounts() {
  		return itemDiscounts;
  	}
  	
      @JsonProperty("itemName")
      @PropertyName("itemName")
	public String getItemName() {
  		return itemName;
  	}
  	
      @JsonProperty("itemNumbers")
      @PropertyName("itemNumbers")
	public ItemNumberBaseModel getItemNumbers() {
  		return itemNumbers;
  	}
  	
      @JsonProperty("itemNumbers2")
      @PropertyName("itemNumbers2")
	public ItemNumberBaseModel2 getItemNumbers2() {
  		return itemNumbers2;
  	}
  	
      @JsonProperty("membershipId")
      @PropertyName("membershipId")
	public String getMembershipId() {
  		return membershipId;
  	}
  	
      @JsonProperty("menuItemId")
      @PropertyName("menuItemId")
	public String getMenuItemId() {
  		return menuItemId;
  	}
  	
      @JsonProperty("menuItemType")
      @PropertyName("menuItemType")
	public MenuItemType getMenuItemType() {
  		return menuItemType;
  	}
  	
      @JsonProperty("packageMapId")
      @PropertyName("packageMapId")
	public String getPackageMapId() {
  		return packageMapId;
  	}
  	
      @JsonProperty("packageUsageCount")
      @PropertyName("packageUsageCount")
	public Double getPackageUsageCount() {
  		return packageUsageCount;
  	}
  	
      @JsonProperty("packageUsageType")
      @PropertyName("packageUsageType")
	public PackageUsageType getPackageUsageType() {
  		return packageUsageType;
  	}
  	
      @JsonProperty("pos")
      @PropertyName("pos")
	public Integer getPos() {
  		return pos;
  	}
  	
      @JsonProperty("recordType")
      @PropertyName("recordType")
	public RecordType getRecordType() {
  		return recordType;
  	}
  	
      @JsonProperty("requests")
      @PropertyName("requests")
	public java.util.List<RequestInfoBaseModel> getRequests() {
  		return requests;
  	}
  	
      @JsonProperty("retentionType")
      @PropertyName("retentionType")
	public RetentionType getRetentionType() {
  		return retentionType;
  	}
  	
      // Overrides the base-class accessor, so code working through NoSqlBaseModel reads this
      // class's schemaVersion field.
      @JsonProperty("schemaVersion")
      @PropertyName("schemaVersion")
      @Override
      public String getSchemaVersion() {
  		return schemaVersion;
  	}
  	
      @JsonProperty("serviceChargeType")
      @PropertyName("serviceChargeType")
	public ServiceChargeType getServiceChargeType() {
  		return serviceChargeType;
  	}
  	
      @JsonProperty("serviceEndTime")
      @PropertyName("serviceEndTime")
	public Date getServiceEndTime() {
  		return serviceEndTime;
  	}
  	
      @JsonProperty("servicePackageItemGroupId")
      @PropertyName("servicePackageItemGroupId")
	public String getServicePackageItemGroupId() {
  		return servicePackageItemGroupId;
  	}
  	
      @JsonProperty("serviceStartTime")
      @PropertyName("serviceStartTime")
	public Date getServiceStartTime() {
  		return serviceStartTime;
  	}
  	
      @JsonProperty("serviceStatus")
      @PropertyName("serviceStatus")
	public ServiceStatus getServiceStatus() {
  		return serviceStatus;
  	}
  	
      @JsonProperty("splitCount")
      @PropertyName("splitCount")
	public Integer getSplitCount() {
  		return splitCount;
  	}
  	
      @JsonProperty("ticketId")
      @PropertyName("ticketId")
	public String getTicketId() {
  		return ticketId;
  	}
  	
      @JsonProperty("ticketNum")
      @PropertyName("ticketNum")
	public Integer getTicketNum() {
  		return ticketNum;
  	}
  	
      @JsonProperty("turnLevelId")
      @PropertyName("turnLevelId")
	public String getTurnLevelId() {
  		return turnLevelId;
  	}
  	
      // Overrides the base-class accessor, so base-class code sees "TicketItemModel" unless
      // setType or deserialized data changed it.
      @JsonProperty("type")
      @PropertyName("type")
      @Override
      public String getType() {
  		return type;
  	}
  	
      @JsonProperty("userInfo")
      @PropertyName("userInfo")
	public UserInfoBaseModel getUserInfo() {
  		return userInfo;
  	}
  	
      @JsonProperty("voidItemInfo")
      @PropertyName("voidItemInfo")
	public VoidInfoBaseModel getVoidItemInfo() {
  		return voidItemInfo;
  	}
  	
      // Setters assign the argument with no check. Passing null is accepted and makes the property
      // disappear from JSON output under NON_NULL.
      @JsonProperty("appointmentId")
      @PropertyName("appointmentId")
  	public void setAppointmentId(String appointmentId) {
  		this.appointmentId = appointmentId;
  	}
  	
      @JsonProperty("apptServiceEndTime")
      @PropertyName("apptServiceEndTime")
  	public void setApptServiceEndTime(Date apptServiceEndTime) {
  		this.apptServiceEndTime = apptServiceEndTime;
  	}
  	
      @JsonProperty("apptServiceStatus")
      @PropertyName("apptServiceStatus")
  	public void setApptServiceStatus(ServiceStatus apptServiceStatus) {
  		this.apptServiceStatus = apptServiceStatus;
  	}
  	
      @JsonProperty("attendanceInfo")
      @PropertyName("attendanceInfo")
  	public void setAttendanceInfo(AttendanceInfoBaseModel attendanceInfo) {
  		this.attendanceInfo = attendanceInfo;
  	}
  	
      @JsonProperty("businessDate")
      @PropertyName("businessDate")
  	public void setBusinessDate(Date businessDate) {
  		this.businessDate = businessDate;
  	}
  	
      @JsonProperty("categoryInfo")
      @PropertyName("categoryInfo")
  	public void setCategoryInfo(CategoryInfoBaseModel categoryInfo) {
  		this.categoryInfo = categoryInfo;
  	}
  	
      @JsonProperty("commissionByType")
      @PropertyName("commissionByType")
  	public void setCommissionByType(CommissionByType commissionByType) {
  		this.commissionByType = commissionByType;
  	}
  	
      @JsonProperty("commissionByTypeEmployeePct")
      @PropertyName("commissionByTypeEmployeePct")
  	public void setCommissionByTypeEmployeePct(Double commissionByTypeEmployeePct) {
  		this.commissionByTypeEmployeePct = commissionByTypeEmployeePct;
  	}
  	
      @JsonProperty("commissionByTypeEmployeePctLoyalty")
      @PropertyName("commissionByTypeEmployeePctLoyalty")
  	public void setCommissionByTypeEmployeePctLoyalty(Double commissionByTypeEmployeePctLoyalty) {
  		this.commissionByTypeEmployeePctLoyalty = commissionByTypeEmployeePctLoyalty;
  	}
  	
      @JsonProperty("commissionByTypeLoyalty")
      @PropertyName("commissionByTypeLoyalty")
  	public void setCommissionByTypeLoyalty(CommissionByType commissionByTypeLoyalty) {
  		this.commissionByTypeLoyalty = commissionByTypeLoyalty;
  	}
  	
      @JsonProperty("createTime")
      @PropertyName("createTime")
  	public void setCreateTime(Date createTime) {
  		this.createTime = createTime;
  	}
  	
      @JsonProperty("customerCount")
      @PropertyName("customerCount")
  	public void setCustomerCount(Integer customerCount) {
  		this.customerCount = customerCount;
  	}
  	
      @JsonProperty("customerInfo")
      @PropertyName("customerInfo")
  	public void setCustomerInfo(CustomerInfoBaseModel customerInfo) {
  		this.customerInfo = customerInfo;
  	}
  	
      @JsonProperty("departmentInfo")
      @PropertyName("departmentInfo")
  	public void setDepartmentInfo(DepartmentInfoBaseModel departmentInfo) {
  		this.departmentInfo = departmentInfo;
  	}
  	
      // Stores the caller's list reference as-is. Passing null replaces the constructor's empty
      // list, so later getDiscountIds calls return null.
      @JsonProperty("discountIds")
      @PropertyName("discountIds")
  	public void setDiscountIds(java.util.List<String> discountIds) {
  		this.discountIds = discountIds;
  	}
  	
      @JsonProperty("discountUserIds")
      @PropertyName("discountUserIds")
  	public void setDiscountUserIds(java.util.List<String> discountUserIds) {
  		this.discountUserIds = discountUserIds;
  	}
  	
      @JsonProperty("duration")
      @PropertyName("duration")
  	public void setDuration(Integer duration) {
  		this.duration = duration;
  	}
  	
      @JsonProperty("fromStationNum")
      @PropertyName("fromStationNum")
  	public void setFromStationNum(Integer fromStationNum) {
  		this.fromStationNum = fromStationNum;
  	}
  	
      @JsonProperty("giftCardLogId")
      @PropertyName("giftCardLogId")
  	public void setGiftCardLogId(String giftCardLogId) {
  		this.giftCardLogId = giftCardLogId;
  	}
  	
      @JsonProperty("giftCardLogType")
      @PropertyName("giftCardLogType")
  	public void setGiftCardLogType(GiftCardLogType giftCardLogType) {
  		this.giftCardLogType = giftCardLogType;
  	}
  	
      @JsonProperty("giftCardNumber")
      @PropertyName("giftCardNumber")
  	public void setGiftCardNumber(String giftCardNumber) {
  		this.giftCardNumber = giftCardNumber;
  	}
  	
      @JsonProperty("goAgainAttendanceId")
      @PropertyName("goAgainAttendanceId")
  	public void setGoAgainAttendanceId(String goAgainAttendanceId) {
  		this.goAgainAttendanceId = goAgainAttendanceId;
  	}
  	
      @JsonProperty("isAllowCommission")
      @PropertyName("isAllowCommission")
  	public void setIsAllowCommission(Boolean isAllowCommission) {
  		this.isAllowCommission = isAllowCommission;
  	}
  	
      @JsonProperty("isAllowItemDiscount")
      @PropertyName("isAllowItemDiscount")
  	public void setIsAllowItemDiscount(Boolean isAllowItemDiscount) {
  		this.isAllowItemDiscount = isAllowItemDiscount;
  	}
  	
      @JsonProperty("isAllowLoyaltyPoints")
      @PropertyName("isAllowLoyaltyPoints")
  	public void setIsAllowLoyaltyPoints(Boolean isAllowLoyaltyPoints) {
  		this.isAllowLoyaltyPoints = isAllowLoyaltyPoints;
  	}
  	
      @JsonProperty("isAllowTicketDiscount")
      @PropertyName("isAllowTicketDiscount")
  	public void setIsAllowTicketDiscount(Boolean isAllowTicketDiscount) {
  		this.isAllowTicketDiscount = isAllowTicketDiscount;
  	}
  	
      @JsonProperty("isClose")
      @PropertyName("isClose")
  	public void setIsClose(Boolean isClose) {
  		this.isClose = isClose;
  	}
  	
      @JsonProperty("isEnforceDuration")
      @PropertyName("isEnforceDuration")
  	public void setIsEnforceDuration(Boolean isEnforceDuration) {
  		this.isEnforceDuration = isEnforceDuration;
  	}
  	
      @JsonProperty("isInMembershipProgram")
      @PropertyName("isInMembershipProgram")
  	public void setIsInMembershipProgram(Boolean isInMembershipProgram) {
  		this.isInMembershipProgram = isInMembershipProgram;
  	}
  	
      @JsonProperty("isNotCountTurn")
      @PropertyName("isNotCountTurn")
  	public void setIsNotCountTurn(Boolean isNotCountTurn) {
  		this.isNotCountTurn = isNotCountTurn;
  	}
  	
      @JsonProperty("isOpenItem")
      @PropertyName("isOpenItem")
  	public void setIsOpenItem(Boolean isOpenItem) {
  		this.isOpenItem = isOpenItem;
  	}
  	
      @JsonProperty("isPaid")
      @PropertyName("isPaid")
  	public void setIsPaid(Boolean isPaid) {
  		this.isPaid = isPaid;
  	}
  	
      @JsonProperty("isReturn")
      @PropertyName("isReturn")
  	public void setIsReturn(Boolean isReturn) {
  		this.isReturn = isReturn;
  	}
  	
      @JsonProperty("isSelected")
      @PropertyName("isSelected")
  	public void setIsSelected(Boolean isSelected) {
  		this.isSelected = isSelected;
  	}
  	
      @JsonProperty("isSent")
      @PropertyName("isSent")
  	public void setIsSent(Boolean isSent) {
  		this.isSent = isSent;
  	}
  	
      @JsonProperty("isTaxable")
      @PropertyName("isTaxable")
  	public void setIsTaxable(Boolean isTaxable) {
  		this.isTaxable = isTaxable;
  	}
  	
      @JsonProperty("isTicketVoid")
      @PropertyName("isTicketVoid")
  	public void setIsTicketVoid(Boolean isTicketVoid) {
  		this.isTicketVoid = isTicketVoid;
  	}
  	
      @JsonProperty("isTrackInventory")
      @PropertyName("isTrackInventory")
  	public void setIsTrackInventory(Boolean isTrackInventory) {
  		this.isTrackInventory = isTrackInventory;
  	}
  	
      @JsonProperty("isUseTurnCredit")
      @PropertyName("isUseTurnCredit")
  	public void setIsUseTurnCredit(Boolean isUseTurnCredit) {
  		this.isUseTurnCredit = isUseTurnCredit;
  	}
  	
      @JsonProperty("isVoid")
      @PropertyName("isVoid")
  	public void setIsVoid(Boolean isVoid) {
  		this.isVoid = isVoid;
  	}
  	
      // After setItemDiscounts(null), getItemDiscounts returns null rather than an empty list.
      // Code iterating the result must then handle null.
      @JsonProperty("itemDiscounts")
      @PropertyName("itemDiscounts")
  	public void setItemDiscounts(java.util.List<DiscountInfoBaseModel> itemDiscounts) {
  		this.itemDiscounts = itemDiscounts;
  	}
  	
      @JsonProperty("itemName")
      @PropertyName("itemName")
  	public void setItemName(String itemName) {
  		this.itemName = itemName;
  	}
  	
      @JsonProperty("itemNumbers")
      @PropertyName("itemNumbers")
  	public void setItemNumbers(ItemNumberBaseModel itemNumbers) {
  		this.itemNumbers = itemNumbers;
  	}
  	
      @JsonProperty("itemNumbers2")
      @PropertyName("itemNumbers2")
  	public void setItemNumbers2(ItemNumberBaseModel2 itemNumbers2) {
  		this.itemNumbers2 = itemNumbers2;
  	}
  	
      @JsonProperty("membershipId")
      @PropertyName("membershipId")
  	public void setMembershipId(String membershipId) {
  		this.membershipId = membershipId;
  	}
  	
      @JsonProperty("menuItemId")
      @PropertyName("menuItemId")
  	public void setMenuItemId(String menuItemId) {
  		this.menuItemId = menuItemId;
  	}
  	
      @JsonProperty("menuItemType")
      @PropertyName("menuItemType")
  	public void setMenuItemType(MenuItemType menuItemType) {
  		this.menuItemType = menuItemType;
  	}
  	
      @JsonProperty("packageMapId")
      @PropertyName("packageMapId")
  	public void setPackageMapId(String packageMapId) {
  		this.packageMapId = packageMapId;
  	}
  	
      @JsonProperty("packageUsageCount")
      @PropertyName("packageUsageCount")
  	public void setPackageUsageCount(Double packageUsageCount) {
  		this.packageUsageCount = packageUsageCount;
  	}
  	
      @JsonProperty("packageUsageType")
      @PropertyName("packageUsageType")
  	public void setPackageUsageType(PackageUsageType packageUsageType) {
  		this.packageUsageType = packageUsageType;
  	}
  	
      @JsonProperty("pos")
      @PropertyName("pos")
  	public void setPos(Integer pos) {
  		this.pos = pos;
  	}
  	
      @JsonProperty("recordType")
      @PropertyName("recordType")
  	public void setRecordType(RecordType recordType) {
  		this.recordType = recordType;
  	}
  	
      @JsonProperty("requests")
      @PropertyName("requests")
  	public void setRequests(java.util.List<RequestInfoBaseModel> requests) {
  		this.requests = requests;
  	}
  	
      @JsonProperty("retentionType")
      @PropertyName("retentionType")
  	public void setRetentionType(RetentionType retentionType) {
  		this.retentionType = retentionType;
  	}
  	
      // Jackson calls this setter when stored JSON carries a schemaVersion, which overwrites the
      // constructor's version with the stored one.
      @JsonProperty("schemaVersion")
      @PropertyName("schemaVersion")
      @Override
      public void setSchemaVersion(String schemaVersion) {
  		this.schemaVersion = schemaVersion;
  	}
  	
      @JsonProperty("serviceChargeType")
      @PropertyName("serviceChargeType")
  	public void setServiceChargeType(ServiceChargeType serviceChargeType) {
  		this.serviceChargeType = serviceChargeType;
  	}
  	
      @JsonProperty("serviceEndTime")
      @PropertyName("serviceEndTime")
  	public void setServiceEndTime(Date serviceEndTime) {
  		this.serviceEndTime = serviceEndTime;
  	}
  	
      @JsonProperty("servicePackageItemGroupId")
      @PropertyName("servicePackageItemGroupId")
  	public void setServicePackageItemGroupId(String servicePackageItemGroupId) {
  		this.servicePackageItemGroupId = servicePackageItemGroupId;
  	}
  	
      @JsonProperty("serviceStartTime")
      @PropertyName("serviceStartTime")
  	public void setServiceStartTime(Date serviceStartTime) {
  		this.serviceStartTime = serviceStartTime;
  	}
  	
      // Changes only serviceStatus; apptServiceStatus keeps its own value.
      @JsonProperty("serviceStatus")
      @PropertyName("serviceStatus")
  	public void setServiceStatus(ServiceStatus serviceStatus) {
  		this.serviceStatus = serviceStatus;
  	}
  	
      @JsonProperty("splitCount")
      @PropertyName("splitCount")
  	public void setSplitCount(Integer splitCount) {
  		this.splitCount = splitCount;
  	}
  	
      // Null here makes the item drop ticketId from JSON, unlike the empty-string starting value.
      @JsonProperty("ticketId")
      @PropertyName("ticketId")
  	public void setTicketId(String ticketId) {
  		this.ticketId = ticketId;
  	}
  	
      @JsonProperty("ticketNum")
      @PropertyName("ticketNum")
  	public void setTicketNum(Integer ticketNum) {
  		this.ticketNum = ticketNum;
  	}
  	
      @JsonProperty("turnLevelId")
      @PropertyName("turnLevelId")
  	public void setTurnLevelId(String turnLevelId) {
  		this.turnLevelId = turnLevelId;
  	}
  	
      // Overrides the base-class setter. Deserialization sets it from the stored "type" key,
      // replacing "TicketItemModel".
      @JsonProperty("type")
      @PropertyName("type")
      @Override
      public void setType(String type) {
  		this.type = type;
  	}
  	
      @JsonProperty("userInfo")
      @PropertyName("userInfo")
  	public void setUserInfo(UserInfoBaseModel userInfo) {
  		this.userInfo = userInfo;
  	}
  	
      @JsonProperty("voidItemInfo")
      @PropertyName("voidItemInfo")
  	public void setVoidItemInfo(VoidInfoBaseModel voidItemInfo) {
  		this.voidItemInfo = voidItemInfo;
  	}
	

	// Two items are equal when the base class's equals agrees and every field appended below
	// matches by its own equals. For example, two freshly built items have equal constructor
	// values, and their empty lists compare equal, so the field checks pass and the result rests
	// on super.equals.
	@Override
	public boolean equals(Object other) {
		// An item is always equal to itself, and this returns before any field is compared.
		if (other == this) {
			return true;
		}
		// null and objects of other classes fail the instanceof test and give false. Subclass
		// instances pass it and go on to the field comparison.
		if ((other instanceof TicketItemBaseModel) == false) {
			return false;
		}
		// The cast cannot fail once the instanceof test above has passed.
		TicketItemBaseModel rhs = ((TicketItemBaseModel) other);
		// Fields are compared through their equals methods: lists element by element and in order,
		// dates to the millisecond, Doubles with Double.equals, nested models through their own
		// equals. super.equals is folded in first, and any field added to the class must be
		// appended here and in hashCode together.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(this.isReturn, rhs.isReturn).append(this.userInfo, rhs.userInfo).append(this.commissionByTypeEmployeePct, rhs.commissionByTypeEmployeePct).append(this.customerInfo, rhs.customerInfo).append(this.isNotCountTurn, rhs.isNotCountTurn).append(this.itemDiscounts, rhs.itemDiscounts).append(this.type, rhs.type).append(this.isAllowLoyaltyPoints, rhs.isAllowLoyaltyPoints).append(this.commissionByType, rhs.commissionByType).append(this.itemName, rhs.itemName).append(this.isAllowItemDiscount, rhs.isAllowItemDiscount).append(this.isAllowCommission, rhs.isAllowCommission).append(this.serviceStartTime, rhs.serviceStartTime).append(this.ticketNum, rhs.ticketNum).append(this.packageUsageCount, rhs.packageUsageCount).append(this.isAllowTicketDiscount, rhs.isAllowTicketDiscount).append(this.goAgainAttendanceId, rhs.goAgainAttendanceId).append(this.splitCount, rhs.splitCount).append(this.menuItemId, rhs.menuItemId).append(this.categoryInfo, rhs.categoryInfo).append(this.isPaid, rhs.isPaid).append(this.discountIds, rhs.discountIds).append(this.isUseTurnCredit, rhs.isUseTurnCredit).append(this.packageUsageType, rhs.packageUsageType).append(this.giftCardNumber, rhs.giftCardNumber).append(this.discountUserIds, rhs.discountUserIds).append(this.appointmentId, rhs.appointmentId).append(this.isEnforceDuration, rhs.isEnforceDuration).append(this.giftCardLogType, rhs.giftCardLogType).append(this.commissionByTypeLoyalty, rhs.commissionByTypeLoyalty).append(this.giftCardLogId, rhs.giftCardLogId).append(this.ticketId, rhs.ticketId).append(this.servicePackageItemGroupId, rhs.servicePackageItemGroupId).append(this.apptServiceStatus, rhs.apptServiceStatus).append(this.isSent, rhs.isSent).append(this.requests, rhs.requests).append(this.membershipId, rhs.membershipId).append(this.turnLevelId, rhs.turnLevelId).append(this.duration, rhs.duration).append(this.businessDate, rhs.businessDate).append(this.menuItemType, rhs.menuItemType).append(this.commissionByTypeEmployeePctLoyalty, rhs.commissionByTypeEmployeePctLoyalty).append(this.pos, rhs.pos).append(this.serviceStatus, rhs.serviceStatus).append(this.itemNumbers, rhs.itemNumbers).append(this.isSelected, rhs.isSelected).append(this.isOpenItem, rhs.isOpenItem).append(this.itemNumbers2, rhs.itemNumbers2).append(this.isClose, rhs.isClose).append(this.serviceEndTime, rhs.serviceEndTime).append(this.isTrackInventory, rhs.isTrackInventory).append(this.schemaVersion, rhs.schemaVersion).append(this.recordType, rhs.recordType).append(this.apptServiceEndTime, rhs.apptServiceEndTime).append(this.packageMapId, rhs.packageMapId).append(this.isTaxable, rhs.isTaxable).append(this.serviceChargeType, rhs.serviceChargeType).append(this.fromStationNum, rhs.fromStationNum).append(this.retentionType, rhs.retentionType).append(this.isVoid, rhs.isVoid).append(this.createTime, rhs.createTime).append(this.isInMembershipProgram, rhs.isInMembershipProgram).append(this.attendanceInfo, rhs.attendanceInfo).append(this.departmentInfo, rhs.departmentInfo).append(this.isTicketVoid, rhs.isTicketVoid).append(this.voidItemInfo, rhs.voidItemInfo).append(this.customerCount, rhs.customerCount).isEquals();
	}

	// Hashes the same fields in the same order as equals, so items that are equal also hash alike.
	// Because every field is mutable, changing an item after it is put in a HashSet or used as a
	// HashMap key moves it to a different hash and the collection can no longer find it.
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 before adding each part. appendSuper
		// with a base hash h gives 17 times 37 plus h, which is 629 plus h. Each null field then
		// adds 0 after the multiplication, and each list or nested model adds its own hashCode.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(this.isReturn).append(this.userInfo).append(this.commissionByTypeEmployeePct).append(this.customerInfo).append(this.isNotCountTurn).append(this.itemDiscounts).append(this.type).append(this.isAllowLoyaltyPoints).append(this.commissionByType).append(this.itemName).append(this.isAllowItemDiscount).append(this.isAllowCommission).append(this.serviceStartTime).append(this.ticketNum).append(this.packageUsageCount).append(this.isAllowTicketDiscount).append(this.goAgainAttendanceId).append(this.splitCount).append(this.menuItemId).append(this.categoryInfo).append(this.isPaid).append(this.discountIds).append(this.isUseTurnCredit).append(this.packageUsageType).append(this.giftCardNumber).append(this.discountUserIds).append(this.appointmentId).append(this.isEnforceDuration).append(this.giftCardLogType).append(this.commissionByTypeLoyalty).append(this.giftCardLogId).append(this.ticketId).append(this.servicePackageItemGroupId).append(this.apptServiceStatus).append(this.isSent).append(this.requests).append(this.membershipId).append(this.turnLevelId).append(this.duration).append(this.businessDate).append(this.menuItemType).append(this.commissionByTypeEmployeePctLoyalty).append(this.pos).append(this.serviceStatus).append(this.itemNumbers).append(this.isSelected).append(this.isOpenItem).append(this.itemNumbers2).append(this.isClose).append(this.serviceEndTime).append(this.isTrackInventory).append(this.schemaVersion).append(this.recordType).append(this.apptServiceEndTime).append(this.packageMapId).append(this.isTaxable).append(this.serviceChargeType).append(this.fromStationNum).append(this.retentionType).append(this.isVoid).append(this.createTime).append(this.isInMembershipProgram).append(this.attendanceInfo).append(this.departmentInfo).append(this.isTicketVoid).append(this.voidItemInfo).append(this.customerCount).toHashCode();
	}

	// Builds a readable dump for logs and debugging, listing fields in the same order as the JSON
	// property order after the base class's own output.
	@Override
	public java.lang.String toString() {
		// ToStringBuilder's default style prints a null field as <null> and calls toString on
		// nested models and lists. A fresh item therefore shows ticketNum=0 and
		// businessDate=<null>, and a large discount list makes the string long.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("ticketId", ticketId).append("ticketNum", ticketNum).append("businessDate", businessDate).append("isTicketVoid", isTicketVoid).append("isClose", isClose).append("isPaid", isPaid).append("isReturn", isReturn).append("customerInfo", customerInfo).append("appointmentId", appointmentId).append("retentionType", retentionType).append("goAgainAttendanceId", goAgainAttendanceId).append("apptServiceStatus", apptServiceStatus).append("apptServiceEndTime", apptServiceEndTime).append("isVoid", isVoid).append("isAllowLoyaltyPoints", isAllowLoyaltyPoints).append("isEnforceDuration", isEnforceDuration).append("menuItemId", menuItemId).append("createTime", createTime).append("serviceStartTime", serviceStartTime).append("serviceEndTime", serviceEndTime).append("duration", duration).append("itemName", itemName).append("isOpenItem", isOpenItem).append("menuItemType", menuItemType).append("isTrackInventory", isTrackInventory).append("splitCount", splitCount).append("recordType", recordType).append("serviceStatus", serviceStatus).append("customerCount", customerCount).append("pos", pos).append("commissionByType", commissionByType).append("commissionByTypeEmployeePct", commissionByTypeEmployeePct).append("serviceChargeType", serviceChargeType).append("isAllowCommission", isAllowCommission).append("isNotCountTurn", isNotCountTurn).append("isUseTurnCredit", isUseTurnCredit).append("departmentInfo", departmentInfo).append("attendanceInfo", attendanceInfo).append("categoryInfo", categoryInfo).append("userInfo", userInfo).append("voidItemInfo", voidItemInfo).append("isTaxable", isTaxable).append("isAllowItemDiscount", isAllowItemDiscount).append("isAllowTicketDiscount", isAllowTicketDiscount).append("servicePackageItemGroupId", servicePackageItemGroupId).append("giftCardNumber", giftCardNumber).append("giftCardLogId", giftCardLogId).append("giftCardLogType", giftCardLogType).append("isSent", isSent).append("packageMapId", packageMapId).append("packageUsageType", packageUsageType).append("packageUsageCount", packageUsageCount).append("itemDiscounts", itemDiscounts).append("requests", requests).append("itemNumbers", itemNumbers).append("isSelected", isSelected).append("fromStationNum", fromStationNum).append("turnLevelId", turnLevelId).append("isInMembershipProgram", isInMembershipProgram).append("membershipId", membershipId).append("commissionByTypeLoyalty", commissionByTypeLoyalty).append("commissionByTypeEmployeePctLoyalty", commissionByTypeEmployeePctLoyalty).append("itemNumbers2", itemNumbers2).append("discountIds", discountIds).append("discountUserIds", discountUserIds).append("type", type).append("schemaVersion", schemaVersion).toString();
	}

}
