package com.talsatra.android.ui.fragments;

import androidx.fragment.app.Fragment;
import com.talsatra.android.service.FileManager;
import javax.inject.Inject;

/**
 * Shown by the app's own screens; its injected fields are set through AndroidComponentsModule.
 */
public class ImageViewerFragment extends Fragment {

    @Inject
    FileManager fileManager;
}
