package barcode;

/** A text with an index and a second text, read by IndexedTextCreator. */
public final class IndexedText {
    public final String text;
    public final int index;
    public final String second;

    public IndexedText(String text, int index, String second) {
        this.text = text;
        this.index = index;
        this.second = second;
    }
}
