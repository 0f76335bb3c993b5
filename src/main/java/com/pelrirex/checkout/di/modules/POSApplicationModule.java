/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package com.pelrirex.checkout.di.modules;

@dagger.Module
public abstract class POSApplicationModule {
}
