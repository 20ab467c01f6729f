/*
 * Covers the branch detail screen and the branch map screen. Both are opened with the intent that
 * branch builds from a server-style JSON row parsed by BranchParser. The detail test checks the
 * fields, dials after confirmation, and opens the map for a result; when the map returns 1, the
 * detail screen finishes with 1. The map test finds the marker by content description, toggles its
 * info window, moves the camera with location fixes and confirms. Leaving the map by its button or
 * by back finishes with RESULT_CANCELED. Empty coordinates stop the detail screen from opening a
 * map at all.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import static com.melvitix.zybk.LoginTestSupport.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.parse.BranchParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Branch detail (call, map) and the branch map (marker, info window, fixes, 确定/返回). */
@RunWith(RobolectricTestRunner.class)
public class MapBranchTest {

	@Test
	public void detailShowsTheBranchDialsItAndOpensItsMap() throws Exception {
		BankBranchInfoActivity detail = Robolectric.buildActivity(BankBranchInfoActivity.class,
				branch(BankBranchInfoActivity.class, "34.7725", "113.6894")).setup().get();
		assertEquals("网点地图", text(detail.findViewById(R.id.mid_titletext)));
		assertEquals("金水路支行", text(detail.findViewById(R.id.bankbranchinfo_name)));
		// The view ids do not match their content: bank_servicetime shows the address and
		// address_text shows the phone.
		assertEquals("郑州市金水路100号", text(detail.findViewById(R.id.bank_servicetime)));
		assertEquals("0371-60000001", text(detail.findViewById(R.id.address_text)));

		detail.findViewById(R.id.call_view_address).performClick();
		assertEquals("是否拨打客服电话?", dialogMessage());
		ShadowDialog.getLatestDialog().findViewById(R.id.btnleft).performClick();
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0371-60000001", dial.getDataString());

		detail.findViewById(R.id.map_view_address).performClick();
		Intent map = shadowOf(detail).getNextStartedActivity();
		assertEquals(LBSPoiNearbyActivity.class.getName(), map.getComponent().getClassName());
		// Delivering result 1 for the map makes the detail screen finish with that same code.
		shadowOf(detail).receiveResult(map, 1, null);
		assertTrue(detail.isFinishing());
		assertEquals(1, shadowOf(detail).getResultCode());
	}

	@Test
	public void detailWithoutPositionOpensNoMap() throws Exception {
		BankBranchInfoActivity detail = Robolectric.buildActivity(BankBranchInfoActivity.class,
				branch(BankBranchInfoActivity.class, "", "")).setup().get();
		detail.findViewById(R.id.map_view_address).performClick();
		// With empty Lat and Lon, the detail screen shows a message instead of starting the map.
		assertEquals("暂无详细位置信息", dialogMessage());
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void mapShowsTheBranchFollowsFixesAndConfirms() throws Exception {
		LBSPoiNearbyActivity map = Robolectric.buildActivity(LBSPoiNearbyActivity.class,
				branch(LBSPoiNearbyActivity.class, "34.7725", "113.6894")).setup().get();
		// Idling lets the map fragment's posted setup run, so the marker exists before it is
		// searched for.
		shadowOf(Looper.getMainLooper()).idle();
		View mapView = map.getSupportFragmentManager().findFragmentById(R.id.map).getView();
		ArrayList<View> markers = new ArrayList<View>();
		mapView.findViewsWithText(markers, "金水路支行", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		assertEquals(1, markers.size());
		// The first click opens the info window with title and snippet. A second click closes it,
		// so the title view is gone.
		markers.get(0).performClick();
		assertEquals("金水路支行", text(mapView.findViewById(R.id.title)));
		assertEquals("郑州市金水路100号", text(mapView.findViewById(R.id.snippet)));
		markers.get(0).performClick();
		assertNull(mapView.findViewById(R.id.title));

		// Before any fix, the camera target is 34.786532, not the branch's 34.7725.
		assertEquals(34.786532, map.map.getCameraPosition().target.latitude, 1e-9);
		// The first fix moves the camera onto the branch, and a later fix leaves it there.
		TestSupport.fix(34.70, 113.60);
		assertEquals(34.7725, map.map.getCameraPosition().target.latitude, 1e-9);
		TestSupport.fix(34.71, 113.61);
		assertEquals(34.7725, map.map.getCameraPosition().target.latitude, 1e-9);
		// The my-location button centres the camera on the latest fix, 34.71.
		map.findViewById(R.id.btn_myLocation).performClick();
		assertEquals(34.71, map.map.getCameraPosition().target.latitude, 1e-9);

		// Confirm finishes with result 1, the code the detail screen passes on.
		map.findViewById(R.id.btnConfirm).performClick();
		assertTrue(map.isFinishing());
		assertEquals(1, shadowOf(map).getResultCode());
	}

	@Test
	public void returnAndBackCloseOnlyTheMap() throws Exception {
		// Runs two rounds: round 0 uses the screen's back button and round 1 the hardware back
		// key. Both must finish with RESULT_CANCELED.
		for (int i = 0; i < 2; i++) {
			LBSPoiNearbyActivity map = Robolectric.buildActivity(LBSPoiNearbyActivity.class,
					branch(LBSPoiNearbyActivity.class, "34.7725", "113.6894")).setup().get();
			if (i == 0) {
				map.findViewById(R.id.btn_back).performClick();
			} else {
				map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			}
			assertTrue(map.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
		}
	}

	/** The intent a result row builds: index "1" and the branch, parsed from a server row. */
	private static Intent branch(Class<?> screen, String lat, String lon) throws Exception {
		JSONObject row = new JSONObject().put("Title", "金水路支行").put("Address1", "郑州市金水路100号")
				.put("Phone", "0371-60000001").put("Lat", lat).put("Lon", lon).put("Type", "网点");
		Bundle bundle = new Bundle();
		bundle.putSerializable("mapwebsite", BranchParser.parseBranches(new JSONArray().put(row)).get(0));
		// The parsed branch goes into a nested Bundle under the key bundle, with index "1" beside
		// it; both screens are opened with this intent.
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("index", "1").putExtra("bundle", bundle);
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
