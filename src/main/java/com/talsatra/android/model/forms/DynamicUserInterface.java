/*
 * Builds, in its constructor, an index of a SAIL interface's components by walking the nested
 * typed values, maps and lists of its ui value depth first. Each typed value that holds a map is
 * tried as a component: the factory gets the local name of its datatype and the result is recorded
 * by id. A grid's rows are walked so that each cell's component is placed by row and column in its
 * GridLayout. The same pass collects document and image URLs. Afterwards the index answers lookups
 * and turns the fields' values into a dictionary keyed by saveInto, or into a label/value table.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.service.TypeService;
import com.talsatra.uri.DocumentLinkUriTemplate;
import com.talsatra.uri.UriTemplateProvider;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A SAIL interface shown natively: the components of its "ui" value, made by a
 * {@link ComponentCreatorFactory}. A component is a CDT value with a component id ("_cId"); the
 * values nested in it (layouts' contents, a grid's rows) are walked in order. The URLs of the
 * documents and images it shows are gathered for offline use.
 */
public class DynamicUserInterface implements FieldContainer {
    private static final String COMPONENT_ID = "_cId";
    private static final String GRID_ROWS = "rows";
    private static final String GRID_ROW_CONTENTS = "contents";

    private final TypedValue ui;
    private final TypedValue uiConfig;
    private final ComponentCreatorFactory factory;
    private final DocumentLinkUriTemplate documentLinks;
    private final TypeService typeService;
    /**
     * Keyed by component id, in the order the walk found them, which is the order getComponents
     * and both submission methods use. A later component with an id already seen replaces the
     * earlier entry but keeps its position.
     */
    private final Map<String, ComponentCreator> components = new LinkedHashMap<>();
    /**
     * Because this is a set, a URL shown by several components is kept once, at its first
     * position.
     */
    private final Set<String> attachmentUrls = new LinkedHashSet<>();

    /**
     * @param uiConfig the answer the interface came in (its title, links, validations)
     */
    public DynamicUserInterface(TypedValue uiConfig, TypedValue ui, ComponentCreatorFactory factory, UriTemplateProvider uriTemplateProvider,
                                TypeService typeService) {
        this.uiConfig = uiConfig;
        this.ui = ui;
        this.factory = factory;
        // Built once per interface; collectAttachment uses it to turn a document value into a URL.
        this.documentLinks = new DocumentLinkUriTemplate(uriTemplateProvider);
        this.typeService = typeService;
        // The whole index is built here, so every other method reads a finished walk. typeService
        // must already be assigned, since typeName reads it during the walk.
        walk(ui);
    }

    /**
     * @return the interface's value as the server sent it
     */
    public TypedValue getUi() {
        return ui;
    }

    /**
     * @return the answer the interface came in, as the server sent it
     */
    public TypedValue getUiConfig() {
        return uiConfig;
    }

    /**
     * @return the answer's property of the name ("title", "validations"), unwrapped; null when unset
     */
    public Object getConfigProperty(String name) {
        Object config = uiConfig == null ? null : uiConfig.getValue();
        // Example: a config of {"title": TypedValue("Form")} gives "Form" for "title", and a
        // config that is not a map gives null.
        return config instanceof Map ? Field.unwrap(((Map<?, ?>) config).get(name)) : null;
    }

    /**
     * @return the components in the order the interface shows them
     */
    public java.util.Collection<ComponentCreator> getComponents() {
        return components.values();
    }

    /**
     * @return the component of the id, or null
     */
    public ComponentCreator findComponent(String componentId) {
        return componentId == null ? null : components.get(componentId);
    }

    /**
     * @return the URLs of the documents and images the interface shows, in the order found
     */
    public Set<String> getAllAttachmentUrls() {
        // The copy keeps callers from changing the collected set.
        return new LinkedHashSet<>(attachmentUrls);
    }

    @Override
    public TypedValue getValuesAsDictionaryTypedValue(TypeService typeService, LabelValue next) {
        Map<String, Object> values = new LinkedHashMap<>();
        for (ComponentCreator component : components.values()) {
            // Fields without a saveInto are skipped because the dictionary is keyed by saveInto;
            // when two fields share a saveInto, the later field's value wins.
            if (component instanceof Field && ((Field) component).getSailSaveInto() != null) {
                Field field = (Field) component;
                TypedValue value = field.getValue();
                // A missing value is sent as an explicit null typed value, so its key is still
                // present.
                values.put(field.getSailSaveInto(), value == null ? new TypedValue(TalsatraTypeLong.NULL) : value);
            }
        }
        // The pressed button's entry goes in last, so it overrides a field saving into the same
        // key.
        if (next != null && next.getLabel() != null) {
            values.put(next.getLabel(), next.getValue());
        }
        return new TypedValue(TalsatraTypeLong.DICTIONARY, values);
    }

