package io.nlopez.smartlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for SmartLocation (io.nlopez.smartlocation:library), whose default location()
 * provider needs Play services classes that aren't here. It hands the platform LocationManager's
 * GPS fixes (at most every 2.5 s or 150 m, on the main thread), starting with the last known one,
 * to the listener. A started listener is kept per context, so stop() on a later
 * SmartLocation.with(context).location() ends it, and a second start replaces it.
 */
public class SmartLocation {

    private final Context context;

    private SmartLocation(Context context) {
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context);
    }

    public LocationControl location() {
        return new LocationControl(context);
    }

    public static class LocationControl {

        private static final long MIN_TIME_MS = 2500;
        private static final float MIN_DISTANCE_M = 150;
        private static final Map<Context, LocationListener> STARTED = new HashMap<>();

        private final Context context;
        private final LocationManager locationManager;

        LocationControl(Context context) {
            this.context = context;
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        public void start(OnLocationUpdatedListener listener) {
            stop();
            LocationListener locationListener = new LocationListener() {
                @Override public void onLocationChanged(Location location) {
                    listener.onLocationUpdated(location);
                }

                @Override public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override public void onProviderEnabled(String provider) {
                }

                @Override public void onProviderDisabled(String provider) {
                }
            };
            STARTED.put(context, locationListener);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M,
                    locationListener, Looper.getMainLooper());
            Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (STARTED.get(context) == locationListener) {
                        locationListener.onLocationChanged(last);
                    }
                });
            }
        }

        public void stop() {
            LocationListener started = STARTED.remove(context);
            if (started != null) {
                locationManager.removeUpdates(started);
            }
        }
    }
}
