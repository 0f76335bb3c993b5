/*
 * Bundles many lists of base model objects into one mutable container, one list per kind of
 * record, such as employees, products, queues, promotions and attendance. Every field is a public
 * List with a matching getter and setter. None is initialized, so each stays null until a setter
 * or a direct field write fills it. Setters keep the passed list reference and getters hand back
 * that same reference, so adding to or removing from a returned list changes what this object
 * holds.
 */
package com.pelrirex.checkout.model.dto;

import com.pelrirex.checkout.model.AppInfoBaseModel;
import com.pelrirex.checkout.model.AppointmentServiceModel;
import com.pelrirex.checkout.model.AttendanceModel;
import com.pelrirex.checkout.model.BusinessDayBaseModel;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.DepartmentBaseModel;
import com.pelrirex.checkout.model.EAdvertisingBaseModel;
import com.pelrirex.checkout.model.EPromotionBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
import com.pelrirex.checkout.model.JobCodeBaseModel;
import com.pelrirex.checkout.model.LoyaltyProgramBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.ProfileBaseModel;
import com.pelrirex.checkout.model.PromotionRequestBaseModel;
import com.pelrirex.checkout.model.PromotionTemplateBaseModel;
import com.pelrirex.checkout.model.PromotionTemplateCategoryBaseModel;
import com.pelrirex.checkout.model.QueueGroupModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.RoleBaseModel;
import com.pelrirex.checkout.model.SchedulerBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.WaitingListBaseModel;

import java.util.List;

public class InitData {
    /**
     * No list is created here, so code that reads any field must handle null when that part was
     * never set.
     */
    public List<AppInfoBaseModel> appInfoBaseModels;
    public List<BusinessDayBaseModel> businessDayBaseModels;
    /**
     * Category and department records are kept in separate lists; nothing here cross-checks ids
     * between them.
     */
    public List<CategoryBaseModel> categoryBaseModels;
    public List<DepartmentBaseModel> departmentBaseModels;
    /**
     * Field name and item type differ: advertisingBaseModels holds EAdvertisingBaseModel items,
     * and its accessors use the Advertising name.
     */
    public List<EAdvertisingBaseModel> advertisingBaseModels;
    public List<EmployeeQueueGroupBaseModel> employeeQueueGroupBaseModels;
    public List<JobCodeBaseModel> jobCodeBaseModels;
    public List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels;
    /**
     * Product records; the same ProductBaseModel type is also used by ProductDto and
     * SaveProductInfoDto in this package.
     */
    public List<ProductBaseModel> productBaseModels;
    /**
     * Profile, employee and role lists are stored separately; any join between them happens in
     * code that reads more than one list.
     */
    public List<ProfileBaseModel> profileBaseModels;
    public List<EmployeeBaseModel> employeeBaseModels;
    /**
     * Holds EPromotionBaseModel items under the name promotionBaseModels, apart from the request,
     * template and template-category lists below.
     */
    public List<EPromotionBaseModel> promotionBaseModels;
    /**
     * The queue lists use Model-suffixed types rather than BaseModel ones, and their field names
     * follow that.
     */
    public List<QueueGroupModel> queueGroupModels;
    /**
     * Queue records are kept apart from queueGroupModels; relating a queue to its group is left to
     * code that reads both lists.
     */
    public List<QueueModel> queueModels;
    public List<RoleBaseModel> roleBaseModels;
    public List<WaitingListBaseModel> waitingListBaseModels;
    public List<AppointmentServiceModel> appointmentServiceModels;
    /**
     * The company and customer lists hold Shared-prefixed types while the field names drop the
     * prefix, so their accessors are getCompanyBaseModels and getCustomerDtoBaseModels.
     */
    public List<SharedCompanyBaseModel> companyBaseModels;
    public List<SharedCustomerDtoBaseModel> customerDtoBaseModels;
    /**
     * The promotion request, template and template-category lists are independent; nothing here
     * links a template to its category.
     */
    public List<PromotionRequestBaseModel> promotionRequestBaseModels;
    public List<PromotionTemplateBaseModel> promotionTemplateBaseModels;
    public List<PromotionTemplateCategoryBaseModel> promotionTemplateCategoryBaseModels;

