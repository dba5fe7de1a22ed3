/*
 * A final class with no members; RequestConfigBuilder keeps one in cookies and returns it from
 * getCookies.
 */
package app.core;

public final class CookieSettings {
}
