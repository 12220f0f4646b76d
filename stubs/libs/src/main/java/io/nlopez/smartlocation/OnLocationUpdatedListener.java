package io.nlopez.smartlocation;

import android.location.Location;

/**
 * Stands in for OnLocationUpdatedListener (io.nlopez.smartlocation): receives each location fix.
 */
public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
