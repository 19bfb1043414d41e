package com.talsatra.android.react.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The form's actions become options menu items, and tapping one sends its action to JavaScript;
 * the screen's own items are left to the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FormActionManagerTest {

    /** What JavaScript gets through the device event emitter. */
    private final List<String> events = new ArrayList<>();

    private final ReactApplicationContext context =
            new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                    assertEquals(DeviceEventManagerModule.RCTDeviceEventEmitter.class, jsInterface);
                    return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter)
                            (name, data) -> events.add(name + " " + data);
                }
            };

    @Test
    public void tappedFormActionIsSentToJavaScript() {
        FormActionManager manager = new FormActionManager();
        Menu menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        MenuItem filters = menu.add(0, 1, 0, "Filters");

        Map<String, String> actions = new LinkedHashMap<>();
        actions.put("save", "Save draft");
        actions.put("submit", "Submit");
        manager.updateMenuItems(menu, actions);
        // A later update replaces the form's items rather than adding to them.
        manager.updateMenuItems(menu, actions);

        assertEquals(3, menu.size());
        assertEquals("Save draft", menu.getItem(1).getTitle().toString());
        MenuItem submit = menu.getItem(2);
        assertEquals("Submit", submit.getTitle().toString());

        assertTrue(manager.handleMenuItem(context, submit));
        assertFalse(manager.handleMenuItem(context, filters));
        // With no React instance yet the item is still the form's, but nothing is sent.
        assertTrue(manager.handleMenuItem(null, submit));
        assertEquals(List.of("formActionSelected submit"), events);

        manager.updateMenuItems(menu, Map.of());
        assertEquals(1, menu.size());
    }
}
