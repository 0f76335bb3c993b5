/*
 * Declares the application's Dagger component from the Android injection, application, Firestore
 * repository and business-logic modules. Its only member is inherited from AndroidInjector, which
 * injects a POSApplication.
 */
package com.pelrirex.checkout.di.components;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.di.modules.BlModule;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule;
import com.pelrirex.checkout.di.modules.POSApplicationModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

@Component(modules = {AndroidInjectionModule.class, POSApplicationModule.class, FirestoreRepositoryModule.class, BlModule.class})

public interface FirestorePOSApplicationComponent extends AndroidInjector<POSApplication> {

}
