/*
 * Turns each Dagger request for ISlideShowBl into a fresh SlideShowBl. The stored module serves
 * only as a non-null precondition.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.ISlideShowBl;
import com.pelrirex.checkout.bl.foh.SlideShowBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideSlideShowBlFactory implements Factory<ISlideShowBl> {
  public final BlModule module;

  public BlModule_ProvideSlideShowBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideSlideShowBlFactory create(BlModule module) {
    return new BlModule_ProvideSlideShowBlFactory(module);
  }

  /**
   * This can be called directly, without a factory, by passing the module. A null module ends in a
   * NullPointerException; otherwise a new SlideShowBl is returned.
   */
  public static ISlideShowBl provideSlideShowBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new SlideShowBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ISlideShowBl get() {
    return provideSlideShowBl(module);
  }
}
