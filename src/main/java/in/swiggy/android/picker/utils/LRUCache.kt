/*
 * Access ordering moves each read or written key to the end. With capacity 2, put a, put b, get a,
 * then put c evicts b.
 */
package `in`.swiggy.android.picker.utils

/**
 * A map that keeps at most capacity entries, dropping the least recently used one when full.
 */
class LRUCache<K, V>(private val capacity: Int) : LinkedHashMap<K, V>(capacity, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > capacity
}
