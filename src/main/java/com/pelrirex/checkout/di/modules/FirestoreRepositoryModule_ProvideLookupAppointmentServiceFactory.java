/*
 * Supplies LookUpAppointmentService to Dagger by passing an IAppointmentServiceRtRepository into
 * FirestoreRepositoryModule.provideLookupAppointmentService. The class name and the module method
 * use the spelling Lookup while the produced type uses LookUp, so searches for one spelling miss
 * the other. get() resolves the repository through its Provider and delegates to the static
 * helper, which calls the module and rejects null. Nothing is cached between calls.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpAppointmentService;
import com.pelrirex.checkout.repository.IAppointmentServiceRtRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FirestoreRepositoryModule_ProvideLookupAppointmentServiceFactory implements Factory<LookUpAppointmentService> {
  public final FirestoreRepositoryModule module;

  // Resolved on every get() instead of at construction, which defers creating the repository.
  public final Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookupAppointmentServiceFactory(
      FirestoreRepositoryModule module,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    this.module = module;
    this.appointmentServiceRtRepositoryProvider = appointmentServiceRtRepositoryProvider;
  }

  @Override
  public LookUpAppointmentService get() {
    // A failure while resolving the repository propagates before provideLookupAppointmentService
    // is invoked.
    return provideLookupAppointmentService(module, appointmentServiceRtRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookupAppointmentServiceFactory create(
      FirestoreRepositoryModule module,
      Provider<IAppointmentServiceRtRepository> appointmentServiceRtRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookupAppointmentServiceFactory(module, appointmentServiceRtRepositoryProvider);
  }

  public static LookUpAppointmentService provideLookupAppointmentService(
      FirestoreRepositoryModule instance,
      IAppointmentServiceRtRepository appointmentServiceRtRepository) {
    // This can be called directly with a resolved repository; if the module returns null,
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLookupAppointmentService(appointmentServiceRtRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
