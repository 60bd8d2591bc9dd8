/*
 * Declares a six-parameter function type with no method of its own.
 */
package mh

interface t_2<P1, P2, P3, P4, P5, P6, R> : kotlin.Function<R>
