package com.talsatra.android.model.forms;

import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.TypedValue;

/**
 * A form whose field values can be submitted: as a typed-value dictionary (SAIL) or as a table of
 * labels and values (legacy forms). The button pressed, when given, is submitted with them.
 */
public interface FieldContainer {

    TypedValue getValuesAsDictionaryTypedValue(TypeService typeService, LabelValue next);

    LabelValueTable getLabelValueTable(LabelValue next);
}
