/*
 * Dagger members injector that fills the two injected fields of an AppointmentInfoPresenter from
 * providers. injectMembers fetches one value from each provider per call, and the static inject
 * methods can set either field directly.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentinfo;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentInfoPresenter_MembersInjector implements MembersInjector<AppointmentInfoPresenter> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public AppointmentInfoPresenter_MembersInjector(Provider<RuleBl> ruleBlProvider,
      Provider<AppointmentBl> appointmentBlProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
  }

  public static MembersInjector<AppointmentInfoPresenter> create(
      Provider<RuleBl> ruleBlProvider, Provider<AppointmentBl> appointmentBlProvider) {
    return new AppointmentInfoPresenter_MembersInjector(ruleBlProvider, appointmentBlProvider);
  }

  @Override
  public void injectMembers(AppointmentInfoPresenter instance) {
    // Each call asks the providers again, so whether presenters share instances depends on how the
    // bindings are scoped.
    injectRuleBl(instance, ruleBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
  }

  public static void injectRuleBl(AppointmentInfoPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectAppointmentBl(AppointmentInfoPresenter instance,
      AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }
}
