/*
 * Fills the two business-logic fields of a SearchCustomerPresenter from providers. create wraps
 * the providers. injectMembers takes one value from each provider per call and writes it through
 * the static setters, which can also be called directly with ready instances.
 */
package com.pelrirex.checkout.ui.searchcustomer;

import com.pelrirex.checkout.bl.foh.CustomerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCustomerPresenter_MembersInjector implements MembersInjector<SearchCustomerPresenter> {
    public final Provider<RuleBl> ruleBlProvider;
    public final Provider<CustomerBl> customerBlProvider;

    public SearchCustomerPresenter_MembersInjector(Provider<RuleBl> ruleBlProvider, Provider<CustomerBl> customerBlProvider) {
        this.ruleBlProvider = ruleBlProvider;
        this.customerBlProvider = customerBlProvider;
    }

    public static MembersInjector<SearchCustomerPresenter> create(
            Provider<RuleBl> ruleBlProvider, Provider<CustomerBl> customerBlProvider) {
        return new SearchCustomerPresenter_MembersInjector(ruleBlProvider, customerBlProvider);
    }

    @Override
    public void injectMembers(SearchCustomerPresenter instance) {
        // Each call asks the providers again, so whether a fresh instance is returned depends on
        // the provider.
        injectRuleBl(instance, ruleBlProvider.get());
        injectCustomerBl(instance, customerBlProvider.get());
    }

    public static void injectRuleBl(SearchCustomerPresenter instance, RuleBl ruleBl) {
        instance.ruleBl = ruleBl;
    }

    public static void injectCustomerBl(SearchCustomerPresenter instance, CustomerBl customerBl) {
        instance.customerBl = customerBl;
    }
}
