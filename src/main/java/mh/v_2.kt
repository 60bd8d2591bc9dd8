/*
 * Declares an eight-parameter function type with no method of its own.
 */
package mh

interface v_2<P1, P2, P3, P4, P5, P6, P7, P8, R> : kotlin.Function<R>
