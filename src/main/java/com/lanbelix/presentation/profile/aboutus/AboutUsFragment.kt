/*
 * Shows the app version through a format string and reacts to taps on the toolbar's back icon and
 * the user agreement button. The companion's onViewClicked picks the action from the view id.
 */
package com.lanbelix.presentation.profile.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentAboutUsBinding
import dagger.hilt.android.AndroidEntryPoint

/** About us: the app version and the link to the user agreement. */
@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<FragmentAboutUsBinding, AboutUsViewModel>() {
    override val viewModel: AboutUsViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAboutUsBinding.inflate(inflater, container, false)

    override fun bind(viewModel: AboutUsViewModel) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 0))
        binding.btnUserAgreement.setOnClickListener(ClickRouter(this, 0))
        // The version is formatted with format_app_version each time the view model emits a new
        // value, so the label follows later updates too.
        viewModel.version.observeDefault { binding.tvVersion.text = getString(R.string.format_app_version, it) }
    }

    companion object {
        @JvmStatic
        fun onViewClicked(fragment: AboutUsFragment, v: View) {
            // Only the user agreement button navigates. Any other view id, the toolbar back icon
            // included, falls through to onReady.
            if (v.id == R.id.btnUserAgreement) {
                fragment.viewModel.router.navigate(R.id.action_about_us_to_user_agreement)
            } else {
                fragment.viewModel.onReady()
            }
        }
    }
}
