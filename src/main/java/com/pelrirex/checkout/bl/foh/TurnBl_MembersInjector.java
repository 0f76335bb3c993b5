/*
 * Sets TurnBl's receiptBl and dtoMakerBl fields, either from the stored providers in injectMembers
 * or directly through the static setters. TurnBl_Factory.get also calls these setters, so both
 * paths assign the fields the same way.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnBl_MembersInjector implements MembersInjector<TurnBl> {
  public final Provider<ReceiptBl> receiptBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public TurnBl_MembersInjector(
      Provider<ReceiptBl> receiptBlProvider, Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.receiptBlProvider = receiptBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  public static MembersInjector<TurnBl> create(
      Provider<ReceiptBl> receiptBlProvider, Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new TurnBl_MembersInjector(receiptBlProvider, dtoMakerBlProvider);
  }

  /**
   * Reads each provider once per call, so what a later call assigns depends on how the providers
   * are scoped.
   */
  @Override
  public void injectMembers(TurnBl instance) {
    injectReceiptBl(instance, receiptBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
  }

  public static void injectReceiptBl(TurnBl instance, ReceiptBl receiptBl) {
    instance.receiptBl = receiptBl;
  }

  public static void injectDtoMakerBl(TurnBl instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }
}
