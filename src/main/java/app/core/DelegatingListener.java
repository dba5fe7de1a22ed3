/*
 * Lets a DelegatingListener be given another as its delegate, so listeners can be chained.
 */
package app.core;

public interface DelegatingListener {
  void setDelegate(DelegatingListener listener);
}
