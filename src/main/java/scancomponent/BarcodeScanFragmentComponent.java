package scancomponent;

/**
 * Member injection hook of a Hilt_ base; the fragment component implements it.
 */
public interface BarcodeScanFragmentComponent {

    void inject();
}
