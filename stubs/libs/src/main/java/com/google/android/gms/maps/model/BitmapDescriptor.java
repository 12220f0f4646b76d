package com.google.android.gms.maps.model;

/**
 * Stands in for BitmapDescriptor (com.google.android.gms.maps.model): the image of a marker, here
 * the drawable resource it comes from.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
