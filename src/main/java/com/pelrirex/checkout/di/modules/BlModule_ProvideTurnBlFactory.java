/*
 * Answers Dagger requests for ITurnBl with a newly built TurnBl each time. The module reference is
 * held only so provideTurnBl can refuse a null one.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.ITurnBl;
import com.pelrirex.checkout.bl.foh.TurnBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideTurnBlFactory implements Factory<ITurnBl> {
  public final BlModule module;

  public BlModule_ProvideTurnBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideTurnBlFactory create(BlModule module) {
    return new BlModule_ProvideTurnBlFactory(module);
  }

  /**
   * throw null raises a NullPointerException; the not-null check after it always sees a fresh
   * object.
   */
  public static ITurnBl provideTurnBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new TurnBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ITurnBl get() {
    return provideTurnBl(module);
  }
}
