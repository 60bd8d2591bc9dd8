/*
 * Converts transport Priority values to fixed integers for storage and converts them back, using
 * two static tables filled once at class load.
 */
package app.priority;

import android.util.SparseArray;

import androidx.activity.k_2;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Maps each {@link Priority} priority to a fixed integer value and back.
 */
public final class PriorityMapping {
  public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
  public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  static {
    // Fixed value for each priority; the reverse lookup is built from these.
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // The reverse table is derived from the forward map, so a new entry only has to be added
    // above.
    for (Priority priority : valueByPriority.keySet()) {
      // HashMap iteration order is not fixed; SparseArray.append falls back to an ordered insert
      // when keys arrive out of order.
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }

  /**
   * Fails with IllegalStateException for a null priority or any priority missing from the map.
   */
  public static int toValue(Priority priority) {
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  /**
   * Any integer not in the table, for example 3, makes SparseArray.get return null and leads to
   * IllegalArgumentException.
   */
  public static Priority fromValue(int value) {
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(k_2.o("Unknown Priority for value ", value));
    }
    return priority;
  }
}
