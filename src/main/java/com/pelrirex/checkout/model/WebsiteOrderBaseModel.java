/*
 * Holds one order's data as a flat set of public, mutable properties that Jackson turns into JSON
 * and the Firestore client maps to document fields, next to what NoSqlBaseModel adds. The
 * properties come in repeating groups: domain, menu, logo, template, social link, store photos and
 * nail design. Each group pairs a WebsiteOrderStatus with note text, a notes date and a notes
 * history list, and some groups also have a file list. A finished URL, a demo approval status and
 * notes, a completion flag and the schemaVersion/type pair follow the groups. Every property
 * starts with a non-null default, and each getter and setter reads or writes only its own field,
 * so no call order is required. equals, hashCode and toString start from the superclass result and
 * then cover this class's 48 fields.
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
 * Null properties are left out of Jackson output, so a field set to null through its setter drops
 * out of the JSON instead of being written as null. JsonPropertyOrder fixes the key order of the
 * written JSON. Its strings must match the JsonProperty names exactly, and Jackson writes any
 * property not listed after the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "domainStatus",
    "storeInfo",
    "isoProfileId",
    "domainName",
    "domainName2",
    "domainName3",
    "domainNotes",
    "domainNotesDate",
    "domainNotesHistory",
    "menuStatus",
    "menuFiles",
    "menuNotes",
    "menuNotesDate",
    "menuNotesHistory",
    "logoStatus",
    "logoFiles",
    "logoNotes",
    "logoNotesDate",
    "logoNotesHistory",
    "templateStatus",
    "templateNumber",
    "templateNotes",
    "templateNotesDate",
    "templateNotesHistory",
    "socialLinkStatus",
    "socialLinkNotes",
    "socialLinkNotesDate",
    "socialLinkNotesHistory",
    "facebookUrl",
    "instagramUrl",
    "yelpUrl",
    "googleUrl",
    "storePhotosStatus",
    "storePhotosFiles",
    "storePhotosNotes",
    "storePhotosNotesDate",
    "storePhotoNotesHistory",
    "nailDesignStatus",
    "nailDesignFiles",
    "nailDesignNotes",
    "nailDesignNotesDate",
    "nailDesignNotesHistory",
    "finishedUrl",
    "demoApprovalStatus",
    "demoNotes",
    "isCompleted",
    "schemaVersion",
    "type"
})
public class WebsiteOrderBaseModel extends NoSqlBaseModel implements Serializable
{

	// Fixes the Java serialization identity of the class. Changing it makes streams written with
	// the old value fail to deserialize with InvalidClassException.
	public static final long	serialVersionUID	= 7164093052222504947L;

	// Each status field starts from WebsiteOrderStatus.fromValue("None"), evaluated for every new
	// instance, and a property missing from incoming JSON or a document keeps that start value.
	// The JsonProperty and PropertyName strings on a field, its getter and its setter must stay
	// identical, or the mappers see separate properties.
	@JsonProperty("domainStatus")
	@PropertyName("domainStatus")
	public  WebsiteOrderStatus domainStatus = WebsiteOrderStatus.fromValue("None");
	// String properties default to the empty string rather than null, so a new instance writes
	// them out under NON_NULL and readers need no null check unless a setter or incoming data
	// stored null.
	@JsonProperty("storeInfo")
	@PropertyName("storeInfo")
	public  String storeInfo = "";
	@JsonProperty("isoProfileId")
	@PropertyName("isoProfileId")
	public  String isoProfileId = "";
	// domainName, domainName2 and domainName3 are three independent slots. Nothing here orders
	// them, requires the first before the others, or stops the same value from appearing in more
	// than one.
	@JsonProperty("domainName")
	@PropertyName("domainName")
	public  String domainName = "";
	@JsonProperty("domainName2")
	@PropertyName("domainName2")
	public  String domainName2 = "";
	@JsonProperty("domainName3")
	@PropertyName("domainName3")
	public  String domainName3 = "";
	// The class keeps no link between a group's note text, its notes date and its history list.
	// Code that moves a note into history or stamps its date must update each field itself.
	@JsonProperty("domainNotes")
	@PropertyName("domainNotes")
	public  String domainNotes = "";
	// Each notes date starts as a new Date built from the same fixed millisecond literal instead
	// of null, so it is always serialized and never null on a new instance. Every instance gets
	// its own Date object, but Date is mutable.
	@JsonProperty("domainNotesDate")
	@PropertyName("domainNotesDate")
	public  Date domainNotesDate = new Date(-62135769600000L);
	// Starts as an empty ArrayList, so callers can append without a null check. @Valid asks Bean
	// Validation to cascade into the list when the model is validated.
	@JsonProperty("domainNotesHistory")
	@PropertyName("domainNotesHistory")
	@Valid
	public  List<String> domainNotesHistory = new ArrayList<String>();
	// The group statuses are independent of one another. Nothing in this class derives isCompleted
	// or demoApprovalStatus from them.
	@JsonProperty("menuStatus")
	@PropertyName("menuStatus")
	public  WebsiteOrderStatus menuStatus = WebsiteOrderStatus.fromValue("None");
	// File entries are plain strings stored as given, with no check on format, emptiness or
	// duplicates, and the list keeps insertion order.
	@JsonProperty("menuFiles")
	@PropertyName("menuFiles")
	@Valid
	public  List<String> menuFiles = new ArrayList<String>();
	@JsonProperty("menuNotes")
	@PropertyName("menuNotes")
	public  String menuNotes = "";
	@JsonProperty("menuNotesDate")
	@PropertyName("menuNotesDate")
	public  Date menuNotesDate = new Date(-62135769600000L);
	@JsonProperty("menuNotesHistory")
	@PropertyName("menuNotesHistory")
	@Valid
	public  List<String> menuNotesHistory = new ArrayList<String>();
	@JsonProperty("logoStatus")
	@PropertyName("logoStatus")
	public  WebsiteOrderStatus logoStatus = WebsiteOrderStatus.fromValue("None");
	@JsonProperty("logoFiles")
	@PropertyName("logoFiles")
	@Valid
	public  List<String> logoFiles = new ArrayList<String>();
	@JsonProperty("logoNotes")
	@PropertyName("logoNotes")
	public  String logoNotes = "";
	@JsonProperty("logoNotesDate")
	@PropertyName("logoNotesDate")
	public  Date logoNotesDate = new Date(-62135769600000L);
	@JsonProperty("logoNotesHistory")
	@PropertyName("logoNotesHistory")
	@Valid
	public  List<String> logoNotesHistory = new ArrayList<String>();
	@JsonProperty("templateStatus")
	@PropertyName("templateStatus")
	public  WebsiteOrderStatus templateStatus = WebsiteOrderStatus.fromValue("None");
	// Held as a String, so values such as "07" and "7" stay distinct in storage and in equals.
	@JsonProperty("templateNumber")
	@PropertyName("templateNumber")
	public  String templateNumber = "";
	@JsonProperty("templateNotes")
	@PropertyName("templateNotes")
	public  String templateNotes = "";
	@JsonProperty("templateNotesDate")
	@PropertyName("templateNotesDate")
	public  Date templateNotesDate = new Date(-62135769600000L);
	@JsonProperty("templateNotesHistory")
	@PropertyName("templateNotesHistory")
	@Valid
	public  List<String> templateNotesHistory = new ArrayList<String>();
	// The social link group has no file list, unlike the menu, logo, store photos and nail design
	// groups. Its data sits in the four URL fields below.
	@JsonProperty("socialLinkStatus")
	@PropertyName("socialLinkStatus")
	public  WebsiteOrderStatus socialLinkStatus = WebsiteOrderStatus.fromValue("None");
	@JsonProperty("socialLinkNotes")
	@PropertyName("socialLinkNotes")
	public  String socialLinkNotes = "";
	@JsonProperty("socialLinkNotesDate")
	@PropertyName("socialLinkNotesDate")
	public  Date socialLinkNotesDate = new Date(-62135769600000L);
	@JsonProperty("socialLinkNotesHistory")
	@PropertyName("socialLinkNotesHistory")
	@Valid
	public  List<String> socialLinkNotesHistory = new ArrayList<String>();
	// The URL fields hold raw strings with no parsing or validation, and the empty-string default
	// stands for an unset link.
	@JsonProperty("facebookUrl")
	@PropertyName("facebookUrl")
	public  String facebookUrl = "";
	@JsonProperty("instagramUrl")
	@PropertyName("instagramUrl")
	public  String instagramUrl = "";
	@JsonProperty("yelpUrl")
	@PropertyName("yelpUrl")
	public  String yelpUrl = "";
	@JsonProperty("googleUrl")
	@PropertyName("googleUrl")
	public  String googleUrl = "";
	// The store photos group follows the same pattern as the menu and logo groups: status, files,
	// notes, notes date and history.
	@JsonProperty("storePhotosStatus")
	@PropertyName("storePhotosStatus")
	public  WebsiteOrderStatus storePhotosStatus = WebsiteOrderStatus.fromValue("None");
	@JsonProperty("storePhotosFiles")
	@PropertyName("storePhotosFiles")
	@Valid
	public  List<String> storePhotosFiles = new ArrayList<String>();
	@JsonProperty("storePhotosNotes")
	@PropertyName("storePhotosNotes")
	public  String storePhotosNotes = "";
	@JsonProperty("storePhotosNotesDate")
	@PropertyName("storePhotosNotesDate")
	public  Date storePhotosNotesDate = new Date(-62135769600000L);
	// The history property is named storePhotoNotesHistory, without the plural used by its
	// siblings. The JSON key, Firestore field and accessors all use this exact spelling, so stored
	// data and clients must use it too.
	@JsonProperty("storePhotoNotesHistory")
	@PropertyName("storePhotoNotesHistory")
	@Valid
	public  List<String> storePhotoNotesHistory = new ArrayList<String>();
	// The nail design group has the same five-part layout as the store photos group, each part
	// with its own default.
	@JsonProperty("nailDesignStatus")
	@PropertyName("nailDesignStatus")
	public  WebsiteOrderStatus nailDesignStatus = WebsiteOrderStatus.fromValue("None");
	@JsonProperty("nailDesignFiles")
	@PropertyName("nailDesignFiles")
	@Valid
	public  List<String> nailDesignFiles = new ArrayList<String>();
	@JsonProperty("nailDesignNotes")
	@PropertyName("nailDesignNotes")
	public  String nailDesignNotes = "";
	@JsonProperty("nailDesignNotesDate")
	@PropertyName("nailDesignNotesDate")
	public  Date nailDesignNotesDate = new Date(-62135769600000L);
	@JsonProperty("nailDesignNotesHistory")
	@PropertyName("nailDesignNotesHistory")
	@Valid
	public  List<String> nailDesignNotesHistory = new ArrayList<String>();
	// finishedUrl stands apart from the four social URLs and defaults to an empty string until
	// set.
	@JsonProperty("finishedUrl")
	@PropertyName("finishedUrl")
	public  String finishedUrl = "";
	// Shares the WebsiteOrderStatus type and the "None" start value with the group statuses, but
	// has no date, history or file list, only demoNotes beside it.
	@JsonProperty("demoApprovalStatus")
	@PropertyName("demoApprovalStatus")
	public  WebsiteOrderStatus demoApprovalStatus = WebsiteOrderStatus.fromValue("None");
	@JsonProperty("demoNotes")
	@PropertyName("demoNotes")
	public  String demoNotes = "";
	// A boxed Boolean that defaults to false. Setting null stores null, which NON_NULL then omits
	// from JSON and which unboxing the getter's result would turn into a NullPointerException.
	@JsonProperty("isCompleted")
	@PropertyName("isCompleted")
	public  Boolean isCompleted = false;
	// Defaults to the layout version string written by new instances. Data read back replaces it
	// with whatever version that data carries.
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public  String schemaVersion = "1.2.4.4";
	// Defaults to "WebsiteOrderModel" rather than this class's own name. Like schemaVersion, it is
	// written out and can be overwritten by incoming data or setType.
	@JsonProperty("type")
	@PropertyName("type")
	public  String type = "WebsiteOrderModel";

	/**
	 * 
	 * @return
	 *     The demoApprovalStatus
	 */
	@JsonProperty("demoApprovalStatus")
	@PropertyName("demoApprovalStatus")
	public WebsiteOrderStatus getDemoApprovalStatus() {
		// Each getter returns its field directly, with no copy and no default put in its place, so
		// a null stored earlier comes back as null.
		return demoApprovalStatus;
	}

	/**
	 * 
	 * @return
	 *     The demoNotes
	 */
	@JsonProperty("demoNotes")
	@PropertyName("demoNotes")
	public String getDemoNotes() {
		return demoNotes;
	}

	/**
	 * 
	 * @return
	 *     The domainName
	 */
	@JsonProperty("domainName")
	@PropertyName("domainName")
	public String getDomainName() {
		// The getter carries the same JsonProperty and PropertyName as its field and setter, so
		// Jackson and Firestore bind all three to one key.
		return domainName;
	}

	/**
	 * 
	 * @return
	 *     The domainName2
	 */
	@JsonProperty("domainName2")
	@PropertyName("domainName2")
	public String getDomainName2() {
		return domainName2;
	}

	/**
	 * 
	 * @return
	 *     The domainName3
	 */
	@JsonProperty("domainName3")
	@PropertyName("domainName3")
	public String getDomainName3() {
		return domainName3;
	}

	/**
	 * 
	 * @return
	 *     The domainNotes
	 */
	@JsonProperty("domainNotes")
	@PropertyName("domainNotes")
	public String getDomainNotes() {
		return domainNotes;
	}

	/**
	 * 
	 * @return
	 *     The domainNotesDate
	 */
	@JsonProperty("domainNotesDate")
	@PropertyName("domainNotesDate")
	public Date getDomainNotesDate() {
		// Returns the model's own mutable Date, so calling setTime on the result changes the
		// stored notes date.
		return domainNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The domainNotesHistory
	 */
	@JsonProperty("domainNotesHistory")
	@PropertyName("domainNotesHistory")
	public List<String> getDomainNotesHistory() {
		// Returns the live list: adding to or removing from it edits the model in place and
		// changes its next hashCode.
		return domainNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The domainStatus
	 */
	@JsonProperty("domainStatus")
	@PropertyName("domainStatus")
	public WebsiteOrderStatus getDomainStatus() {
		return domainStatus;
	}

	/**
	 * 
	 * @return
	 *     The facebookUrl
	 */
	@JsonProperty("facebookUrl")
	@PropertyName("facebookUrl")
	public String getFacebookUrl() {
		return facebookUrl;
	}

	/**
	 * 
	 * @return
	 *     The finishedUrl
	 */
	@JsonProperty("finishedUrl")
	@PropertyName("finishedUrl")
	public String getFinishedUrl() {
		return finishedUrl;
	}

	/**
	 * 
	 * @return
	 *     The googleUrl
	 */
	@JsonProperty("googleUrl")
	@PropertyName("googleUrl")
	public String getGoogleUrl() {
		return googleUrl;
	}

	/**
	 * 
	 * @return
	 *     The instagramUrl
	 */
	@JsonProperty("instagramUrl")
	@PropertyName("instagramUrl")
	public String getInstagramUrl() {
		return instagramUrl;
	}

	/**
	 * 
	 * @return
	 *     The isCompleted
	 */
	@JsonProperty("isCompleted")
	@PropertyName("isCompleted")
	public Boolean getIsCompleted() {
		// Returns the boxed value, which is null after setIsCompleted(null).
		return isCompleted;
	}

	/**
	 * 
	 * @return
	 *     The isoProfileId
	 */
	@JsonProperty("isoProfileId")
	@PropertyName("isoProfileId")
	public String getIsoProfileId() {
		return isoProfileId;
	}

	/**
	 * 
	 * @return
	 *     The logoFiles
	 */
	@JsonProperty("logoFiles")
	@PropertyName("logoFiles")
	public List<String> getLogoFiles() {
		// Returns a live reference: removing an entry here removes it from what is next
		// serialized.
		return logoFiles;
	}

	/**
	 * 
	 * @return
	 *     The logoNotes
	 */
	@JsonProperty("logoNotes")
	@PropertyName("logoNotes")
	public String getLogoNotes() {
		return logoNotes;
	}

	/**
	 * 
	 * @return
	 *     The logoNotesDate
	 */
	@JsonProperty("logoNotesDate")
	@PropertyName("logoNotesDate")
	public Date getLogoNotesDate() {
		return logoNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The logoNotesHistory
	 */
	@JsonProperty("logoNotesHistory")
	@PropertyName("logoNotesHistory")
	public List<String> getLogoNotesHistory() {
		return logoNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The logoStatus
	 */
	@JsonProperty("logoStatus")
	@PropertyName("logoStatus")
	public WebsiteOrderStatus getLogoStatus() {
		return logoStatus;
	}

	/**
	 * 
	 * @return
	 *     The menuFiles
	 */
	@JsonProperty("menuFiles")
	@PropertyName("menuFiles")
	public List<String> getMenuFiles() {
		// Returns the same list object each time until setMenuFiles replaces it.
		return menuFiles;
	}

	/**
	 * 
	 * @return
	 *     The menuNotes
	 */
	@JsonProperty("menuNotes")
	@PropertyName("menuNotes")
	public String getMenuNotes() {
		return menuNotes;
	}

	/**
	 * 
	 * @return
	 *     The menuNotesDate
	 */
	@JsonProperty("menuNotesDate")
	@PropertyName("menuNotesDate")
	public Date getMenuNotesDate() {
		return menuNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The menuNotesHistory
	 */
	@JsonProperty("menuNotesHistory")
	@PropertyName("menuNotesHistory")
	public List<String> getMenuNotesHistory() {
		return menuNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The menuStatus
	 */
	@JsonProperty("menuStatus")
	@PropertyName("menuStatus")
	public WebsiteOrderStatus getMenuStatus() {
		return menuStatus;
	}

	/**
	 * 
	 * @return
	 *     The nailDesignFiles
	 */
	@JsonProperty("nailDesignFiles")
	@PropertyName("nailDesignFiles")
	public List<String> getNailDesignFiles() {
		return nailDesignFiles;
	}

	/**
	 * 
	 * @return
	 *     The nailDesignNotes
	 */
	@JsonProperty("nailDesignNotes")
	@PropertyName("nailDesignNotes")
	public String getNailDesignNotes() {
		return nailDesignNotes;
	}

	/**
	 * 
	 * @return
	 *     The nailDesignNotesDate
	 */
	@JsonProperty("nailDesignNotesDate")
	@PropertyName("nailDesignNotesDate")
	public Date getNailDesignNotesDate() {
		return nailDesignNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The nailDesignNotesHistory
	 */
	@JsonProperty("nailDesignNotesHistory")
	@PropertyName("nailDesignNotesHistory")
	public List<String> getNailDesignNotesHistory() {
		return nailDesignNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The nailDesignStatus
	 */
	@JsonProperty("nailDesignStatus")
	@PropertyName("nailDesignStatus")
	public WebsiteOrderStatus getNailDesignStatus() {
		return nailDesignStatus;
	}

	/**
	 * 
	 * @return
	 *     The schemaVersion
	 */
	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public String getSchemaVersion() {
		// Overrides the inherited getter, so calls made through the base type also return this
		// class's field.
		return schemaVersion;
	}

	/**
	 * 
	 * @return
	 *     The socialLinkNotes
	 */
	@JsonProperty("socialLinkNotes")
	@PropertyName("socialLinkNotes")
	public String getSocialLinkNotes() {
		return socialLinkNotes;
	}

	/**
	 * 
	 * @return
	 *     The socialLinkNotesDate
	 */
	@JsonProperty("socialLinkNotesDate")
	@PropertyName("socialLinkNotesDate")
	public Date getSocialLinkNotesDate() {
		return socialLinkNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The socialLinkNotesHistory
	 */
	@JsonProperty("socialLinkNotesHistory")
	@PropertyName("socialLinkNotesHistory")
	public List<String> getSocialLinkNotesHistory() {
		return socialLinkNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The socialLinkStatus
	 */
	@JsonProperty("socialLinkStatus")
	@PropertyName("socialLinkStatus")
	public WebsiteOrderStatus getSocialLinkStatus() {
		return socialLinkStatus;
	}

	/**
	 * 
	 * @return
	 *     The storeInfo
	 */
	@JsonProperty("storeInfo")
	@PropertyName("storeInfo")
	public String getStoreInfo() {
		return storeInfo;
	}

	/**
	 * 
	 * @return
	 *     The storePhotoNotesHistory
	 */
	@JsonProperty("storePhotoNotesHistory")
	@PropertyName("storePhotoNotesHistory")
	public List<String> getStorePhotoNotesHistory() {
		// Reads the storePhotoNotesHistory key, the one history property whose name does not
		// follow its group's storePhotos prefix.
		return storePhotoNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The storePhotosFiles
	 */
	@JsonProperty("storePhotosFiles")
	@PropertyName("storePhotosFiles")
	public List<String> getStorePhotosFiles() {
		return storePhotosFiles;
	}

	/**
	 * 
	 * @return
	 *     The storePhotosNotes
	 */
	@JsonProperty("storePhotosNotes")
	@PropertyName("storePhotosNotes")
	public String getStorePhotosNotes() {
		return storePhotosNotes;
	}

	/**
	 * 
	 * @return
	 *     The storePhotosNotesDate
	 */
	@JsonProperty("storePhotosNotesDate")
	@PropertyName("storePhotosNotesDate")
	public Date getStorePhotosNotesDate() {
		// Returns the stored Date object itself, not a copy.
		return storePhotosNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The storePhotosStatus
	 */
	@JsonProperty("storePhotosStatus")
	@PropertyName("storePhotosStatus")
	public WebsiteOrderStatus getStorePhotosStatus() {
		return storePhotosStatus;
	}

	/**
	 * 
	 * @return
	 *     The templateNotes
	 */
	@JsonProperty("templateNotes")
	@PropertyName("templateNotes")
	public String getTemplateNotes() {
		return templateNotes;
	}

	/**
	 * 
	 * @return
	 *     The templateNotesDate
	 */
	@JsonProperty("templateNotesDate")
	@PropertyName("templateNotesDate")
	public Date getTemplateNotesDate() {
		return templateNotesDate;
	}

	/**
	 * 
	 * @return
	 *     The templateNotesHistory
	 */
	@JsonProperty("templateNotesHistory")
	@PropertyName("templateNotesHistory")
	public List<String> getTemplateNotesHistory() {
		return templateNotesHistory;
	}

	/**
	 * 
	 * @return
	 *     The templateNumber
	 */
	@JsonProperty("templateNumber")
	@PropertyName("templateNumber")
	public String getTemplateNumber() {
		return templateNumber;
	}

	/**
	 * 
	 * @return
	 *     The templateStatus
	 */
	@JsonProperty("templateStatus")
	@PropertyName("templateStatus")
	public WebsiteOrderStatus getTemplateStatus() {
		return templateStatus;
	}

	/**
	 * 
	 * @return
	 *     The type
	 */
	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public String getType() {
		// Overrides the inherited getter. It returns "WebsiteOrderModel" unless a setter or
		// incoming data replaced it.
		return type;
	}

	/**
	 * 
	 * @return
	 *     The yelpUrl
	 */
	@JsonProperty("yelpUrl")
	@PropertyName("yelpUrl")
	public String getYelpUrl() {
		return yelpUrl;
	}

	/**
	 * 
	 * @param demoApprovalStatus
	 *     The demoApprovalStatus
	 */
	@JsonProperty("demoApprovalStatus")
	@PropertyName("demoApprovalStatus")
	public void setDemoApprovalStatus(WebsiteOrderStatus demoApprovalStatus) {
		// Stores the argument as is, null included. It does no check against the other statuses
		// and makes no change to isCompleted.
		this.demoApprovalStatus = demoApprovalStatus;
	}

	/**
	 * 
	 * @param demoNotes
	 *     The demoNotes
	 */
	@JsonProperty("demoNotes")
	@PropertyName("demoNotes")
	public void setDemoNotes(String demoNotes) {
		this.demoNotes = demoNotes;
	}

	/**
	 * 
	 * @param domainName
	 *     The domainName
	 */
	@JsonProperty("domainName")
	@PropertyName("domainName")
	public void setDomainName(String domainName) {
		// Accepts any string. There is no trimming or lower-casing, so "Example.com" and
		// "example.com" are stored and compared as different values.
		this.domainName = domainName;
	}

	/**
	 * 
	 * @param domainName2
	 *     The domainName2
	 */
	@JsonProperty("domainName2")
	@PropertyName("domainName2")
	public void setDomainName2(String domainName2) {
		this.domainName2 = domainName2;
	}

	/**
	 * 
	 * @param domainName3
	 *     The domainName3
	 */
	@JsonProperty("domainName3")
	@PropertyName("domainName3")
	public void setDomainName3(String domainName3) {
		this.domainName3 = domainName3;
	}

	/**
	 * 
	 * @param domainNotes
	 *     The domainNotes
	 */
	@JsonProperty("domainNotes")
	@PropertyName("domainNotes")
	public void setDomainNotes(String domainNotes) {
		this.domainNotes = domainNotes;
	}

	/**
	 * 
	 * @param domainNotesDate
	 *     The domainNotesDate
	 */
	@JsonProperty("domainNotesDate")
	@PropertyName("domainNotesDate")
	public void setDomainNotesDate(Date domainNotesDate) {
		// Keeps the caller's Date object itself, so later changes the caller makes to that object
		// also change this model.
		this.domainNotesDate = domainNotesDate;
	}

	/**
	 * 
	 * @param domainNotesHistory
	 *     The domainNotesHistory
	 */
	@JsonProperty("domainNotesHistory")
	@PropertyName("domainNotesHistory")
	public void setDomainNotesHistory(List<String> domainNotesHistory) {
		// Stores the caller's list by reference, without copying. Passing null replaces the empty
		// default: the getter then returns null, and the key is omitted from JSON.
		this.domainNotesHistory = domainNotesHistory;
	}

	/**
	 * 
	 * @param domainStatus
	 *     The domainStatus
	 */
	@JsonProperty("domainStatus")
	@PropertyName("domainStatus")
	public void setDomainStatus(WebsiteOrderStatus domainStatus) {
		this.domainStatus = domainStatus;
	}

	/**
	 * 
	 * @param facebookUrl
	 *     The facebookUrl
	 */
	@JsonProperty("facebookUrl")
	@PropertyName("facebookUrl")
	public void setFacebookUrl(String facebookUrl) {
		this.facebookUrl = facebookUrl;
	}

	/**
	 * 
	 * @param finishedUrl
	 *     The finishedUrl
	 */
	@JsonProperty("finishedUrl")
	@PropertyName("finishedUrl")
	public void setFinishedUrl(String finishedUrl) {
		this.finishedUrl = finishedUrl;
	}

	/**
	 * 
	 * @param googleUrl
	 *     The googleUrl
	 */
	@JsonProperty("googleUrl")
	@PropertyName("googleUrl")
	public void setGoogleUrl(String googleUrl) {
		this.googleUrl = googleUrl;
	}

	/**
	 * 
	 * @param instagramUrl
	 *     The instagramUrl
	 */
	@JsonProperty("instagramUrl")
	@PropertyName("instagramUrl")
	public void setInstagramUrl(String instagramUrl) {
		this.instagramUrl = instagramUrl;
	}

	/**
	 * 
	 * @param isCompleted
	 *     The isCompleted
	 */
	@JsonProperty("isCompleted")
	@PropertyName("isCompleted")
	public void setIsCompleted(Boolean isCompleted) {
		// Setting null here, rather than false, removes the key from JSON output under NON_NULL.
		this.isCompleted = isCompleted;
	}

	/**
	 * 
	 * @param isoProfileId
	 *     The isoProfileId
	 */
	@JsonProperty("isoProfileId")
	@PropertyName("isoProfileId")
	public void setIsoProfileId(String isoProfileId) {
		this.isoProfileId = isoProfileId;
	}

	/**
	 * 
	 * @param logoFiles
	 *     The logoFiles
	 */
	@JsonProperty("logoFiles")
	@PropertyName("logoFiles")
	public void setLogoFiles(List<String> logoFiles) {
		this.logoFiles = logoFiles;
	}

	/**
	 * 
	 * @param logoNotes
	 *     The logoNotes
	 */
	@JsonProperty("logoNotes")
	@PropertyName("logoNotes")
	public void setLogoNotes(String logoNotes) {
		this.logoNotes = logoNotes;
	}

	/**
	 * 
	 * @param logoNotesDate
	 *     The logoNotesDate
	 */
	@JsonProperty("logoNotesDate")
	@PropertyName("logoNotesDate")
	public void setLogoNotesDate(Date logoNotesDate) {
		this.logoNotesDate = logoNotesDate;
	}

	/**
	 * 
	 * @param logoNotesHistory
	 *     The logoNotesHistory
	 */
	@JsonProperty("logoNotesHistory")
	@PropertyName("logoNotesHistory")
	public void setLogoNotesHistory(List<String> logoNotesHistory) {
		this.logoNotesHistory = logoNotesHistory;
	}

	/**
	 * 
	 * @param logoStatus
	 *     The logoStatus
	 */
	@JsonProperty("logoStatus")
	@PropertyName("logoStatus")
	public void setLogoStatus(WebsiteOrderStatus logoStatus) {
		this.logoStatus = logoStatus;
	}

	/**
	 * 
	 * @param menuFiles
	 *     The menuFiles
	 */
	@JsonProperty("menuFiles")
	@PropertyName("menuFiles")
	public void setMenuFiles(List<String> menuFiles) {
		// The model and the caller share this list after the call, so edits on either side are
		// seen by both.
		this.menuFiles = menuFiles;
	}

	/**
	 * 
	 * @param menuNotes
	 *     The menuNotes
	 */
	@JsonProperty("menuNotes")
	@PropertyName("menuNotes")
	public void setMenuNotes(String menuNotes) {
		this.menuNotes = menuNotes;
	}

	/**
	 * 
	 * @param menuNotesDate
	 *     The menuNotesDate
	 */
	@JsonProperty("menuNotesDate")
	@PropertyName("menuNotesDate")
	public void setMenuNotesDate(Date menuNotesDate) {
		this.menuNotesDate = menuNotesDate;
	}

	/**
	 * 
	 * @param menuNotesHistory
	 *     The menuNotesHistory
	 */
	@JsonProperty("menuNotesHistory")
	@PropertyName("menuNotesHistory")
	public void setMenuNotesHistory(List<String> menuNotesHistory) {
		this.menuNotesHistory = menuNotesHistory;
	}

	/**
	 * 
	 * @param menuStatus
	 *     The menuStatus
	 */
	@JsonProperty("menuStatus")
	@PropertyName("menuStatus")
	public void setMenuStatus(WebsiteOrderStatus menuStatus) {
		this.menuStatus = menuStatus;
	}

	/**
	 * 
	 * @param nailDesignFiles
	 *     The nailDesignFiles
	 */
	@JsonProperty("nailDesignFiles")
	@PropertyName("nailDesignFiles")
	public void setNailDesignFiles(List<String> nailDesignFiles) {
		this.nailDesignFiles = nailDesignFiles;
	}

	/**
	 * 
	 * @param nailDesignNotes
	 *     The nailDesignNotes
	 */
	@JsonProperty("nailDesignNotes")
	@PropertyName("nailDesignNotes")
	public void setNailDesignNotes(String nailDesignNotes) {
		this.nailDesignNotes = nailDesignNotes;
	}

	/**
	 * 
	 * @param nailDesignNotesDate
	 *     The nailDesignNotesDate
	 */
	@JsonProperty("nailDesignNotesDate")
	@PropertyName("nailDesignNotesDate")
	public void setNailDesignNotesDate(Date nailDesignNotesDate) {
		this.nailDesignNotesDate = nailDesignNotesDate;
	}

	/**
	 * 
	 * @param nailDesignNotesHistory
	 *     The nailDesignNotesHistory
	 */
	@JsonProperty("nailDesignNotesHistory")
	@PropertyName("nailDesignNotesHistory")
	public void setNailDesignNotesHistory(List<String> nailDesignNotesHistory) {
		this.nailDesignNotesHistory = nailDesignNotesHistory;
	}

	/**
	 * 
	 * @param nailDesignStatus
	 *     The nailDesignStatus
	 */
	@JsonProperty("nailDesignStatus")
	@PropertyName("nailDesignStatus")
	public void setNailDesignStatus(WebsiteOrderStatus nailDesignStatus) {
		this.nailDesignStatus = nailDesignStatus;
	}

	/**
	 * 
	 * @param schemaVersion
	 *     The schemaVersion
	 */
	@Override
	@JsonProperty("schemaVersion")
	@PropertyName("schemaVersion")
	public void setSchemaVersion(String schemaVersion) {
		// Overrides the inherited setter, so callers using the base type write this field. It
		// makes no check on the format of the version string.
		this.schemaVersion = schemaVersion;
	}

	/**
	 * 
	 * @param socialLinkNotes
	 *     The socialLinkNotes
	 */
	@JsonProperty("socialLinkNotes")
	@PropertyName("socialLinkNotes")
	public void setSocialLinkNotes(String socialLinkNotes) {
		this.socialLinkNotes = socialLinkNotes;
	}

	/**
	 * 
	 * @param socialLinkNotesDate
	 *     The socialLinkNotesDate
	 */
	@JsonProperty("socialLinkNotesDate")
	@PropertyName("socialLinkNotesDate")
	public void setSocialLinkNotesDate(Date socialLinkNotesDate) {
		this.socialLinkNotesDate = socialLinkNotesDate;
	}

	/**
	 * 
	 * @param socialLinkNotesHistory
	 *     The socialLinkNotesHistory
	 */
	@JsonProperty("socialLinkNotesHistory")
	@PropertyName("socialLinkNotesHistory")
	public void setSocialLinkNotesHistory(List<String> socialLinkNotesHistory) {
		this.socialLinkNotesHistory = socialLinkNotesHistory;
	}

	/**
	 * 
	 * @param socialLinkStatus
	 *     The socialLinkStatus
	 */
	@JsonProperty("socialLinkStatus")
	@PropertyName("socialLinkStatus")
	public void setSocialLinkStatus(WebsiteOrderStatus socialLinkStatus) {
		this.socialLinkStatus = socialLinkStatus;
	}

	/**
	 * 
	 * @param storeInfo
	 *     The storeInfo
	 */
	@JsonProperty("storeInfo")
	@PropertyName("storeInfo")
	public void setStoreInfo(String storeInfo) {
		this.storeInfo = storeInfo;
	}

	/**
	 * 
	 * @param storePhotoNotesHistory
	 *     The storePhotoNotesHistory
	 */
	@JsonProperty("storePhotoNotesHistory")
	@PropertyName("storePhotoNotesHistory")
	public void setStorePhotoNotesHistory(List<String> storePhotoNotesHistory) {
		// Takes the singular-named history list, and like the other list setters it stores the
		// reference it is given.
		this.storePhotoNotesHistory = storePhotoNotesHistory;
	}

	/**
	 * 
	 * @param storePhotosFiles
	 *     The storePhotosFiles
	 */
	@JsonProperty("storePhotosFiles")
	@PropertyName("storePhotosFiles")
	public void setStorePhotosFiles(List<String> storePhotosFiles) {
		this.storePhotosFiles = storePhotosFiles;
	}

	/**
	 * 
	 * @param storePhotosNotes
	 *     The storePhotosNotes
	 */
	@JsonProperty("storePhotosNotes")
	@PropertyName("storePhotosNotes")
	public void setStorePhotosNotes(String storePhotosNotes) {
		this.storePhotosNotes = storePhotosNotes;
	}

	/**
	 * 
	 * @param storePhotosNotesDate
	 *     The storePhotosNotesDate
	 */
	@JsonProperty("storePhotosNotesDate")
	@PropertyName("storePhotosNotesDate")
	public void setStorePhotosNotesDate(Date storePhotosNotesDate) {
		this.storePhotosNotesDate = storePhotosNotesDate;
	}

	/**
	 * 
	 * @param storePhotosStatus
	 *     The storePhotosStatus
	 */
	@JsonProperty("storePhotosStatus")
	@PropertyName("storePhotosStatus")
	public void setStorePhotosStatus(WebsiteOrderStatus storePhotosStatus) {
		this.storePhotosStatus = storePhotosStatus;
	}

	/**
	 * 
	 * @param templateNotes
	 *     The templateNotes
	 */
	@JsonProperty("templateNotes")
	@PropertyName("templateNotes")
	public void setTemplateNotes(String templateNotes) {
		this.templateNotes = templateNotes;
	}

	/**
	 * 
	 * @param templateNotesDate
	 *     The templateNotesDate
	 */
	@JsonProperty("templateNotesDate")
	@PropertyName("templateNotesDate")
	public void setTemplateNotesDate(Date templateNotesDate) {
		this.templateNotesDate = templateNotesDate;
	}

	/**
	 * 
	 * @param templateNotesHistory
	 *     The templateNotesHistory
	 */
	@JsonProperty("templateNotesHistory")
	@PropertyName("templateNotesHistory")
	public void setTemplateNotesHistory(List<String> templateNotesHistory) {
		this.templateNotesHistory = templateNotesHistory;
	}

	/**
	 * 
	 * @param templateNumber
	 *     The templateNumber
	 */
	@JsonProperty("templateNumber")
	@PropertyName("templateNumber")
	public void setTemplateNumber(String templateNumber) {
		this.templateNumber = templateNumber;
	}

	/**
	 * 
	 * @param templateStatus
	 *     The templateStatus
	 */
	@JsonProperty("templateStatus")
	@PropertyName("templateStatus")
	public void setTemplateStatus(WebsiteOrderStatus templateStatus) {
		this.templateStatus = templateStatus;
	}

	/**
	 * 
	 * @param type
	 *     The type
	 */
	@Override
	@JsonProperty("type")
	@PropertyName("type")
	public void setType(String type) {
		// Accepts any string, including one that does not match this class; nothing here ties the
		// type value to the Java class.
		this.type = type;
	}

	/**
	 * 
	 * @param yelpUrl
	 *     The yelpUrl
	 */
	@JsonProperty("yelpUrl")
	@PropertyName("yelpUrl")
	public void setYelpUrl(String yelpUrl) {
		// Like every setter here, it writes only its own field, so the order of setter calls never
		// changes the result.
		this.yelpUrl = yelpUrl;
	}

	// Two orders are equal only when super.equals(other) holds and each of the 48 fields matches
	// by its own equals.
	@Override
	public boolean equals(java.lang.Object other) {
		// Identity shortcut: an object is always equal to itself, and the field-by-field walk is
		// skipped.
		if (other == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false; subclass instances pass
		// this check and go on to the field comparison.
		if ((other instanceof WebsiteOrderBaseModel) == false) {
			return false;
		}
		WebsiteOrderBaseModel rhs = ((WebsiteOrderBaseModel) other);
		// EqualsBuilder treats two nulls as equal and one null as unequal. Lists compare element
		// by element in order, so [a, b] and [b, a] differ. Dates compare by millisecond value, so
		// two default notes dates built from the same literal match.
		return new EqualsBuilder().appendSuper(super.equals(other)).append(storePhotosNotes, rhs.storePhotosNotes).append(templateNumber, rhs.templateNumber).append(nailDesignNotes, rhs.nailDesignNotes).append(type, rhs.type).append(socialLinkNotesDate, rhs.socialLinkNotesDate).append(logoFiles, rhs.logoFiles).append(googleUrl, rhs.googleUrl).append(nailDesignNotesHistory, rhs.nailDesignNotesHistory).append(domainNotes, rhs.domainNotes).append(nailDesignNotesDate, rhs.nailDesignNotesDate).append(menuNotesHistory, rhs.menuNotesHistory).append(domainName3, rhs.domainName3).append(domainName2, rhs.domainName2).append(demoNotes, rhs.demoNotes).append(domainNotesHistory, rhs.domainNotesHistory).append(menuNotesDate, rhs.menuNotesDate).append(demoApprovalStatus, rhs.demoApprovalStatus).append(templateNotesHistory, rhs.templateNotesHistory).append(menuNotes, rhs.menuNotes).append(templateNotes, rhs.templateNotes).append(domainName, rhs.domainName).append(logoNotesHistory, rhs.logoNotesHistory).append(finishedUrl, rhs.finishedUrl).append(logoStatus, rhs.logoStatus).append(menuFiles, rhs.menuFiles).append(menuStatus, rhs.menuStatus).append(nailDesignStatus, rhs.nailDesignStatus).append(templateStatus, rhs.templateStatus).append(facebookUrl, rhs.facebookUrl).append(nailDesignFiles, rhs.nailDesignFiles).append(domainNotesDate, rhs.domainNotesDate).append(logoNotes, rhs.logoNotes).append(socialLinkStatus, rhs.socialLinkStatus).append(storePhotosStatus, rhs.storePhotosStatus).append(isCompleted, rhs.isCompleted).append(socialLinkNotesHistory, rhs.socialLinkNotesHistory).append(logoNotesDate, rhs.logoNotesDate).append(schemaVersion, rhs.schemaVersion).append(isoProfileId, rhs.isoProfileId).append(domainStatus, rhs.domainStatus).append(socialLinkNotes, rhs.socialLinkNotes).append(yelpUrl, rhs.yelpUrl).append(storePhotoNotesHistory, rhs.storePhotoNotesHistory).append(storePhotosNotesDate, rhs.storePhotosNotesDate).append(instagramUrl, rhs.instagramUrl).append(storeInfo, rhs.storeInfo).append(templateNotesDate, rhs.templateNotesDate).append(storePhotosFiles, rhs.storePhotosFiles).isEquals();
	}

	// Appends the same fields in the same order as equals, which keeps equal objects at equal hash
	// codes. A field added to one method must also be added to the other.
	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and, for each append, multiplies the running total by 37
		// and adds the value's hash. For example, a super hash of 5 gives 17 * 37 + 5 = 634 before
		// the first field. Because the lists and dates are mutable, editing one after the model is
		// used as a HashSet member or HashMap key changes its hash and loses the entry.
		return new HashCodeBuilder().appendSuper(super.hashCode()).append(storePhotosNotes).append(templateNumber).append(nailDesignNotes).append(type).append(socialLinkNotesDate).append(logoFiles).append(googleUrl).append(nailDesignNotesHistory).append(domainNotes).append(nailDesignNotesDate).append(menuNotesHistory).append(domainName3).append(domainName2).append(demoNotes).append(domainNotesHistory).append(menuNotesDate).append(demoApprovalStatus).append(templateNotesHistory).append(menuNotes).append(templateNotes).append(domainName).append(logoNotesHistory).append(finishedUrl).append(logoStatus).append(menuFiles).append(menuStatus).append(nailDesignStatus).append(templateStatus).append(facebookUrl).append(nailDesignFiles).append(domainNotesDate).append(logoNotes).append(socialLinkStatus).append(storePhotosStatus).append(isCompleted).append(socialLinkNotesHistory).append(logoNotesDate).append(schemaVersion).append(isoProfileId).append(domainStatus).append(socialLinkNotes).append(yelpUrl).append(storePhotoNotesHistory).append(storePhotosNotesDate).append(instagramUrl).append(storeInfo).append(templateNotesDate).append(storePhotosFiles).toHashCode();
	}

	// Prints the superclass text first, then the fields in the same order as JsonPropertyOrder,
	// with nulls shown as <null>.
	@Override
	public String toString() {
		// Note text, URLs, file entries and whole history lists are printed in full, so the output
		// grows with every history entry added.
		return new ToStringBuilder(this).appendSuper(super.toString()).append("domainStatus", domainStatus).append("storeInfo", storeInfo).append("isoProfileId", isoProfileId).append("domainName", domainName).append("domainName2", domainName2).append("domainName3", domainName3).append("domainNotes", domainNotes).append("domainNotesDate", domainNotesDate).append("domainNotesHistory", domainNotesHistory).append("menuStatus", menuStatus).append("menuFiles", menuFiles).append("menuNotes", menuNotes).append("menuNotesDate", menuNotesDate).append("menuNotesHistory", menuNotesHistory).append("logoStatus", logoStatus).append("logoFiles", logoFiles).append("logoNotes", logoNotes).append("logoNotesDate", logoNotesDate).append("logoNotesHistory", logoNotesHistory).append("templateStatus", templateStatus).append("templateNumber", templateNumber).append("templateNotes", templateNotes).append("templateNotesDate", templateNotesDate).append("templateNotesHistory", templateNotesHistory).append("socialLinkStatus", socialLinkStatus).append("socialLinkNotes", socialLinkNotes).append("socialLinkNotesDate", socialLinkNotesDate).append("socialLinkNotesHistory", socialLinkNotesHistory).append("facebookUrl", facebookUrl).append("instagramUrl", instagramUrl).append("yelpUrl", yelpUrl).append("googleUrl", googleUrl).append("storePhotosStatus", storePhotosStatus).append("storePhotosFiles", storePhotosFiles).append("storePhotosNotes", storePhotosNotes).append("storePhotosNotesDate", storePhotosNotesDate).append("storePhotoNotesHistory", storePhotoNotesHistory).append("nailDesignStatus", nailDesignStatus).append("nailDesignFiles", nailDesignFiles).append("nailDesignNotes", nailDesignNotes).append("nailDesignNotesDate", nailDesignNotesDate).append("nailDesignNotesHistory", nailDesignNotesHistory).append("finishedUrl", finishedUrl).append("demoApprovalStatus", demoApprovalStatus).append("demoNotes", demoNotes).append("isCompleted", isCompleted).append("schemaVersion", schemaVersion).append("type", type).toString();
	}

}
