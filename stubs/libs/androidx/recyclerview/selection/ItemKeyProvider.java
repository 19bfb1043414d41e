// Stand-in for androidx.recyclerview:recyclerview-selection (ItemKeyProvider), which no served
// repository offers here. Only the members the app calls; same names and contracts as the library.
package androidx.recyclerview.selection;

/**
 * Maps adapter positions to selection keys and back.
 */
public abstract class ItemKeyProvider<K> {
    /** Keys are available for every position (or those laid out, as the provider decides). */
    public static final int SCOPE_MAPPED = 0;
    /** Keys are available only for items that have been bound. */
    public static final int SCOPE_CACHED = 1;

    private final int scope;

    protected ItemKeyProvider(int scope) {
        if (scope != SCOPE_MAPPED && scope != SCOPE_CACHED) {
            throw new IllegalArgumentException("Unknown scope " + scope);
        }
        this.scope = scope;
    }

    final boolean hasAccess(int scope) {
        return scope == this.scope;
    }

    /** The key of the item at the position, or null when it is not known. */
    public abstract K getKey(int position);

    /** The position of the item with the key, or RecyclerView.NO_POSITION (-1). */
    public abstract int getPosition(K key);
}
