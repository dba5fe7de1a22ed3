/*
 * Empty reward type with no fields, passed to reward and paid-event callbacks.
 */
package app.core;

public final class RewardData {
}
