/*
 * Creates LookUpJobCode objects for Dagger from FirestoreRepositoryModule.provideLookUpJobCode and
 * an IJobCodeRepository. get() asks the Provider for the repository and then runs the static
 * helper, which invokes the module and refuses a null result. Since nothing is cached, the module
 * method executes on every get().
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpJobCode;
import com.pelrirex.checkout.repository.IJobCodeRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpJobCodeFactory implements Factory<LookUpJobCode> {
  public final FirestoreRepositoryModule module;

  // Resolved lazily inside get(); storing the Provider rather than the repository defers its
  // creation.
  public final Provider<IJobCodeRepository> jobCodeRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpJobCodeFactory(FirestoreRepositoryModule module,
      Provider<IJobCodeRepository> jobCodeRepositoryProvider) {
    this.module = module;
    this.jobCodeRepositoryProvider = jobCodeRepositoryProvider;
  }

  @Override
  public LookUpJobCode get() {
    return provideLookUpJobCode(module, jobCodeRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpJobCodeFactory create(
      FirestoreRepositoryModule module, Provider<IJobCodeRepository> jobCodeRepositoryProvider) {
    // Behaves exactly like the constructor, with no validation of either argument.
    return new FirestoreRepositoryModule_ProvideLookUpJobCodeFactory(module, jobCodeRepositoryProvider);
  }

  public static LookUpJobCode provideLookUpJobCode(FirestoreRepositoryModule instance,
      IJobCodeRepository jobCodeRepository) {
    // The module result is passed through checkNotNull, so a null return becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLookUpJobCode(jobCodeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
