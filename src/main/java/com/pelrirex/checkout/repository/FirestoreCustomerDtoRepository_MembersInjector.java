/*
 * Sets the databaseQuery field of an already constructed FirestoreCustomerDtoRepository.
 * injectMembers draws the value from the stored provider, while the factory calls the static
 * injectDatabaseQuery directly.
 */
package com.pelrirex.checkout.repository;

import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirestoreCustomerDtoRepository_MembersInjector implements MembersInjector<FirestoreCustomerDtoRepository> {
  public final Provider<DatabaseQuery> databaseQueryProvider;

  public FirestoreCustomerDtoRepository_MembersInjector(Provider<DatabaseQuery> databaseQueryProvider) {
    this.databaseQueryProvider = databaseQueryProvider;
  }

  public static MembersInjector<FirestoreCustomerDtoRepository> create(
      Provider<DatabaseQuery> databaseQueryProvider) {
    return new FirestoreCustomerDtoRepository_MembersInjector(databaseQueryProvider);
  }

  @Override
  public void injectMembers(FirestoreCustomerDtoRepository instance) {
    injectDatabaseQuery(instance, databaseQueryProvider.get());
  }

  /**
   * A plain field assignment that replaces any value already present. Because it is static, it
   * needs no injector instance.
   */
  public static void injectDatabaseQuery(FirestoreCustomerDtoRepository instance,
      DatabaseQuery databaseQuery) {
    instance.databaseQuery = databaseQuery;
  }
}
