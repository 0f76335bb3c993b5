/*
 * Fills the four business-logic fields of an ApptBookScreenPresenter from Dagger providers.
 * create() or the constructor stores the providers. injectMembers then calls get() on each
 * provider in a fixed order and assigns the result directly, so the presenter's fields must be
 * visible from this package. Each static inject method sets one field and can be used without a
 * provider.
 */
package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.appointment.AppointmentServiceBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApptBookScreenPresenter_MembersInjector
    implements MembersInjector<ApptBookScreenPresenter> {
  /**
   * Queried again on every injectMembers call. Whether get() returns a shared or a new instance
   * depends on the scope of the binding.
   */
  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<AppointmentServiceBl> appointmentServiceBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public ApptBookScreenPresenter_MembersInjector(
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<AppointmentServiceBl> appointmentServiceBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.appointmentBlProvider = appointmentBlProvider;
    this.appointmentServiceBlProvider = appointmentServiceBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  /**
   * Same result as the constructor, but typed as MembersInjector for callers.
   */
  public static MembersInjector<ApptBookScreenPresenter> create(
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<AppointmentServiceBl> appointmentServiceBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new ApptBookScreenPresenter_MembersInjector(appointmentBlProvider, appointmentServiceBlProvider, ruleBlProvider, employeeSchedulerBlProvider);
  }

  @Override
  public void injectMembers(ApptBookScreenPresenter instance) {
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectAppointmentServiceBl(instance, appointmentServiceBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  public static void injectAppointmentBl(ApptBookScreenPresenter instance,
      AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectAppointmentServiceBl(ApptBookScreenPresenter instance,
      AppointmentServiceBl appointmentServiceBl) {
    instance.appointmentServiceBl = appointmentServiceBl;
  }

  public static void injectRuleBl(ApptBookScreenPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectEmployeeSchedulerBl(ApptBookScreenPresenter instance,
      EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
