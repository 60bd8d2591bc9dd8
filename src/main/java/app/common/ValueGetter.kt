package app.common

object ValueGetter: (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any value other than a non-null MatchGroup makes this cast throw.
        return (value as MatchGroup).value
    }
}
