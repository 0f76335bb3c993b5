/*
 * Empty Dagger module; its public no-argument constructor lets the component create it without the
 * caller supplying one.
 */
package com.pelrirex.checkout.di.modules;

import dagger.Module;

@Module
public class BlModule {

    public BlModule() {
    }
}
