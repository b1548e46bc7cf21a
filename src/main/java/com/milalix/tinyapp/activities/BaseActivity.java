package com.milalix.tinyapp.activities;

import android.app.Activity;
import android.app.ProgressDialog;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.widgets.CustomToolbar;

/**
 * Base of every screen: a toolbar that the subclass owns (or null), and a loading dialog.
 */
public abstract class BaseActivity extends Activity {

    private ProgressDialog mLoadingDialog;

    /**
     * Called by showTitleBack, which makes the returned toolbar the action bar. The theme must
     * have no window action bar, or setActionBar throws.
     */
    public abstract CustomToolbar getToolbar();

    /**
     * Makes the toolbar this screen's action bar, so titles set with setTitle show on it, and
     * shows the theme's up arrow, which closes the screen.
     */
    protected void showTitleBack() {
        setActionBar(getToolbar());
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onNavigateUp() {
        // The up arrow only closes this screen; no parent screen is started.
        finish();
        return true;
    }

    protected void showLoadingDialog() {
        // One dialog per screen, made on first show and reused after.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage(getString(R.string.loading));
        }
        mLoadingDialog.show();
    }

    protected void hideLoadingDialog() {
        // Does nothing when the dialog was never shown.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }
}
