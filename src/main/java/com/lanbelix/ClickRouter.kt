/*
 * Routes clicks from many screens through one View.OnClickListener type. Each instance fixes a
 * target and an integer kind, and onClick uses kind to pick a branch that casts target to the type
 * it needs and forwards the click. Most branches pass target and the clicked view to a handler
 * called through a screen's class name. Kinds 3, 4, 16, 19 and 20 instead call a member or stored
 * function of target. Instances share no state, so each listener always reaches the same handler.
 */
package com.lanbelix

import android.view.View
import com.lanbelix.presentation.ImageHintDialogFragment
import com.lanbelix.presentation.base.HintDialogFragment
import com.lanbelix.presentation.base.mvvm.BaseFragment
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsFragment
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel
import com.lanbelix.presentation.benchmarks.tiretests.filter.TireTestFilterFragment
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListFragment
import com.lanbelix.presentation.calc.suspensionparams.SuspensionParamsFragment
import com.lanbelix.presentation.calc.wheelparams.WheelParamsFragment
import com.lanbelix.presentation.category.CategoryFragment
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.profile.aboutus.AboutUsFragment
import com.lanbelix.presentation.profile.agreement.UserAgreementFragment
import com.lanbelix.presentation.profile.subscription.SubscriptionFragment
import com.lanbelix.presentation.profile.subscription.SubscriptionViewModel
import com.lanbelix.presentation.profile.whyads.WhyAdsFragment
import com.lanbelix.presentation.profile.whyads.WhyAdsViewModel
import com.lanbelix.presentation.settings.SettingsFragment
import com.lanbelix.presentation.settings.language.LanguageSettingsFragment
import com.lanbelix.presentation.settings.regions.RegionsFragment
import com.lanbelix.presentation.settings.regions.RegionsViewModel
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionFragment
import com.lanbelix.presentation.upsteps.UpStepsFragment
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingFragment
import com.lanbelix.presentation.whatsnew.WhatsNewFragment

/**
 * kind must match the type of target: kind 7 needs a LanguageSettingsFragment, while kinds 9, 12,
 * 14 and the default branch need a view model rather than a fragment. A mismatched pair is
 * accepted here and throws ClassCastException only on the first click.
 */
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 21, negative values included, lands in the else branch and is
        // handled as a WhyAds back click.
        when (kind) {
            0 -> {
                AboutUsFragment.onViewClicked(target as AboutUsFragment, v)
            }
            1 -> {
                BaseFragment.onToolbarNavigationClick(target as BaseFragment, v)
            }
            2 -> {
                CategoryFragment.onNavigationClick(target as CategoryFragment, v)
            }
            // The chip's onClosed callback takes no arguments, so v is not passed on.
            3 -> {
                (target as ChipFactory.RedStrokeClosable).onClosed.invoke()
            }
            4 -> {
                (target as ChipFactory.SmallUnstrokedWithIcon).onClicked.invoke()
            }
            5 -> {
                HintDialogFragment.onGotItClick(target as HintDialogFragment, v)
            }
            6 -> {
                ImageHintDialogFragment.onViewClicked(target as ImageHintDialogFragment, v)
            }
            7 -> {
                LanguageSettingsFragment.onViewClicked(target as LanguageSettingsFragment, v)
            }
            8 -> {
                PlusMinusSizingFragment.onNavigationClick(target as PlusMinusSizingFragment, v)
            }
            // The handler is reached through RegionsFragment but receives the view model, so no
            // fragment instance is involved in this branch.
            9 -> {
                RegionsFragment.onViewClicked(target as RegionsViewModel, v)
            }
            10 -> {
                SettingsFragment.onNavigateUpClicked(target as SettingsFragment, v)
            }
            11 -> {
                SubmitCorrectionFragment.onViewClicked(target as SubmitCorrectionFragment, v)
            }
            12 -> {
                SubscriptionFragment.onNavigateBack(target as SubscriptionViewModel, v)
            }
            13 -> {
                SuspensionParamsFragment.onToolbarNavigationClick(target as SuspensionParamsFragment, v)
            }
            14 -> {
                TireTestDetailsFragment.bindNavigationClick(target as TireTestDetailsViewModel, v)
            }
            15 -> {
                TireTestFilterFragment.onViewClicked(target as TireTestFilterFragment, v)
            }
            // Calls a method on the fragment instance instead of a handler named through its
            // class.
            16 -> {
                (target as TireTestsListFragment).onNavigationClicked(v)
            }
            17 -> {
                UpStepsFragment.onBackClick(target as UpStepsFragment, v)
            }
            18 -> {
                UserAgreementFragment.onBackClicked(target as UserAgreementFragment, v)
            }
            // target is the click handler itself; it receives v, and whatever it returns is
            // discarded.
            19 -> {
                (target as (View) -> Any?).invoke(v)
            }
            20 -> {
                (target as WhatsNewFragment).onNextClicked(v)
            }
            21 -> {
                WheelParamsFragment.onNavigationClick(target as WheelParamsFragment, v)
            }
            else -> {
                WhyAdsFragment.onBackClick(target as WhyAdsViewModel, v)
            }
        }
    }

}
