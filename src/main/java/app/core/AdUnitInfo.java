/*
 * A final class with no members; RequestConfigBuilder's adUnit holds one, and MediationConfig's
 * adUnit is always null.
 */
package app.core;

public final class AdUnitInfo {
}
