/*
 * Turns an ICommandRepository into a LookUpCommand for injection. The factory stores the module
 * and a command repository provider. get resolves that provider once per call and forwards the
 * result to the static provideLookUpCommand, which builds a new LookUpCommand. The object is
 * returned through checkNotNull.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.bl.lookup.LookUpCommand;
import com.pelrirex.checkout.repository.ICommandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLookUpCommandFactory implements Factory<LookUpCommand> {
  public final FirestoreRepositoryModule module;

  /**
   * Resolved lazily, once per get call, so construction order among bindings does not matter here.
   */
  public final Provider<ICommandRepository> commandRepositoryProvider;

  public FirestoreRepositoryModule_ProvideLookUpCommandFactory(FirestoreRepositoryModule module,
      Provider<ICommandRepository> commandRepositoryProvider) {
    this.module = module;
    this.commandRepositoryProvider = commandRepositoryProvider;
  }

  @Override
  public LookUpCommand get() {
    // Every call constructs a separate LookUpCommand.
    return provideLookUpCommand(module, commandRepositoryProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLookUpCommandFactory create(
      FirestoreRepositoryModule module,
      Provider<ICommandRepository> commandRepositoryProvider) {
    return new FirestoreRepositoryModule_ProvideLookUpCommandFactory(module, commandRepositoryProvider);
  }

  /**
   * Takes the repository directly, bypassing the provider, for use without a factory object.
   */
  public static LookUpCommand provideLookUpCommand(FirestoreRepositoryModule instance,
      ICommandRepository commandRepository) {
    return Preconditions.checkNotNull(new LookUpCommand(commandRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
