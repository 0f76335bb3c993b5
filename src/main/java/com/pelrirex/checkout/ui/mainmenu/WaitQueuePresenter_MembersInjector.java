/*
 * Supplies WaitQueuePresenter's QueueBl. On each call, injectMembers takes a value from the
 * provider and writes it into the public field through injectQueueBl, which can also be called
 * directly with a ready instance.
 */
package com.pelrirex.checkout.ui.mainmenu;

import com.pelrirex.checkout.bl.foh.QueueBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitQueuePresenter_MembersInjector implements MembersInjector<WaitQueuePresenter> {
    public final Provider<QueueBl> queueBlProvider;

    public WaitQueuePresenter_MembersInjector(Provider<QueueBl> queueBlProvider) {
        this.queueBlProvider = queueBlProvider;
    }

    public static MembersInjector<WaitQueuePresenter> create(Provider<QueueBl> queueBlProvider) {
        return new WaitQueuePresenter_MembersInjector(queueBlProvider);
    }

    @Override
    public void injectMembers(WaitQueuePresenter instance) {
        injectQueueBl(instance, queueBlProvider.get());
    }

    public static void injectQueueBl(WaitQueuePresenter instance, QueueBl queueBl) {
        instance.queueBl = queueBl;
    }
}
