/*
 * Describes a promotion template with ids, display texts, a screenshot address, a holiday name and
 * date, and an update time, bound to capitalised JSON keys.
 */
package com.pelrirex.checkout.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class PromotionTemplateWebApiDto {
    @SerializedName(value = "Id")
    public String id;

    @SerializedName(value = "CategoryId")
    public String categoryId;

    @SerializedName(value = "TemplateName")
    public String templateName;

    @SerializedName(value = "TemplateCode")
    public String templateCode;

    @SerializedName(value = "TemplateTitle")
    public String templateTitle;

    @SerializedName(value = "TemplateDescription")
    public String templateDescription;

    @SerializedName(value = "TemplateScreenshotUrl")
    public String templateScreenshotUrl;

    @SerializedName(value = "HolidayName")
    public String holidayName;

    /**
     * HolidayDate and UpdatedAt both become Date objects, so their JSON text must match the Gson
     * date handling in use.
     */
    @SerializedName(value = "HolidayDate")
    public Date holidayDate;

    @SerializedName(value = "UpdatedAt")
    public Date updatedAt;
}
