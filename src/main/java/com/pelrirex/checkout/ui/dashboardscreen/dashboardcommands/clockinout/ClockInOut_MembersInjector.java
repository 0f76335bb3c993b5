/*
 * Dagger members injector for ClockInOut. It keeps one Provider per injected field and, in
 * injectMembers, pulls a value from each provider and assigns it to the matching public field.
 * create is a static factory equivalent to the constructor, and each static inject method sets a
 * single field for callers that already hold the value. The providers must be supplied in the
 * fixed order dbService, ruleBl, attendanceBl, receiptBl, queueBl, attendanceRtRepository.
 */
package com.pelrirex.checkout.ui.dashboardscreen.dashboardcommands.clockinout;

import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.QueueBl;
import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInOut_MembersInjector
    implements MembersInjector<ClockInOut> {
  /**
   * Each provider is kept, and get() is called on every injectMembers call, so whether instances
   * are shared depends on how the providers were bound.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AttendanceBl> attendanceBlProvider;

  public final Provider<ReceiptBl> receiptBlProvider;

  public final Provider<QueueBl> queueBlProvider;

  /**
   * Supplies the repository bound under the name attendanceRtRepository, matching the qualifier on
   * the ClockInOut field.
   */
  public final Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider;

  public ClockInOut_MembersInjector(
      Provider<DBService> dbServiceProvider, 
      Provider<RuleBl> ruleBlProvider, 
      Provider<AttendanceBl> attendanceBlProvider, 
      Provider<ReceiptBl> receiptBlProvider, 
      Provider<QueueBl> queueBlProvider, 
      Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider) {  
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.attendanceBlProvider = attendanceBlProvider;
    this.receiptBlProvider = receiptBlProvider;
    this.queueBlProvider = queueBlProvider;
    this.attendanceRtRepositoryProvider = attendanceRtRepositoryProvider;
  }

  public static MembersInjector<ClockInOut> create(
      Provider<DBService> dbServiceProvider, 
      Provider<RuleBl> ruleBlProvider, 
      Provider<AttendanceBl> attendanceBlProvider, 
      Provider<ReceiptBl> receiptBlProvider, 
      Provider<QueueBl> queueBlProvider, 
      Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider) {  
    return new ClockInOut_MembersInjector(dbServiceProvider, ruleBlProvider, attendanceBlProvider, receiptBlProvider, queueBlProvider, attendanceRtRepositoryProvider);
  }

  @Override
  public void injectMembers(ClockInOut instance) {  
    // Fields are assigned in declaration order; the view, presenter and context are not touched
    // here and come only from the ClockInOut constructor.
    instance.dbService = dbServiceProvider.get();
    instance.ruleBl = ruleBlProvider.get();
    instance.attendanceBl = attendanceBlProvider.get();
    instance.receiptBl = receiptBlProvider.get();
    instance.queueBl = queueBlProvider.get();
    instance.attendanceRtRepository = attendanceRtRepositoryProvider.get();
  }

  public static void injectDbService(ClockInOut instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(ClockInOut instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAttendanceBl(ClockInOut instance, AttendanceBl attendanceBl) {
    instance.attendanceBl = attendanceBl;
  }

  public static void injectReceiptBl(ClockInOut instance, ReceiptBl receiptBl) {
    instance.receiptBl = receiptBl;
  }

  public static void injectQueueBl(ClockInOut instance, QueueBl queueBl) {
    instance.queueBl = queueBl;
  }

  public static void injectAttendanceRtRepository(ClockInOut instance, IAttendanceRtRepository attendanceRtRepository) {
    instance.attendanceRtRepository = attendanceRtRepository;
  }
}
