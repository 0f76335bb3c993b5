/*
 * Dagger factory for QueueBl: get() calls the no-argument constructor, then assigns both fields
 * through QueueBl_MembersInjector's static methods, taking one value from each provider on every
 * call.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueBl_Factory implements Factory<QueueBl> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<TurnBl> turnBlProvider;

  public QueueBl_Factory(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<TurnBl> turnBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.turnBlProvider = turnBlProvider;
  }

  /**
   * Each call builds a new QueueBl; whether the injected helpers are shared depends on the
   * providers.
   */
  @Override
  public QueueBl get() {
    QueueBl instance = newInstance();
    QueueBl_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    QueueBl_MembersInjector.injectTurnBl(instance, turnBlProvider.get());
    return instance;
  }

  public static QueueBl_Factory create(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<TurnBl> turnBlProvider) {
    return new QueueBl_Factory(dtoMakerBlProvider, turnBlProvider);
  }

  public static QueueBl newInstance() {
    return new QueueBl();
  }
}
