package com.torneno.type.value;

/**
 * A view of a composite value (a dictionary or a CDT) that reads and writes its entries by key.
 *
 * @param <T> the type of the entries
 */
public interface Facade<T> {

    /**
     * @return the entry under the key, null when there is none
     */
    T get(String key);

    /**
     * Sets the entry under the key, replacing what was there.
     */
    void set(String key, T value);
}
