// Stand-in for androidx's Lifecycle type, which the pager adapter takes.
package androidx.lifecycle;

/**
 * No members here; androidx's abstract Lifecycle has addObserver and getCurrentState.
 */
public class Lifecycle {
}
