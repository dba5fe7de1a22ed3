/*
 * Returns jackson-core's uppercase hex-digit tables, as chars and as bytes, each call returning a
 * fresh copy.
 */
package app.core;

import com.fasterxml.jackson.core.io.CharTypes;

public abstract class CharTables {
  public static char[] getHexChars() {
    return CharTypes.copyHexChars(true);
  }

  public static byte[] getEscapeCodes() {
    return CharTypes.copyHexBytes(true);
  }
}
