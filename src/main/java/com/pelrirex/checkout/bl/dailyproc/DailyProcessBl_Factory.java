/*
 * Builds DailyProcessBl instances for dependency injection. get creates the object through the
 * no-argument constructor, then fills its attendanceBl, dtoMakerBl and waitingListRepository
 * fields from the held providers using the static setters of DailyProcessBl_MembersInjector. Each
 * get call asks every provider again, so whether instances are shared depends on the providers
 * passed in.
 */
package com.pelrirex.checkout.bl.dailyproc;

import com.pelrirex.checkout.bl.foh.AttendanceBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyProcessBl_Factory implements Factory<DailyProcessBl> {
  public final Provider<AttendanceBl> attendanceBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public DailyProcessBl_Factory(
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.attendanceBlProvider = attendanceBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  @Override
  public DailyProcessBl get() {
    // The fields are set only after construction, so the DailyProcessBl constructor cannot rely on
    // them.
    DailyProcessBl instance = newInstance();
    DailyProcessBl_MembersInjector.injectAttendanceBl(instance, attendanceBlProvider.get());
    DailyProcessBl_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    DailyProcessBl_MembersInjector.injectWaitingListRepository(
        instance, waitingListRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static DailyProcessBl_Factory create(
      Provider<AttendanceBl> attendanceBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    return new DailyProcessBl_Factory(
        attendanceBlProvider, dtoMakerBlProvider, waitingListRepositoryProvider);
  }

  /**
   * Returns a bare instance with none of its fields injected.
   */
  public static DailyProcessBl newInstance() {
    return new DailyProcessBl();
  }
}
