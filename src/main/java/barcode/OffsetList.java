/*
 * Window onto another immutable list that holds the source, a start offset and a length. Every
 * index i maps to source index i + offset, so no elements are copied. The internal array bounds
 * are the source's bounds shifted by the same offset. subList on a view is re-based onto the same
 * source, so views never stack on one another.
 */
package barcode;

import com.google.common.base.Preconditions;

/**
 * Implementation detail for the internal structure of {@link ImmutableIndexedList#subList}.
 */
public final class OffsetList extends ImmutableIndexedList {
  public final ImmutableIndexedList source;
  public final transient int offset;
  public final transient int size;

  public OffsetList(ImmutableIndexedList source, int offset, int size) {
    this.source = source;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final int size() {
    return this.size;
  }

  @Override
  public final Object[] internalArray() {
    return source.internalArray();
  }

  @Override
  public final int internalArrayEnd() {
    // End equals the source start plus offset plus length, e.g. 0 + 2 + 3 = 5.
    return source.internalArrayStart() + offset + this.size;
  }

  @Override
  public final int internalArrayStart() {
    return source.internalArrayStart() + offset;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against this view's length, not the source's, so index 3 on a 3-element
    // view throws even when the source is longer.
    Preconditions.checkElementIndex(index, size);
    return source.get(index + offset);
  }

  @Override
  public final ImmutableIndexedList subList(int fromIndex, int toIndex) {
    Preconditions.checkPositionIndexes(fromIndex, toIndex, this.size);
    // Bounds are translated to source coordinates, e.g. with offset 2, subList(1, 3) asks the
    // source for (3, 5).
    return source.subList(fromIndex + offset, toIndex + offset);
  }

}
