package mh

/**
 * Zero-argument form; c() takes nothing and returns R. DeleteClickAction implements it with Unit.
 */
interface a_2<out R> : ah.a_2<R> {
    fun c(): R
}
