package com.talsatra.android.model.forms;

import com.torneno.suiteapi.type.TypedValue;

/**
 * A component of a SAIL interface, as the {@link ComponentCreatorFactory} made it from the
 * interface's configuration. Its id is the component id ("_cId") that reevaluation requests name.
 */
public interface ComponentCreator {

    String getId();

    /**
     * A component whose value a pending offline form can put back: the value the person entered is
     * kept as a reevaluation request and given back as the component's initial value.
     */
    interface SupportsValueRestoration {

        /**
         * @return where the component saves its value (the request's saveInto)
         */
        String getSailSaveInto();

        /**
         * Sets the value the component shows first. A DEFERRED value carries the whole
         * reevaluation request (a file not uploaded yet, or an unset value).
         */
        void updateInitialModelValue(TypedValue value);
    }
}
