/*
 * Contract for reading, writing and clearing one stored value of type T.
 */
package `in`.swiggy.android.picker.feature.config

interface Config<T> {

    fun clear()

    fun get(): T

    fun set(value: T)
}
