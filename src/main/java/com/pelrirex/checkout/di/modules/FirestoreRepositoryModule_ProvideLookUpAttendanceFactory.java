/*
 * Provides a LookUpAttendance that reads attendance through an IAttendanceRtRepository. The
 * factory keeps the module and a provider for that repository type. get resolves one repository
 * per call and delegates to the static provideLookUpAttendance, which wraps it in a new
 * LookUpAttendance. The result passes a non-null check before it is returned.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpAttendance;
import com.pelrirex.checkout.repository.IAttendanceRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpAttendanceFactory implements Factory<LookUpAttendance> {
  public final FirestoreRepositoryModule module;

  /**
   * Typed on the Rt repository interface, so only bindings of IAttendanceRtRepository can satisfy
   * it.
   */
  public final Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpAttendanceFactory(
      FirestoreRepositoryModule module,
      Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider) {
    this.module = module;
    this.attendanceRtRepositoryProvider = attendanceRtRepositoryProvider;
  }

  @Override
  public LookUpAttendance get() {
    // The repository is fetched fresh and a new LookUpAttendance is built for each call.
    return provideLookUpAttendance(module, attendanceRtRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpAttendanceFactory create(
      FirestoreRepositoryModule module,
      Provider<IAttendanceRtRepository> attendanceRtRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpAttendanceFactory(module, attendanceRtRepositoryProvider);
  }

  public static LookUpAttendance provideLookUpAttendance(FirestoreRepositoryModule instance,
      IAttendanceRtRepository attendanceRepository) {
    // The parameter name drops the Rt, but the value is the IAttendanceRtRepository resolved by
    // get.
    return Preconditions.checkNotNull(new LookUpAttendance(attendanceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
