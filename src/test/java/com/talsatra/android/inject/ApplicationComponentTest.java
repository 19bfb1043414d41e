/*
 * Builds the Dagger ApplicationComponent around a TalsatraApplication made from Robolectric's
 * plain host Application. It injects the app, then a DrawNoteActivity through the app's Android
 * injector, and uses reflection to fail on any @Inject field left null. The app must declare
 * exactly eight such fields across its class chain, so adding or removing one there means changing
 * the expected count.
 */
package com.talsatra.android.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.RestrictionsManager;
import android.os.Bundle;


import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.inject.component.DaggerApplicationComponent;
import com.talsatra.android.ui.DrawNoteActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationComponentTest {

    @Test
    public void componentInjectsTheApplicationAndItsScreens() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // A device hands an app without managed restrictions an empty bundle.
        shadowOf(host.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(new Bundle());
        TalsatraApplication app = new TalsatraApplication(host);
        ApplicationComponent component = DaggerApplicationComponent.builder().application(app).build();

        component.inject(app);
        assertEquals(8, assertInjected(app));

        // The activity is only built, not created, so its fields can come only from the injector
        // and not from its own onCreate.
        DrawNoteActivity activity = Robolectric.buildActivity(DrawNoteActivity.class).get();
        app.androidInjector().inject(activity);
        assertInjected(activity);
        assertNotNull(component.getSessionManager());
    }

    /** Checks every @Inject field of the object's classes and returns how many there are. */
    private static int assertInjected(Object instance) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        int count = 0;
        // Walks from the runtime class up to, but not including, Object, so inherited injected
        // fields are checked too.
        for (Class<?> type = instance.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    count++;
                    // setAccessible lets private injected fields be read.
                    field.setAccessible(true);
                    if (field.get(instance) == null) {
                        missing.add(type.getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        // Null fields are all collected first, so one failure names every missing field.
        assertEquals("not injected: " + missing, 0, missing.size());
        return count;
    }
}
