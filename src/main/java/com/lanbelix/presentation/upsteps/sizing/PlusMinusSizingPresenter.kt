/*
 * Loads plus- or minus-sizing up-steps for the current wheel parameters and shows them grouped by
 * rim diameter, with an optional native ad inserted, once a view attaches. For each params value
 * from the shared UpStepsState, the presenter converts the params to metric, requests up-steps
 * from the calc repository on the io scheduler and groups them. It then zips that result with an
 * ad lookup before pushing the items and a loading state to the view. The sizing type must already
 * be set in state, or the presenter navigates back, and onDestroy releases the stored ad handler.
 */
package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.DoubleComparator
import com.lanbelix.ads.nativead.NativeAdHandler
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.ads.nativead.loading.EmptyResult
import com.lanbelix.data.remote.exception.ApiBadRequestException
import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.ICalcRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.calc.view.ranges.CalcRanges
import com.lanbelix.presentation.misc.insertSafely
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.upsteps.UpStepsState
import com.lanbelix.presentation.upsteps.UpStepsType
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@InjectViewState
@Singleton
class PlusMinusSizingPresenter(
        val state: UpStepsState,
        private val calcRepository: ICalcRepository,
        private val monetizationRepository: IMonetizationRepository,
        public override val router: IRouter
) : BasePresenter<PlusMinusSizingMvpView>(router) {

    /**
     * Set only when an AdMob ad was inserted into the list, and kept so that onDestroy can release
     * it.
     */
    private var nativeAd: NativeAdHandler? = null

    override val analyticsPrefix = "plus_minus"

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
    }

    override fun attachView(view: PlusMinusSizingMvpView) {
        super.attachView(view)

        // For each params value it receives, the lambda starts a new repository request and a new
        // ad lookup.
        state.params.flowable.subscribeFlowable("params", { params ->

            viewState.showParams(params)

            // A missing sizing type throws inside the lambda, and any type other than plus or
            // minus skips loading entirely.
            when (state.sizingType.value ?: error("Value is not set")) {
                UpStepsType.PLUS_SIZING ->
                    calcRepository.getPlusSizing(params.toMetricParams())
                            .map { upSteps -> groupUpSteps(upSteps, params, true) }
                            .subscribeOn(Schedulers.io())
                            .zipItemsWithAd()

                UpStepsType.MINUS_SIZING ->
                    calcRepository.getMinusSizing(params.toMetricParams())
                            .map { items -> groupUpSteps(items, params, false) }
                            .subscribeOn(Schedulers.io())
                            .zipItemsWithAd()

                else -> return@subscribeFlowable
            }
        }, subscribeOnAttach = true)

        // With no sizing type the screen is left through navigateBack, and the type and loading
        // state are not shown.
        val type = state.sizingType.value
        if (type == null) {
            router.navigateBack()
            return
        }
        viewState.showType(type)
        viewState.setLoadingState(LoadingState.LOADING)
    }

    private fun Single<List<PlusMinusSizingItem>>.zipItemsWithAd() {
        // Loading is set again for every new request, so a params change shows loading until the
        // new zip completes.
        viewState.setLoadingState(LoadingState.LOADING)
        // A failed or slow ad lookup becomes an empty result after 15 seconds (Rx takes no null),
        // so the zip below still emits the sizing items without an ad.
        val adSingle = monetizationRepository.getPlusMinusSizingNativeAd()
                .timeout(15, TimeUnit.SECONDS, Schedulers.computation())
                .onErrorReturn { EmptyResult.EMPTY }
                .subscribeOn(Schedulers.io())
        val upStepsWithAdSingle = this
                .zipWith(adSingle, BiFunction { upSteps: List<PlusMinusSizingItem>, adResult: BaseAdResult<*>? ->
                    val items = upSteps.toMutableList()
                    // Only a successful result adds an ad, and only the ADMOB advertiser is
                    // handled, so other advertisers leave the list unchanged.
                    if (adResult?.isSuccess == true) {
                        val ad = adResult.ad
                        when (ad.advertiser) {
                            Advertiser.ADMOB -> {
                                val nativeAd = adResult.data as NativeAd
                                val item = PlusMinusSizingItem.AdMobAdItem(ad, nativeAd)
                                items.insertSafely(ad.position, item)
                                // Stores the inserted item as the handler that onDestroy destroys.
                                this@PlusMinusSizingPresenter.nativeAd = item
                            }
                        }
                    }
                    return@BiFunction items
                })
        upStepsWithAdSingle.subscribeSingle("plus-minus",
                onSuccess = { items ->
                    viewState.setLoadingState(LoadingState.LOADED)
                    viewState.showItems(items)
                },
                onError = { error ->
                    viewState.setLoadingState(if (error is ApiBadRequestException) LoadingState.EMPTY else LoadingState.ERROR)
                })
    }

    /**
     * Up-steps with rim diameters 17, 16 and 17 become two groups, ordered by
     * DoubleComparator(plusSizing). Each group adds a Category carrying its diameter and
     * fenderClearanceRaw, followed by its up-steps sorted by ascending tire section width. An
     * empty input gives an empty list.
     */
    private fun groupUpSteps(
            list: List<UpStep>,
            params: WheelParams,
            plusSizing: Boolean): List<PlusMinusSizingItem> {
        val items = ArrayList<PlusMinusSizingItem>()
        // Group by rim size
        list.groupBy { item ->
            item.rim.diameter
        }
                // Sort categories
                .toSortedMap(DoubleComparator(plusSizing))
                // Fill list
                .forEach { (rimDiameter, upSteps) ->
                    items.add(PlusMinusSizingItem.Category(
                            rimDiameter,
                            params.fenderClearanceRaw))
                    items.addAll(upSteps
                            .sortedBy { it.tire.sectionWidth }
                            .map(PlusMinusSizingItem::Item))
                }
        return items
    }

    private fun WheelParams.toMetricParams(): MetricWheelParams = when (this) {
        is MetricWheelParams -> this
        is HFWheelParams -> {
            // Aspect ratio is sidewall height over width times 100, and the sidewall is
            // (tireHeight - rimDiameter) / 2, hence the factor of 50. For example, 33 tall on a 15
            // rim with 12.5 width gives 18 * 50 / 12.5 = 72, which is then clamped to the metric
            // aspect ratio range. The other values are passed through unchanged.
            MetricWheelParams(tireWidth,
                    CalcRanges.Metric.ASPECT_RATIO.range.clamp((tireHeight - rimDiameter) * 50.0 / tireWidth),
                    rimDiameter, rimWidth, offset)
        }
        else -> throw IllegalArgumentException("Unsupported params $this")
    }
}
