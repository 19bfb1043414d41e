// Stand-in for androidx.recyclerview:recyclerview-selection (its DefaultSelectionTracker), which
// no served repository offers here: the tracker that SelectionTracker.Builder builds.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps selected keys in an ordered set, rebinds each changed item with SELECTION_CHANGED_MARKER,
 * then tells observers, and saves or restores the keys in a Bundle under the tracker's id. Unlike
 * the library's DefaultSelectionTracker, this stub has no range or provisional selection; it only
 * selects and deselects single keys.
 */
final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private static final String EXTRA_SELECTION_PREFIX = "androidx.recyclerview.selection";

    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>(1);
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private final StorageStrategy<K> storage;

    DefaultSelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                            SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
        this.selectionId = selectionId;
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        this.storage = storage;
    }

    @Override
    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    @Override
    public Selection<K> getSelection() {
        return selection;
    }

    @Override
    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    @Override
    public boolean select(K key) {
        if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple() && hasSelection()) {
            for (K selected : new ArrayList<>(selection.selection)) {
                selection.selection.remove(selected);
                notifyItemStateChanged(selected, false);
            }
        }
        selection.selection.add(key);
        notifyItemStateChanged(key, true);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean deselect(K key) {
        if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
            return false;
        }
        selection.selection.remove(key);
        notifyItemStateChanged(key, false);
        notifySelectionChanged();
        return true;
    }

    @Override
    public boolean clearSelection() {
        if (!hasSelection()) {
            return false;
        }
        List<K> cleared = new ArrayList<>(selection.selection);
        selection.selection.clear();
        for (K key : cleared) {
            notifyItemStateChanged(key, false);
        }
        notifySelectionChanged();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        if (selection.isEmpty()) {
            return;
        }
        state.putBundle(extraKey(), storage.asBundle(selection));
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        if (state == null) {
            return;
        }
        Bundle stored = state.getBundle(extraKey());
        if (stored == null) {
            return;
        }
        Selection<K> restored = storage.asSelection(stored);
        if (restored == null || restored.isEmpty()) {
            return;
        }
        selection.selection.clear();
        selection.selection.addAll(restored.selection);
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionRestored();
        }
        notifySelectionChanged();
    }

    private String extraKey() {
        return EXTRA_SELECTION_PREFIX + ":" + selectionId;
    }

    private void notifyItemStateChanged(K key, boolean selected) {
        // Rebinds the item so that it can show its new state.
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (position >= 0 && adapter != null && position < adapter.getItemCount()) {
            adapter.notifyItemChanged(position, SELECTION_CHANGED_MARKER);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
        }
    }

    private void notifySelectionChanged() {
        for (SelectionObserver<K> observer : observers) {
            observer.onSelectionChanged();
        }
    }
}
