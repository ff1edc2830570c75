/*
 * A provider that builds a new object on each get() call, with selector choosing which: 0 gives a
 * BillingRepository, 1 a NativeRouter, 2 a SuccessViewModel, and any other value a
 * WelritecComponent. Each call pulls values from the six stored providers, plus the dependency,
 * and passes them positionally with casts, so the providers must be supplied in the order the
 * chosen constructor expects or a ClassCastException follows. The first constructor fixes the
 * selector and stores a PlatformContext as the dependency; the second takes a provider as the
 * dependency and an explicit selector.
 */
package app.actions;

import ui.checkbox.PlatformContext;

import app.di.welritec.ComponentDependencies;
import app.di.welritec.ExternalDependencies;
import app.di.welritec.WelritecComponent;
import app.di.welritec.WelritecDependencies;

import app.dispatch.DispatcherProvider;

import app.logging.LoggerFactory;

import app.provider.ItemProvider;

import app.router.Launcher;
import app.router.NativeRouter;

import app.state.StateHolder;
import app.state.StateRepository;
import app.state.StateSource;

import billing.BillingDataSource;

import dependencies.DisplayMode;
import dependencies.NativePaymentDependencies;
import dependencies.PaymentConfig;

import links.DeeplinkParser;

import gf.a_2;

import he.d_2;
import he.e_2;

import domain.CoreSource;

import settings.SettingsStorage;
import settings.TimeSource;

import payment.api.PaymentComponents;

import payment.success.SuccessViewModel;

import session.SessionSource;

import tools.PaymentTools;

import platform.ContextSource;

import events.EventChannel;
import events.PaymentMethodProvider;

public final class ProviderFactory implements d_2 {
  /**
   * Values 0, 1 and 2 pick the explicit cases; every other value, negatives included, takes the
   * default branch.
   */
  public final int selector;
  /**
   * Holds a provider read with get() in cases 0 to 2, or a PlatformContext in the default branch;
   * its runtime type must match the branch the selector picks, since each branch casts it.
   */
  public final Object dependency;
  public final a_2 provider1;
  public final a_2 provider2;
  public final a_2 provider3;
  public final a_2 provider4;
  public final a_2 provider5;
  public final a_2 provider6;

  // selector is always 3 here
  public ProviderFactory(PlatformContext dependency, e_2 provider1, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6) {
    super();
    this.selector = 3;
    this.dependency = dependency;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
  }

  public ProviderFactory(a_2 provider1, a_2 provider2, a_2 provider3, a_2 provider4, a_2 provider5, a_2 provider6, a_2 dependency, int selector) {
    super();
    this.selector = selector;
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.dependency = dependency;
  }

  @Override
  public final Object get() {
    int i = this.selector;
    Object obj = this.dependency;
    // Locals are bound in reverse order: local provider6 holds field provider1 and local provider
    // holds field provider6, so in case 0 the EventChannel comes from field provider1.
    a_2 provider = this.provider6;
    a_2 provider2 = this.provider5;
    a_2 provider3 = this.provider4;
    a_2 provider4 = this.provider3;
    a_2 provider5 = this.provider2;
    a_2 provider6 = this.provider1;
    // Every branch calls get() on all its providers before constructing, so an exception from any
    // of them aborts the build and no partial object is returned.
    switch(i) {
      case 0:
        Object value1 = provider6.get();
        Object value2 = provider5.get();
        Object value3 = provider4.get();
        Object value4 = provider3.get();
        Object value5 = provider2.get();
        Object value6 = provider.get();
        Object value7 = ((a_2) obj).get();
        // For selector 0, fields provider1 to provider6 feed EventChannel, PaymentConfig,
        // BillingDataSource, TimeSource, StateRepository and SessionSource in that order, and the
        // dependency provider supplies the LoggerFactory.
        BillingRepository billingRepository = new BillingRepository((EventChannel) value1, (PaymentConfig) value2, (BillingDataSource) value3, (TimeSource) value4, (StateRepository) value5, (SessionSource) value6, (LoggerFactory) value7);
        return billingRepository;
      case 1:
        Object obj2 = provider6.get();
        Object value8 = provider5.get();
        Object value9 = provider4.get();
        Object value10 = provider3.get();
        Object value11 = provider2.get();
        Object value12 = provider.get();
        Object value13 = ((a_2) obj).get();
        NativeRouter launcher = new NativeRouter((Launcher) obj2, (StateSource) value8, (StateHolder) value9, (StateRepository) value10, (WelritecDependencies) value11, (LoggerFactory) value12, (DeeplinkParser) value13);
        
        return launcher;
      case 2:
        Object obj3 = provider6.get();
        Object obj4 = provider5.get();
        Object obj5 = provider4.get();
        Object obj6 = provider3.get();
        Object obj7 = provider2.get();
        Object value14 = provider.get();
        // Here the dependency provider supplies the payment method provider that ends the
        // SuccessViewModel argument list.
        PaymentMethodProvider paymentMethodProvider = (PaymentMethodProvider) ((a_2) obj).get();
        SuccessViewModel successViewModel = new SuccessViewModel((EventChannel) obj3, (DispatcherProvider) obj4, (SettingsStorage) obj5, (StateHolder) obj6, (SessionSource) obj7, (PaymentConfig) value14, paymentMethodProvider);
        
        return successViewModel;
      default:
        PlatformContext platformContext = (PlatformContext) obj;
        Object obj8 = provider6.get();
        Object obj9 = provider5.get();
        Object obj10 = provider4.get();
        Object obj11 = provider3.get();
        Object obj12 = provider2.get();
        Object value15 = provider.get();
        // The first provider's value serves twice: always as ExternalDependencies, and as the
        // optional third argument only when it also implements ComponentDependencies; otherwise
        // null is passed there.
        ComponentDependencies componentDependencies = null;
        if(obj8 instanceof ComponentDependencies) {
          componentDependencies = (ComponentDependencies) obj8;
        }
        // The display mode is fixed to the default regardless of any provider value.
        NativePaymentDependencies nativePaymentDependencies = new NativePaymentDependencies((ExternalDependencies) obj8, DisplayMode.Default.INSTANCE, componentDependencies);
        WelritecComponent welritecComponent = new WelritecComponent(nativePaymentDependencies, (CoreSource) obj9, (ItemProvider) obj10, (PaymentComponents) obj11, (PaymentTools) obj12, (ContextSource) value15);
        
        return welritecComponent;
    }
  }
}
