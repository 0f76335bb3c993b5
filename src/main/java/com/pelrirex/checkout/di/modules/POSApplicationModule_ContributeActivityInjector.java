/*
 * Registers a Dagger subcomponent for injecting DashboardActivity, whose Factory creates the
 * AndroidInjector that supplies that activity's dependencies.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.ui.dashboardscreen.DashboardActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it available to any component that includes this module.
 */
@dagger.Module(subcomponents = POSApplicationModule_ContributeActivityInjector.DashboardActivitySubcomponent.class)
public abstract class POSApplicationModule_ContributeActivityInjector {
    @Subcomponent
    public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardActivity> {}
    }
}
