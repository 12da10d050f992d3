/*
 * Shows a web page whose address comes from the view model, and hides a progress view once the
 * page has loaded. bind sets up the toolbar and installs the WebViewClient first, then observes
 * partnershipUrl, so every URL it emits is loaded through onUrlChanged.
 */
package com.lanbelix.presentation.profile.partnership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.lanbelix.databinding.FragmentPartnershipBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartnershipFragment : Hilt_PartnershipFragment<FragmentPartnershipBinding, PartnershipViewModel>() {
    override val viewModel: PartnershipViewModel by viewModels()

    override fun bind(viewModel: PartnershipViewModel) {
        with(binding) {
            setupToolbarDefault(toolbar)

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The safe call is needed because progress is nullable in this binding; with
                    // no progress view the callback does nothing, and hiding it again on later
                    // page loads has no effect.
                    binding.progress?.visibility = View.GONE
                }
            }

            // This observer is registered after the client is set, so the first load already
            // reports its finish to the progress-hiding callback.
            viewModel.partnershipUrl.observeDefault { onUrlChanged(this@PartnershipFragment, it) }
        }
    }

    override fun onCreateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FragmentPartnershipBinding = FragmentPartnershipBinding.inflate(inflater, container, false)

    companion object {
        @JvmStatic
        fun onUrlChanged(fragment: PartnershipFragment, url: String) = fragment.binding.webView.loadUrl(url)
    }
}
