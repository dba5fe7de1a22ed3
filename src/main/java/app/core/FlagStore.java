/*
 * Flag store shared through one static instance: getValue looks up a flag's key and falls back to
 * that flag's default when the key is absent. The ConcurrentHashMap allows concurrent reads and
 * writes but rejects null keys and values.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagStore {
  static final FlagStore INSTANCE = new FlagStore();
  public final Map<String, Object> values = new ConcurrentHashMap<>();

  public static FlagStore getInstance() {
    return INSTANCE;
  }

  public Object getValue(ConfigFlag flag) {
    return this.values.getOrDefault(flag.key, flag.defaultValue);
  }
}
