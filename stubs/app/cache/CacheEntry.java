// Stand-in for the request cache's entry type (ValueStore's value).
package app.cache;

public class CacheEntry {
}
