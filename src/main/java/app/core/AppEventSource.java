/*
 * A final class with no members, passed as the source argument of every app-event callback.
 */
package app.core;

public final class AppEventSource {
}
