/*
 * Assembles a DBService from three repositories: a waiting-list repository, a misc repository and
 * a lock repository, each supplied by its own provider. Unlike the database-backed factories, this
 * one depends on other repository abstractions rather than on database handles. get resolves the
 * three providers in order and passes the results to provideDBService, which checks the module and
 * constructs the service.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.repository.ILockRepository;
import com.pelrirex.checkout.repository.IMiscRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideDBServiceFactory implements Factory<DBService> {
  public final FirestoreRepositoryModule module;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public final Provider<IMiscRepository> miscRepositoryProvider;

  public final Provider<ILockRepository> lockRepositoryProvider;

  /**
   * The three providers are stored without being called, so none of the repositories is requested
   * until get runs.
   */
  public FirestoreRepositoryModule_ProvideDBServiceFactory(FirestoreRepositoryModule module,
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<IMiscRepository> miscRepositoryProvider,
      Provider<ILockRepository> lockRepositoryProvider) {
    this.module = module;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.lockRepositoryProvider = lockRepositoryProvider;
  }

  @Override
  public DBService get() {
    // The providers run in argument order: waiting list, then misc, then lock. Any of them that
    // throws stops the call before the service is built, and each successful call constructs a new
    // DBService.
    return provideDBService(module, waitingListRepositoryProvider.get(), miscRepositoryProvider.get(), lockRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideDBServiceFactory create(
      FirestoreRepositoryModule module,
      Provider<IWaitingListRepository> waitingListRepositoryProvider,
      Provider<IMiscRepository> miscRepositoryProvider,
      Provider<ILockRepository> lockRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideDBServiceFactory(module, waitingListRepositoryProvider, miscRepositoryProvider, lockRepositoryProvider);
  }

  /**
   * Parameter order matters, because the three repositories are passed to the DBService
   * constructor in exactly this order. Reordering them here or at the call site would hand a
   * repository to the wrong constructor slot only if the types allowed it; the distinct interface
   * types prevent that at compile time.
   */
  public static DBService provideDBService(FirestoreRepositoryModule instance,
      IWaitingListRepository waitingListRepository, IMiscRepository miscRepository,
      ILockRepository lockRepository) {
    // A null module makes throw null raise a NullPointerException, so the repositories are never
    // handed to DBService.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new DBService(waitingListRepository, miscRepository, lockRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
