/*
 * Marker interface with no methods, which a Query binds to.
 */
package query;

public interface QueryProgram {
}
