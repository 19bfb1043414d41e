package com.talsatra.android.model.forms;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A layout of a form that places components in a labelled grid. Its services are injected by the application component.
 * Its cells are the components of its "rows", each row's "contents" in order.
 */
public class GridLayout implements ComponentCreator, HasLabel {
    @Inject
    SessionManager session;

    @Inject
    FileManager fileManager;

    private final String id;
    private final Map<String, Object> properties;
    private final List<List<ComponentCreator>> rows = new ArrayList<>();

    public GridLayout(String id, Map<String, Object> properties) {
        this.id = id;
        this.properties = properties == null ? Collections.<String, Object>emptyMap() : properties;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        Object label = Field.unwrap(properties.get("label"));
        return label == null ? null : String.valueOf(label);
    }

    /**
     * Places a component in the grid; cells not set stay empty.
     */
    public void setComponent(int row, int column, ComponentCreator component) {
        while (rows.size() <= row) {
            rows.add(new ArrayList<ComponentCreator>());
        }
        List<ComponentCreator> cells = rows.get(row);
        while (cells.size() <= column) {
            cells.add(null);
        }
        cells.set(column, component);
    }

    /**
     * @return the component at the cell, null when the cell is empty or outside the grid
     */
    public ComponentCreator getComponent(int row, int column) {
        if (row < 0 || row >= rows.size() || column < 0 || column >= rows.get(row).size()) {
            return null;
        }
        return rows.get(row).get(column);
    }

    /**
     * @return the grid's component of the id, or null
     */
    public ComponentCreator findComponent(String componentId) {
        int[] location = locate(componentId);
        return location == null ? null : getComponent(location[0], location[1]);
    }

    /**
     * @return the row and column of the component (found by its id), null when it is not in the grid
     */
    public int[] getLocation(ComponentCreator component) {
        return component == null ? null : locate(component.getId());
    }

    private int[] locate(String componentId) {
        if (componentId == null) {
            return null;
        }
        for (int row = 0; row < rows.size(); row++) {
            List<ComponentCreator> cells = rows.get(row);
            for (int column = 0; column < cells.size(); column++) {
                ComponentCreator cell = cells.get(column);
                if (cell != null && componentId.equals(cell.getId())) {
                    return new int[] {row, column};
                }
            }
        }
        return null;
    }
}
