package com.google.android.gms.maps.model;

/**
 * Stands in for BitmapDescriptorFactory (com.google.android.gms.maps.model): a marker image from a
 * resource.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
