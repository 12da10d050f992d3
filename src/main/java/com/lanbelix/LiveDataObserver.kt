package com.lanbelix

import androidx.lifecycle.Observer

import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.data.local.CorrectionType
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.presentation.base.mvvm.livedata.SingleConsumableLiveData
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsFragment
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListFragment
import com.lanbelix.presentation.benchmarks.tiretests.list.TireTestsListViewModel
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoFragment
import com.lanbelix.presentation.modeldetails.aditionlinfo.AdditionalInfoViewModel
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionFragment
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionViewModel

/**
 * The target and arg values are fixed at construction but cast only in onChanged. A pairing that
 * does not match the kind therefore fails on the first emission, not when the observer is built.
 */
class LiveDataObserver(
        val kind: Int,
        val target: Any?,
        val arg: Any?
) : Observer<Any?> {
    /**
     * Kinds not listed here go to the tire tests list handler, so any unknown kind is treated as
     * that screen.
     */
    override fun onChanged(result: Any?) =
            when (kind) {
                0 -> AdditionalInfoFragment.renderAd(target as AdditionalInfoFragment, arg as AdditionalInfoViewModel, result as BaseAdResult)
                // The value is forwarded to the wrapped observer only while it is still
                // unconsumed, so a value already handled is not delivered again.
                1 -> (target as SingleConsumableLiveData<Any?>).run {
                    arg as Observer<Any?>
                    if (!consumed.get()) arg.onChanged(result)
                }
                2 -> SubmitCorrectionFragment.onCorrectionTypeChanged(target as SubmitCorrectionFragment, arg as SubmitCorrectionViewModel, result as CorrectionType)
                3 -> TireTestDetailsFragment.bindDetails(target as TireTestDetailsFragment, arg as TireTestDetailsViewModel, result as BenchmarkDetails)
                else -> TireTestsListFragment.onAdResultChanged(target as TireTestsListFragment, arg as TireTestsListViewModel, result as BaseAdResult)
            }
}
