// Stand-in for the Tencent location SDK's TencentLocationManager: no positioning here, so it reports the location that a run sets.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentLocationManager {
    private static final TencentLocationManager INSTANCE = new TencentLocationManager();
    private final List<TencentLocationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile TencentLocation current;

    public static TencentLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    /** Stand-in only: the device is now here; every listener hears it on the main thread. */
    public static void setLocation(double latitude, double longitude, String address) {
        TencentLocation location = new TencentLocation() {
            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public String getAddress() {
                return address;
            }
        };
        INSTANCE.current = location;
        for (TencentLocationListener l : INSTANCE.listeners) {
            INSTANCE.report(l, location);
        }
    }

    /** 0: registered. The listener hears the current location at once, if one is known. */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (current != null) {
            report(listener, current);
        }
        // Always 0 in this stub, while the SDK returns a nonzero code when the listener cannot be
        // registered.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        listeners.remove(listener);
    }

    private void report(TencentLocationListener listener, TencentLocation location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                // error is always 0 and reason empty in this stub, while the SDK reports failed
                // positioning through a nonzero error and its reason.
                listener.onLocationChanged(location, 0, "");
            }
        });
    }
}
