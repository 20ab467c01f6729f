/*
 * Click handler for one menu row, tied to its dialog, its item and the caller's listener.
 */
package com.melvitix.zybk.view;

import android.view.View;

import com.melvitix.zybk.entity.MenuItem;

final class MenuItemClickListener implements View.OnClickListener {
	final MenuDialog dialog;
	private final MenuItemSelectListener listener;
	private final MenuItem item;

	MenuItemClickListener(MenuDialog dialog, MenuItemSelectListener listener,
			MenuItem item) {
		this.dialog = dialog;
		this.listener = listener;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// The dialog is cancelled first, so the listener runs while it is already closing.
		this.dialog.cancel();
		this.listener.onMenuItemSelected(this.item);
	}
}
