/*
 * Declares a one-parameter function type whose invoke takes p1 and returns R.
 */
package mh

interface l_2<P1, R> : kotlin.Function<R> {
    fun invoke(p1: P1): R
}
