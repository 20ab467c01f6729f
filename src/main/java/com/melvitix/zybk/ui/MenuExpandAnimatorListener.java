/*
 * Mirror of the collapse listener. At the start it grows the list to twice offsetY and refreshes
 * the adapter, so rows exist before the animation plays. At the end it sets the expanded back icon
 * and hides toggleImage.
 */
package com.melvitix.zybk.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.melvitix.zybk.R;
import com.nineoldandroids.animation.Animator;

final class MenuExpandAnimatorListener implements Animator.AnimatorListener {
    final MenuListActivity activity;

    MenuExpandAnimatorListener(MenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activity.backButton.setImageResource(R.drawable.menu_back_expanded);
        this.activity.toggleImage.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.activity.menuListView.getLayoutParams();
        // For example, an offsetY of 300 gives a height of 600 here; the collapse listener later
        // sets it back to 300.
        layoutParams.height = (2 * this.activity.offsetY);
        this.activity.menuListView.setLayoutParams(layoutParams);
        this.activity.adapter.notifyDataSetChanged();
    }
}
