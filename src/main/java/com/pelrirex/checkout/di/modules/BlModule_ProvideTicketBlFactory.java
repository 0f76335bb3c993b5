/*
 * Supplies TicketBl, typed as the concrete class rather than an interface. It pulls an ILogBl from
 * logBlProvider and passes it to the TicketBl constructor, building a new TicketBl on every get.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.ILogBl;
import com.pelrirex.checkout.bl.foh.TicketBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlModule_ProvideTicketBlFactory implements Factory<TicketBl> {
  public final BlModule module;

  /**
   * This provider is queried on each get call, so it decides whether tickets share one log object.
   */
  public final Provider<ILogBl> logBlProvider;

  public BlModule_ProvideTicketBlFactory(BlModule module, Provider<ILogBl> logBlProvider) {
    this.module = module;
    this.logBlProvider = logBlProvider;
  }

  public static BlModule_ProvideTicketBlFactory create(BlModule module, Provider<ILogBl> logBlProvider) {
    return new BlModule_ProvideTicketBlFactory(module, logBlProvider);
  }

  public static TicketBl provideTicketBl(BlModule instance, ILogBl logBl) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new TicketBl(logBl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TicketBl get() {
    return provideTicketBl(module, logBlProvider.get());
  }
}
