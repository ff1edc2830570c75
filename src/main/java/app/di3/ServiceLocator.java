/*
 * Holds the app's object graph as one process-wide locator in which every dependency is a Kotlin
 * Lazy, so each object is built once, on its first getValue, and that same instance goes to every
 * dependant. The constructor only registers initializers; each initializer reads its own
 * dependencies through the other Lazy fields when it runs, so the first request for a repository
 * or use case pulls its whole chain, for example remoteRepository builds remoteSource, apiClient,
 * httpClient and gson. Several initializers need an Android Context from contextRef and the extras
 * repository reads extras, so callers must set those fields before first asking for anything built
 * from them.
 */
package app.di3;

import android.content.Context;

import com.google.gson.Gson;

import app.api.ApiClient;

import app.billing2.SettingsMapper;
import app.billing2.SettingsParser;

import app.common.KeyFunction;

import app.converter.RequestConverter;
import app.converter.ResponseConverter;
import app.converter.SettingsConverter;
import app.converter.SourceConverter;
import app.converter.StorageConverter;

import app.interactor.MainInteractor;

import app.network2.PaymentTypeValue;

import app.registry.AppRegistry;

import app.session.SessionController;

import prefs.SettingsStore;

import app.source.CacheFactory;
import app.source.ContextSource;
import app.source.DeviceSource;
import app.source.ExtrasSource;
import app.source.LocalSource;
import app.source.NetworkSource;
import app.source.PrefSource;
import app.source.RemoteSource;
import app.source.SettingsSource;
import app.source.StorageSource;
import app.source.WidgetSettings;

import app.storage.FileStorage;

import app.support.ValueFunction;

import app.wiring.CacheRepository;
import app.wiring.ContextRepository;
import app.wiring.DeviceRepository;
import app.wiring.ExtrasRepository;
import app.wiring.NetworkRepository;
import app.wiring.RemoteRepository;
import app.wiring.SettingsRepository;
import app.wiring.StorageRepository;
import app.wiring.WidgetRepository;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import app.payinfo.DeviceInfoUseCase;
import app.payinfo.PayInfoUseCase;
import app.payinfo.RemoteDataUseCase;

import pg.w;

import sf.k_2;

public final class ServiceLocator {

    /**
     * Built by ServiceLocatorProvider on the first Companion.getInstance call; Kotlin's default
     * lazy synchronizes that first call, so concurrent callers all receive the same locator.
     */
    public static final Lazy instance = LazyKt.lazy(ServiceLocatorProvider.INSTANCE);
    /**
     * Held weakly, so the locator does not keep the Context alive; when it is unset or its Context
     * has been collected, each initializer that needs a Context throws IllegalArgumentException.
     * Objects already built keep the Context they got, so replacing this reference later only
     * affects lazies not yet read.
     */
    public WeakReference<Context> contextRef;
    /**
     * Read only by the extras repository initializer, at its first run; reassigning this field
     * after that does not change the cached repository. Unlike contextRef it is not checked for
     * null there.
     */
    public Map<String, ? extends Object> extras;
    /**
     * Default Gson, built once and shared with the API client.
     */
    public final Lazy gson = LazyKt.lazy(GsonProvider.INSTANCE);
    public final Lazy httpClient = LazyKt.lazy(HttpClientProvider.INSTANCE);
    public final Lazy apiClient;
    public final Lazy remoteSource;
    public final Lazy localSource;
    public final Lazy widgetSettings;
    public final Lazy requestConverter;
    public final Lazy responseConverter;
    /**
     * cacheRepository and remoteRepository both read this Lazy, so they receive one and the same
     * CacheFactory.
     */
    public final Lazy cacheFactory;
    public final Lazy remoteRepository;
    public final Lazy cacheRepository;
    public final Lazy widgetRepository;
    public final Lazy payInfoUseCase;
    public final Lazy settingsParser;
    public final Lazy settingsMapper;
    public final Lazy remoteDataUseCase;
    public final Lazy deviceSource;
    public final Lazy settingsSource;
    public final Lazy fileStorage;
    public final Lazy storageSource;
    public final Lazy storageConverter;
    /**
     * One NetworkSource instance is shared by deviceRepository and networkRepository.
     */
    public final Lazy networkSource;
    public final Lazy prefSource;
    public final Lazy sourceConverter;
    public final Lazy storageRepository;
    public final Lazy deviceRepository;
    public final Lazy networkRepository;
    public final Lazy deviceInfoUseCase;
    public final Lazy sessionController;
    public final Lazy cacheSource;
    public final Lazy settingsRepository;
    public final Lazy settingsConverter;
    /**
     * Resolves to the store of a process-wide PaymentTypeValue, so unlike the other fields its
     * object is shared with every locator and outlives this one.
     */
    public final Lazy settingsStore;
    public final Lazy extrasRepository;
    public final Lazy contextRepository;

