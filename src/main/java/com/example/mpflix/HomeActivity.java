/*
 * Builds the home screen: a banner pager and a horizontal poster row, both filled from a live
 * Firestore listener on the movies collection. onCreate sets the layout, gets the Firestore
 * instance, finds the views and attaches both adapters, and only then starts the listener, because
 * the listener writes into both adapters. Each snapshot is turned into one list of Movie objects,
 * and that list goes to both adapters. The listener registration is kept so that onDestroy can
 * detach it.
 */
package com.example.mpflix;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity {

    private RecyclerView rvMovies;
    private ViewPager2 bannerViewPager;
    private HomePosterAdapter homeAdapter;
    private BannerAdapter bannerAdapter;
    private BottomNavigationView bottomNavigation;
    private FirebaseFirestore db;
    /**
     * Set by listenForRealTimeUpdates and removed in onDestroy; it is null until onCreate has
     * started the listener.
     */
    private ListenerRegistration moviesListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        db = FirebaseFirestore.getInstance();

        initViews();
        setupBanner();
        setupRecyclerView();
        setupBottomNavigation();

        listenForRealTimeUpdates();
    }

    private void initViews() {
        rvMovies = findViewById(R.id.rvMovies);
        bannerViewPager = findViewById(R.id.bannerViewPager);
        bottomNavigation = findViewById(R.id.bottomNavigation);
    }

    private void setupBanner() {
        // The banner starts empty and fills on the first snapshot; tapping a banner only shows a
        // short toast with the movie title.
        bannerAdapter = new BannerAdapter(new ArrayList<>(), movie -> {
            Toast.makeText(this, "Banner Clicked: " + movie.title, Toast.LENGTH_SHORT).show();
        });
        bannerViewPager.setAdapter(bannerAdapter);
    }

    private void setupRecyclerView() {
        // With a horizontal orientation and reverseLayout false, the posters scroll sideways in
        // one row, starting from the first movie.
        rvMovies.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        homeAdapter = new HomePosterAdapter(new ArrayList<>(), movie -> {
            Toast.makeText(this, "Clicked: " + movie.title, Toast.LENGTH_SHORT).show();
        });
        rvMovies.setAdapter(homeAdapter);
    }

    /**
     * No screen change follows any selection. The initial call only marks the home item as
     * selected.
     */
    private void setupBottomNavigation() {
        // Every item is accepted as a selection
        bottomNavigation.setOnItemSelectedListener(item -> true);
        
        // Default select home
        bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    private void listenForRealTimeUpdates() {
        // The callback fires once with the current contents of the collection and again after each
        // change. With no executor given, Firestore delivers it on the main thread, so the
        // adapters can be updated directly.
        moviesListener = db.collection("movies").addSnapshotListener((snapshots, error) -> {
            // On an error or a missing snapshot, both adapters keep their last list rather than
            // being cleared.
            if (error != null || snapshots == null) {
                return;
            }
            // One list object is shared by both adapters, so a change made to it through one
            // adapter would also show in the other.
            List<Movie> newMovies = new ArrayList<>();
            for (QueryDocumentSnapshot doc : snapshots) {
                // toObject maps each document's fields onto Movie; a collection of three documents
                // gives both adapters a list of three movies.
                Movie movie = doc.toObject(Movie.class);
                newMovies.add(movie);
            }
            
            // Update poster row
            homeAdapter.updateMovies(newMovies);
            
            // Update banner with all fetched movies
            bannerAdapter.updateMovies(newMovies);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops snapshots from updating the adapters of a destroyed activity.
        moviesListener.remove();
    }
}
