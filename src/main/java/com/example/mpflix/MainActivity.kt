/*
 * Hosts five tab fragments behind a bottom navigation bar and swaps them one at a time into a
 * single container with slide animations. The fragments are created once as fields and reused on
 * every tab change. Every tab change goes through the item-selected listener. Taps, the logo click
 * and setSelectedTab all reach it by setting selectedItemId. The listener fades the top bar in for
 * Home or out for any other tab, then replaces the fragment. Because the window draws edge to
 * edge, an insets listener pads the top bar and bottom navigation by the system bar sizes.
 */
package com.example.mpflix

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.example.mpflix.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    private val homeFragment = HomeFragment()
    private val categoriesFragment = CategoriesFragment()
    private val searchFragment = SearchFragment()
    private val howToDownloadFragment = HowToDownloadFragment()
    private val profileFragment = ProfileFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content now draws behind the status and navigation bars, which is why the insets
        // listener below has to pad the bars itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        enableEdgeToEdge()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs again whenever insets change. The insets are returned unconsumed so they still
        // reach child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            
            // Apply padding to the top bar container
            binding.homeTopBarContainer.setPadding(
                binding.homeTopBarContainer.paddingLeft,
                systemBars.top,
                binding.homeTopBarContainer.paddingRight,
                binding.homeTopBarContainer.paddingBottom
            )

            // Apply padding to bottom navigation
            binding.bottomNavigation.setPadding(
                binding.bottomNavigation.paddingLeft,
                binding.bottomNavigation.paddingTop,
                binding.bottomNavigation.paddingRight,
                systemBars.bottom
            )
            
            // Adjust the height of bottom navigation
            val height = (64 * resources.displayMetrics.density).toInt()
            val layoutParams = binding.bottomNavigation.layoutParams
            // The height grows by the bottom inset so the padding does not squeeze the 64dp
            // content. For example, density 2.75 gives 176 px, and a 48 px inset makes the total
            // 224 px.
            layoutParams.height = height + systemBars.bottom
            // Reassigning layoutParams requests a new layout; changing the height field alone
            // would not.
            binding.bottomNavigation.layoutParams = layoutParams
            
            insets
        }

        setupNavigation()
        setupTopBar()

        // On recreation the fragment manager restores the shown fragment itself, so the first Home
        // transaction and the reveal run only on a fresh start.
        if (savedInstanceState == null) {
            switchFragment(homeFragment)
            animateTopBarReveal()
        }
    }

    private fun animateTopBarReveal() {
        // Slide the top bar container down while fading it in
        binding.homeTopBarContainer.visibility = View.VISIBLE
        // The bar starts 100 px above its laid-out place and fully transparent, then moves to 0
        // and alpha 1 over 100 ms.
        binding.homeTopBarContainer.translationY = -100f
        binding.homeTopBarContainer.alpha = 0f

        binding.homeTopBarContainer.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(100L) 
            .setInterpolator(AccelerateDecelerateInterpolator())
            .start()
    }

    /**
     * Setting selectedItemId fires the item-selected listener, so callers get the same top-bar
     * fade and fragment swap as a tap.
     */
    fun setSelectedTab(itemId: Int) {
        binding.bottomNavigation.selectedItemId = itemId
    }

    private fun setupTopBar() {
        // Logo click to go home
        binding.tvLogoText.setOnClickListener {
            binding.bottomNavigation.selectedItemId = R.id.navigation_home
        }
    }

    private fun setupNavigation() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val fragment = when (item.itemId) {
                // Any unknown item id falls back to Home.
                R.id.navigation_home -> homeFragment
                R.id.navigation_categories -> categoriesFragment
                R.id.navigation_search -> searchFragment
                R.id.navigation_how_to -> howToDownloadFragment
                R.id.navigation_profile -> profileFragment
                else -> homeFragment
            }

            // Smooth fade for the top bar when switching tabs
            if (item.itemId == R.id.navigation_home) {
                // Starts from transparent only when hidden, so reselecting Home while the bar is
                // shown does not flash it. The fade-in also cancels an unfinished fade-out, and with
                // it the end action that would hide the bar.
                if (binding.homeTopBarContainer.visibility != View.VISIBLE) {
                    binding.homeTopBarContainer.visibility = View.VISIBLE
                    binding.homeTopBarContainer.alpha = 0f
                }
                binding.homeTopBarContainer.animate().alpha(1f).setDuration(250).start()
            } else {
                // The bar becomes GONE only once the 250 ms fade ends, so it stays visible while
                // fading.
                binding.homeTopBarContainer.animate().alpha(0f).setDuration(250).withEndAction {
                    binding.homeTopBarContainer.visibility = View.GONE
                }.start()
            }

            switchFragment(fragment)
            // Returning true makes the navigation bar highlight the chosen item; false would keep
            // the old selection shown.
            true
        }
    }

    private fun switchFragment(fragment: Fragment) {
        // replace removes whatever fragment is in the container before adding the chosen one.
        // commit() schedules the transaction rather than running it at once.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
}
