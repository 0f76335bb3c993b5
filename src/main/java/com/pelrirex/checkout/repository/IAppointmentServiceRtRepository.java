/*
 * Declares queries for AppointmentServiceModel records by appointment, by customer history, by
 * business date and by employee over a date range, plus a listener registration scoped by business
 * date and company id. Every method except getTodayAppointmentsForEmployee declares reflection and
 * concurrency checked exceptions.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.bl.lookup.ICallBackService;
import com.pelrirex.checkout.model.AppointmentServiceModel;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

public interface IAppointmentServiceRtRepository extends IBaseRepository<AppointmentServiceModel> {
    List<AppointmentServiceModel> getAppointmentServices(String appointmentId, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    List<AppointmentServiceModel> getCustomerAppointmentHistory(String customerId, String companyId) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    /**
     * Unlike the two methods after it, this takes a seq string instead of a useCellNumber flag.
     */
    List<AppointmentServiceModel> getTodayAppointments(Date bizDate, String customerId, String seq) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    List<AppointmentServiceModel> getTodayAndFuture(Date bizDate, String customerId, boolean useCellNumber) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    List<AppointmentServiceModel> getPreviousAppointment(Date startSearchDate, String customerId, boolean useCellNumber) throws IllegalAccessException, InstantiationException, InterruptedException, ExecutionException;
    void setListener(ICallBackService<List<AppointmentServiceModel>> listCallback, Class<AppointmentServiceModel> modelType, Date bizDate, String companyId) throws IllegalAccessException, InstantiationException;
    /**
     * This is the only method here without checked exceptions, so implementations must handle
     * failures inside or raise unchecked ones.
     */
    List<AppointmentServiceModel> getTodayAppointmentsForEmployee(String uid, Date startDate, Date endDate, String companyId);
}
