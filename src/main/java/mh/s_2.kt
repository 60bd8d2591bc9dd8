/*
 * Declares a five-parameter function type with no method of its own.
 */
package mh

interface s_2<P1, P2, P3, P4, P5, R> : kotlin.Function<R>
