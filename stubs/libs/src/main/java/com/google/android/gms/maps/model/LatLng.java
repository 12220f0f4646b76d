package com.google.android.gms.maps.model;

/**
 * Stands in for LatLng (com.google.android.gms.maps.model): a point in degrees.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
