package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IAttendanceRtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that hands the provided repository to the constructor.
 */
public final class LookUpAttendance_Factory implements Factory<LookUpAttendance> {
  public final Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider;

  public LookUpAttendance_Factory(
      Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider) {
    this.attendanceRtRepositoryProvider = attendanceRtRepositoryProvider;
  }

  @Override
  public LookUpAttendance get() {
    // A repository is fetched from the provider on every get().
    return newInstance(attendanceRtRepositoryProvider.get());
  }

  public static LookUpAttendance_Factory create(
      Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider) {
    return new LookUpAttendance_Factory(attendanceRtRepositoryProvider);
  }

  /**
   * Static entry point for generated components.
   */
  public static LookUpAttendance newInstance(IAttendanceRtRepository attendanceRtRepository) {
    return new LookUpAttendance(attendanceRtRepository);
  }
}
