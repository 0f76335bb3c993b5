/*
 * Supplies AttendanceBl instances for dependency injection. get() builds a new object through
 * newInstance, whose constructor already injects itself through the application component. It then
 * sets dtoMakerBl and queueBl from the providers through AttendanceBl_MembersInjector, so every
 * call returns a fresh object with freshly resolved dependencies.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendanceBl_Factory implements Factory<AttendanceBl> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<QueueBl> queueBlProvider;

  public AttendanceBl_Factory(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<QueueBl> queueBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.queueBlProvider = queueBlProvider;
  }

  @Override
  public AttendanceBl get() {
    AttendanceBl instance = newInstance();
    AttendanceBl_MembersInjector.injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    AttendanceBl_MembersInjector.injectQueueBl(instance, queueBlProvider.get());
    return instance;
  }

  public static AttendanceBl_Factory create(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<QueueBl> queueBlProvider) {
    return new AttendanceBl_Factory(dtoMakerBlProvider, queueBlProvider);
  }

  public static AttendanceBl newInstance() {
    return new AttendanceBl();
  }
}