    @Override
    public LabelValueTable getLabelValueTable(LabelValue next) {
        LabelValueTable table = new LabelValueTable();
        for (ComponentCreator component : components.values()) {
            if (component instanceof Field) {
                Field field = (Field) component;
                TypedValue value = field.getValue();
                Object raw = value == null ? null : value.getValue();
                // Every field gets a row, even one without a saveInto, and a missing value becomes
                // a null cell rather than the text "null".
                table.add(field.getLabel(), raw == null ? null : String.valueOf(raw));
            }
        }
        if (next != null) {
            table.add(next);
        }
        return table;
    }

    /**
     * Returns the component made from node only when node itself is a typed value holding a map.
     * Lists, bare maps and other values are recursed into and give null, which is how walkGridRows
     * tells cells that are components from cells that are not.
     */
    private ComponentCreator walk(Object node) {
        if (node instanceof TypedValue) {
            TypedValue typedValue = (TypedValue) node;
            Object value = typedValue.getValue();
            if (value instanceof Map) {
                // The map's children are walked by walkComponent, not here.
                return walkComponent(typeName(typedValue.getInstanceType()), asProperties(value));
            }
            // Any other typed value is unwrapped and its contents walked.
            walk(value);
        } else if (node instanceof Map) {
            for (Object child : ((Map<?, ?>) node).values()) {
                walk(child);
            }
        } else if (node instanceof List) {
            for (Object child : (List<?>) node) {
                walk(child);
            }
        }
        return null;
    }

    private ComponentCreator walkComponent(String typeName, Map<String, Object> properties) {
        collectAttachment(typeName, properties);
        Object id = Field.unwrap(properties.get(COMPONENT_ID));
        // A value without "_cId" is never offered to the factory, but its properties are still
        // walked below, so components nested in it are found.
        ComponentCreator creator = id == null ? null : factory.create(typeName, String.valueOf(id), properties);
        if (creator != null) {
            // A component is registered before its properties are walked, so it comes before the
            // components nested in it.
            components.put(creator.getId(), creator);
        }
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            // Only a GridLayout's "rows" take the cell-placing path; every other property,
            // including "rows" of a value that is not a GridLayout, is walked plainly.
            if (creator instanceof GridLayout && GRID_ROWS.equals(property.getKey())) {
                walkGridRows((GridLayout) creator, Field.unwrap(property.getValue()));
            } else {
                walk(property.getValue());
            }
        }
        return creator;
    }

    private void walkGridRows(GridLayout grid, Object rows) {
        // When rows is not a list, the components inside it are still indexed, but none is placed
        // in the grid.
        if (!(rows instanceof List)) {
            walk(rows);
            return;
        }
        List<?> rowList = (List<?>) rows;
        // Example: rows [{contents: [A, B]}, {contents: [C]}] place A at (0,0), B at (0,1) and C
        // at (1,0).
        for (int row = 0; row < rowList.size(); row++) {
            Object rowValue = Field.unwrap(rowList.get(row));
            Object contents = rowValue instanceof Map ? Field.unwrap(((Map<?, ?>) rowValue).get(GRID_ROW_CONTENTS)) : null;
            // A row without a list of contents is walked whole: its components are indexed but not
            // placed.
            if (!(contents instanceof List)) {
                walk(rowList.get(row));
                continue;
            }
            List<?> cells = (List<?>) contents;
            for (int column = 0; column < cells.size(); column++) {
                ComponentCreator cell = walk(cells.get(column));
                // A cell that is not a component leaves its position unset, but the column index
                // still advances, so the cells after it keep their true columns.
                if (cell != null) {
                    grid.setComponent(row, column, cell);
                }
            }
        }
    }

    private void collectAttachment(String typeName, Map<String, Object> properties) {
        if (typeName == null) {
            return;
        }
        String url = null;
        switch (typeName) {
            case "DocumentImage":
            case "DocumentDownloadLink":
                Object document = Field.unwrap(properties.get("document"));
                // For documents the template builds a URL from the document value, while for the
                // image types below the "uri" value itself is the URL.
                url = document == null ? null : documentLinks.getDocumentUrl(String.valueOf(document));
                break;
            case "SafeImage":
            case "SafeImageWidget":
            case "WebImage":
                Object source = Field.unwrap(properties.get("uri"));
                url = source == null ? null : String.valueOf(source);
                break;
            default:
                break;
        }
        // An empty URL is not collected.
        if (url != null && !url.isEmpty()) {
            attachmentUrls.add(url);
        }
    }

    private String typeName(Long typeId) {
        // A missing type id or type service gives a null name, and the factory then returns null,
        // so such a value is walked only for its children.
        Datatype datatype = typeId == null || typeService == null ? null : typeService.getType(typeId);
        return datatype == null || datatype.getQualifiedName() == null ? null : datatype.getQualifiedName().getLocalPart();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asProperties(Object value) {
        // The cast is unchecked: the map's keys are treated as property names.
        return (Map<String, Object>) value;
    }
}
