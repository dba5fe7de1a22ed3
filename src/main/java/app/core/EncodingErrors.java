/*
 * Builds the message for a code point that cannot be written, choosing by range.
 */
package app.core;

public abstract class EncodingErrors {
  public static String illegalCharacterMessage(int ch) {
    String hex = "0x" + Integer.toHexString(ch);
    if (ch > 0x10FFFF) {
      return "Illegal character point (" + hex + ") to output; max is 0x10FFFF";
    }
    // Reached only at or below 0x10FFFF, so for example 0xDC01 gets the second-part message and
    // 0xD800 falls through to the first-part one.
    if (ch >= 0xDC00) {
      return "Unmatched second part of surrogate pair (" + hex + ")";
    }
    return "Unmatched first part of surrogate pair (" + hex + ")";
  }
}
