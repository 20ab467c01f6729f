/*
 * Sends the user from the customer-service dialog's confirm button to the site root derived from
 * AppGlobals.baseUrl, using a view intent.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

/**
 * Confirm button of "是否访问官方网站?": opens the bank's site, the host of AppGlobals.baseUrl.
 */
final class KefuWebsiteConfirmListener implements View.OnClickListener {
    final KefuWebsiteClickListener kefuListener;

    KefuWebsiteConfirmListener(KefuWebsiteClickListener kefuClickListener) {
        kefuListener = kefuClickListener;
    }

    @Override
    public final void onClick(View view) {
        Uri base = Uri.parse(AppGlobals.baseUrl);
        // The path, query and fragment of baseUrl are dropped. Only the scheme and the authority,
        // port included, are kept, followed by a single slash.
        Uri site = Uri.parse(base.getScheme() + "://" + base.getAuthority() + "/");
        // The activity of the enclosing KefuWebsiteClickListener starts the intent, and the system
        // chooses which app handles it.
        kefuListener.activity.startActivity(new Intent(Intent.ACTION_VIEW, site));
    }
}
