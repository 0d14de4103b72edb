package storage;

import app.cache.CacheEntry;

/**
 * Values are keyed by string. This contract does not define what get returns for an unknown key.
 */
public interface ValueStore {

    /**
     * Stores a value under the given key
     *
     * @param key    used to identify the value
     * @param value  value to store
     */
    void put(String key, CacheEntry value);

    /**
     * Retrieves the value stored under the given key
     *
     * @param key used to identify the value
     * @return value corresponding to the given key
     */
    CacheEntry get(String key);

}
