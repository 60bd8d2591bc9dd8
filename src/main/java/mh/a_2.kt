/*
 * Declares a zero-argument function type whose method c returns R.
 */
package mh

interface a_2<out R> : kotlin.Function<R> {
    fun c(): R
}
