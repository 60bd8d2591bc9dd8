package barcode;

/** The barcode scanning module: its name keys its shared state. */
public final class BarcodeModule {
    private final String name;

    public BarcodeModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
