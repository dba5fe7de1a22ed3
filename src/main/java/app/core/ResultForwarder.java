/*
 * Forwards a call's outcome into the pending value, completing it normally or exceptionally; only
 * the first completion takes effect.
 */
package app.core;

public final class ResultForwarder {
  public final SettablePendingValue result;

  public ResultForwarder(ResultMapper mapper, SettablePendingValue result) {
    this.result = result;
  }

  public void onSuccess(Object value) {
    this.result.complete(value);
  }

  public void onFailure(Throwable failure) {
    this.result.completeExceptionally(failure);
  }
}
