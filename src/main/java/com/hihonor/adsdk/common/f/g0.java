package com.hihonor.adsdk.common.f;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.hihonor.adsdk.common.util.AppContextHolder;

/**
 * The common library's twist detector, under the name the kit uses. Started (hnadsb) it adds up
 * the gyroscope's rotation; a twist is a turn about any axis by at least that axis's set angle
 * (degrees, 0: not checked). It then tells its listener once and stays quiet until armed again
 * (hnadsa(true)).
 */
public class g0 implements SensorEventListener {
    private a listener;
    private final float[] limits = new float[3];
    private final float[] turned = new float[3];
    private boolean armed = true;
    private long lastTimestamp;
    private SensorManager manager;

    /**
     * Told why twists can't be detected, or of a twist.
     */
    public interface a {
        void hnadsa(String msg);

        void hnadsb();
    }

    public void hnadsa(a listener) {
        this.listener = listener;
    }

    public void hnadsa(int x, int y, int z) {
        limits[0] = x;
        limits[1] = y;
        limits[2] = z;
    }

    public void hnadsa(boolean armed) {
        this.armed = armed;
        if (armed) {
            turned[0] = 0;
            turned[1] = 0;
            turned[2] = 0;
        }
    }

    public void hnadsb() {
        Application app = AppContextHolder.getInstance().getApplication();
        manager = app == null ? null : (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor == null) {
            if (listener != null) {
                listener.hnadsa("no gyroscope");
            }
            return;
        }
        lastTimestamp = 0;
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void hnadsc() {
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            float seconds = (event.timestamp - lastTimestamp) / 1e9f;
            for (int i = 0; i < 3; i++) {
                turned[i] += (float) Math.toDegrees(event.values[i] * seconds);
                if (armed && limits[i] > 0 && Math.abs(turned[i]) >= limits[i] && listener != null) {
                    armed = false;
                    listener.hnadsb();
                }
            }
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