    /**
     * Only wraps initializers in Lazy objects; nothing is built here. Each initializer reaches
     * other fields through ServiceLocator.this when it first runs, after construction, which is
     * why one may read a field assigned further down, such as sessionController reading
     * settingsRepository. A getValue call made inside this constructor would instead find those
     * later fields still null.
     */
    public ServiceLocator() {
        final class ApiClientInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                // Reading httpClient and gson here builds them on first use; the client is cast to
                // w to fit the ApiClient constructor.
                w client = (w) locator.httpClient.getValue();
                Gson gson = (Gson) locator.gson.getValue();
                return new ApiClient(client, gson);
            }

            public ApiClientInitializer() {
                super(0);
            }
        }
        apiClient = LazyKt.lazy(new ApiClientInitializer());
        final class RemoteSourceInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                // Pulls the apiClient chain, and with it httpClient and gson, on first use.
                return new RemoteSource((ApiClient) ServiceLocator.this.apiClient.getValue());
            }

            public RemoteSourceInitializer() {
                super(0);
            }
        }
        remoteSource = LazyKt.lazy(new RemoteSourceInitializer());
        localSource = LazyKt.lazy(LocalSourceProvider.INSTANCE);
        final class WidgetSettingsInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                // contextRef may be unset or its Context already collected; both cases reach the
                // throw below. A Kotlin lazy does not cache a thrown exception, so a later
                // getValue retries once contextRef holds a live Context.
                Reference<Context> reference = ServiceLocator.this.contextRef;
                Context context;
                if (reference != null) {
                    context = reference.get();
                } else {
                    context = null;
                }
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return new WidgetSettings(context);
            }

            public WidgetSettingsInitializer() {
                super(0);
            }
        }
        widgetSettings = LazyKt.lazy(new WidgetSettingsInitializer());
        requestConverter = LazyKt.lazy(ConverterAProvider.INSTANCE);
        responseConverter = LazyKt.lazy(ConverterBProvider.INSTANCE);
        cacheFactory = LazyKt.lazy(CacheFactoryProvider.INSTANCE);
        final class RemoteRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                // Built from five lazies in constructor order; cacheFactory here is the same
                // instance cacheRepository gets, and remoteSource pulls the whole network chain.
                return new RemoteRepository((RemoteSource) locator.remoteSource.getValue(),
                        (LocalSource) locator.localSource.getValue(),
                        (CacheFactory) locator.cacheFactory.getValue(),
                        (RequestConverter) locator.requestConverter.getValue(),
                        (ResponseConverter) locator.responseConverter.getValue());
            }

            public RemoteRepositoryInitializer() {
                super(0);
            }
        }
        remoteRepository = LazyKt.lazy(new RemoteRepositoryInitializer());
        final class CacheRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                return new CacheRepository((CacheFactory) ServiceLocator.this.cacheFactory.getValue());
            }

            public CacheRepositoryInitializer() {
                super(0);
            }
        }
        cacheRepository = LazyKt.lazy(new CacheRepositoryInitializer());
        final class WidgetRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                // Needs a Context indirectly: widgetSettings throws when contextRef holds none,
                // and then nothing is cached for either lazy.
                return new WidgetRepository((WidgetSettings) ServiceLocator.this.widgetSettings.getValue());
            }

            public WidgetRepositoryInitializer() {
                super(0);
            }
        }
        widgetRepository = LazyKt.lazy(new WidgetRepositoryInitializer());
        final class PayInfoUseCaseInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                // Resolves cacheRepository, which in turn resolves the shared cacheFactory.
                return new PayInfoUseCase((CacheRepository) ServiceLocator.this.cacheRepository.getValue());
            }

            public PayInfoUseCaseInitializer() {
                super(0);
            }
        }
        payInfoUseCase = LazyKt.lazy(new PayInfoUseCaseInitializer());
        // settingsParser is filled by SettingsMapperBProvider, which returns a SettingsParser;
        // settingsMapper by SettingsMapperProvider, which returns a SettingsMapper.
        settingsParser = LazyKt.lazy(SettingsMapperBProvider.INSTANCE);
        settingsMapper = LazyKt.lazy(SettingsMapperProvider.INSTANCE);
        final class MainInteractorInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                return new MainInteractor((RemoteRepository) locator.remoteRepository.getValue(),
                        (WidgetRepository) locator.widgetRepository.getValue(),
                        (PayInfoUseCase) locator.payInfoUseCase.getValue());
            }

            public MainInteractorInitializer() {
                super(0);
            }
        }
        LazyKt.lazy(new MainInteractorInitializer());
        final class RemoteDataUseCaseInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                return new RemoteDataUseCase((RemoteRepository) ServiceLocator.this.remoteRepository.getValue());
            }

            public RemoteDataUseCaseInitializer() {
                super(0);
            }
        }
        remoteDataUseCase = LazyKt.lazy(new RemoteDataUseCaseInitializer());
        final class DeviceSourceInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                Reference<Context> reference = locator.contextRef;
                Context context;
                if (reference != null) {
                    context = reference.get();
                } else {
                    context = null;
                }
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The parser is resolved only after the Context check passes, so a missing Context
                // leaves settingsParser unbuilt.
                SettingsParser parser = (SettingsParser) locator.settingsParser.getValue();
                return new DeviceSource(context, parser);
            }

            public DeviceSourceInitializer() {
                super(0);
            }
        }
        deviceSource = LazyKt.lazy(new DeviceSourceInitializer());
        final class SettingsSourceInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                Reference<Context> reference = locator.contextRef;
                Context context;
                if (reference != null) {
                    context = reference.get();
                } else {
                    context = null;
                }
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Same order as for deviceSource: settingsMapper is built only once a Context
                // exists.
                SettingsMapper mapper = (SettingsMapper) locator.settingsMapper.getValue();
                return new SettingsSource(context, mapper);
            }

            public SettingsSourceInitializer() {
                super(0);
            }
        }
        settingsSource = LazyKt.lazy(new SettingsSourceInitializer());
        final class FileStorageInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                Reference<Context> reference = ServiceLocator.this.contextRef;
                Context context;
                if (reference != null) {
                    context = reference.get();
                } else {
                    context = null;
                }
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                AppRegistry registry = AppRegistry.INSTANCE;
                // FileStorage takes only the Context, and storageSource, storageRepository and
                // deviceInfoUseCase depend on it, so all of them need contextRef set.
                return new FileStorage(context);
            }

            public FileStorageInitializer() {
                super(0);
            }
        }
        fileStorage = LazyKt.lazy(new FileStorageInitializer());
        final class StorageSourceInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                return new StorageSource((FileStorage) ServiceLocator.this.fileStorage.getValue());
            }

            public StorageSourceInitializer() {
                super(0);
            }
        }
        storageSource = LazyKt.lazy(new StorageSourceInitializer());
        // These four lazies have no dependencies; each provider singleton returns a new object per
        // call, and the lazy keeps the first one.
        storageConverter = LazyKt.lazy(ConverterCProvider.INSTANCE);
        networkSource = LazyKt.lazy(NetworkSourceProvider.INSTANCE);
        prefSource = LazyKt.lazy(PrefSourceProvider.INSTANCE);
        sourceConverter = LazyKt.lazy(ConverterDProvider.INSTANCE);
        final class StorageRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                return new StorageRepository((StorageSource) locator.storageSource.getValue(),
                        (StorageConverter) locator.storageConverter.getValue());
            }

            public StorageRepositoryInitializer() {
                super(0);
            }
        }
        storageRepository = LazyKt.lazy(new StorageRepositoryInitializer());
        final class DeviceRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                // deviceSource and settingsSource both need a Context, so the first read of
                // deviceRepository throws without one; the remaining three need none, and
                // networkSource is the same instance networkRepository receives.
                return new DeviceRepository((DeviceSource) locator.deviceSource.getValue(),
                        (SettingsSource) locator.settingsSource.getValue(),
                        (NetworkSource) locator.networkSource.getValue(),
                        (PrefSource) locator.prefSource.getValue(),
                        (SourceConverter) locator.sourceConverter.getValue());
            }

            public DeviceRepositoryInitializer() {
                super(0);
            }
        }
        deviceRepository = LazyKt.lazy(new DeviceRepositoryInitializer());
        final class NetworkRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                return new NetworkRepository((NetworkSource) ServiceLocator.this.networkSource.getValue());
            }

            public NetworkRepositoryInitializer() {
                super(0);
            }
        }
        networkRepository = LazyKt.lazy(new NetworkRepositoryInitializer());
        final class DeviceInfoUseCaseInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                // Builds storageRepository through storageSource and fileStorage, then
                // deviceRepository, so this use case needs a Context on both paths.
                return new DeviceInfoUseCase((StorageRepository) locator.storageRepository.getValue(),
                        (DeviceRepository) locator.deviceRepository.getValue());
            }

            public DeviceInfoUseCaseInitializer() {
                super(0);
            }
        }
        deviceInfoUseCase = LazyKt.lazy(new DeviceInfoUseCaseInitializer());
        final class SessionControllerInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                // Resolving settingsRepository already needs a Context through settingsStore, and
                // contextRepository needs it again; a repository built before a later step throws
                // stays cached.
                SettingsRepository settings = (SettingsRepository) locator.settingsRepository.getValue();
                ContextRepository contextRepo = (ContextRepository) locator.contextRepository.getValue();
                DeviceRepository device = (DeviceRepository) locator.deviceRepository.getValue();
                ExtrasRepository extrasRepo = (ExtrasRepository) locator.extrasRepository.getValue();
                Reference<Context> reference = locator.contextRef;
                // The Context is read again here because the weak reference may have been cleared
                // after the repositories above were built.
                Context context = reference != null ? reference.get() : null;
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return new SessionController(settings, contextRepo, device, extrasRepo, context);
            }

            public SessionControllerInitializer() {
                super(0);
            }
        }
        sessionController = LazyKt.lazy(new SessionControllerInitializer());
        cacheSource = LazyKt.lazy(CacheSourceProvider.INSTANCE);
        final class SettingsRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                ServiceLocator locator = ServiceLocator.this;
                return new SettingsRepository((SettingsConverter) locator.settingsConverter.getValue(),
                        (SettingsStore) locator.settingsStore.getValue());
            }

            public SettingsRepositoryInitializer() {
                super(0);
            }
        }
        settingsRepository = LazyKt.lazy(new SettingsRepositoryInitializer());
        settingsConverter = LazyKt.lazy(ConverterEProvider.INSTANCE);
        final class SettingsStoreInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                Reference<Context> reference = ServiceLocator.this.contextRef;
                Context context;
                if (reference != null) {
                    context = reference.get();
                } else {
                    context = null;
                }
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // One shared instance, created on first use from the application context.
                PaymentTypeValue shared;
                // Check and creation sit in one synchronized block on PaymentTypeValue.lock, so
                // two threads cannot each create an instance; once set, later calls reuse it even
                // when a different Context is passed in.
                synchronized (PaymentTypeValue.lock) {
                    shared = PaymentTypeValue.instance;
                    if (shared == null) {
                        // The application context is handed over rather than the caller's Context,
                        // so the shared object does not hold a shorter-lived Context.
                        Context applicationContext = context.getApplicationContext();
                        shared = new PaymentTypeValue(applicationContext);
                        PaymentTypeValue.instance = shared;
                    }
                }
                // Only the store field of the shared object is exposed through settingsStore.
                return shared.store;
            }

            public SettingsStoreInitializer() {
                super(0);
            }
        }
        settingsStore = LazyKt.lazy(new SettingsStoreInitializer());
        final class ExtrasRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                // ExtrasSource wraps the extras map as it is at this first call; the KeyFunction
                // and ValueFunction arguments are fixed here, and nothing in this initializer
                // needs a Context.
                return new ExtrasRepository(new KeyFunction(9), new ExtrasSource(ServiceLocator.this.extras),
                        new ValueFunction(5));
            }

            public ExtrasRepositoryInitializer() {
                super(0);
            }
        }
        extrasRepository = LazyKt.lazy(new ExtrasRepositoryInitializer());
        final class ContextRepositoryInitializer extends k_2 implements rf.a_2 {
            @Override
            public final Object invoke() {
                Reference<Context> reference = ServiceLocator.this.contextRef;
                Context context;
                if (reference != null) {
                    context = reference.get();
                } else {
                    context = null;
                }
                if (context == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // ContextSource is built inline for this repository only and has no Lazy of its
                // own.
                ContextSource source = new ContextSource(context);
                return new ContextRepository(source);
            }

            public ContextRepositoryInitializer() {
                super(0);
            }
        }
        contextRepository = LazyKt.lazy(new ContextRepositoryInitializer());
    }

    public static final class Companion {
        /**
         * Returns the single locator, building it on first call; callers still set contextRef and
         * extras on it before asking for anything built from them.
         */
        public static ServiceLocator getInstance() {
            return (ServiceLocator) ServiceLocator.instance.getValue();
        }
    }
}
