package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stands in for CameraUpdate (com.google.android.gms.maps): where to send the camera of the
 * GoogleMap stand-in, and the zoom, NaN when the zoom stays as it is.
 */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
