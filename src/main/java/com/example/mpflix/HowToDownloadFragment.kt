/*
 * Shows the how-to-download page in a WebView inside the fragment's layout, loading it once the
 * view exists.
 */
package com.example.mpflix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.mpflix.databinding.FragmentHowToDownloadBinding

/**
 * Plays the how-to-download video page of the app's website in a card.
 */
class HowToDownloadFragment : Fragment() {

    private var _binding: FragmentHowToDownloadBinding? = null
    /**
     * Throws if read after onDestroyView clears the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHowToDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before loadUrl so the page's scripts run from its first load.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(HOW_TO_URL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * The only address onViewCreated loads.
         */
        const val HOW_TO_URL = "https://streamapp.example/how-to-download"
    }
}
