package com.milalix.tinyapp.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.widgets.CustomToolbar;

/**
 * The in-app web view: the toolbar with the given title and back, and the page at the given URL.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Extras as put by Tools.openInnerWebView.
     */
    public static final String DATA_URL = "url";
    public static final String DATA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        showTitleBack();
        setTitle(getIntent().getStringExtra(DATA_TITLE));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(DATA_URL));
    }

    @Override
    public CustomToolbar getToolbar() {
        // The layout's tool_bar must be a CustomToolbar, or this cast throws.
        return (CustomToolbar) findViewById(R.id.tool_bar);
    }
}
