/*
 * Supplies a ViewPager with a fixed list of prebuilt views. Each page adds the view at its
 * position to the pager and returns that view as the page key, so isViewFromObject compares by
 * identity.
 */
package com.melvitix.zybk.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 页面视图列表适配器
 */
public final class BannerPagerAdapter extends PagerAdapter{
	private List<? extends View> views;
	public BannerPagerAdapter(List<? extends View> views) {
		this.views = views;
	}
	@Override
	public final void destroyItem(ViewGroup container,int position,Object object) {
		// A position one past the end wraps to the first view.
		if(position == views.size()){
			position = 0;
		}
		((ViewPager) container).removeView(views.get(position));
	}
	@Override
	public final int getCount() {
		return views.size();
	}
	@Override
	public final Object instantiateItem(ViewGroup container,int position) {
		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}
	@Override
	public final boolean isViewFromObject(View view,Object object) {
		return view == object;
	}
}
