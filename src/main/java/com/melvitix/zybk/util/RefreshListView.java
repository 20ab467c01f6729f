/*
 * ListView that pages in more rows. A loading footer sits hidden under negative top padding, and
 * onScroll records whether the last row is visible. When scrolling goes idle or flings there, the
 * footer is shown and the listener's onComplete is called. The caller must call finishLoading
 * afterwards, or no further load starts.
 */
package com.melvitix.zybk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melvitix.zybk.R;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {
    private boolean loading = false, atBottom;
    private CompletionListener refreshListener;
    /**
     * Field initializers run after the super constructor, so getContext() is already available
     * here.
     */
    private View footerView = View.inflate(getContext(), R.layout.loading, null);
    private int footerHeight;

    public RefreshListView(Context context, AttributeSet attrs) {
	    super(context, attrs);
        // measure(0, 0) passes an unspecified measure spec, which yields the footer's natural
        // height.
        this.footerView.measure(0, 0);
        this.footerHeight = this.footerView.getMeasuredHeight();
        this.addFooterView(this.footerView);
        this.footerView.setPadding(0, -this.footerHeight, 0, 0);
        this.setOnScrollListener(this);
    }

    public final void finishLoading() {
        this.footerView.setPadding(0, -this.footerHeight, 0, 0);
        this.loading = false;
    }

    public final void setRefreshListener(CompletionListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The counts include the footer row. For example, first 10 plus 5 visible equals a total
        // of 15, so the end is reached. A list with no data still has the footer, so it counts as
        // at the bottom.
        if (firstVisibleItem + visibleItemCount == totalItemCount) {
            atBottom = true;
        } else {
            atBottom = false;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if ((scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) && atBottom && !loading) {
            loading = true;
            this.footerView.setPadding(0, 0, 0, 0);
            this.setSelection(this.getCount());
            if (this.refreshListener != null) {
                this.refreshListener.onComplete();
            }
        }
    }
}
