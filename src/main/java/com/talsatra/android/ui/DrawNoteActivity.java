/*
 * Lets the user draw on a blank canvas and saves the result as a PNG at the path passed in the
 * launching intent's MediaStore.EXTRA_OUTPUT extra. onCreate builds the screen and hooks up the
 * listeners. A touch on the canvas sets changesMade and enables the save and clear buttons, and
 * clear resets all three. Save renders drawingView into a bitmap, writes it, and finishes with
 * RESULT_OK. changesMade also decides in onBackPressed whether leaving goes through a dialog or
 * finishes at once.
 */
package com.talsatra.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.talsatra.android.R;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.widget.DrawingCanvas;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class DrawNoteActivity extends BaseTalsatraActivity {
    private static final String LOG_TAG = DrawNoteActivity.class.getSimpleName();
    
    /**
     * Packed ARGB colour, multiplied into the clear button's background to tint it.
     */
    protected static final int FILTER_RED = 0xFFEE0000;

    private DrawingCanvas canvas;

    ViewGroup drawingView;
    Button saveButton;
    Button clearButton;
    String title;

    @Inject FileManager fileManager;

    /**
     * True once any touch has reached the canvas since the screen opened or was last cleared. It
     * drives the buttons' enabled state and the back-press check.
     */
    private boolean changesMade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.draw_note);
        ButterKnife.bind(this);
        updateActionBar(title, 0);

        changesMade = false;

        saveButton = findViewById(R.id.save_button);
        // Re-add the save button so it ends up last within its parent
        ViewGroup buttonParent = ((ViewGroup) saveButton.getParent());
        buttonParent.removeView(saveButton);
        buttonParent.addView(saveButton);
        // Both buttons start disabled, because a fresh canvas has nothing to save or clear.
        saveButton.setEnabled(false);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                save((Uri) getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            }
        });

        clearButton = findViewById(R.id.clear_button);
        clearButton.setEnabled(false);
        clearButton.getBackground().setColorFilter(FILTER_RED, PorterDuff.Mode.MULTIPLY);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                canvas.clear();
                // Resetting the flag and both buttons returns the screen to its just-opened state,
                // so a back press then finishes without a dialog.
                changesMade = false;
                saveButton.setEnabled(false);
                clearButton.setEnabled(false);
            }
        });

        drawingView = findViewById(R.id.draw_note);
        // The canvas is created in code with a null AttributeSet and added as a child of
        // drawingView, which is the view that save later renders.
        canvas = new DrawingCanvas(this, null);
        canvas.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(android.view.View v, MotionEvent event) {
                changesMade = true;
                saveButton.setEnabled(true);
                clearButton.setEnabled(true);
                // Returning false leaves the event unconsumed, so the canvas's own onTouchEvent
                // still receives it. This listener only records that something changed.
                return false;
            }
        });
        drawingView.addView(canvas);
    }

    private void save(Uri fileUri) {
        FileOutputStream fos = null;
        try {
            // The bitmap matches drawingView's current size. If that width or height is zero,
            // createBitmap throws and the catch below shows the error dialog instead of writing.
            Bitmap b = Bitmap.createBitmap(drawingView.getWidth(), drawingView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.TRANSPARENT);
            drawingView.draw(c);
            // The Uri is used as a plain file path. A null Uri, or a path that cannot be opened,
            // throws here and is handled by the catch.
            fos = new FileOutputStream(fileUri.getPath());
            // PNG is lossless, so the quality argument of 90 does not change the output.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            // The result is set and the activity finished only after a completed write. On any
            // failure the activity stays open with the drawing intact.
            setResult(Activity.RESULT_OK);
            finish();
        } catch (Exception e) {
            showErrorDialog(R.string.drawing_save_error_title, R.string.drawing_save_error_message);
            Log.e(LOG_TAG, "Error saving drawing", e);
        } finally {
            // Closes the stream on every path, whether the save succeeded or failed; a failure
            // while closing is ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {}
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (changesMade) {
            showDialog(776);
        } else {
            finish();
        }
    }
    
    /**
     * Shows a one-button dialog whose OK only dismisses it, leaving the activity as it was.
     */
    protected void showErrorDialog(int titleId, int messageId) {
        AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(this);
        errorDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        errorDialogBuilder.setTitle(getString(titleId)).setMessage(getString(messageId));
        errorDialogBuilder.create().show();
    }
}
