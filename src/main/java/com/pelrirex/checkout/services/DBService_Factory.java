/*
 * Builds DBService instances for the injection graph from five providers. get() constructs the
 * service with the three repository values, then fills logBl and dtoMakerBl through
 * DBService_MembersInjector's static helpers, so a returned instance has all five dependencies
 * set. Each get() call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.pelrirex.checkout.services;

import com.pelrirex.checkout.bl.foh.DtoMakerBl;
import com.pelrirex.checkout.bl.foh.LogBl;
import com.pelrirex.checkout.repository.ILockRepository;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBService_Factory implements Factory<DBService> {
  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;
  public final Provider<IMiscRepository> miscRepositoryProvider;
  public final Provider<ILockRepository> lockRepositoryProvider;
  public final Provider<LogBl> logBlProvider;
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public DBService_Factory(
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<IMiscRepository> miscRepositoryProvider,
      Provider<ILockRepository> lockRepositoryProvider,
      Provider<LogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider) {
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
    this.logBlProvider = logBlProvider;
    this.dtoMakerBlProvider = dtoMakerBlProvider;
  }

  @Override
  public DBService get() {
    DBService instance =
        new DBService(
            waitingListRepositoryProvider.get(),
            miscRepositoryProvider.get(),
            lockRepositoryProvider.get());
    DBService_MembersInjector.injectLogBl(instance, logBlProvider.get());
    DBService_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static DBService_Factory create(
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<IMiscRepository> miscRepositoryProvider,
      Provider<ILockRepository> lockRepositoryProvider,
      Provider<LogBl> logBlProvider,
      Provider<DtoMakerBl> dtoMakerBlProvider) {
    return new DBService_Factory(
        waitingListRepositoryProvider,
        miscRepositoryProvider,
        lockRepositoryProvider,
        logBlProvider,
        dtoMakerBlProvider);
  }

  /**
   * Builds through the constructor alone, so logBl and dtoMakerBl stay null until injected
   * separately, for example with DBService_MembersInjector.injectMembers.
   */
  public static DBService newInstance(
      IWaitingListRepository waitingListRepository,
      IMiscRepository miscRepository,
      ILockRepository lockRepository) {
    return new DBService(waitingListRepository, miscRepository, lockRepository);
  }
}
