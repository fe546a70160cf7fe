/*
 * Guava predicate whose test is picked by a tag fixed at construction. apply casts its argument to
 * the type its case expects, so a mismatched object throws ClassCastException. Tags 0 and 1 reject
 * null map keys and null strings for NullKeyFilteringMap's entry and key views. Tags outside 0 to
 * 8 take the default branch.
 */
package app.media.wrappers;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

import io.bidmachine.media3.ui.t0_2;

import java.util.Map;

public final class FilterPredicate implements Predicate {
    public final int tag;

    public FilterPredicate(int i) {
        this.tag = i;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        boolean z = false;
        switch (this.tag) {
            case 0:
                if (((Map.Entry) obj).getKey() != null) {
                    z = true;
                }
                return z;
            case 1:
                if (((String) obj) != null) {
                    z = true;
                }
                return z;
            case 2:
                return StringMatcher.matches((String) obj);
            case 3:
                // isTopLevel is false for nested and inner classes.
                return ((ClassPath.ClassInfo) obj).isTopLevel();
            case 4:
                return ((Class) obj).isInterface();
            case 5:
                return filters.EntryFilter.acceptsKey((String) obj);
            case 6:
                return filters.EntryFilter.acceptsEntry((Map.Entry) obj);
            case 7:
                return filters.NameFilter.accepts((String) obj);
            case 8:
                return t0_2.a(obj);
            default:
                return t0_2.b(obj);
        }
    }
}
