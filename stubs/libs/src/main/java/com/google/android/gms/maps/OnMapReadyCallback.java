package com.google.android.gms.maps;

/**
 * Stands in for OnMapReadyCallback (com.google.android.gms.maps), which the app's map screens
 * implement to receive the GoogleMap stand-in.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
