// Stand-in for androidx.recyclerview:recyclerview-selection (Selection), which no served
// repository offers here. Only the members the app calls; same names and contracts as the library.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The keys selected in a SelectionTracker, in the order they were selected.
 */
public class Selection<K> implements Iterable<K> {
    final Set<K> selection = new LinkedHashSet<>();

    Selection() {
    }

    public boolean contains(K key) {
        return selection.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return java.util.Collections.unmodifiableSet(selection).iterator();
    }

    public int size() {
        return selection.size();
    }

    public boolean isEmpty() {
        return selection.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof Selection && selection.equals(((Selection<?>) other).selection));
    }

    @Override
    public int hashCode() {
        return selection.hashCode();
    }

    @Override
    public String toString() {
        return "Selection{" + selection + "}";
    }
}
