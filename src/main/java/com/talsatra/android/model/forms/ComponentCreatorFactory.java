package com.talsatra.android.model.forms;

import java.util.Map;

/**
 * Makes the components of a SAIL interface from their type name and properties, and tells the
 * listener, when one is set, of each component made (to disable them, or to index them).
 */
public class ComponentCreatorFactory {

    /**
     * Told of each component as it is made.
     */
    public interface ComponentCreatorListener {
        void onComponentCreated(ComponentCreator componentCreator);
    }

    private static final String PICKER_FIELD_PREFIX = "PickerField";

    private ComponentCreatorListener componentCreatorListener;

    public void setComponentCreatorListener(ComponentCreatorListener componentCreatorListener) {
        this.componentCreatorListener = componentCreatorListener;
    }

    /**
     * @param typeName the local name of the component's datatype
     * @param id       the component id
     * @return the component, or null for a value that is not a component of its own (a layout
     * other than a grid, a display value without a saveInto)
     */
    public ComponentCreator create(String typeName, String id, Map<String, Object> properties) {
        ComponentCreator creator = make(typeName, id, properties);
        if (creator != null && componentCreatorListener != null) {
            componentCreatorListener.onComponentCreated(creator);
        }
        return creator;
    }

    private static ComponentCreator make(String typeName, String id, Map<String, Object> properties) {
        if (typeName == null) {
            return null;
        }
        switch (typeName) {
            case "TextField":
                return new TextField(id, properties);
            case "RadioButtonField":
            case "CheckboxField":
            case "DropdownField":
            case "MultipleDropdownField":
                return new MultipleChoiceField(id, properties);
            case "ButtonWidget":
                return new ButtonWidget(id, properties);
            case "GridLayout":
                return new GridLayout(id, properties);
            case "MultipleFileUploadField":
                return new MultipleFileUploadField(id, properties);
            default:
                if (typeName.startsWith(PICKER_FIELD_PREFIX)) {
                    return new PickerField(id, properties);
                }
                return properties != null && properties.containsKey("saveInto") ? new Field(id, properties) : null;
        }
    }
}
