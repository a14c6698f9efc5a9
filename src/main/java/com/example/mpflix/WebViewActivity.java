/*
 * Opens the page whose address arrives in the intent extra "url" in a WebView and shows the extra
 * "title" on the toolbar. onCreate wires the toolbar, finds the views, installs the WebView
 * settings and client, and only then loads the URL. The client shows the progress bar while each
 * page loads and hides it when loading ends. Back, from either the toolbar arrow or the system
 * button, first steps back through the WebView's page history and closes the activity only when
 * there is no earlier page.
 */
package com.example.mpflix;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class WebViewActivity extends AppCompatActivity {
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        this.webView = findViewById(R.id.webView);
        this.progressBar = findViewById(R.id.progressBar);
        // This must run before loadUrl so the client is already in place to show the progress bar
        // for the very first page.
        setupWebView();
        this.webView.loadUrl(url);
    }

    private void setupWebView() {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets pages that keep data in localStorage or sessionStorage work.
        webSettings.setDomStorageEnabled(true);
        // Show the progress bar while a page is loading
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                WebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebViewActivity.this.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
