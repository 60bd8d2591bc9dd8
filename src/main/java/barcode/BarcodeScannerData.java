/*
 * Holds, unchanged, the four values ComponentFactory puts together for one barcode module: app
 * context, module registry, module context and module name.
 */
package barcode;

import android.content.Context;

import components.ModuleRegistry;

/** What ComponentFactory builds for a barcode module. */
public final class BarcodeScannerData {
    public final Context context;
    public final ModuleRegistry registry;
    public final ModuleContext moduleContext;
    public final String name;

    /**
     * Stores the arguments exactly as passed and checks none of them, so a null stays null.
     */
    public BarcodeScannerData(Context context, ModuleRegistry registry, ModuleContext moduleContext, String name) {
        this.context = context;
        this.registry = registry;
        this.moduleContext = moduleContext;
        this.name = name;
    }
}
