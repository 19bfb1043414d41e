package com.talsatra.android.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import java.io.IOException;

import timber.log.Timber;

/**
 * Stands in a form for a video: it shows a frame of the video with a play sign, and a tap opens the
 * video in the device's player. Frames are read once per video URL and kept in the preview cache that all
 * placeholders of a React package share.
 */
public class VideoViewPlaceHolderView extends FrameLayout implements View.OnClickListener {

    /**
     * Width to height of the placeholder when no frame is known yet.
     */
    private static final float DEFAULT_ASPECT_RATIO = 16f / 9f;
    private static final String PLAY_SIGN = "\u25B6";

    private final ImageView previewView;
    private final TextView playView;

    private int maxWidth;
    private int activityHeight;
    private String videoUrlString;
    private ArrayMap<String, Object> videoPreviewCache;
    private MediaMetadataService mediaMetadataService;
    private PreviewTask previewTask;

    public VideoViewPlaceHolderView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        previewView = new ImageView(context);
        previewView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playView = new TextView(context);
        playView.setText(PLAY_SIGN);
        playView.setTextColor(Color.WHITE);
        playView.setTextSize(48);
        addView(playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        requestLayout();
    }

    public void setActivityHeight(int activityHeight) {
        this.activityHeight = activityHeight;
        requestLayout();
    }

    public void setVideoPreviewCache(ArrayMap<String, Object> videoPreviewCache) {
        this.videoPreviewCache = videoPreviewCache;
    }

    public void setMediaMetadataService(MediaMetadataService mediaMetadataService) {
        this.mediaMetadataService = mediaMetadataService;
    }

    public String getVideoUrlString() {
        return videoUrlString;
    }

    /**
     * Shows the cached frame of the video at once; otherwise reads it in the background.
     */
    public void setVideoUrlString(String videoUrlString) {
        this.videoUrlString = videoUrlString;
        if (previewTask != null) {
            previewTask.cancel(false);
            previewTask = null;
        }
        previewView.setImageBitmap(null);
        if (videoUrlString == null) {
            return;
        }
        Object cached = videoPreviewCache == null ? null : videoPreviewCache.get(videoUrlString);
        if (cached instanceof Bitmap) {
            showPreview((Bitmap) cached);
        } else if (mediaMetadataService != null) {
            previewTask = new PreviewTask(videoUrlString);
            previewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private void showPreview(Bitmap frame) {
        previewView.setImageBitmap(frame);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && (width == 0 || width > maxWidth)) {
            width = maxWidth;
        }
        float ratio = DEFAULT_ASPECT_RATIO;
        Object cached = videoPreviewCache == null || videoUrlString == null ? null : videoPreviewCache.get(videoUrlString);
        if (cached instanceof Bitmap && ((Bitmap) cached).getHeight() > 0) {
            ratio = ((Bitmap) cached).getWidth() / (float) ((Bitmap) cached).getHeight();
        }
        int height = (int) (width / ratio);
        // The placeholder never grows taller than the screen that holds it.
        if (activityHeight > 0 && height > activityHeight) {
            height = activityHeight;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    public void onClick(View view) {
        if (videoUrlString == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(videoUrlString), "video/*");
        if (!(getContext() instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * Reads a frame of one video off the main thread, keeps it in the cache and shows it if the
     * view still holds the same video.
     */
    private class PreviewTask extends AsyncTask<Void, Void, Bitmap> {
        private final String url;

        PreviewTask(String url) {
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try {
                return mediaMetadataService.getFrameFromVideo(url);
            } catch (IOException e) {
                Timber.e(e, "Could not read a preview frame of the video");
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap frame) {
            if (frame == null) {
                return;
            }
            if (videoPreviewCache != null) {
                videoPreviewCache.put(url, frame);
            }
            if (url.equals(videoUrlString)) {
                showPreview(frame);
            }
        }
    }
}
