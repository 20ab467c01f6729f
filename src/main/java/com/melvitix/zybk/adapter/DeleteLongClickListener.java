package com.melvitix.zybk.adapter;

import android.view.View;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.MessageDialog;

final class DeleteLongClickListener implements View.OnLongClickListener{
	private final int index;
	final PagedGridAdapter adapter;
	DeleteLongClickListener(PagedGridAdapter adapter, int index){
		this.adapter=adapter;
		this.index=index;
	}
	@Override
	public final boolean onLongClick (View v) {
		// Pages hold 16 items, so the list position is index plus page times 16. For example,
		// index 3 on page 2 is item 35.
		if(("000000".equals(adapter.entries.get(index+adapter.page*16).getCustName()))||AppGlobals.actionNameMap.containsKey(adapter.entries.get(index+adapter.page*16).getCustName())){//绑定卡不做处理
		}else{//删除卡
			MessageDialog cfDialog = new MessageDialog(adapter.activity, "是否删除?", new DeleteClickListener(this,index),
					2);
			cfDialog.show();

		}
		// Returning true consumes the long press, so no click follows it, even for cards that
		// cannot be deleted.
		return true;
	}

}
