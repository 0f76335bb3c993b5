/*
 * Fills the two injected fields of SelectEmployeePresenter from Dagger providers. injectMembers
 * pulls one instance from each provider and assigns it through the static inject methods, which
 * write the public fields directly.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee;

import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEmployeePresenter_MembersInjector implements MembersInjector<SelectEmployeePresenter> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider;

  public SelectEmployeePresenter_MembersInjector(Provider<RuleBl> ruleBlProvider,
      Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.employeeSchedulerBlProvider = employeeSchedulerBlProvider;
  }

  @Override
  public void injectMembers(SelectEmployeePresenter instance) {
    // Each call to injectMembers asks both providers again, so whether the presenter gets a shared
    // or a fresh instance depends on how each provider is scoped.
    injectRuleBl(instance, ruleBlProvider.get());
    injectEmployeeSchedulerBl(instance, employeeSchedulerBlProvider.get());
  }

  public static MembersInjector<SelectEmployeePresenter> create(
      Provider<RuleBl> ruleBlProvider, Provider<EmployeeSchedulerBl> employeeSchedulerBlProvider) {
    return new SelectEmployeePresenter_MembersInjector(ruleBlProvider, employeeSchedulerBlProvider);
  }

  /**
   * Assigns the field directly, which only works because the presenter declares it public.
   */
  public static void injectRuleBl(SelectEmployeePresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectEmployeeSchedulerBl(SelectEmployeePresenter instance,
      EmployeeSchedulerBl employeeSchedulerBl) {
    instance.employeeSchedulerBl = employeeSchedulerBl;
  }
}
