/*
 * Dagger factory that builds a new LookUpRole from a repository obtained through the stored
 * provider each time get() is called. newInstance builds one directly from a given repository.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.IRoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpRole_Factory implements Factory<LookUpRole> {
  public final Provider<IRoleRepository> roleRepositoryProvider;

  public LookUpRole_Factory(Provider<IRoleRepository> roleRepositoryProvider) {
    this.roleRepositoryProvider = roleRepositoryProvider;
  }

  @Override
  public LookUpRole get() {
    // Fetches the repository from the provider on every call and never reuses an earlier lookup.
    return new LookUpRole(roleRepositoryProvider.get());
  }

  public static LookUpRole_Factory create(Provider<IRoleRepository> roleRepositoryProvider) {
    return new LookUpRole_Factory(roleRepositoryProvider);
  }

  public static LookUpRole newInstance(IRoleRepository roleRepository) {
    return new LookUpRole(roleRepository);
  }
}
