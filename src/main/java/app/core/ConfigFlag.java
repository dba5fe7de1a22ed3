/*
 * Pairs a lookup key with the value FlagStore returns when that key has no stored entry.
 */
package app.core;

public final class ConfigFlag {
  public final String key;
  public final Object defaultValue;

  public ConfigFlag(String key, Object defaultValue) {
    this.key = key;
    this.defaultValue = defaultValue;
  }
}
