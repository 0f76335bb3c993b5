/*
 * Creates TurnBl for Dagger. get() calls the no-argument constructor, then sets receiptBl and
 * dtoMakerBl through TurnBl_MembersInjector, asking each provider for a value on every call.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnBl_Factory implements Factory<TurnBl> {
  public final Provider<ReceiptBl> receiptBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public TurnBl_Factory(
      Provider<ReceiptBl> receiptBlProvider, Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.receiptBlProvider = receiptBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  @Override
  public TurnBl get() {
    TurnBl instance = newInstance();
    TurnBl_MembersInjector.injectReceiptBl(instance, receiptBlProvider.get());
    TurnBl_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    return instance;
  }

  public static TurnBl_Factory create(
      Provider<ReceiptBl> receiptBlProvider, Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new TurnBl_Factory(receiptBlProvider, dtoMakerBlProvider);
  }

  /**
   * Gives a bare instance whose two fields stay null until they are injected.
   */
  public static TurnBl newInstance() {
    return new TurnBl();
  }
}
