/*
 * A final class with no members; AdRequestService and RequestConfigBuilder each hold one in a
 * field.
 */
package app.core;

public final class AdEnvironment {
}
