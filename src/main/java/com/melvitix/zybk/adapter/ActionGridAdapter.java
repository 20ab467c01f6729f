/*
 * Fills a grid with action tiles built from a JSON array, one object per cell, showing each
 * action's name and an icon resolved by image name. Each cell view is inflated once, and its child
 * views are cached in a holder stored as the view's tag. Every filled icon gets a touch listener
 * that dims it while pressed and a click listener that carries the cell position and action id. A
 * page field offsets the data index by sixteen per page, and cells past the end of the data are
 * blanked.
 */
package com.melvitix.zybk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.DrawableResolver;
import com.melvitix.zybk.util.JsonUtil;

import java.lang.ref.SoftReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionGridAdapter extends BaseAdapter {
	JSONArray data = null;
	int page = 0;//第几页
	private AppUtils utils =null;
	public ListenerMarker listener = null;
	ActionCallback callback;
	Activity activity;
	private Context context;
	MenuNavigator actionHandler;
	public ActionGridAdapter(Activity activity, JSONArray data,
			ActionCallback callback) {
		this.callback = callback;
		this.activity = activity;
		this.context = activity.getApplicationContext();
		this.data = data;
		page = 0;
		utils = new AppUtils(activity);
		actionHandler = new MenuNavigator(activity);
	}

	@Override
	public final int getCount() {
		return data.length();
	}

	@Override
	public final Object getItem(int position) {
		return JsonUtil.getObjectAt(data, position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionViewHolder holder = null;
		// A new view is inflated and its children cached in the tag, while a recycled view reuses
		// that holder and skips the lookups.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.ui_slider2l_item, null);
			holder = new ActionViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.container = (LinearLayout) convertView.findViewById(R.id.action_container);
			holder.badge = (ImageView) convertView.findViewById(R.id.badge);
			convertView.setTag(holder);
		} else {
			holder = (ActionViewHolder) convertView.getTag();
		}
		// With page 1 and position 3 the index is 19, so if the array holds fewer than 20 entries
		// this cell is blanked instead.
		if ((page * 16 + position) < data.length()) {
			final JSONObject action = JsonUtil.getObjectAt(data, page * 16 + position);
			final String icon  = JsonUtil.getString(action, "ActionImage");
			final String name  = JsonUtil.getString(action, "ActionName");
			final String id    = JsonUtil.getString(action, "ActionId");
			final String extra = JsonUtil.getString(action, "EntryType");
			holder.title.setText(name);
			// An icon name that resolves to nothing falls back to the "addicons" drawable, so
			// every filled cell still shows an icon.
			if (DrawableResolver.getDrawable(icon, context) != null) {
				holder.icon.setVisibility(View.VISIBLE);
				SoftReference<Drawable> softRef = new SoftReference<Drawable>(DrawableResolver
						.getDrawable(icon, context));
				holder.icon.setBackgroundDrawable(softRef.get());
			} else {
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setBackgroundDrawable(DrawableResolver
						.getDrawable("addicons", context));
			}
			holder.icon.setOnTouchListener(new PressAlphaListener(this));
			// The click listener receives the on-screen position, not the page-offset index,
			// together with the action id.
			holder.icon.setOnClickListener(new ActionGridClickListener(this, position,id));
		} else {
			// Past the data the cell keeps its slot in the grid but shows nothing: the icon is
			// invisible, the container is gone and the badge is reset.
			holder.icon.setVisibility(View.INVISIBLE);
			holder.container.setVisibility(View.GONE);
			holder.badge.setBackgroundResource(R.drawable.ni_bg_null);
		}
		return convertView;
	}
	
}
