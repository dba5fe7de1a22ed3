/*
 * Submits a request with a ValueConverter and a ResultForwarder for its outcome.
 */
package app.core;

public interface RemoteRequest {
  void submit(ValueConverter converter, ResultForwarder forwarder);
}
