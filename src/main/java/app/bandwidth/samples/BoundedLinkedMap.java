package app.bandwidth.samples;

import java.util.LinkedHashMap;
import java.util.Map;

// Map that drops its eldest entry once it holds more than maxEntries entries; both modes behave alike.
public final class BoundedLinkedMap extends LinkedHashMap {
  public final int mode;
  public final int maxEntries;

  public BoundedLinkedMap(final int mode) {
    // Insertion order is kept, so the eldest is the first key inserted.
    super();
    this.mode = mode;
    this.maxEntries = 10;
  }

  public boolean removeEldestEntry(final Map.Entry entry) {
    final int size = this.size();
    switch (this.mode) {
      case 0:
        // Checked after each put: the 11th entry evicts the eldest, leaving 10.
        return size > this.maxEntries;
      default:
        return size > this.maxEntries;
    }
  }
}
