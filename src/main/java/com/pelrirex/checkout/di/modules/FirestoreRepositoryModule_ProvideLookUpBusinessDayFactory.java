/*
 * Supplies LookUpBusinessDay objects, each wrapping an IBusinessDayRepository. The factory stores
 * the module and a provider of that repository. When get runs it resolves the repository and hands
 * it to the static provideLookUpBusinessDay, which constructs a new LookUpBusinessDay and returns
 * it through checkNotNull.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpBusinessDay;
import com.pelrirex.checkout.repository.IBusinessDayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpBusinessDayFactory implements Factory<LookUpBusinessDay> {
  public final FirestoreRepositoryModule module;

  /**
   * Read lazily; this factory can be built before any business day repository binding has produced
   * a value.
   */
  public final Provider<IBusinessDayRepository> businessDayRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpBusinessDayFactory(
      FirestoreRepositoryModule module,
      Provider<IBusinessDayRepository> businessDayRepositoryProvider) {
    this.module = module;
    this.businessDayRepositoryProvider = businessDayRepositoryProvider;
  }

  @Override
  public LookUpBusinessDay get() {
    // Each call yields its own LookUpBusinessDay, wrapping whatever repository the provider
    // returns at that time.
    return provideLookUpBusinessDay(module, businessDayRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpBusinessDayFactory create(
      FirestoreRepositoryModule module,
      Provider<IBusinessDayRepository> businessDayRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpBusinessDayFactory(module, businessDayRepositoryProvider);
  }

  /**
   * Static form that needs no factory object; both arguments must already be available.
   */
  public static LookUpBusinessDay provideLookUpBusinessDay(FirestoreRepositoryModule instance,
      IBusinessDayRepository businessDayRepository) {
    return Preconditions.checkNotNull(new LookUpBusinessDay(businessDayRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
