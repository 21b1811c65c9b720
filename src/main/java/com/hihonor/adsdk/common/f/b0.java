package com.hihonor.adsdk.common.f;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.hihonor.adsdk.common.util.AppContextHolder;

/**
 * The common library's shake detector, under the name the kit uses. Started (hnadsd) it listens
 * to the accelerometer; a shake is the device accelerating by at least the set acceleration
 * (m/s² beyond gravity) or tilting by at least the set angle, held for the set duration (ms).
 * It then tells its listener once and stays quiet until armed again (hnadsa(true)).
 */
public class b0 implements SensorEventListener {
    private a listener;
    private float angle;
    private float acc;
    private int durationMs;
    private boolean armed = true;
    private SensorManager manager;
    private float[] startGravity;
    private long overSince;

    /**
     * Told of a shake, or why shakes can't be detected.
     */
    public interface a {
        void hnadsa();

        void hnadsa(String msg);
    }

    public void hnadsa(a listener) {
        this.listener = listener;
    }

    public void hnadsb(float angle) {
        this.angle = angle;
    }

    public void hnadsa(float acc) {
        this.acc = acc;
    }

    public void hnadsc(int durationMs) {
        this.durationMs = durationMs;
    }

    public void hnadsa(boolean armed) {
        this.armed = armed;
    }

    public void hnadsd() {
        Application app = AppContextHolder.getInstance().getApplication();
        manager = app == null ? null : (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            if (listener != null) {
                listener.hnadsa("no accelerometer");
            }
            return;
        }
        startGravity = null;
        overSince = 0;
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void hnadse() {
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        if (startGravity == null) {
            startGravity = v.clone();
        }
        double magnitude = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        boolean over = (acc > 0 && Math.abs(magnitude - SensorManager.GRAVITY_EARTH) >= acc)
                || (angle > 0 && angleTo(startGravity, v) >= angle);
        long now = event.timestamp / 1_000_000L;
        if (!over) {
            overSince = 0;
            return;
        }
        if (overSince == 0) {
            overSince = now;
        }
        if (armed && now - overSince >= durationMs && listener != null) {
            armed = false;
            listener.hnadsa();
        }
    }

    private static double angleTo(float[] a, float[] b) {
        double dot = a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
        double norms = Math.sqrt(a[0] * a[0] + a[1] * a[1] + a[2] * a[2]) * Math.sqrt(b[0] * b[0] + b[1] * b[1] + b[2] * b[2]);
        return norms == 0 ? 0 : Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, dot / norms))));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
