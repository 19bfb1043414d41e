package com.talsatra.android;

import android.content.Intent;
import android.net.Uri;

import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.ReactSailActivity;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.LoadSiteTask;
import com.talsatra.stubs.StandInServer;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A test's rule: the app started against the stand-in server with a signed-in user, and the React instance that
 * its ReactNativeHost would build: the modules and view managers of TalsatraReactPackage on one
 * context. JavaScript does not run here, so the context records what would reach it (events sent
 * through any JavaScript module, as "method arguments...").
 */
public class ReactHost extends ExternalResource {
    public final TalsatraApplication app = (TalsatraApplication) RuntimeEnvironment.getApplication();
    private final String user;
    public StandInServer server;
    /** The launcher, open on the user's start page: a screen that hosts no form. */
    public HomeActivity home;
    public final List<String> toJavaScript = new ArrayList<>();
    public final ReactApplicationContext context = new ReactApplicationContext(app) {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
                toJavaScript.add(method.getName() + " " + Arrays.toString(args));
                return null;
            });
        }
    };
    /** The app's services as its component injects them. */
    public final LoadSiteTask services = new LoadSiteTask("", null);
    private List<NativeModule> modules;
    private List<ViewManager> viewManagers;

    public ReactHost(String user) {
        this.user = user;
    }

    @Override
    protected void before() throws Exception {
        server = new StandInServer(new File("stubs/data/server.json"));
        home = StartApp.startHome(app, server, user, "secret");
        app.getApplicationComponent().inject(services);
        modules = app.talsatraReactPackage.createNativeModules(context);
        viewManagers = app.talsatraReactPackage.createViewManagers(context);
        // The instance's context, which the screens hand their events to once its JavaScript runs.
        ReactInstanceManager instanceManager = app.getReactNativeHost().getReactInstanceManager();
        Field current = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        current.setAccessible(true);
        current.set(instanceManager, context);
    }

    public <T> T module(Class<T> type) {
        for (NativeModule module : modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        throw new AssertionError("No module " + type);
    }

    @SuppressWarnings("unchecked")
    public <V extends android.view.View> V createView(String name) {
        for (ViewManager manager : viewManagers) {
            if (manager.getName().equals(name)) {
                return (V) manager.createView(new ThemedReactContext(context, context) {
                    @Override
                    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
                        return context.getJSModule(type);
                    }
                }, null, null, null);
            }
        }
        throw new AssertionError("No view manager " + name);
    }

    public ViewManager viewManager(String name) {
        for (ViewManager manager : viewManagers) {
            if (manager.getName().equals(name)) {
                return manager;
            }
        }
        throw new AssertionError("No view manager " + name);
    }

    /**
     * Opens a record view in a React form screen, as JavaScript's current screen, for the offline
     * form (or none).
     */
    public ReactSailActivity openForm(String offlineFormUuid) {
        Intent intent = new Intent(app, ReactSailActivity.class)
                .putExtra("READONLY_DETAIL_URL", Uri.parse(server.url() + "records/1"))
                .putExtra("READONLY_REACT_CONTENT_TYPE", ReactSailFragment.ReactType.RECORD_VIEW)
                .putExtra("IS_ACTION", false)
                .putExtra("IS_CHAINING", false)
                .putExtra("FORM_UUID", offlineFormUuid);
        return Robolectric.buildActivity(ReactSailActivity.class, intent).setup().get();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
