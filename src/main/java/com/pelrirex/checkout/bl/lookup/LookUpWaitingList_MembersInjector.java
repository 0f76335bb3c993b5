/*
 * Sets the two field-injected dependencies of LookUpWaitingList after the object exists.
 * injectMembers pulls a value from each provider and assigns it through the static setters, which
 * the factory also calls directly with values it has already fetched. Nothing is checked or
 * cached, and each call overwrites both public fields.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookUpWaitingList_MembersInjector implements MembersInjector<LookUpWaitingList> {
  public final Provider<ThermalPrintBl> thermalPrintBlProvider;

  public final Provider<DBService> dbServiceProvider;

  public LookUpWaitingList_MembersInjector(Provider<ThermalPrintBl> thermalPrintBlProvider,
      Provider<DBService> dbServiceProvider) {
    this.thermalPrintBlProvider = thermalPrintBlProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  public static MembersInjector<LookUpWaitingList> create(
      Provider<ThermalPrintBl> thermalPrintBlProvider, Provider<DBService> dbServiceProvider) {
    return new LookUpWaitingList_MembersInjector(thermalPrintBlProvider, dbServiceProvider);
  }

  @Override
  public void injectMembers(LookUpWaitingList instance) {
    injectThermalPrintBl(instance, thermalPrintBlProvider.get());
    injectDbService(instance, dbServiceProvider.get());
  }

  // Plain field assignment that replaces any earlier value.
  public static void injectThermalPrintBl(LookUpWaitingList instance,
      ThermalPrintBl thermalPrintBl) {
    instance.thermalPrintBl = thermalPrintBl;
  }

  public static void injectDbService(LookUpWaitingList instance, DBService dbService) {
    instance.dbService = dbService;
  }
}
