// Stand-in for androidx.recyclerview:recyclerview-selection (ItemDetailsLookup), which no served
// repository offers here. Only the members the app calls; same names and contracts as the library.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/**
 * Finds which item, if any, lies under a touch event.
 */
public abstract class ItemDetailsLookup<K> {

    /** The details of the item under the event, or null when the event is not over an item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** An item's position and selection key, and where on it a touch starts a selection. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public boolean hasSelectionKey() {
            return getSelectionKey() != null;
        }

        public abstract K getSelectionKey();

        /** True when a tap at this event selects the item even while nothing is selected. */
        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
