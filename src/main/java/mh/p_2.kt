/*
 * Declares a two-parameter function type whose method k returns R.
 */
package mh

interface p_2<P1, P2, R> : kotlin.Function<R> {
    fun k(p1: P1, p2: P2): R
}
