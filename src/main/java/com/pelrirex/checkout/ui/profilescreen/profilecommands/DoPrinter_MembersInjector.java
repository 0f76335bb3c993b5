/*
 * Sets the two @Inject fields of DoPrinter, dbService and profileRepository, from Dagger
 * providers. create builds an injector from the two providers. injectMembers takes one value from
 * each provider on every call and writes it through the static setters, which can also be called
 * on their own.
 */
package com.pelrirex.checkout.ui.profilescreen.profilecommands;

import com.pelrirex.checkout.repository.IProfileRepository;
import com.pelrirex.checkout.services.DBService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoPrinter_MembersInjector implements MembersInjector<DoPrinter> {
  public final Provider<DBService> dbServiceProvider;

  public final Provider<IProfileRepository> profileRepositoryProvider;

  public DoPrinter_MembersInjector(
      Provider<DBService> dbServiceProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    this.dbServiceProvider = dbServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<DoPrinter> create(
      Provider<DBService> dbServiceProvider,
      Provider<IProfileRepository> profileRepositoryProvider) {
    return new DoPrinter_MembersInjector(dbServiceProvider, profileRepositoryProvider);
  }

  /**
   * Each call asks the providers again, so whether instances share one DBService depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(DoPrinter instance) {
    injectDbService(instance, dbServiceProvider.get());
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  public static void injectDbService(DoPrinter instance, DBService dbService) {
    instance.dbService = dbService;
  }

  public static void injectProfileRepository(DoPrinter instance,
      IProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
