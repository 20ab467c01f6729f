/*
 * Feeds a fixed list of prebuilt views to a ViewPager for the instruction pages. instantiateItem
 * adds the view at a position to the pager and returns that same view as the page key, and
 * destroyItem removes it again. No pager state is saved or restored.
 */
package com.melvitix.zybk.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public final class InstructionPagerAdapter extends PagerAdapter {
	/**
	 * instantiateItem and destroyItem index straight into this list, so every position the pager
	 * asks for must be below pages.size().
	 */
	public List<View> pages;
	final InstructionPageActivity activity;

	public InstructionPagerAdapter(
			InstructionPageActivity instructionPageActivity, List<View> pages) {
		activity = instructionPageActivity;
		this.pages = pages;
	}

	@Override
	public final void destroyItem(View view, int position, Object object) {
		((ViewPager) view).removeView(pages.get(position));
	}

	@Override
	public final void finishUpdate(View view) {
	}

	@Override
	public final int getCount() {
		return pages.size();
	}

	@Override
	public final Object instantiateItem(View view, int position) {
		((ViewPager) view).addView(pages.get(position), 0);
		// The view itself is the page key, which is why isViewFromObject can match by identity.
		return pages.get(position);
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View view) {
	}

}
