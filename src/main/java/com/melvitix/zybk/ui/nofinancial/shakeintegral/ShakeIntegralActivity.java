/*
 * Shake screen that listens to the accelerometer while it is visible and shows a short toast
 * whenever any axis reading exceeds 14 in magnitude. setCurrentView fetches the sensor and
 * vibrator services. onResume then registers this activity as the listener, and onStop unregisters
 * it, so registration depends on setCurrentView having run first.
 */
package com.melvitix.zybk.ui.nofinancial.shakeintegral;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.widget.Toast;

import com.melvitix.zybk.R;
import com.melvitix.zybk.ui.BaseActivity;

public class ShakeIntegralActivity extends BaseActivity implements
		SensorEventListener {

	private SensorManager sensorManager;
	private Vibrator vibrator;

	@Override
	protected void goBack() {
		finish();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The listener is added again on every resume and removed in onStop, so readings arrive
		// only while the screen is shown.
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
		float[] values = event.values;
		if (sensorType == Sensor.TYPE_ACCELEROMETER) {
			// Each axis is tested on its own against 14, in the sensor's m/s² units. A phone lying
			// still reads about 9.8 on one axis and does not trigger. A reading of values[0] =
			// 15.2 triggers, while 13.9 on all three axes does not.
			if (Math.abs(values[0]) > 14 || Math.abs(values[1]) > 14
					|| Math.abs(values[2]) > 14) {
				Toast.makeText(this, "摇动了手机", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		sensorManager.unregisterListener(this);
	}

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.shakeintegral);
		initTitleView(this);
		setHeadTitle("摇一摇");
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	}

}
