/*
 * Joins a ValueProvider of R with Kotlin's Function marker interface; both are covariant in R.
 */
package callbacks

interface ResultHolder<out R>: ValueProvider<R>, Function<R>
