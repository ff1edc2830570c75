/*
 * A provider that builds one small service per get() call from a single upstream provider, with
 * caseIndex choosing which: a deeplink checker, an installed-app checker, a state manager, a
 * config repository, a loyalty mapper or a storage client. The upstream value is cast to the type
 * the chosen branch needs, so provider and index must be paired consistently or the cast throws.
 * Each call constructs a new instance; nothing is cached.
 */
package app.factories;

import android.content.Context;

import bank.installcheck.InstalledAppChecker;

import dependencies.DisplayMode;
import dependencies.NativeDependenciesWrapper;
import dependencies.PaymentConfig;

import config.ConfigRepository;

import gf.a_2;

import he.d_2;

import app.loyalty.DefaultLoyaltyInfoMapper;

import app.logging.LoggerFactory;

import app.state.StateManagerImpl;

import storage.LocalStorage;

import persistence.StorageClient;

import resources.LoyaltyResources;

public final class ServiceFactory implements d_2 {
  /**
   * 0 to 5 select the explicit cases; any other value, negatives included, falls to the storage
   * client.
   */
  public final int caseIndex;
  public final a_2 provider;

  @Override public final Object get() {
    int caseIndex = this.caseIndex;
    a_2 provider = this.provider;
    switch(caseIndex) {
      case 0: {
        Object instance = provider.get();
        Context context = (Context) instance;
        // Index 0 wraps the Context from the provider in the deeplink checker defined alongside.
        return new DeeplinkOpener(context);
      }
      case 1: {
        Object instance = provider.get();
        Context context = (Context) instance;
        return new InstalledAppChecker(context);
      }
      case 2: {
        Object instance = provider.get();
        DisplayMode displayMode = ((NativeDependenciesWrapper) instance).getDisplayMode();
        if(displayMode instanceof DisplayMode.DisplayModeVariant) {
          return null;
        }
        return null;
      }
      case 3: {
        Object obj = provider.get();
        LoggerFactory loggerFactory = (LoggerFactory) obj;
        return new StateManagerImpl(loggerFactory);
      }
      case 4: {
        Object obj = provider.get();
        PaymentConfig paymentConfig = (PaymentConfig) obj;
        return new ConfigRepository(paymentConfig);
      }
      case 5: {
        Object obj = provider.get();
        LoyaltyResources loyaltyResources = (LoyaltyResources) obj;
        return new DefaultLoyaltyInfoMapper(loyaltyResources);
      }
      // Reached for every index outside 0 to 5, so a mistyped index quietly produces a storage
      // client if the provider happens to yield LocalStorage.
      default: {
        Object instance = provider.get();
        LocalStorage localStorage = (LocalStorage) instance;
        return new StorageClient(localStorage);
      }
    }
  }

  public ServiceFactory(a_2 provider, int caseIndex) {
    this.caseIndex = caseIndex;
    this.provider = provider;
  }
}
