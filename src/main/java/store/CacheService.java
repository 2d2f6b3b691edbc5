/*
 * Empty class with no fields or methods.
 */
package store;

public class CacheService {
}
