/*
 * Fills the five injected fields of a ClockInOtherPresenter by assigning them directly,
 * implementing Dagger's MembersInjector interface. The providers are kept from construction. Each
 * injectMembers call asks every provider for a value once and hands it to a static setter. The
 * static inject methods set one field each and can also be called on their own.
 */
package com.pelrirex.checkout.ui.clockinotherscreen;

import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInOtherPresenter_MembersInjector implements MembersInjector<ClockInOtherPresenter> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<AttendanceBl> attendanceBlProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<QueueBl> queueBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public ClockInOtherPresenter_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<QueueBl> queueBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.attendanceBlProvider = attendanceBlProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.queueBlProvider = queueBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns the injector typed
   * as the interface.
   */
  public static MembersInjector<ClockInOtherPresenter> create(
      Provider<DBService> dbServiceProvider,
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<RuleBl> ruleBlProvider,
      Provider<QueueBl> queueBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new ClockInOtherPresenter_MembersInjector(
        dbServiceProvider, attendanceBlProvider, ruleBlProvider, queueBlProvider, employeeSchedulerBlProvider);
  }

  /**
   * Plain field assignment with no null check, so the field must be visible from this package.
   */
  public static void injectDbService(ClockInOtherPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectAttendanceBl(ClockInOtherPresenter instance, AttendanceBl attendanceBl) {
    instance.attendanceBl = attendanceBl;
  }

  public static void injectRuleBl(ClockInOtherPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectQueueBl(ClockInOtherPresenter instance, QueueBl queueBl) {
    instance.queueBl = queueBl;
  }

  public static void injectEmployeeSchedulerBl(
      ClockInOtherPresenter instance, EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }

  /**
   * Fields are filled in the order listed. If a provider throws, the fields before it stay set and
   * the later ones keep whatever they held.
   */
  @Override
  public void injectMembers(ClockInOtherPresenter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectAttendanceBl(instance, attendanceBlProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectQueueBl(instance, queueBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }
}
