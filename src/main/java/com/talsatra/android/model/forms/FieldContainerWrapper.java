package com.talsatra.android.model.forms;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.Utils;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.CdtModelFactory;
import com.torneno.type.cdt.UiConfig;

import java.util.Map;

/**
 * A SAIL answer read as a typed value. A UiConfig whose "ui" is set is an interface, shown natively
 * as a {@link DynamicUserInterface}; any other answer (none, or a UiConfig without a ui) has no
 * interface: the submission is complete, or the task was discarded when the answer's
 * "taskDiscarded" is true.
 */
public class FieldContainerWrapper extends AbstractContainerWrapper {
    private static final String UI_CONFIG = "UiConfig";
    private static final String TASK_DISCARDED = "taskDiscarded";

    private final DynamicUserInterface dynamicUi;
    private final boolean taskDiscarded;

    protected FieldContainerWrapper(DynamicUserInterface dynamicUi, boolean taskDiscarded) {
        this.dynamicUi = dynamicUi;
        this.taskDiscarded = taskDiscarded;
    }

    public static FieldContainerWrapper create(TypedValue response, ComponentCreatorFactory factory, UriTemplateProvider uriTemplateProvider,
                                               TypeService typeService, DeviceAttributes deviceAttributes) {
        if (response == null) {
            return new FieldContainerWrapper(null, false);
        }
        Object value = response.getValue();
        boolean discarded = value instanceof Map && Boolean.TRUE.equals(Field.unwrap(((Map<?, ?>) value).get(TASK_DISCARDED)));
        Datatype datatype = typeService.getType(response.getInstanceType());
        if (datatype != null && datatype.getQualifiedName() != null && UI_CONFIG.equals(datatype.getQualifiedName().getLocalPart())) {
            UiConfig uiConfig = CdtModelFactory.create(Utils.getIsTypedValue(response, typeService), typeService);
            Object ui = uiConfig.getUi();
            if (ui != null) {
                TypedValue uiValue = ui instanceof TypedValue ? (TypedValue) ui : new TypedValue(null, ui);
                return new FieldContainerWrapper(new DynamicUserInterface(response, uiValue, factory, uriTemplateProvider, typeService), false);
            }
        }
        return new FieldContainerWrapper(null, discarded);
    }

    @Override
    public DynamicUserInterface getDynamicUi() {
        return dynamicUi;
    }

    @Override
    public boolean isTaskDiscarded() {
        return taskDiscarded;
    }
}
