/*
 * A final class with no members; RequestConfigBuilder stores one in formats and returns it from
 * getFormats.
 */
package app.core;

public final class AdFormats {
}
