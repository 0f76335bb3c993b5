/*
 * Wires the application's Dagger object graph, with DashboardActivity as the only activity that
 * has an injector. The constructor runs initialize, which sets a provider for that activity's
 * subcomponent factory. inject(POSApplication) then places a DispatchingAndroidInjector, built
 * from a one-entry map from class to provider, into the application. The Builder module setters
 * reject null and then discard their argument.
 */
package com.pelrirex.checkout.di.components;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.POSApplication_MembersInjector;
import com.pelrirex.checkout.di.modules.BlModule;
import com.pelrirex.checkout.di.modules.FirestoreRepositoryModule;
import com.pelrirex.checkout.di.modules.POSApplicationModule_ContributeActivityInjector;
import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFirestorePOSApplicationComponent implements FirestorePOSApplicationComponent {
  // Set in initialize and read when the activity injector map is built, so it must be assigned
  // before inject runs.
  public Provider<POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

  public DaggerFirestorePOSApplicationComponent() {

    initialize();

  }

  // Same as builder().build(). Because the Builder keeps no modules, both paths give the same
  // result.
  public static FirestorePOSApplicationComponent create() {
    return new Builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second, string-keyed map is empty, so activities are found only by class.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Holds one entry. An activity of any class other than DashboardActivity has no injector
    // factory here.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(DashboardActivity.class, ((Provider) dashboardActivitySubcomponentFactoryProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each get call returns a new factory object, and this wrapper caches nothing.
    this.dashboardActivitySubcomponentFactoryProvider = new Provider<POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent.Factory>() { 
      @Override
      public POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent.Factory get() {
        return new DashboardActivitySubcomponentFactory();
      }
    }
    ;
  }

  @Override
  public void inject(POSApplication application) {
    injectPOSApplication(application);
  }

  @CanIgnoreReturnValue
  private POSApplication injectPOSApplication(POSApplication instance) {
    // A new DispatchingAndroidInjector is built on every injection call.
    POSApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  public static final class Builder {
    public FirestorePOSApplicationComponent build() {
      return new DaggerFirestorePOSApplicationComponent();
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder blModule(BlModule blModule) {
      // Rejects a null module, and otherwise the instance is not stored.
      Preconditions.checkNotNull(blModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder firestoreRepositoryModule(FirestoreRepositoryModule firestoreRepositoryModule) {
      Preconditions.checkNotNull(firestoreRepositoryModule);
      return this;
    }
  }

  public final class DashboardActivitySubcomponentFactory implements POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent.Factory {
    @Override
    public POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent create(
        DashboardActivity activity) {
      // Rejects a null activity before the subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new DashboardActivitySubcomponentImpl(activity);
    }
  }

  public final class DashboardActivitySubcomponentImpl implements POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent {
    public DashboardActivitySubcomponentImpl(DashboardActivity activity) {


    }

    @Override
    public void inject(DashboardActivity activity) {
    }
  }
}
