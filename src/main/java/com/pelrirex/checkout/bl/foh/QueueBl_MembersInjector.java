/*
 * Dagger members injector that assigns QueueBl's two public fields from providers. It works either
 * on an existing instance through injectMembers, or through the static inject methods that
 * QueueBl_Factory also calls.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueueBl_MembersInjector implements MembersInjector<QueueBl> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<TurnBl> turnBlProvider;

  public QueueBl_MembersInjector(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<TurnBl> turnBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.turnBlProvider = turnBlProvider;
  }

  public static MembersInjector<QueueBl> create(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<TurnBl> turnBlProvider) {
    return new QueueBl_MembersInjector(dtoMakerBlProvider, turnBlProvider);
  }

  /**
   * Fills dtoMakerBl before turnBl, pulling one value from each provider per call.
   */
  @Override
  public void injectMembers(QueueBl instance) {
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectTurnBl(instance, turnBlProvider.get());
  }

  public static void injectDtoMakerBl(QueueBl instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectTurnBl(QueueBl instance, TurnBl turnBl) {
    instance.turnBl = turnBl;
  }
}
