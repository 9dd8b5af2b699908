/*
 * Stand-in for the maker's internal transform package, which no registry serves: written from
 * the callers in this project.
 */
package transform

/**
 * Turns one value into another, such as a server answer into a result code.
 */
interface Transformer<I, O> {
    fun transform(input: I): O
}
