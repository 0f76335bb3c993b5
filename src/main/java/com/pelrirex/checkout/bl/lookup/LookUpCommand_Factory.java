/*
 * Supplies LookUpCommand instances for dependency injection: each get() asks the stored provider
 * for a command repository and hands it to the constructor, so every call yields a new lookup.
 * create wraps a provider, and newInstance builds a lookup directly.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ICommandRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookUpCommand_Factory implements Factory<LookUpCommand> {
  public final Provider<ICommandRepository> commandRepositoryProvider;

  public LookUpCommand_Factory(Provider<ICommandRepository> commandRepositoryProvider) {
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  @Override
  public LookUpCommand get() {
    return newInstance(commandRepositoryProvider.get());
  }

  public static LookUpCommand_Factory create(Provider<ICommandRepository> commandRepositoryProvider) {
    return new LookUpCommand_Factory(commandRepositoryProvider);
  }

  public static LookUpCommand newInstance(ICommandRepository commandRepository) {
    return new LookUpCommand(commandRepository);
  }
}
