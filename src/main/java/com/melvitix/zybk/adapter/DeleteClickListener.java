/*
 * Confirms a delete from the paged grid. It clears the boolean preference keyed by the entry's
 * getCustName value and the int preference keyed by that value plus "_index", then calls the
 * adapter's page listener to refresh.
 */
package com.melvitix.zybk.adapter;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener{
	private final int index;
	
	final DeleteLongClickListener parent;
	DeleteClickListener(DeleteLongClickListener parent, int index){
		this.parent=parent;
		this.index=index;
	}
	@Override
	public final void onClick(View v) {
		parent.adapter.prefs.clearBooleanPref(parent.adapter.entries.get(index+parent.adapter.page*16).getCustName());
		parent.adapter.prefs.clearIntPref(parent.adapter.entries.get(index+parent.adapter.page*16).getCustName()+"_index");
		//删除后刷新页面
		parent.adapter.pageListener.refresh();
	}

}