    /**
     * Stored and returned like the other lists, with no ordering or filtering applied to the
     * contents.
     */
    public List<SchedulerBaseModel> schedulerBaseModels;

    /**
     * Attendance records; the getter and setter for this list sit at the end of the class rather
     * than in alphabetical order with the rest.
     */
    public List<AttendanceModel> attendanceModels;

    /**
     * Returns the held list itself, not a copy, and may return null.
     */
    public List<EAdvertisingBaseModel> getAdvertisingBaseModels() {
        return advertisingBaseModels;
    }

    public List<AppInfoBaseModel> getAppInfoBaseModels() {
        return appInfoBaseModels;
    }

    public List<AppointmentServiceModel> getAppointmentServiceModels() {
        return appointmentServiceModels;
    }

    public List<BusinessDayBaseModel> getBusinessDayBaseModels() {
        return businessDayBaseModels;
    }

    public List<CategoryBaseModel> getCategoryBaseModels() {
        return categoryBaseModels;
    }

    /**
     * Returns the SharedCompanyBaseModel list held in companyBaseModels.
     */
    public List<SharedCompanyBaseModel> getCompanyBaseModels() {
        return companyBaseModels;
    }

    public List<SharedCustomerDtoBaseModel> getCustomerDtoBaseModels() {
        return customerDtoBaseModels;
    }

    public List<DepartmentBaseModel> getDepartmentBaseModels() {
        return departmentBaseModels;
    }

    public List<EmployeeBaseModel> getEmployeeBaseModels() {
        return employeeBaseModels;
    }

    public List<EmployeeQueueGroupBaseModel> getEmployeeQueueGroupBaseModels() {
        return employeeQueueGroupBaseModels;
    }

    public List<JobCodeBaseModel> getJobCodeBaseModels() {
        return jobCodeBaseModels;
    }

    public List<LoyaltyProgramBaseModel> getLoyaltyProgramBaseModels() {
        return loyaltyProgramBaseModels;
    }

    public List<ProductBaseModel> getProductBaseModels() {
        return productBaseModels;
    }

    public List<ProfileBaseModel> getProfileBaseModels() {
        return profileBaseModels;
    }

    /**
     * Returns the EPromotionBaseModel list; the promotion request and template lists have their
     * own getters.
     */
    public List<EPromotionBaseModel> getPromotionBaseModels() {
        return promotionBaseModels;
    }

    public List<PromotionRequestBaseModel> getPromotionRequestBaseModels() {
        return promotionRequestBaseModels;
    }

    public List<PromotionTemplateBaseModel> getPromotionTemplateBaseModels() {
        return promotionTemplateBaseModels;
    }

    public List<PromotionTemplateCategoryBaseModel> getPromotionTemplateCategoryBaseModels() {
        return promotionTemplateCategoryBaseModels;
    }

    public List<QueueGroupModel> getQueueGroupModels() {
        return queueGroupModels;
    }

    public List<QueueModel> getQueueModels() {
        return queueModels;
    }

    public List<RoleBaseModel> getRoleBaseModels() {
        return roleBaseModels;
    }

    public List<SchedulerBaseModel> getSchedulerBaseModels() {
        return schedulerBaseModels;
    }

    public List<WaitingListBaseModel> getWaitingListBaseModels() {
        return waitingListBaseModels;
    }

    /**
     * Replaces the whole list reference: passing null clears it, and later changes to the passed
     * list show through this object.
     */
    public void setAdvertisingBaseModels(List<EAdvertisingBaseModel> advertisingBaseModels) {
        this.advertisingBaseModels = advertisingBaseModels;
    }

    public void setAppInfoBaseModels(List<AppInfoBaseModel> appInfoBaseModels) {
        this.appInfoBaseModels = appInfoBaseModels;
    }

    public void setAppointmentServiceModels(List<AppointmentServiceModel> appointmentServiceModels) {
        this.appointmentServiceModels = appointmentServiceModels;
    }

