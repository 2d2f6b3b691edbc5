/*
 * Marker interface that declares no methods.
 */
package model;

public interface ModelItem {
}
