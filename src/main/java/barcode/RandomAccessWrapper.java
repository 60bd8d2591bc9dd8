/*
 * WrappedList variant that also declares RandomAccess, passing multimap, key, delegate and parent
 * reference straight to the superclass.
 */
package barcode;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessWrapper extends WrappedList implements RandomAccess {

  public RandomAccessWrapper(AbstractMapBasedMultimap multimap, Object key, List delegate,
      WrappedCollection multimapSetReference) {
    super(multimap, key, delegate, multimapSetReference);
  }
}
