/*
 * An empty final class with no fields or methods; AdRequestService keeps one in its config field.
 */
package app.core;

public final class AdConfig {
}
