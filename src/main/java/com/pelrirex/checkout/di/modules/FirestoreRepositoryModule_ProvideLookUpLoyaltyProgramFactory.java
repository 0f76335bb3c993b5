/*
 * Provides LookUpLoyaltyProgram instances to Dagger by passing an ILoyaltyProgramRepository into
 * FirestoreRepositoryModule.provideLookUpLoyaltyProgram. Each get() resolves the repository
 * through its Provider, then delegates to the static helper, which calls the module and enforces a
 * non-null return. The factory keeps no result, so every request reaches the module method again.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpLoyaltyProgram;
import com.pelrirex.checkout.repository.ILoyaltyProgramRepository;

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
public final class FirestoreRepositoryModule_ProvideLookUpLoyaltyProgramFactory implements Factory<LookUpLoyaltyProgram> {
  // Only used inside provideLookUpLoyaltyProgram; a null stored here fails at get() time, not at
  // construction.
  public final FirestoreRepositoryModule module;

  public final Provider<ILoyaltyProgramRepository> loyaltyProgramRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpLoyaltyProgramFactory(
      FirestoreRepositoryModule module,
      Provider<ILoyaltyProgramRepository> loyaltyProgramRepositoryProvider) {
    this.module = module;
    this.loyaltyProgramRepositoryProvider = loyaltyProgramRepositoryProvider;
  }

  @Override
  public LookUpLoyaltyProgram get() {
    // The repository is resolved first, so a throwing provider prevents the module call entirely.
    return provideLookUpLoyaltyProgram(module, loyaltyProgramRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpLoyaltyProgramFactory create(
      FirestoreRepositoryModule module,
      Provider<ILoyaltyProgramRepository> loyaltyProgramRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpLoyaltyProgramFactory(module, loyaltyProgramRepositoryProvider);
  }

  public static LookUpLoyaltyProgram provideLookUpLoyaltyProgram(FirestoreRepositoryModule instance,
      ILoyaltyProgramRepository loyaltyProgramRepository) {
    // It can be invoked directly with a resolved repository; a null from the module makes
    // checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideLookUpLoyaltyProgram(loyaltyProgramRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
