/*
 * Sets AttendanceBl's dtoMakerBl and queueBl fields. injectMembers calls each provider's get()
 * every time it runs, dtoMakerBl first. AttendanceBl_Factory calls the static setters directly
 * with values it has already resolved.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceBl_MembersInjector implements MembersInjector<AttendanceBl> {
  public final Provider<DtoMakerBl> dtoMakerBlProvider;

  public final Provider<QueueBl> queueBlProvider;

  public AttendanceBl_MembersInjector(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<QueueBl> queueBlProvider) {
    this.dtoMakerBlProvider = dtoMakerBlProvider;
    this.queueBlProvider = queueBlProvider;
  }

  @Override
  public void injectMembers(AttendanceBl instance) {
    injectDtoMakerBl(instance, dtoMakerBlProvider.get());
    injectQueueBl(instance, queueBlProvider.get());
  }

  public static MembersInjector<AttendanceBl> create(Provider<DtoMakerBl> dtoMakerBlProvider,
      Provider<QueueBl> queueBlProvider) {
    return new AttendanceBl_MembersInjector(dtoMakerBlProvider, queueBlProvider);
  }

  /**
   * Plain field assignment with no null check. It replaces any value the constructor's component
   * injection set.
   */
  public static void injectDtoMakerBl(AttendanceBl instance, DtoMakerBl dtoMakerBl) {
    instance.dtoMakerBl = dtoMakerBl;
  }

  public static void injectQueueBl(AttendanceBl instance, QueueBl queueBl) {
    instance.queueBl = queueBl;
  }
}
