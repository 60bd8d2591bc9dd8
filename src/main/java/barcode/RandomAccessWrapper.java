package barcode;

import java.util.List;
import java.util.RandomAccess;

/**
 * Adds RandomAccess to a list-backed WrappedCollection. This marks indexed access through delegate
 * as cheap.
 */
public final class RandomAccessWrapper extends WrappedCollection implements RandomAccess {

  public RandomAccessWrapper(BaseCouponDialogBinding multimap, Object key, List delegate,
      CollectionContext multimapSetReference) {
    super(multimap, key, delegate, multimapSetReference);
  }
}
