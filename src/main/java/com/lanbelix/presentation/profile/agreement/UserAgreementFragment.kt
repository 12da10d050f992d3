/*
 * Shows the agreement page in a web view under a toolbar with a back arrow. The bind method wires
 * the toolbar click and starts the page load with JavaScript on. When each page finishes loading,
 * the page's bottom margin is widened and the progress indicator is hidden.
 */
package com.lanbelix.presentation.profile.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentUserAgreementBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserAgreementFragment : Hilt_UserAgreementFragment<FragmentUserAgreementBinding, UserAgreementViewModel>() {
    override val viewModel: UserAgreementViewModel by viewModels()
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentUserAgreementBinding.inflate(inflater, container, false)
    override fun bind(viewModel: UserAgreementViewModel) {
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener(ClickRouter(this@UserAgreementFragment, 18))
        }
        with(binding.webView) {
            // Must stay on, because the finish handler changes the page margin through a
            // javascript: URL.
            settings.javaScriptEnabled = true
            loadUrl("https://www.rimfinder.example/mobile/pages/about/")
            webViewClient = object : WebViewClient() {
                // Runs after every finished load, so pages opened inside the web view get the
                // margin too.
                override fun onPageFinished(view: WebView, url: String) {
                    // Leave room at the bottom of the page and hide the loading indicator
                    binding.webView?.loadUrl("javascript:document.body.style.marginBottom=\"15%\"; void 0")
                    binding.progress?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onBackClicked(fragment: UserAgreementFragment, v: View) {
            fragment.onBackButtonPressed()
        }
    }
}
