/*
 * Defines the fixed set of profile menu rows, each a singleton holding a title string, an optional
 * subtitle string and an icon drawable. ProfileAdapter hides the subtitle view when subtitleRes is
 * null, and GetPro is the only item it draws with the animated layout.
 */
package com.lanbelix.presentation.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanbelix.R

/** A row of the profile menu; FragmentItemClickDispatcher (kind 0) opens its destination. */
sealed class ProfileItem(
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int?,
    @DrawableRes val iconRes: Int
) {
    /** Offer of the Pro subscription, drawn with an animation. */
    object GetPro : ProfileItem(R.string.profile_pro_title, R.string.profile_pro_subtitle, R.drawable.ic_pro)

    object SubmitCorrection : ProfileItem(
        R.string.settings_submit_correction_title, R.string.settings_submit_correction_subtitle, R.drawable.ic_info
    )

    object FoundABug : ProfileItem(
        R.string.settings_found_a_bug_title, R.string.settings_found_a_bug_subtitle, R.drawable.ic_bug_report_24dp
    )

    /**
     * With a null subtitle, the plain row hides its subtitle view.
     */
    object RateUs : ProfileItem(R.string.settings_rate_us, null, R.drawable.ic_rate_us)

    object AboutUsItem : ProfileItem(R.string.about_us, null, R.drawable.ic_info)

    object WhyAds : ProfileItem(R.string.settings_ads_title, null, R.drawable.ic_info)

    object Settings : ProfileItem(R.string.settings_title, null, R.drawable.ic_settings)

    object PartnerShip : ProfileItem(R.string.partnership_title, R.string.partnership_subtitle, R.drawable.ic_partnership)
}
