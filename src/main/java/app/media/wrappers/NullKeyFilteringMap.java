/*
 * Presents the backing map as if any null-key entry were absent, without changing the backing map.
 * containsKey, get, size and isEmpty handle null directly, and entrySet and keySet return live
 * filtered views. containsValue, equals and hashCode use Guava's standard implementations, which
 * go through this map's filtered entrySet and so skip the null key too.
 */
package app.media.wrappers;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteringMap extends ForwardingMap {
    public final Map backingMap;

    public NullKeyFilteringMap(Map map) {
        this.backingMap = map;
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean containsKey(Object obj) {
        if (obj == null) {
            return false;
        }
        return super.containsKey(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean containsValue(Object obj) {
        return super.standardContainsValue(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, com.google.common.collect.ForwardingObject
    public final Map delegate() {
        return this.backingMap;
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final Set entrySet() {
        return Sets.filter(super.entrySet(), new FilterPredicate(0));
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return super.standardEquals(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Non-null lookups return the delegate's value cast to List, so values in the backing map
        // are expected to be lists.
        return (List) super.get(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final int hashCode() {
        return super.standardHashCode();
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean isEmpty() {
        // A backing map holding only a null key counts as empty: {null=[a]} gives isEmpty true and
        // size 0.
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final Set keySet() {
        return Sets.filter(super.keySet(), new FilterPredicate(1));
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final int size() {
        // Subtracts the hidden null-key entry so that size matches the entrySet view.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
