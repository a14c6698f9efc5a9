/*
 * Fills the profile screen. It shows the installed version name and wires four buttons: three open
 * AboutActivity, PrivacyPolicyActivity and TermsActivity, and one shares a text through the system
 * chooser.
 */
package com.example.mpflix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.mpflix.databinding.FragmentProfileBinding

/**
 * The app's version and the way to the About, Privacy Policy and Terms screens and to sharing the
 * app.
 */
class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read after onDestroyView clears the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // Read from the package manager with no flags, so the name is that of the installed
        // package, formatted into the app_version string.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        binding.tvAppVersion.text = getString(R.string.app_version, versionName)

        binding.btnAbout.setOnClickListener { startActivity(Intent(context, AboutActivity::class.java)) }
        binding.btnPrivacyPolicy.setOnClickListener { startActivity(Intent(context, PrivacyPolicyActivity::class.java)) }
        binding.btnTerms.setOnClickListener { startActivity(Intent(context, TermsActivity::class.java)) }
        binding.btnShareApp.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text))
            // The chooser asks the user to pick the receiving app each time, under the
            // profile_share title; the shared text is share_app_text sent as plain text.
            startActivity(Intent.createChooser(share, getString(R.string.profile_share)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
