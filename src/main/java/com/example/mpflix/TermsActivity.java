/*
 * Shows the app's terms and conditions as a fixed HTML page inside a WebView, under a toolbar that
 * serves as the action bar. All work happens once in onCreate: the layout is inflated, the toolbar
 * is installed and titled, its navigation icon is tied to the back action, and the HTML string
 * held in the code is loaded straight into the WebView with no network request for the page
 * itself. Nothing is kept in fields, so a recreated activity rebuilds the page from scratch.
 */
package com.example.mpflix;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class TermsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be installed first, because getSupportActionBar returns it only after
        // this call. The null check covers the case where no action bar is attached, and then the
        // title and up arrow are simply skipped.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Terms & Conditions");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Enabling the up arrow only draws it. This listener makes a tap run the same back
        // handling as the system back button, which finishes this activity because it keeps no
        // page history of its own.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        WebView webView = findViewById(R.id.webViewTerms);
        webView.getSettings().setJavaScriptEnabled(true);
        // Black, the same as the page's body background, so the view doesn't flash white before
        // the HTML paints.
        webView.setBackgroundColor(Color.BLACK);
        String termsHtml = "<html><head><style>  body {    background-color: #000000;    color: #CCCCCC;    font-family: 'Segoe UI', Roboto, Helvetica, Arial, sans-serif;    padding: 30px 24px;    line-height: 1.7;    font-size: 15px;  }  h1 {    color: #FFFFFF;    font-size: 30px;    font-weight: 900;    margin-bottom: 10px;    letter-spacing: -0.5px;  }  .last-updated {    color: #808080;    font-size: 13px;    margin-bottom: 40px;    display: block;    font-weight: 500;  }  h2 {    color: #FFFFFF;    font-size: 20px;    font-weight: 700;    margin-top: 35px;    margin-bottom: 12px;    border-left: 4px solid #E50914;    padding-left: 12px;  }  p {    margin-bottom: 20px;  }  ul {    margin-bottom: 20px;    padding-left: 20px;  }  li {    margin-bottom: 8px;  }  b {    color: #FFFFFF;  }  a {    color: #E50914;    text-decoration: none;    font-weight: bold;  }</style></head><body><h1>Terms & Conditions</h1><span class='last-updated'>Effective Date: May 26, 2026</span><p>Welcome to <b>MPFlix</b>. By downloading, accessing, or using the MPFlix app or website, you agree to the following Terms & Conditions.</p><p><b>Website:</b> <a href='https://streamapp.example'>streamapp.example</a></p><h2>1. Acceptance of Terms</h2><p>By using MPFlix, you confirm that you have read, understood, and agreed to these Terms & Conditions.</p><p>If you do not agree with any part of these terms, please discontinue use of the app and website.</p><h2>2. Use of the Service</h2><p>MPFlix is provided for personal entertainment purposes only. Users agree:</p><ul>  <li>Not to misuse the application</li>  <li>Not to attempt unauthorized access to servers or systems</li>  <li>Not to copy, modify, or redistribute the app without permission</li>  <li>Not to use the app for illegal activities</li></ul><h2>3. Content Availability</h2><p>Content available on MPFlix may change at any time without notice. MPFlix does not guarantee:</p><ul>  <li>Continuous availability of content</li>  <li>Uninterrupted streaming</li>  <li>Error-free performance</li></ul><p>Some content may be provided through third-party sources available publicly on the internet.</p><h2>4. Intellectual Property</h2><p>All branding, logos, design elements, and app interface related to MPFlix are protected and may not be copied or reused without permission.</p><p>Movie posters, trailers, and related media belong to their respective owners and copyright holders.</p><h2>5. Third-Party Links & Services</h2><p>MPFlix may contain links or integrations with third-party websites or services. We are not responsible for:</p><ul>  <li>Third-party content</li>  <li>External website policies</li>  <li>Availability or accuracy of third-party services</li></ul><h2>6. User Responsibility</h2><p>Users are responsible for:</p><ul>  <li>Their internet usage and charges</li>  <li>Compliance with local laws</li>  <li>Safe and lawful use of the app</li></ul><p>Users must not upload harmful, illegal, or abusive content through the platform.</p><h2>7. Limitation of Liability</h2><p>MPFlix and its developers shall not be held responsible for:</p><ul>  <li>Streaming interruptions</li>  <li>Data loss</li>  <li>Device issues</li>  <li>Third-party content problems</li>  <li>Temporary downtime or app errors</li></ul><p>Use of the app is at the user\u2019s own risk.</p><h2>8. Account & Access</h2><p>MPFlix reserves the right to:</p><ul>  <li>Restrict or terminate access to users violating these terms</li>  <li>Modify or discontinue features without prior notice</li></ul><h2>9. Privacy</h2><p>Use of MPFlix is also governed by our Privacy Policy.</p><h2>10. Changes to Terms</h2><p>We may update these Terms & Conditions at any time. Continued use of MPFlix after updates means you accept the revised terms.</p><h2>11. Contact Information</h2><p>For legal concerns, support, or copyright-related issues, contact us through:</p><p><b>Email:</b> <a href='mailto:contact@streamapp.example'>contact@streamapp.example</a></p><p>By using MPFlix, you agree to these Terms & Conditions.</p></body></html>";
        // loadDataWithBaseURL is used instead of loadData because it takes the markup as is, so
        // the # in CSS colors and the & in the text need no percent-encoding. With a null base URL
        // the page has no real origin, which works here because every link in it is absolute. The
        // last null means no history URL is recorded.
        webView.loadDataWithBaseURL(null, termsHtml, "text/html", "UTF-8", null);
    }
}
