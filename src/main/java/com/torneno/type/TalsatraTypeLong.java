package com.torneno.type;

/**
 * The ids of the built-in types, as typed values carry them (see
 * {@link com.torneno.suiteapi.type.TypedValue#getInstanceType()}). The server's type system uses
 * the same ids.
 */
public final class TalsatraTypeLong {

    /**
     * The type of the null value.
     */
    public static final Long NULL = 0L;

    /**
     * Text.
     */
    public static final Long STRING = 3L;

    /**
     * A stored document, known by its id.
     */
    public static final Long DOCUMENT = 13L;

    /**
     * A value that is not resolved yet; it holds what will give it.
     */
    public static final Long DEFERRED = 90L;

    /**
     * A map from text keys to typed values.
     */
    public static final Long DICTIONARY = 94L;

    /**
     * A list of typed values of any types.
     */
    public static final Long LIST_OF_VARIANT = 196L;

    private TalsatraTypeLong() {
    }
}
