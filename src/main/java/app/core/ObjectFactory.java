/*
 * Adds no methods to InstanceProvider, so implementers supply objects only through get.
 */
package app.core;

public interface ObjectFactory extends InstanceProvider {
}
