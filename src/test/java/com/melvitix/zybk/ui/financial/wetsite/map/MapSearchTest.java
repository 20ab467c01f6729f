/*
 * Drives the branch screen (MapWebsiteActivity) and the ATM screen (MapAtmActivity) through
 * Robolectric, then checks what they show and which activity they start. Each test builds a screen
 * and clicks its buttons. It waits with TestSupport.idleUntil for work that finishes later. It
 * then reads the Intent handed to the next screen and rebuilds it as MapResultActivity so the
 * result list can be checked. Scrolling to the end is simulated by loadMore, and toasts and
 * dialogs are read from Robolectric's shadows.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import static com.melvitix.zybk.LoginTestSupport.dialogMessage;
import static com.melvitix.zybk.LoginTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.ui.financial.wetsite.BankBranchInfoActivity;
import com.melvitix.zybk.ui.financial.wetsite.LBSPoiNearbyActivity;
import com.melvitix.zybk.util.RefreshListView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Branch search, ATM search and their result list, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {

	@Before
	public void setUp() throws Exception {
		// Runs before each test so the screens' requests have a BankServer answering them; the
		// city list and search results checked below come from those replies.
		TestSupport.server();
	}

	@Test
	public void branchSearchListsCitiesFindsNearbyAndSearches() throws Exception {
		MapWebsiteActivity page = Robolectric.buildActivity(MapWebsiteActivity.class).setup().get();
		Spinner city = (Spinner) page.findViewById(R.id.website_choice_city_sp);
		// The city adapter is set only after its request returns, so counting straight away would
		// see no items.
		TestSupport.idleUntil(() -> city.getAdapter() != null);
		StringBuilder cities = new StringBuilder();
		for (int i = 0; i < city.getCount(); i++) {
			cities.append(city.getItemAtPosition(i)).append(' ');
		}
		// The trailing space comes from the loop, which appends one space after every item; "全部"
		// is item 0, followed by the three cities.
		assertEquals("全部 郑州 洛阳 开封 ", cities.toString());

		page.findViewById(R.id.btn_search_near).performClick();
		// With no location yet, the nearby search shows a dialog instead of searching; it is
		// dismissed before a fix is given and the search retried.
		assertEquals("正在获取当前位置，请稍后重试。", dialogMessage());
		ShadowDialog.getLatestDialog().dismiss();
		// Gives the app a location so the second click can search around it.
		TestSupport.fix(34.7730, 113.6900);
		page.findViewById(R.id.btn_search_near).performClick();
		RefreshListView list = (RefreshListView) page.findViewById(R.id.refresh_listview);
		// The list stays hidden until the nearby results arrive, so its visibility shows the
		// request has finished.
		TestSupport.idleUntil(() -> list.getVisibility() == View.VISIBLE);
		// Row 0 is built straight from the adapter; the same view is passed to performItemClick at
		// the end of the test.
		View nearest = list.getAdapter().getView(0, null, list);
		assertEquals("金水路ATM", text(nearest, R.id.nameView));
		assertEquals("24米", text(nearest, R.id.amountView));
		// The nearby search has a single page, so scrolling to the end loads nothing and shows the
		// "no records" toast.
		loadMore(list);
		assertEquals("没有记录了", ShadowToast.getTextOfLatestToast());

		city.setSelection(1);
		((Spinner) page.findViewById(R.id.website_choice_type_sp)).setSelection(1);
		((EditText) page.findViewById(R.id.website_choice_key_tv)).setText("花园");
		// Idling runs whatever the spinner selections and the text change posted, before the query
		// is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		page.findViewById(R.id.website_choice_query_btn).performClick();
		Intent results = nextStarted(page);
		// The results travel in the Intent's "bundle" extra as a Serializable list under "list".
		ArrayList<?> found = (ArrayList<?>) results.getBundleExtra("bundle").getSerializable("list");
		assertEquals(1, found.size());
		assertEquals("花园路支行", ((BranchInfo) found.get(0)).getName());
		// MapResultActivity is built from that same Intent, as the app would start it, so its
		// title can be checked.
		MapResultActivity resultPage = Robolectric.buildActivity(MapResultActivity.class, results).setup().get();
		assertEquals("网点查询结果页", text(resultPage.getWindow().getDecorView(), R.id.mid_titletext));

		// The search's results did not replace the nearby rows: a nearby row still opens its branch.
		list.performItemClick(nearest, 0, 0);
		// getNextStartedActivity removes the Intent it returns, so each later read sees only newer
		// starts.
		Intent map = shadowOf(page).getNextStartedActivity();
		assertEquals(LBSPoiNearbyActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("金水路ATM", ((BranchInfo) map.getBundleExtra("bundle").getSerializable("mapwebsite")).getName());
	}

	@Test
	public void atmResultsPageThroughTheSameQueryAndOpenTheDetail() throws Exception {
		MapAtmActivity atm = Robolectric.buildActivity(MapAtmActivity.class).setup().get();
		// Idling lets the ATM screen finish what its setup posted before the query is sent.
		shadowOf(Looper.getMainLooper()).idle();
		atm.findViewById(R.id.website_choice_query_btn).performClick();
		Intent results = nextStarted(atm);
		MapResultActivity page = Robolectric.buildActivity(MapResultActivity.class, results).setup().get();
		assertEquals("ATM查询结果页", text(page.getWindow().getDecorView(), R.id.mid_titletext));
		RefreshListView list = (RefreshListView) page.findViewById(R.id.refresh_listview);
		// One is subtracted from the adapter count throughout this test, so 5 means the adapter
		// holds six rows.
		assertEquals(5, list.getAdapter().getCount() - 1);

		loadMore(list);
		// The second page arrives later, so the wait ends on its toast; 5 + 2 new rows give 7.
		TestSupport.idleUntil(() -> "没有更多信息!".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(7, list.getAdapter().getCount() - 1);
		assertEquals("中原路ATM", text(list.getAdapter().getView(6, null, list), R.id.nameView));
		// A third scroll finds nothing left and shows a different toast from the one the second
		// page ended with.
		loadMore(list);
		assertEquals("没有记录了", ShadowToast.getTextOfLatestToast());

		// Clicking position 5 with no view opens the detail screen; its Intent carries the string
		// "0" under "index" and the row's BranchInfo under "mapwebsite".
		list.performItemClick(null, 5, 5);
		Intent detail = nextStarted(page);
		assertEquals(BankBranchInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("0", detail.getStringExtra("index"));
		assertEquals("大学路ATM", ((BranchInfo) detail.getBundleExtra("bundle").getSerializable("mapwebsite")).getName());
	}

	@Test
	public void atmSearchWithoutResultsSaysSoAndCloses() throws Exception {
		MapAtmActivity atm = Robolectric.buildActivity(MapAtmActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		((EditText) atm.findViewById(R.id.website_choice_key_tv)).setText("无此网点");
		atm.findViewById(R.id.website_choice_query_btn).performClick();
		// A query with no matches shows this dialog instead of starting the result screen.
		assertEquals("没有记录！", dialogMessage());
		// The left button both closes the dialog and finishes the ATM screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.btnleft).performClick();
		assertTrue(atm.isFinishing());
	}

	/** The user scrolls the list to its end. */
	private static void loadMore(RefreshListView list) {
		// onScroll reports every row as visible (first 0, visible and total both getCount()), then
		// the scroll state becomes 0, SCROLL_STATE_IDLE, and the list reacts to this pair as a
		// scroll to the end.
		list.onScroll(list, 0, list.getCount(), list.getCount());
		list.onScrollStateChanged(list, 0);
	}

	private static String text(View root, int id) {
		// Throws if the id is absent from root or names a view that is not a TextView.
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
