package com.torneno.type.util;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.TalsatraTypeLong;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers that build typed values of the built-in types.
 */
public final class Datatypes {

    private Datatypes() {
    }

    /**
     * The values as one list value of any types, in their order.
     *
     * @param keepNulls whether null entries stay in the list; when false they are left out
     */
    public static TypedValue asTypedValueList(List<TypedValue> values, ExtendedDataTypeProvider edtp, boolean keepNulls) {
        List<TypedValue> list = new ArrayList<>();
        if (values != null) {
            for (TypedValue value : values) {
                if (value != null || keepNulls) {
                    list.add(value);
                }
            }
        }
        return new TypedValue(TalsatraTypeLong.LIST_OF_VARIANT, list);
    }
}
