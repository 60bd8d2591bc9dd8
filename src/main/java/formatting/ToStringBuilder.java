package formatting;

/** Builds a "{name, name, ...}" text from the names added. */
public final class ToStringBuilder {
    private final StringBuilder text = new StringBuilder();

    public ToStringBuilder add(String name) {
        if (text.length() > 0) {
            text.append(", ");
        }
        text.append(name);
        return this;
    }

    @Override
    public String toString() {
        return "{" + text + "}";
    }
}
