/*
 * Hands out IRuleBl instances for Dagger. get delegates to the static provideRuleBl, which builds
 * a new RuleBl each time, so callers never share one through this factory.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.foh.IRuleBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlModule_ProvideRuleBlFactory implements Factory<IRuleBl> {
  public final BlModule module;

  public BlModule_ProvideRuleBlFactory(BlModule module) {
    this.module = module;
  }

  public static BlModule_ProvideRuleBlFactory create(BlModule module) {
    return new BlModule_ProvideRuleBlFactory(module);
  }

  /**
   * A null module makes throw null raise a NullPointerException before anything is built.
   */
  public static IRuleBl provideRuleBl(BlModule instance) {
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new RuleBl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IRuleBl get() {
    return provideRuleBl(module);
  }
}
