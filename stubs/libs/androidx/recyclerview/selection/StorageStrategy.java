// Stand-in for androidx.recyclerview:recyclerview-selection (StorageStrategy), which no served
// repository offers here. Only the members the app calls; same names and contracts as the library.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Writes a selection into a Bundle and reads it back, for saving across configuration changes.
 */
public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    private final Class<K> type;

    StorageStrategy(Class<K> type) {
        this.type = type;
    }

    /** The selection in the bundle, or null when the bundle holds none of this key type. */
    public abstract Selection<K> asSelection(Bundle state);

    public abstract Bundle asBundle(Selection<K> selection);

    String getKeyTypeName() {
        return type.getCanonicalName();
    }

    /** Storage for String keys. */
    public static StorageStrategy<String> createStringStorage() {
        return new StringStorageStrategy();
    }

    private static final class StringStorageStrategy extends StorageStrategy<String> {
        StringStorageStrategy() {
            super(String.class);
        }

        @Override
        public Selection<String> asSelection(Bundle state) {
            String keyType = state.getString(SELECTION_KEY_TYPE, null);
            if (keyType == null || !keyType.equals(getKeyTypeName())) {
                return null;
            }
            ArrayList<String> stored = state.getStringArrayList(SELECTION_ENTRIES);
            if (stored == null) {
                return null;
            }
            Selection<String> selection = new Selection<>();
            selection.selection.addAll(stored);
            return selection;
        }

        @Override
        public Bundle asBundle(Selection<String> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
            bundle.putStringArrayList(SELECTION_ENTRIES, new ArrayList<>(selection.selection));
            return bundle;
        }
    }
}
