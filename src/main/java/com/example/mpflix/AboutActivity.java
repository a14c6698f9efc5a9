/*
 * Shows the about screen: a toolbar whose up arrow goes back, the installed version name read from
 * the package manager, and a website line that opens a link when tapped.
 */
package com.example.mpflix;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar's own navigation listener runs the back action, so the up arrow works
        // without options-menu handling of the home button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Setup Version
        TextView tvVersion = findViewById(R.id.tvVersion);
        try {
            // Flags 0 looks up this app's own package; a versionName of 2.3 gives the text Version
            // 2.3.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be handled, so a fixed label is shown instead.
            tvVersion.setText("Version 1.0.0");
        }

        // Setup Website Link
        TextView tvWebsite = findViewById(R.id.tvWebsite);
        // Each tap builds a view intent for the site address, and the system routes it to an app
        // that can open it.
        tvWebsite.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://streamapp.example"));
            startActivity(browserIntent);
        });
    }
}
