/*
 * Sets AppointmentEmployeePresenter's employeeSchedulerBl field from a Dagger provider.
 * injectMembers asks the provider for an instance on each call and assigns it through
 * injectEmployeeSchedulerBl. That method can also be called directly with an instance already in
 * hand. The field is package-visible so this class can write it.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee;

import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentEmployeePresenter_MembersInjector implements MembersInjector<AppointmentEmployeePresenter> {
  private final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public AppointmentEmployeePresenter_MembersInjector(
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  public static MembersInjector<AppointmentEmployeePresenter> create(
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new AppointmentEmployeePresenter_MembersInjector(employeeSchedulerBlProvider);
  }

  @Override
  public void injectMembers(AppointmentEmployeePresenter instance) {
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  public static void injectEmployeeSchedulerBl(AppointmentEmployeePresenter instance,
      EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