    public void setBusinessDayBaseModels(List<BusinessDayBaseModel> businessDayBaseModels) {
        this.businessDayBaseModels = businessDayBaseModels;
    }

    public void setCategoryBaseModels(List<CategoryBaseModel> categoryBaseModels) {
        this.categoryBaseModels = categoryBaseModels;
    }

    /**
     * Takes SharedCompanyBaseModel items; the setter name follows the field, not the item type.
     */
    public void setCompanyBaseModels(List<SharedCompanyBaseModel> companyBaseModels) {
        this.companyBaseModels = companyBaseModels;
    }

    public void setCustomerDtoBaseModels(List<SharedCustomerDtoBaseModel> customerDtoBaseModels) {
        this.customerDtoBaseModels = customerDtoBaseModels;
    }

    public void setDepartmentBaseModels(List<DepartmentBaseModel> departmentBaseModels) {
        this.departmentBaseModels = departmentBaseModels;
    }

    public void setEmployeeBaseModels(List<EmployeeBaseModel> employeeBaseModels) {
        this.employeeBaseModels = employeeBaseModels;
    }

    public void setEmployeeQueueGroupBaseModels(List<EmployeeQueueGroupBaseModel> employeeQueueGroupBaseModels) {
        this.employeeQueueGroupBaseModels = employeeQueueGroupBaseModels;
    }

    public void setJobCodeBaseModels(List<JobCodeBaseModel> jobCodeBaseModels) {
        this.jobCodeBaseModels = jobCodeBaseModels;
    }

    public void setLoyaltyProgramBaseModels(List<LoyaltyProgramBaseModel> loyaltyProgramBaseModels) {
        this.loyaltyProgramBaseModels = loyaltyProgramBaseModels;
    }

    public void setProductBaseModels(List<ProductBaseModel> productBaseModels) {
        this.productBaseModels = productBaseModels;
    }

    public void setProfileBaseModels(List<ProfileBaseModel> profileBaseModels) {
        this.profileBaseModels = profileBaseModels;
    }

    /**
     * Sets only the EPromotionBaseModel list and leaves the request, template and category lists
     * untouched.
     */
    public void setPromotionBaseModels(List<EPromotionBaseModel> promotionBaseModels) {
        this.promotionBaseModels = promotionBaseModels;
    }

    public void setPromotionRequestBaseModels(List<PromotionRequestBaseModel> promotionRequestBaseModels) {
        this.promotionRequestBaseModels = promotionRequestBaseModels;
    }

    public void setPromotionTemplateBaseModels(List<PromotionTemplateBaseModel> promotionTemplateBaseModels) {
        this.promotionTemplateBaseModels = promotionTemplateBaseModels;
    }

    public void setPromotionTemplateCategoryBaseModels(List<PromotionTemplateCategoryBaseModel> promotionTemplateCategoryBaseModels) {
        this.promotionTemplateCategoryBaseModels = promotionTemplateCategoryBaseModels;
    }

    public void setQueueGroupModels(List<QueueGroupModel> queueGroupModels) {
        this.queueGroupModels = queueGroupModels;
    }

    public void setQueueModels(List<QueueModel> queueModels) {
        this.queueModels = queueModels;
    }

    public void setRoleBaseModels(List<RoleBaseModel> roleBaseModels) {
        this.roleBaseModels = roleBaseModels;
    }

    public void setSchedulerBaseModels(List<SchedulerBaseModel> schedulerBaseModels) {
        this.schedulerBaseModels = schedulerBaseModels;
    }

    public void setWaitingListBaseModels(List<WaitingListBaseModel> waitingListBaseModels) {
        this.waitingListBaseModels = waitingListBaseModels;
    }

    /**
     * Returns the attendance list reference as stored; it is null until setAttendanceModels or a
     * direct write sets it.
     */
    public List<AttendanceModel> getAttendanceModels() {
        return attendanceModels;
    }

    /**
     * Stores the given attendance list by reference, with no copy and no null check.
     */
    public void setAttendanceModels(List<AttendanceModel> attendanceModels) {
        this.attendanceModels = attendanceModels;
    }
}
