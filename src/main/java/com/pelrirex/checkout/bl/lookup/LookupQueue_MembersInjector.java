/*
 * Dagger MembersInjector that sets LookupQueue's dtoMakerBl field on an object that has already
 * been built.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookupQueue_MembersInjector implements MembersInjector<LookupQueue> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public LookupQueue_MembersInjector(Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  public static MembersInjector<LookupQueue> create(Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new LookupQueue_MembersInjector(dtoMakerBlProvider);
  }

  @Override
  public void injectMembers(LookupQueue instance) {
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
  }

  /**
   * Static so that LookupQueue_Factory can call it directly with an already-provided value.
   */
  public static void injectDtoMakerBl(LookupQueue instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }
}
