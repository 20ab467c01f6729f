/*
 * Shows a three-page instruction pager with a row of dot indicators and a start button that
 * appears only on the final page. onCreate adds the dots, inflates three pages that share one
 * background image and sizing, and hands them to InstructionPagerAdapter. The activity is its own
 * page listener: onPageSelected toggles the button and moves the highlighted dot to match the
 * page. The dot loop, the page list and the checks in onPageSelected all assume exactly three
 * pages, so changing the count means changing all of them together.
 */
package com.melvitix.zybk.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvitix.zybk.R;

import java.util.ArrayList;
import java.util.List;

public class InstructionPageActivity extends Activity implements ViewPager.OnPageChangeListener {

	SharedPreferences prefs;
	private ViewPager viewPager;
	private List<View> pages;
	private View firstPage;
	private View secondPage;
	private View thirdPage;
	private Display display;
	private ImageView pageImage;
	private Button startButton;
	private LinearLayout indicatorLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.page_main);
		indicatorLayout = (LinearLayout) this.findViewById(R.id.pageIndicator);
		// The dots are added in page order, so child index i of the indicator layout stands for
		// page i.
		for (int i = 0; i < 3; i++) {
			ImageView img = new ImageView(this);
			// The first dot starts highlighted to match page 0 and has no left margin, so the row
			// starts flush.
			if (i == 0) {
				img.setImageResource(R.drawable.guide_circle);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				indicatorLayout.addView(img, params);
			} else {
				img.setImageResource(R.drawable.guide_circle_normal);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Later dots are spaced 10 pixels from the previous one.
				params.leftMargin = 10;
				indicatorLayout.addView(img, params);
			}
		}
		viewPager = (ViewPager)findViewById(R.id.vpager);
		viewPager.setOnPageChangeListener(this);   
        pages = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater(); 
        firstPage = inflater.inflate(R.layout.page_item, null);
        secondPage = inflater.inflate(R.layout.page_item, null);
        thirdPage = inflater.inflate(R.layout.page_item, null);
        
        display = getWindowManager().getDefaultDisplay();
        // One params object sized to the full display in pixels is reused for all three page
        // images.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(display.getWidth(), display.getHeight());
        
        // pageImage is reassigned for each page; after onCreate it only points at the third page's
        // image.
        pageImage = (ImageView) firstPage.findViewById(R.id.pagerImage);
        pageImage.setLayoutParams(params);
        pageImage.setBackgroundResource(R.drawable.instruction_bg);
        pages.add(firstPage);
        
        pageImage = (ImageView) secondPage.findViewById(R.id.pagerImage);
        pageImage.setLayoutParams(params);
        pageImage.setBackgroundResource(R.drawable.instruction_bg);
        pages.add(secondPage);
        
        pageImage = (ImageView) thirdPage.findViewById(R.id.pagerImage);
        pageImage.setLayoutParams(params);
        pageImage.setBackgroundResource(R.drawable.instruction_bg);
        pages.add(thirdPage);
        
        PagerAdapter pagerAdapter = new InstructionPagerAdapter(this, pages);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		
		startButton = (Button)findViewById(R.id.startButton);
		// The listener receives this activity, so it can act on it when the button is tapped.
		startButton.setOnClickListener(new StartExperienceClickListener(this));
	}
	
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageSelected(int position) {
		if(position == 2){
			startButton.setVisibility(View.VISIBLE);
		}
		// INVISIBLE hides the button but keeps its space, so the layout does not shift between
		// pages.
		if(position == 0 || position == 1){
			startButton.setVisibility(View.INVISIBLE);
		}
		
		// Exactly one dot gets the highlighted image; this relies on the three dots being the
		// layout's first three children.
		for (int i = 0; i < 3; i++) {
			if (i == position) {
				((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.guide_circle);
			} else {
				((ImageView) indicatorLayout.getChildAt(i)).setImageResource(R.drawable.guide_circle_normal);
			}
		}
	}
}
