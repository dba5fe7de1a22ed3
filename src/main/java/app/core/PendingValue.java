/*
 * A Future of an untyped result, the type AsyncTransform returns.
 */
package app.core;

import java.util.concurrent.Future;

public interface PendingValue extends Future<Object> {
}
