/*
 * A final class with no members; RequestConfigBuilder holds one as adRequest and returns it from
 * getAdRequest.
 */
package app.core;

public final class AdRequestInfo {
}
