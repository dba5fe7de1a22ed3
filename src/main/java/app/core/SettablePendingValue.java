/*
 * A plain CompletableFuture that also serves as a PendingValue, completed by whoever holds it.
 */
package app.core;

import java.util.concurrent.CompletableFuture;

public final class SettablePendingValue extends CompletableFuture<Object> implements PendingValue {
}
