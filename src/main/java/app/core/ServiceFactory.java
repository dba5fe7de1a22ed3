/*
 * Builds a new AdRequestService on every get call, pulling the Context, Executor, AdConfig,
 * AdEnvironment and CallbackDispatcher from five providers and pairing them with a fresh
 * RequestConfigBuilder.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ObjectFactory {
  public final InstanceProvider contextProvider;
  public final InstanceProvider executorProvider;
  public final InstanceProvider configProvider;
  public final InstanceProvider storageProvider;
  public final InstanceProvider dispatcherProvider;

  public ServiceFactory(
      InstanceProvider contextProvider,
      InstanceProvider executorProvider,
      InstanceProvider configProvider,
      InstanceProvider storageProvider,
      InstanceProvider dispatcherProvider,
      InstanceProvider extraProvider
  ) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.dispatcherProvider = dispatcherProvider;

  }

  @Override
  public final Object get() {
    // Each provider's result is cast to the matching parameter type, so a provider that yields
    // another type fails here with ClassCastException.
    return new AdRequestService(
        (Context) this.contextProvider.get(),
        (Executor) this.executorProvider.get(),
        (AdConfig) this.configProvider.get(),
        (AdEnvironment) this.storageProvider.get(),
        (CallbackDispatcher) this.dispatcherProvider.get(),
        new RequestConfigBuilder()
    );
  }
}
