/*
 * Supplies IReceiptBl to Dagger by building a new ReceiptBl on every request. The module it holds
 * is only checked for null and is never otherwise used.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.IReceiptBl;
import com.pelrirex.checkout.bl.foh.ReceiptBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideReceiptBlFactory implements Factory<IReceiptBl> {
  public final BlModule module;

  public BlModule_ProvideReceiptBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideReceiptBlFactory create(BlModule module) {
    return new BlModule_ProvideReceiptBlFactory(module);
  }

  /**
   * throw null raises a NullPointerException when no module is given. A constructor call cannot
   * return null, so the checkNotNull guard after it passes.
   */
  public static IReceiptBl provideReceiptBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new ReceiptBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IReceiptBl get() {
    return provideReceiptBl(module);
  }
}
