package com.talsatra.android.model.forms;

import com.talsatra.android.ui.adapters.CompactPeoplePickerAdapter;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A form field that picks users and groups. Its services are injected by the application component.
 */
public class PeopleField {
    @Inject
    Provider<CompactPeoplePickerAdapter> pickerAdapterProvider;
}
