/*
 * Hosts the main screen's bottom navigation and swaps the content container's fragment to match
 * the chosen tab. Selection flows both ways: the view model's current tab sets the selected item,
 * and a tap goes through onItemSelected, which shows that tab's fragment and reports the tab back
 * to the view model. A header icon is shown only for pro users and opens a thank-you screen.
 */
package com.lanbelix.presentation.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanbelix.R
import com.lanbelix.databinding.FragmentMainTabsBinding
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.binding.BindingMvvmFragment
import com.lanbelix.presentation.calc.CalcFragment
import com.lanbelix.presentation.main.MainFragment
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible
import com.lanbelix.presentation.profile.ProfileFragment
import com.lanbelix.presentation.search.searchcontainer.SearchContainerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainTabsFragment : Hilt_MainTabsFragment<FragmentMainTabsBinding, MainTabsViewModel>() {

    override val viewModel: MainTabsViewModel by viewModels()

    @Inject
    lateinit var appState: AppState

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentMainTabsBinding.inflate(inflater, container, false)


    /**
     * Runs the base back handling for its side effects but returns false whatever the base
     * returns.
     */
    override fun onBackButtonPressed() = super.onBackButtonPressed().let { false }

    override fun bind(viewModel: MainTabsViewModel) {
        viewModel.currentTab.observeDefault { selectTab(it) }
        setupBottomNavigation()
        // isPro is read once per bind, so the icon's visibility reflects the state at binding
        // time.
        binding.ivThankYouForPro.setVisible(appState.isPro)
        binding.ivThankYouForPro.setOnThrottledClickListener {
            Analytics.track("${viewModel.screenTag}_thank_you_for_pro_clicked")
            viewModel.router.navigate(R.id.action_to_thank_you_pro)
        }
    }

    private fun selectTab(type: MainTabType) {
        binding.bottomNavigation.selectedItemId = type.id
    }

    private fun setupBottomNavigation() {
        // A null tint list leaves the menu icons in their own drawable colors instead of a shared
        // tint.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setOnItemSelectedListener(::onItemSelected)
    }

    private fun onItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for an id with no tab leaves the current selection as it was.
        val type = MainTabType.enumMap[menuItem.itemId] ?: return false

        when (type) {
            MainTabType.HOME -> show(R.id.contentView, MainFragment::class.java.simpleName, { MainFragment() })
            MainTabType.SEARCH -> show(R.id.contentView, SearchContainerFragment::class.java.simpleName, { SearchContainerFragment() })
            MainTabType.CALC -> show(R.id.contentView, CalcFragment::class.java.simpleName, { CalcFragment() })
            MainTabType.PROFILE -> show(R.id.contentView, ProfileFragment::class.java.simpleName, { ProfileFragment() })
        }
        // Reported only for known tabs, after the matching fragment has been shown.
        viewModel.onTabSelected(type)
        return true
    }
}
