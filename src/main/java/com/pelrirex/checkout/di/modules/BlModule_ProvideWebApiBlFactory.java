/*
 * Creates IWebApiBl objects for Dagger. Each get passes the stored module to provideWebApiBl,
 * which checks that it is non-null and returns a new WebApiBl.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.IWebApiBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideWebApiBlFactory implements Factory<IWebApiBl> {
  public final BlModule module;

  public BlModule_ProvideWebApiBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideWebApiBlFactory create(BlModule module) {
    return new BlModule_ProvideWebApiBlFactory(module);
  }

  public static IWebApiBl provideWebApiBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    // Nothing is cached, so every consumer of this factory receives its own WebApiBl.
    return Preconditions.checkNotNull(new WebApiBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IWebApiBl get() {
    return provideWebApiBl(module);
  }
}
