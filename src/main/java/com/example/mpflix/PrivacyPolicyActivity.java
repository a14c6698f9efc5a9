/*
 * Shows the privacy policy as a styled HTML page in a WebView under a toolbar. It reuses the terms
 * screen's layout, retitles the toolbar in code, builds the whole page as one string (a style
 * block followed by the body) and loads it with no base URL. The page is black both in the
 * WebView's own background and in the page CSS, so no light area shows around the page. To change
 * the policy text, edit the string concatenation.
 */
package com.example.mpflix;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_terms, so that layout must contain the toolbar and webViewTerms ids used
        // below; setting the title in code is what tells this screen apart from the terms screen.
        setContentView(R.layout.activity_terms);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Privacy Policy");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's own navigation listener runs the back action, so the up arrow works
        // without options-menu handling of the home button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        WebView webView = findViewById(R.id.webViewTerms);
        webView.getSettings().setJavaScriptEnabled(true);
        // The view's background matches the body color in the CSS, so any area the page does not
        // cover also shows black.
        webView.setBackgroundColor(android.graphics.Color.BLACK);

        // The adjacent literals are joined at compile time into one constant string. HTML
        // attributes use single quotes, so the Java double-quoted literals need no escaping. The
        // CSS sets light gray body text and white headings, and a red accent on links and on the
        // left border of each h2 section heading. The curly apostrophe is written as a Java
        // Unicode escape.
        String htmlData = "<html><head><style>" +
                "  body {" +
                "    background-color: #000000;" +
                "    color: #CCCCCC;" +
                "    font-family: 'Segoe UI', Roboto, Helvetica, Arial, sans-serif;" +
                "    padding: 30px 24px;" +
                "    line-height: 1.7;" +
                "    font-size: 15px;" +
                "  }" +
                "  h1 {" +
                "    color: #FFFFFF;" +
                "    font-size: 30px;" +
                "    font-weight: 900;" +
                "    margin-bottom: 10px;" +
                "    letter-spacing: -0.5px;" +
                "  }" +
                "  .last-updated {" +
                "    color: #808080;" +
                "    font-size: 13px;" +
                "    margin-bottom: 40px;" +
                "    display: block;" +
                "    font-weight: 500;" +
                "  }" +
                "  h2 {" +
                "    color: #FFFFFF;" +
                "    font-size: 20px;" +
                "    font-weight: 700;" +
                "    margin-top: 35px;" +
                "    margin-bottom: 12px;" +
                "    border-left: 4px solid #E50914;" +
                "    padding-left: 12px;" +
                "  }" +
                "  p {" +
                "    margin-bottom: 20px;" +
                "  }" +
                "  ul {" +
                "    margin-bottom: 20px;" +
                "    padding-left: 20px;" +
                "  }" +
                "  li {" +
                "    margin-bottom: 8px;" +
                "  }" +
                "  b {" +
                "    color: #FFFFFF;" +
                "  }" +
                "  a {" +
                "    color: #E50914;" +
                "    text-decoration: none;" +
                "    font-weight: bold;" +
                "  }" +
                "</style></head><body>" +

                "<h1>Privacy Policy</h1>" +
                "<span class='last-updated'>Effective Date: May 26, 2026</span>" +

                "<p>Welcome to <b>MPFlix</b>. Your privacy is important to us. This Privacy Policy explains " +
                "how MPFlix collects, uses, and protects your information when you use our application and website.</p>" +

                "<p><b>Website:</b> <a href='https://streamapp.example'>streamapp.example</a></p>" +

                "<h2>1. Information We Collect</h2>" +
                "<p>MPFlix may collect limited information to improve app performance and user experience, including:</p>" +
                "<ul>" +
                "  <li>Device information (Android version, device model)</li>" +
                "  <li>App crash reports and diagnostics</li>" +
                "  <li>Internet/network information</li>" +
                "  <li>Basic usage analytics</li>" +
                "</ul>" +

                "<p>We do <b>not</b> collect sensitive personal information such as:</p>" +
                "<ul>" +
                "  <li>Bank details</li>" +
                "  <li>Passwords</li>" +
                "  <li>Government IDs</li>" +
                "</ul>" +

                "<h2>2. Login & Accounts</h2>" +
                "<p>MPFlix currently does not require mandatory Google Sign-In or account registration for general usage.</p>" +
                "<p>If future account features are added, users will be informed through app updates.</p>" +

                "<h2>3. How We Use Information</h2>" +
                "<p>We may use collected information to:</p>" +
                "<ul>" +
                "  <li>Improve app stability and performance</li>" +
                "  <li>Fix bugs and crashes</li>" +
                "  <li>Enhance streaming experience</li>" +
                "  <li>Prevent misuse or abuse of the app</li>" +
                "</ul>" +

                "<h2>4. Third-Party Services</h2>" +
                "<p>MPFlix may use trusted third-party services such as:</p>" +
                "<ul>" +
                "  <li>Firebase Analytics</li>" +
                "  <li>Crash reporting tools</li>" +
                "  <li>Cloud hosting/CDN services</li>" +
                "</ul>" +
                "<p>These services may collect limited technical data according to their own privacy policies.</p>" +

                "<h2>5. Content Disclaimer</h2>" +
                "<p>MPFlix acts as a media discovery and streaming platform. Some content available through the app may be provided by third-party sources available on the internet.</p>" +
                "<p>If you are a copyright owner and believe any content violates your rights, please contact us for review and removal.</p>" +

                "<h2>6. Data Security</h2>" +
                "<p>We take reasonable steps to protect user information and maintain app security. However, no internet-based service can guarantee 100% security.</p>" +

                "<h2>7. Children\u2019s Privacy</h2>" +
                "<p>MPFlix is not specifically directed toward children under 13 years of age. We do not knowingly collect personal information from children.</p>" +

                "<h2>8. Changes to This Privacy Policy</h2>" +
                "<p>We may update this Privacy Policy from time to time. Changes will be updated on this page with a revised effective date.</p>" +

                "<h2>9. Contact Us</h2>" +
                "<p>For questions, copyright concerns, or privacy-related issues, contact us through:</p>" +
                "<p><b>Website:</b> <a href='https://streamapp.example'>streamapp.example Contact Page</a></p>" +

                "<p>By using MPFlix, you agree to this Privacy Policy.</p>" +

                "</body></html>";

        // loadDataWithBaseURL takes the string as is, while loadData would need the '#' characters
        // in the CSS colors percent-encoded or base64. A null base URL makes the page load as
        // about:blank, so only absolute links, like the ones in the page, resolve.
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }
}
