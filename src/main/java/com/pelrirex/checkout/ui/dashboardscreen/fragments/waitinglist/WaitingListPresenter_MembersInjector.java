/*
 * Fills the eight dependency fields of an already constructed WaitingListPresenter from eight held
 * Providers. create or the constructor stores the providers; injectMembers then asks each provider
 * for an object and hands it to the matching static inject method, which assigns it straight to
 * the presenter's field. The injector keeps providers rather than objects, so every injectMembers
 * call asks each provider again. Whether that yields a shared or a fresh object is up to the
 * provider. The static inject methods can also be called on their own to set a single field.
 */
package com.pelrirex.checkout.ui.dashboardscreen.fragments.waitinglist;

import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.bl.foh.WaitingListBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;
import com.pelrirex.checkout.repository.ISurveyRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingListPresenter_MembersInjector implements MembersInjector<WaitingListPresenter> {
  /**
   * Each provider is final, set once in the constructor and read only in injectMembers.
   */
  public final Provider<DBService> dbServiceProvider;

  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<WaitingListBl> waitingListBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public final Provider<AppointmentBl> appointmentBlProvider;

  public final Provider<ThermalPrintBl> thermalPrintBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public final Provider<ISurveyRepository> surveyRepositoryProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider fails later, when
   * injectMembers calls get on it.
   */
  public WaitingListPresenter_MembersInjector(Provider<DBService> dbServiceProvider,
      Provider<RuleBl> ruleBlProvider, Provider<WaitingListBl> waitingListBlProvider,
      Provider<WebApiBl> webApiBlProvider, Provider<AppointmentBl> appointmentBlProvider,
      Provider<ThermalPrintBl> thermalPrintBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<ISurveyRepository> surveyRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.ruleBlProvider = ruleBlProvider;
    this.waitingListBlProvider = waitingListBlProvider;
    this.webApiBlProvider = webApiBlProvider;
    this.appointmentBlProvider = appointmentBlProvider;
    this.thermalPrintBlProvider = thermalPrintBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  /**
   * Static factory that forwards the same eight providers in the same order. Since all eight
   * provider types differ, an argument passed in the wrong slot fails to compile.
   */
  public static MembersInjector<WaitingListPresenter> create(
      Provider<DBService> dbServiceProvider, Provider<RuleBl> ruleBlProvider,
      Provider<WaitingListBl> waitingListBlProvider, Provider<WebApiBl> webApiBlProvider,
      Provider<AppointmentBl> appointmentBlProvider,
      Provider<ThermalPrintBl> thermalPrintBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<ISurveyRepository> surveyRepositoryProvider) {
    return new WaitingListPresenter_MembersInjector(dbServiceProvider, ruleBlProvider,
        waitingListBlProvider, webApiBlProvider, appointmentBlProvider, thermalPrintBlProvider,
        waitingListRepositoryProvider, surveyRepositoryProvider);
  }

  /**
   * Assigns the fields in declaration order, calling get just before each assignment. If one
   * provider throws, the fields before it are already set and the ones after it keep their old
   * values.
   */
  @Override
  public void injectMembers(WaitingListPresenter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectRuleBl(instance, ruleBlProvider.get());
    injectWaitingListBl(instance, waitingListBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
    injectAppointmentBl(instance, appointmentBlProvider.get());
    injectThermalPrintBl(instance, thermalPrintBlProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
    injectSurveyRepository(instance, surveyRepositoryProvider.get());
  }

  /**
   * Writes the presenter's field directly, so that field must not be private; the same package is
   * what gives this class access to it.
   */
  public static void injectDbService(WaitingListPresenter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectRuleBl(WaitingListPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWaitingListBl(WaitingListPresenter instance, WaitingListBl waitingListBl) {
    instance.waitingListBl = waitingListBl;
  }

  public static void injectWebApiBl(WaitingListPresenter instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }

  public static void injectAppointmentBl(WaitingListPresenter instance, AppointmentBl appointmentBl) {
    instance.appointmentBl = appointmentBl;
  }

  public static void injectThermalPrintBl(WaitingListPresenter instance,
      ThermalPrintBl thermalPrintBl) {
    instance.thermalPrintBl = thermalPrintBl;
  }

  public static void injectWaitingListRepository(WaitingListPresenter instance,
      IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }

  public static void injectSurveyRepository(WaitingListPresenter instance,
      ISurveyRepository surveyRepository) {
    instance.surveyRepository = surveyRepository;
  }
}
