/*
 * Runs once at process start and switches Firestore to a persistent on-disk local cache before
 * other code uses the shared instance.
 */
package com.example.mpflix

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.PersistentCacheSettings
import com.google.firebase.firestore.firestoreSettings

class MPflixApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        
        // Enable Firestore's persistent local cache; failures are ignored.
        try {
            val firestore = FirebaseFirestore.getInstance()
            val settings = firestoreSettings {
                setLocalCacheSettings(PersistentCacheSettings.newBuilder().build())
            }
            // Firestore rejects settings once the instance has been used, so this must run before
            // any query; that rejection is swallowed by the catch.
            firestore.firestoreSettings = settings
        } catch (e: Exception) {
            // Ignore Firestore initialization failures
        }
    }
}
