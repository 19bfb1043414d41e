/*
 * Shadows FirebaseInstanceId so the app can get an instance and its push token under Robolectric.
 * getInstance builds an object whose shadowed constructor does nothing. getInstanceId then answers
 * at once with a fixed id and TOKEN.
 */
package com.talsatra.android;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.iid.Metadata;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * What a device's Firebase set-up gives the app: its instance id, with the device's current push
 * token. Robolectric has no Firebase app or Play services, which make and fetch the token there.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
    /** The device's current push token. */
    public static final String TOKEN = "device-current-token";

    /**
     * An empty body, so building an instance stores none of its dependencies, and the nulls passed
     * by getInstance are never touched.
     */
    @Implementation
    protected void __constructor__(FirebaseApp app, Metadata metadata, Executor taskExecutor, Executor fileIoExecutor,
            Provider<UserAgentPublisher> userAgent, Provider<HeartBeatInfo> heartBeat, FirebaseInstallationsApi installations) {
    }

    @Implementation
    protected static FirebaseInstanceId getInstance() {
        // Each call makes a new instance. The class array matches the constructor's seven
        // parameters, so the shadowed constructor above is the one that runs.
        return Shadow.newInstance(FirebaseInstanceId.class,
                new Class<?>[] {FirebaseApp.class, Metadata.class, Executor.class, Executor.class, Provider.class,
                        Provider.class, FirebaseInstallationsApi.class},
                new Object[] {null, null, null, null, null, null, null});
    }

    @Implementation
    protected Task<InstanceIdResult> getInstanceId() {
        // An already completed task, so listeners run with this result and never see a failure.
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return "device-instance";
            }

            @Override
            public String getToken() {
                return TOKEN;
            }
        });
    }
}
