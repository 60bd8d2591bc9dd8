/*
 * Factory that turns a BarcodeModule into BarcodeScannerData. It takes the context and the
 * ModuleRegistry from the shared ServiceContainer, and it wraps the module together with that
 * context in a ModuleContext.
 */
package barcode;

import android.content.Context;
import components.ModuleRegistry;
import components.ServiceContainer;
import factory.FactoryBase;

public final class ComponentFactory extends FactoryBase {
  public ComponentFactory() {
    super(1);
  }

  @Override
  public final Object create(Object o) {
    // Any argument that is not a BarcodeModule fails here with ClassCastException.
    BarcodeModule instance = (BarcodeModule) o;
    ServiceContainer container = ServiceContainer.getInstance();
    Context context = ServiceContainer.getInstance().getContext();
    ModuleContext moduleContext = new ModuleContext(context, instance);
    String name = instance.getName();
    Context containerContext = container.getContext();
    ModuleRegistry registry = container.get(ModuleRegistry.class);
    return new BarcodeScannerData(containerContext, registry, moduleContext, name);
  }
}
