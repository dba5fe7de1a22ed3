// Stand-in for the ad server's service: it only keeps what it is given.
package app.core;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Holds six collaborators in public final fields set once by the constructor; it has no methods of
 * its own, so callers read the fields directly.
 */
public final class AdRequestService {
  public final Context context;
  public final Executor executor;
  public final AdConfig config;
  public final AdEnvironment environment;
  public final CallbackDispatcher dispatcher;
  public final RequestConfigBuilder builder;

  /**
   * Stores each argument as given with no null checks, so a null argument simply becomes a null
   * field.
   */
  public AdRequestService(Context context, Executor executor, AdConfig config, AdEnvironment environment,
      CallbackDispatcher dispatcher, RequestConfigBuilder builder) {
    this.context = context;
    this.executor = executor;
    this.config = config;
    this.environment = environment;
    this.dispatcher = dispatcher;
    this.builder = builder;
  }
}
