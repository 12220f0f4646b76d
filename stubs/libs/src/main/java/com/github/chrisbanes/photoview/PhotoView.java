package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stands in for PhotoView (com.github.chrisbanes.photoview), the zoomable ImageView, which the
 * registry doesn't serve. The app inflates it from a layout and only sets a bitmap on it, so a
 * plain ImageView is all it needs.
 */
public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
