/*
 * Supplies IQueueBl by constructing a new QueueBl on each get(), through the static
 * provideQueueBl, which rejects a null module first.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.IQueueBl;
import com.pelrirex.checkout.bl.foh.QueueBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideQueueBlFactory
    implements Factory<IQueueBl> {
  public final BlModule module;

  public BlModule_ProvideQueueBlFactory(BlModule module) {
    this.module = module;
  }

  @Override
  public IQueueBl get() {
    // No caching happens here, so every call yields a distinct QueueBl.
    return provideQueueBl(module);
  }

  public static BlModule_ProvideQueueBlFactory create(BlModule module) {
    return new BlModule_ProvideQueueBlFactory(module);
  }

  public static IQueueBl provideQueueBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    // checkNotNull throws a NullPointerException with this message if the value is null.
    return Preconditions.checkNotNull(
        new QueueBl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
