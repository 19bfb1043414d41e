package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.ComponentCreator.SupportsValueRestoration;

/**
 * A component that keeps every value given to it rather than the last one (several uploaded
 * files): each restored request adds its value, oldest first.
 */
public interface SupportsMultipleValueRestoration extends SupportsValueRestoration {
}
