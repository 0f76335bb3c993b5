/*
 * Dagger members injector for PrinterWrapper: it holds providers for ThermalPrintBl and WebApiBl
 * and, when injectMembers is called, fetches one instance from each and writes them into the
 * wrapper's public fields. The static create factory and per-field inject methods let a component
 * set each field directly.
 */
package com.pelrirex.checkout.printer;

import com.pelrirex.checkout.bl.foh.ThermalPrintBl;
import com.pelrirex.checkout.bl.foh.WebApiBl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterWrapper_MembersInjector implements MembersInjector<PrinterWrapper> {
  public final Provider<ThermalPrintBl> thermalPrintBlProvider;

  public final Provider<WebApiBl> webApiBlProvider;

  public PrinterWrapper_MembersInjector(
      Provider<ThermalPrintBl> thermalPrintBlProvider, Provider<WebApiBl> webApiBlProvider) {
    this.thermalPrintBlProvider = thermalPrintBlProvider;
    this.webApiBlProvider = webApiBlProvider;
  }

  public static MembersInjector<PrinterWrapper> create(
      Provider<ThermalPrintBl> thermalPrintBlProvider, Provider<WebApiBl> webApiBlProvider) {
    return new PrinterWrapper_MembersInjector(thermalPrintBlProvider, webApiBlProvider);
  }

  @Override
  public void injectMembers(PrinterWrapper instance) {
    // Each call asks the providers again, so whether instances are shared depends on the
    // providers' scope.
    injectThermalPrintBl(instance, thermalPrintBlProvider.get());
    injectWebApiBl(instance, webApiBlProvider.get());
  }

  public static void injectThermalPrintBl(PrinterWrapper instance, ThermalPrintBl thermalPrintBl) {
    instance.thermalPrintBl = thermalPrintBl;
  }

  public static void injectWebApiBl(PrinterWrapper instance, WebApiBl webApiBl) {
    instance.webApiBl = webApiBl;
  }
}
