/*
 * Fills the public dependency fields of an existing DailyProcessBl. injectMembers pulls one value
 * from each held provider and assigns it through the static inject methods, which
 * DailyProcessBl_Factory also calls directly after creating an instance. The order of the three
 * assignments does not matter, since each one writes a separate field.
 */
package com.pelrirex.checkout.bl.dailyproc;

import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyProcessBl_MembersInjector implements MembersInjector<DailyProcessBl> {
  public final Provider<AttendanceBl> attendanceBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public DailyProcessBl_MembersInjector(
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.attendanceBlProvider = attendanceBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  public static MembersInjector<DailyProcessBl> create(
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    return new DailyProcessBl_MembersInjector(
        attendanceBlProvider, dtoMakerBlProvider, waitingListRepositoryProvider);
  }

  @Override
  public void injectMembers(DailyProcessBl instance) {
    // Each call asks its provider for a value, so calling injectMembers twice can replace the
    // fields with different objects unless the providers return the same ones.
    injectAttendanceBl(instance, attendanceBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
  }

  /**
   * Plain field assignment; the target field must stay visible within this package for these
   * static setters to reach it.
   */
  public static void injectAttendanceBl(DailyProcessBl instance, AttendanceBl attendanceBl) {
    instance.attendanceBl = attendanceBl;
  }

  public static void injectDtoMakerBl(DailyProcessBl instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectWaitingListRepository(
      DailyProcessBl instance, IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }
}
