/*
 * Methodless type; RequestConfig returns one taken from consent or location info.
 */
package app.core;

public interface SignalProvider {
}
