/*
 * Produces LookUpProfile instances for Dagger through
 * FirestoreRepositoryModule.provideLookUpProfile, which takes an IProfileRepository. Each get()
 * resolves the repository from its Provider and forwards it to the static helper, where the module
 * result is checked for null. The factory stores only its inputs, so every get() calls the module
 * anew.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpProfile;
import com.pelrirex.checkout.repository.IProfileRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpProfileFactory implements Factory<LookUpProfile> {
  // This is stored without validation; a null module throws NullPointerException at the first
  // get().
  public final FirestoreRepositoryModule module;

  public final Provider<IProfileRepository> profileRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpProfileFactory(FirestoreRepositoryModule module,
      Provider<IProfileRepository> profileRepositoryProvider) {
    this.module = module;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LookUpProfile get() {
    // The repository is fetched before delegation, so provider errors surface from get() before
    // any module code runs.
    return provideLookUpProfile(module, profileRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpProfileFactory create(
      FirestoreRepositoryModule module, Provider<IProfileRepository> profileRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpProfileFactory(module, profileRepositoryProvider);
  }

  public static LookUpProfile provideLookUpProfile(FirestoreRepositoryModule instance,
      IProfileRepository profileRepository) {
    // checkNotNull guarantees a non-null LookUpProfile or throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideLookUpProfile(profileRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
