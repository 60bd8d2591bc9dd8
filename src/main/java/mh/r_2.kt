/*
 * Declares a four-parameter function type with no method of its own.
 */
package mh

interface r_2<P1, P2, P3, P4, R> : kotlin.Function<R>
