/*
 * Declares a three-parameter function type whose method d returns R.
 */
package mh

interface q_2<P1, P2, P3, R> : kotlin.Function<R> {
    fun d(p1: P1, p2: P2, p3: P3): R
}
