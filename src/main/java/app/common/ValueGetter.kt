package app.common

object ValueGetter: (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Any value other than a non-null uh.c_2 makes this cast throw.
        return (value as uh.c_2).value
    }
}
