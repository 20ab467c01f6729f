/*
 * Loading dialog kept in one static slot. create builds a fresh dialog and replaces the slot,
 * setMessage edits the text of whichever dialog create built last, and any focus change starts
 * that dialog's frame animation.
 */
package com.melvitix.zybk.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.zybk.R;

public final class LoadingDialog extends Dialog {
	/**
	 * Shared by all static calls; calling setMessage before any create meets null and throws a
	 * NullPointerException.
	 */
	private static LoadingDialog instance = null;
	private Context context = null;

	private LoadingDialog(Context ctx) {
		super(ctx, R.style.LoadingDialog);
	}

	public static LoadingDialog create(Context ctx) {
		instance = new LoadingDialog(ctx);
		instance.setContentView(R.layout.loading_progress);

		WindowManager.LayoutParams lp = instance.getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;

		return instance;
	}

	public static LoadingDialog setMessage(String message) {
		TextView tv = (TextView) instance
				.findViewById(R.id.txtv_loading_progress_msg);
		if (tv != null) {
			tv.setText(message);
		}

		return instance;
	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		if (instance != null) {
			ImageView imageView = (ImageView) instance
					.findViewById(R.id.imgv_loading_progress);

			// The cast assumes the image's background is an AnimationDrawable.
			final AnimationDrawable animationDrawable = (AnimationDrawable) imageView
					.getBackground();

			animationDrawable.start();
		}
	}
}
