// Stand-in for androidx.recyclerview:recyclerview-selection (SelectionTracker and its Builder),
// which no served repository offers here. Only the members the app calls; same names and contracts
// as the library: a long press on an item selects it, and while anything is selected a tap toggles
// the item tapped (a tap on an item's selection hotspot selects it even when nothing is selected).
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the set of selected keys of a RecyclerView and tells observers when it changes.
 */
public abstract class SelectionTracker<K> {

    /** Marks the payload of notifyItemChanged calls made because an item's selection changed. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract boolean isSelected(K key);

    /** Selects the key if the predicate allows it; true when the selection changed. */
    public abstract boolean select(K key);

    /** Deselects the key if the predicate allows it; true when the selection changed. */
    public abstract boolean deselect(K key);

    /** Clears the selection; true when anything was selected. */
    public abstract boolean clearSelection();

    /** Saves the selection under this tracker's id; nothing is written when it is empty. */
    public abstract void onSaveInstanceState(Bundle state);

    /** Restores a selection saved under this tracker's id; a null state is ignored. */
    public abstract void onRestoreInstanceState(Bundle state);

    /** Told of every change of the selection. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Decides which keys may be selected, and whether more than one at a time. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    /**
     * Builds a tracker for a RecyclerView whose adapter has stable ids.
     */
    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            if (selectionId == null || selectionId.trim().isEmpty()) {
                throw new IllegalArgumentException("A selection id is needed");
            }
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter == null || !adapter.hasStableIds()) {
                throw new IllegalArgumentException("The RecyclerView's adapter must have stable ids");
            }
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            if (predicate == null) {
                throw new IllegalArgumentException("predicate is null");
            }
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(
                    selectionId, recyclerView, keyProvider, predicate, storage);
            recyclerView.addOnItemTouchListener(new SelectionTouchListener<>(
                    recyclerView, detailsLookup, tracker));
            return tracker;
        }
    }

    /** Turns long presses and taps over items into selection changes. */
    private static final class SelectionTouchListener<K> extends RecyclerView.SimpleOnItemTouchListener {
        private final ItemDetailsLookup<K> detailsLookup;
        private final SelectionTracker<K> tracker;
        private final android.view.GestureDetector gestureDetector;

        SelectionTouchListener(RecyclerView recyclerView, ItemDetailsLookup<K> detailsLookup,
                               SelectionTracker<K> tracker) {
            this.detailsLookup = detailsLookup;
            this.tracker = tracker;
            this.gestureDetector = new android.view.GestureDetector(recyclerView.getContext(),
                    new android.view.GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            K key = keyUnder(e);
                            if (key != null) {
                                SelectionTouchListener.this.tracker.select(key);
                            }
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details =
                                    SelectionTouchListener.this.detailsLookup.getItemDetails(e);
                            if (details == null || !details.hasSelectionKey()) {
                                return false;
                            }
                            K key = details.getSelectionKey();
                            if (SelectionTouchListener.this.tracker.hasSelection()) {
                                return SelectionTouchListener.this.tracker.isSelected(key)
                                        ? SelectionTouchListener.this.tracker.deselect(key)
                                        : SelectionTouchListener.this.tracker.select(key);
                            }
                            return details.inSelectionHotspot(e)
                                    && SelectionTouchListener.this.tracker.select(key);
                        }
                    });
        }

        private K keyUnder(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            return details != null && details.hasSelectionKey() ? details.getSelectionKey() : null;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
            // The item's own click listeners still see the touch.
            return false;
        }
    }
}
