package com.torneno.type.cdt;

import com.torneno.type.ExtendedDataTypeProvider;
import com.talsatra.android.Utils;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.IsTypedValue;

/**
 * A form component that shows the news feed of a record.
 */
public class RecordNewsField extends GeneratedCdt {

    public RecordNewsField(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    /**
     * @return the record whose news is shown (a typed value, as read from JSON, is read into its
     *         model), null when unset or not a record link
     */
    public RecordLink getRecordNews() {
        Object value = getProperty("recordNews");
        if (value instanceof TypedValue) {
            value = Utils.getIsTypedValue((TypedValue) value, getDatatypeProvider());
        }
        if (value instanceof IsTypedValue) {
            value = create((IsTypedValue) value);
        }
        return value instanceof RecordLink ? (RecordLink) value : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue input) {
        return (T) CdtModelFactory.create(input, this.getDatatypeProvider());
    }
}
