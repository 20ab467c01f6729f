/*
 * Follows the collapse animation of MenuListActivity's menu list. At the start it shows
 * toggleImage. At the end it shrinks the list to offsetY, refreshes the adapter, and sets the
 * collapsed back icon.
 */
package com.melvitix.zybk.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.melvitix.zybk.R;
import com.nineoldandroids.animation.Animator;

final class MenuCollapseAnimatorListener implements Animator.AnimatorListener {
    final MenuListActivity activity;

    MenuCollapseAnimatorListener(MenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The cast requires a LinearLayout parent. The height changes only once the animation is
        // over, so during it the list keeps the 2 * offsetY height that the expand listener set.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.activity.menuListView.getLayoutParams();
        layoutParams.height = this.activity.offsetY;
        this.activity.menuListView.setLayoutParams(layoutParams);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.backButton.setImageResource(R.drawable.menu_back_collapsed);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.activity.toggleImage.setVisibility(View.VISIBLE);
    }
}
