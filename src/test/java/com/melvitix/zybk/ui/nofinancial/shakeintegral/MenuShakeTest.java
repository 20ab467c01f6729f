/*
 * Registers a Robolectric accelerometer, starts ShakeIntegralActivity so it can listen to it, and
 * sends two readings through the shadow sensor manager to check which one raises the shake toast.
 */
package com.melvitix.zybk.ui.nofinancial.shakeintegral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The shake screen: an accelerometer reading over the threshold is a shake. */
@RunWith(RobolectricTestRunner.class)
public class MenuShakeTest {

	@Test
	public void aShakeOverTheThresholdIsShown() {
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before the activity is built so it exists when the activity starts
		// and registers; events sent to listeners reach only those registered.
		sensors.addSensor(accelerometer);
		Robolectric.buildActivity(ShakeIntegralActivity.class).setup();

		// A reading near rest, gravity 9.8 on one axis, must raise no toast; the next reading adds
		// 15 on the x axis and must raise one.
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0, 9.8f, 3}).build());
		assertNull(ShadowToast.getTextOfLatestToast());
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {15, 9.8f, 0}).build());
		assertEquals("摇动了手机", ShadowToast.getTextOfLatestToast());
	}
}
