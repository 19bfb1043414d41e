/*
 * Drives two React view managers by hand through a ReactHost rule. Each test creates a native view
 * by its JavaScript name, passes props as a ReactStylesDiffMap through updateProperties, then
 * idles the main looper until the background work shows in the view. The video test first seeds
 * Robolectric's metadata retriever with a frame for a URL on the rule's server. The record news
 * test first registers, in the session's type service, the datatypes named by the model's #t keys.
 * It then checks the rows and the height event sent back to JavaScript.
 */
package com.talsatra.android.react.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsatra.android.ReactHost;
import com.talsatra.android.ShadowArguments;
import com.talsatra.android.ui.VideoViewPlaceHolderView;
import com.talsatra.android.ui.forms.RecordNewsFieldView;
import com.torneno.suiteapi.type.Datatype;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.uimanager.ReactStylesDiffMap;

import java.util.Map;

import javax.xml.namespace.QName;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The package's native views as a form's JavaScript sets them up: AEVideo shows a frame of its
 * video, AERecordNews the record's news from the server and reports its height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowArguments.class)
public class ReactViewManagersTest {
    @Rule
    public final ReactHost host = new ReactHost("ana.ruiz");

    @Test
    public void videoShowsAFrameOfItsVideo() throws Exception {
        String video = host.server.url() + "files/site.mp4";
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        // Robolectric's retriever gives the frame at 1 µs for a frame of the video.
        ShadowMediaMetadataRetriever.addFrame(video, Map.of(), 1, frame);
        VideoViewPlaceHolderView view = host.createView("AEVideo");

        host.viewManager("AEVideo").updateProperties(view,
                new ReactStylesDiffMap(JavaOnlyMap.of("videoSrc", video, "maxWidth", 320)));
        // Polls up to 100 times, 20 ms apart, about two seconds in all, running main-thread tasks
        // after each sleep until the first child's bitmap is set.
        for (int i = 0; i < 100 && ((BitmapDrawable) ((ImageView) view.getChildAt(0)).getDrawable()).getBitmap() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // sameAs compares size, config and pixels, so a copy of the frame also passes.
        assertTrue(frame.sameAs(((BitmapDrawable) ((ImageView) view.getChildAt(0)).getDrawable()).getBitmap()));
    }

    @Test
    public void recordNewsLoadsTheRecordsFeedAndReportsItsHeight() throws Exception {
        // The types that the form's answer from the server carries.
        register(11L, "RecordNewsField");
        register(12L, "RecordLink");
        RecordNewsFieldView view = host.createView("AERecordNews");
        // A fixed view id, because the height event sent to JavaScript carries the view's id, 41
        // below.
        view.setId(41);

        host.viewManager("AERecordNews").updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of("recordNewsModel",
                "{\"#t\":\"{http://www.talsatra.com/ae/types/2009}RecordNewsField\",\"recordNews\":"
                        + "{\"#t\":\"{http://www.talsatra.com/ae/types/2009}RecordLink\",\"recordType\":\"cases\",\"identifier\":\"7\"}}")));
        ViewGroup rows = (ViewGroup) view.getChildAt(0);
        // Waits, up to about two seconds, until the first child of the rows container is a
        // ViewGroup or a TextView.
        for (int i = 0; i < 100 && !(rows.getChildAt(0) instanceof ViewGroup || rows.getChildAt(0) instanceof TextView); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Two rows are expected, and the second row's text1 carries the entry text from the
        // server's data.
        assertEquals(2, rows.getChildCount());
        assertEquals("Inspector assigned", ((TextView) rows.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // The last message to JavaScript is the receiveEvent for view 41 with the new height,
        // 90.0.
        assertEquals("receiveEvent [41, heightChange, {height=90.0}]", host.toJavaScript.get(host.toJavaScript.size() - 1));
    }

    /**
     * Registers, under the given id, a datatype whose qualified name has the model's namespace and
     * the given local name.
     */
    private void register(Long id, String name) {
        host.services.session.getTypeService().register(id, new Datatype() {
            @Override
            public QName getQualifiedName() {
                return new QName("http://www.talsatra.com/ae/types/2009", name);
            }

            @Override
            public Long getId() {
                return id;
            }
        });
    }
}
