/*
 * Returns a new ArrayList copy of the list, or an empty ArrayList for null, so callers never get
 * null or share the input list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ParcelValues {
  public static List normalize(List values) {
    return values == null ? new ArrayList() : new ArrayList(values);
  }
}
