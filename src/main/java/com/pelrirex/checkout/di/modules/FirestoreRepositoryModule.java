/*
 * Dagger module whose methods each wrap one or two repository interfaces in a lookup object. Every
 * method takes its repositories as arguments and returns a new lookup built from them, so the
 * module holds no fields and the caller decides which repository implementations are used.
 * LookUpMainMenu is the one lookup that needs two repositories, for categories and products.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpAppointmentService;
import com.pelrirex.checkout.bl.lookup.LookUpCustomerDto;
import com.pelrirex.checkout.bl.lookup.LookUpDepartment;
import com.pelrirex.checkout.bl.lookup.LookUpEmployee;
import com.pelrirex.checkout.bl.lookup.LookUpEmployeeQueueGroup;
import com.pelrirex.checkout.bl.lookup.LookUpJobCode;
import com.pelrirex.checkout.bl.lookup.LookUpLoyaltyProgram;
import com.pelrirex.checkout.bl.lookup.LookUpMainMenu;
import com.pelrirex.checkout.bl.lookup.LookUpProduct;
import com.pelrirex.checkout.bl.lookup.LookUpProfile;
import com.pelrirex.checkout.bl.lookup.LookUpRole;
import com.pelrirex.checkout.bl.lookup.LookUpScheduler;
import com.pelrirex.checkout.bl.lookup.LookUpWaitingList;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;
import com.pelrirex.checkout.repository.ICategoryRepository;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.repository.IDepartmentRepository;
import com.pelrirex.checkout.repository.IEmployeeQueueGroupRepository;
import com.pelrirex.checkout.repository.IEmployeeRepository;
import com.pelrirex.checkout.repository.IJobCodeRepository;
import com.pelrirex.checkout.repository.ILoyaltyProgramRepository;
import com.pelrirex.checkout.repository.IProductRepository;
import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.repository.IRoleRepository;
import com.pelrirex.checkout.repository.ISchedulerRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;

/**
 * create repositories when using firestore
 */

@dagger.Module
public class FirestoreRepositoryModule {

    /**
     * Nothing is cached, so each call yields a separate LookUpCustomerDto even when the same
     * repository is passed in.
     */
    public LookUpCustomerDto provideLookUpCustomerDto(ICustomerDtoRepository customerDtoRepository) {
        return new LookUpCustomerDto(customerDtoRepository);
    }

    /**
     * The department lookup reads through whatever IDepartmentRepository the caller supplies; the
     * module adds no wrapping of its own.
     */
    public LookUpDepartment provideLookUpDepartment(IDepartmentRepository departmentRepository) {
        return new LookUpDepartment(departmentRepository);
    }

    /**
     * Same pattern as the others: a fresh LookUpEmployee per call, bound to the passed employee
     * repository.
     */
    public LookUpEmployee provideLookUpEmployee(IEmployeeRepository employeeRepository) {
        return new LookUpEmployee(employeeRepository);
    }

    /**
     * Queue groups get their own lookup, separate from LookUpEmployee, backed by
     * IEmployeeQueueGroupRepository.
     */
    public LookUpEmployeeQueueGroup provideLookUpEmployeeQueueGroup(IEmployeeQueueGroupRepository employeeQueueGroupRepository) {
        return new LookUpEmployeeQueueGroup(employeeQueueGroupRepository);
    }

    /**
     * Returns a new job code lookup on each call; the repository is passed straight to its
     * constructor.
     */
    public LookUpJobCode provideLookUpJobCode(IJobCodeRepository jobCodeRepository) {
        return new LookUpJobCode(jobCodeRepository);
    }

    /**
     * Loyalty program lookup over the supplied repository, created anew on each call.
     */
    public LookUpLoyaltyProgram provideLookUpLoyaltyProgram(ILoyaltyProgramRepository loyaltyProgramRepository) {
        return new LookUpLoyaltyProgram(loyaltyProgramRepository);
    }

    /**
     * Argument order matches the LookUpMainMenu constructor: categories first, then products. The
     * same IProductRepository type also feeds provideLookUpProduct.
     */
    public LookUpMainMenu provideLookUpMainMenu(ICategoryRepository categoryRepository, IProductRepository productRepository) {
        return new LookUpMainMenu(categoryRepository, productRepository);
    }

    /**
     * Shares its parameter type with provideLookUpMainMenu, so both lookups can be backed by one
     * product repository object.
     */
    public LookUpProduct provideLookUpProduct(IProductRepository productRepository) {
        return new LookUpProduct(productRepository);
    }

    /**
     * Profile lookup, built new on each call from the given repository.
     */
    public LookUpProfile provideLookUpProfile(IProfileRepository profileRepository) {
        return new LookUpProfile(profileRepository);
    }

    /**
     * Role lookup over the passed IRoleRepository.
     */
    public LookUpRole provideLookUpRole(IRoleRepository roleRepository) {
        return new LookUpRole(roleRepository);
    }

    /**
     * Scheduler lookup built from the given scheduler repository.
     */
    public LookUpScheduler provideLookUpScheduler(ISchedulerRepository schedulerRepository) {
        return new LookUpScheduler(schedulerRepository);
    }

    /**
     * Waiting list lookup; a new object is built for each call.
     */
    public LookUpWaitingList provideLookUpWaitingList(IWaitingListRepository waitingListRepository) {
        return new LookUpWaitingList(waitingListRepository);
    }

    /**
     * Wraps the supplied IAppointmentServiceRtRepository, the same repository type that the
     * appointment service factory in this package builds.
     */
    public LookUpAppointmentService provideLookupAppointmentService(IAppointmentServiceRtRepository appointmentServiceRtRepository) {
        return new LookUpAppointmentService(appointmentServiceRtRepository);
    }
}
