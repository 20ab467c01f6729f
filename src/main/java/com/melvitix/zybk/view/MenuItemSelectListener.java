/*
 * Callback for the menu row a user taps in MenuDialog; it receives that row's item.
 */
package com.melvitix.zybk.view;

import com.melvitix.zybk.entity.MenuItem;

public interface MenuItemSelectListener {
    void onMenuItemSelected(MenuItem item);
}
