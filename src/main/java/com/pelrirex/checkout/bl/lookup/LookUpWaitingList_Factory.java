/*
 * Produces fully wired LookUpWaitingList instances. get fetches a repository from its provider,
 * constructs the lookup with it, then sets the printing and database fields through the members
 * injector's static setters before returning. This order matters because those two fields are not
 * constructor parameters, so an instance from newInstance alone leaves them unset. create wraps
 * the three providers in a new factory.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookUpWaitingList_Factory implements Factory<LookUpWaitingList> {
  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public final Provider<ThermalPrintBl> thermalPrintBlProvider;

  public final Provider<DBService> dbServiceProvider;

  public LookUpWaitingList_Factory(
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<ThermalPrintBl> thermalPrintBlProvider, Provider<DBService> dbServiceProvider) {
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
    this.thermalPrintBlProvider = thermalPrintBlProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public LookUpWaitingList get() {
    // Every call asks each provider again and yields a new instance.
    LookUpWaitingList instance = newInstance(waitingListRepositoryProvider.get());
    LookUpWaitingList_MembersInjector.injectThermalPrintBl(instance, thermalPrintBlProvider.get());
    LookUpWaitingList_MembersInjector.injectDbService(instance, dbServiceProvider.get());
    return instance;
  }

  public static LookUpWaitingList_Factory create(
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<ThermalPrintBl> thermalPrintBlProvider, Provider<DBService> dbServiceProvider) {
    return new LookUpWaitingList_Factory(waitingListRepositoryProvider, thermalPrintBlProvider, dbServiceProvider);
  }

  public static LookUpWaitingList newInstance(
      IWaitingListRepository waitingListRepository) {
    return new LookUpWaitingList(waitingListRepository);
  }
}
