/*
 * Fills the six @Inject fields of ApptStatus from their Providers. injectMembers takes one value
 * from each provider, in field order, and assigns it through the static inject methods. Those
 * methods simply write the public field and can also be called on their own. ApptStatus's
 * constructor starts this through ServicesComponent.inject.
 */
package com.pelrirex.checkout.ui.apptbookscreen.apptcommands.ApptStatus;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApptStatus_MembersInjector implements MembersInjector<ApptStatus> {
  /**
   * One provider per injected field of ApptStatus, held for the injector's lifetime and asked
   * again on every injectMembers call.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<LogBl> logBlProvider;

  public ApptStatus_MembersInjector(
      Provider<DBService> dbServiceProvider, 
      Provider<RuleBl> ruleBlProvider, 
      Provider<WebApiBl> webApiBlProvider, 
      Provider<AppointmentBl> appointmentBlProvider, 
      Provider<DtoMakerBl> dtoMakerBlProvider, 
      Provider<LogBl> logBlProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.logBlProvider = logBlProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns it as a MembersInjector.
   */
  public static MembersInjector<ApptStatus> create(
      Provider<DBService> dbServiceProvider, 
      Provider<RuleBl> ruleBlProvider, 
      Provider<WebApiBl> webApiBlProvider, 
      Provider<AppointmentBl> appointmentBlProvider, 
      Provider<DtoMakerBl> dtoMakerBlProvider, 
      Provider<LogBl> logBlProvider) {  
      return new ApptStatus_MembersInjector(
          dbServiceProvider, ruleBlProvider, webApiBlProvider, appointmentBlProvider, dtoMakerBlProvider, logBlProvider);
  }

  /**
   * Each call fetches a value from every provider and overwrites all six fields of the given
   * instance.
   */
  @Override
  public void injectMembers(ApptStatus instance) {  
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectLogBl(instance, logBlProvider.get());
  }

  /**
   * Each static inject method writes exactly one public field, with no checks on the value.
   */
  public static void injectDbService(ApptStatus instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(ApptStatus instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWebApiBl(ApptStatus instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectAppointmentBl(ApptStatus instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectDtoMakerBl(ApptStatus instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectLogBl(ApptStatus instance, LogBl logBl) {
    instance.logBl = logBl;
  }
}
