package com.talsatra.android.widget.helper;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The header of a site's navigation drawer, which shows the site's logo.
 */
public class NavigationDrawer {

    private final ImageView siteLogo;

    public NavigationDrawer(ImageView siteLogo) {
        this.siteLogo = siteLogo;
    }

    /**
     * Shows the logo on the given background colour; a null colour keeps the background.
     */
    public void updateSiteLogo(Bitmap logo, Integer backgroundColor) {
        siteLogo.setImageBitmap(logo);
        if (backgroundColor != null) {
            siteLogo.setBackgroundColor(backgroundColor);
        }
    }
}
