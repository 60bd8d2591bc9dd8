package barcode;

import android.content.Context;

/** The app context a module runs in. */
public final class ModuleContext {
    public final Context context;
    public final BarcodeModule module;

    public ModuleContext(Context context, BarcodeModule module) {
        this.context = context;
        this.module = module;
    }
}
