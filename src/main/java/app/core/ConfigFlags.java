/*
 * Declares the url_pattern flag, whose default regular expression matches http or https followed
 * by at least one character.
 */
package app.core;

public final class ConfigFlags {
  public static final ConfigFlag URL_PATTERN_FLAG = new ConfigFlag("url_pattern", "https?://.+");
}
