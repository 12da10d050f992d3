/*
 * Backs the wheels list screen. Each model details emission is grouped and turned into list items,
 * and for non-pro users it gets one native ad placeholder. The ad is then loaded and the list is
 * published through items. The wheels stream and the ad callback both edit the shared wheelItems
 * list while holding its lock, and both publish that same list instance. adItems keeps the live ad
 * items so they can be destroyed when replaced or when resources are released. The class also
 * routes the compare, up-steps and share actions from the wheel cards.
 */
package com.lanbelix.presentation.modeldetails.wheels

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.data.store.core.StoreObject
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.entity.v2.ModelDetails
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.domain.entity.v2.WheelPair
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.misc.insertSafely
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.wheels.adapter.AdItemFactory2
import com.lanbelix.presentation.modeldetails.wheels.adapter.AdMobAdItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.BaseAdItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsBaseItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsLabelHelper2
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserScreenData2
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserState
import com.lanbelix.presentation.modeldetails.wheels.compare.CompareResultType
import com.lanbelix.presentation.modeldetails.wheels.usecase.ShareWheelsUseCase
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class WheelsListViewModel @Inject constructor(
    private val appState: AppState,
    router: IRouter,
    private val adsLoader: AdsLoader,
    private val shareWheelsUseCase: ShareWheelsUseCase,
    private val mdState: ModelDetailState,
    private val monetizationRepository: IMonetizationRepository,
    private val compareChooserState: CompareChooserState,
) : RxViewModel(appState, router) {

    override fun getScreenName(): String = "wheels_list2"

    /**
     * Both publishing paths set this to wheelItems itself, so observers hold the list that later
     * edits change in place.
     */
    private val mutableItems = MutableLiveData<List<WheelsBaseItem>>()
    val items: LiveData<List<WheelsBaseItem>> = mutableItems
    /**
     * Working list guarded by its own monitor: the stream handler replaces its contents, and the
     * ad callback edits positions on the computation scheduler, both inside
     * synchronized(wheelItems).
     */
    private val wheelItems = Collections.synchronizedList(mutableListOf<WheelsBaseItem>())
    /**
     * Ad items keyed by their ad setting, so an entry can be found and destroyed when a newer item
     * for the same setting replaces it.
     */
    private val adItems = ConcurrentHashMap<AdNative, BaseAdItem<*>>()

    /**
     * Last result reported by the compare chooser; it is passed into the next chooser opening and
     * then reset to NONE.
     */
    private var compareResultType = CompareResultType.NONE

    /**
     * Every tracked ad item is destroyed before the map is cleared; clearing alone would drop the
     * items without releasing their ads.
     */
    override fun releaseResources() {
        adItems.forEach { (_, item) ->
            item.destroy()
        }
        adItems.clear()
        super.releaseResources()
    }

    override fun onLoad() {
        super.onLoad()
        // Each details emission becomes a pair: the item list plus the ad setting to load, or null
        // for pro users and for configs without a wheels ad.
        val wheelsObservable = mdState.detailsStore.flowable
            .map(WheelsByStockGrouper)
            .map(WheelListItemsBuilder)
            .map { wheels ->
                if (!appState.isPro) {
                    // Read synchronously.
                    val adsConfig = monetizationRepository
                        .getModelDetailsAdsConfig()
                        .blockingGet()
                    // blockingGet holds this map step until the ads config arrives, so the list
                    // and its placeholder leave together.
                    if (adsConfig.wheelsAd != null) {
                        // This when is used as a value, so it must cover every Advertiser value; a
                        // new advertiser needs a branch here. The placeholder starts with no
                        // adResult.
                        val baseAdItem = when (adsConfig.wheelsAd.advertiser) {
                            Advertiser.ADMOB -> AdMobAdItem(adSetting = adsConfig.wheelsAd, adResult = null)
                        }
                        wheels.insertSafely(
                            adsConfig.wheelsAd.position,
                            baseAdItem
                        )
                        // put returns the item stored earlier for the same ad setting, so a
                        // re-emission destroys the old placeholder instead of leaving it
                        // undestroyed.
                        adItems.put(adsConfig.wheelsAd, baseAdItem)?.destroy()
                    }
                    Pair(wheels, adsConfig.wheelsAd)
                } else {
                    Pair(wheels, null)
                }
            }
            .doOnNext { pair ->
                val initialAd = pair.second

                // doOnNext starts the load before the subscriber's onNext copies this emission
                // into wheelItems; the load result is handled on the computation scheduler.
                initialAd?.let { ad ->
                    val adLoadingObservable = adsLoader.loadAdWithRetries(ad)
                        .observeOn(Schedulers.computation())
                        .doOnSuccess { adResult ->
                          synchronized(wheelItems) {
                            // When no separate displayed ad is reported, the requested ad counts
                            // as the displayed one.
                            val displayedAd = adResult.displayedAd ?: adResult.ad
                            // The placeholder is the first ad item in the list whose ad is still
                            // null; its position is null when there is no such item.
                            val skeletonItem =
                                wheelItems.find { it is BaseAdItem<*> && it.ad == null }
                            val skeletonPosition =
                                skeletonItem?.let(wheelItems::indexOf)?.takeIf { it != -1 }

                            if (adResult.data != null) {
                                if (adResult.displayedAd != null) {
                                    // Failover ad - replace it
                                    adResult.displayedAd?.let(adItems::remove)?.destroy()

                                    // The placeholder is removed before the new item is inserted,
                                    // so the list does not end up with two ad rows.
                                    if (skeletonPosition != null) {
                                        wheelItems.removeAt(skeletonPosition)
                                    }

                                    // The new item goes in at the requested ad's position and is
                                    // tracked under the requested ad, after the displayed ad's old
                                    // entry was removed and destroyed.
                                    val ad = AdItemFactory2.create(adResult)
                                    wheelItems.insertSafely(adResult.ad.position, ad)
                                    adItems[adResult.ad] = ad
                                } else {
                                    // Primary ad
                                    val ad = AdItemFactory2.create(adResult)
                                    // Bounds check for the direct index read: with 5 items and
                                    // position 5, existingItem is null and the fallback path runs.
                                    val existingItem = if (wheelItems.size > displayedAd.position) {
                                        wheelItems[displayedAd.position]
                                    } else {
                                        null
                                    }
                                    // The new item is swapped in place only if an ad item sits at
                                    // the configured position. Otherwise the list has shifted,
                                    // which is reported first; the item then goes at the
                                    // placeholder's index, or at index 3 when no placeholder
                                    // exists.
                                    if (existingItem is BaseAdItem<*>) {
                                        wheelItems.removeAt(displayedAd.position)
                                        wheelItems.add(displayedAd.position, ad)
                                    } else {
                                        Analytics.trackError(
                                            "wtf_skeleton_position",
                                            IllegalStateException(),
                                            mapOf(
                                                "items_size" to wheelItems.size,
                                                "items" to "$wheelItems",
                                                "initial_ad_pos" to displayedAd.position,
                                                "initial_ad" to displayedAd
                                            )
                                        )
                                        if (skeletonPosition != null) {
                                            wheelItems.removeAt(skeletonPosition)
                                            wheelItems.add(skeletonPosition, ad)
                                        } else {
                                            wheelItems.insertSafely(3, ad)
                                        }
                                    }
                                    // Tracked under the displayed ad, so releaseResources destroys
                                    // this item too.
                                    adItems[displayedAd] = ad
                                }
                            } else {
                                // Ad error -> remove ad placeholder item from list
                                if (skeletonPosition != null) {
                                    wheelItems.removeAt(skeletonPosition)
                                }
                            }
                          }
                        }
                    // On success the edited wheelItems is published again so observers see the
                    // loaded ad or the removed placeholder.
                    subscribeBySingle(this,
                        adLoadingObservable,
                        "ads_content",
                        onSuccess = { mutableItems.value = wheelItems }
                    )
                }
            }

        // Each emission replaces wheelItems wholesale under the lock, dropping any ad item from an
        // earlier load; the fresh list brings its own placeholder.
        subscribeByFlowable(this, wheelsObservable, "details_list_source", onNext = { pair ->
            synchronized(wheelItems) {
                wheelItems.clear()
                wheelItems.addAll(pair.first)
            }
            mutableItems.value = wheelItems
        })

        // Any result that is not a CompareResultType resets the stored value to NONE.
        router.addResultListener(RC_COMPARE_CHOOSER) {
            compareResultType = it as? CompareResultType ?: CompareResultType.NONE
        }
    }

    /**
     * Hands the wheel, the last compare result and the stock flag to the chooser through its data
     * store before navigating. The result is then cleared, so it applies to one opening only.
     */
    fun openCompareChooser(wheel: Wheel2, isFactory: Boolean) {
        Analytics.track(
            "wheels_to_compare_chooser",
            mapOf("wheel" to wheel.describe(),
            "is_stock" to isFactory.toString())
        )
        StoreObject.setValue(
            compareChooserState.dataStore,
            CompareChooserScreenData2(wheel, compareResultType, isFactory)
        )
        compareResultType = CompareResultType.NONE
        router.navigate(R.id.fragment_compare_chooser)
    }

    // The card's calc buttons: each side's wheel goes to the compare chooser.
    fun onWheelsCompareFront(wheel: Wheel2, isStock: Boolean) = openCompareChooser(wheel, isStock)

    /**
     * Front and rear buttons behave the same; only the wheel they pass differs.
     */
    fun onWheelsCompareRear(wheel: Wheel2, isStock: Boolean) = openCompareChooser(wheel, isStock)

    // The card's up-steps buttons open the up-steps screen.
    fun postWheelClicked(wheel: Wheel2) {
        Analytics.track("wheels_to_upsteps", mapOf("wheel" to wheel.describe()))
        router.navigate(R.id.action_to_upsteps)
    }

    fun onWheelsShare(pair: WheelPair) {
        // Builds a plain text description of the pair and opens the system share chooser. Any
        // failure inside the block, including a failed cast when the current details are not a
        // ModelDetails, goes to ShareErrorLogger.
        viewModelScope.launch {
            try {
                val modelDetails = shareWheelsUseCase.modelDetailState
                    .detailsStore.currentValue as ModelDetails
                Analytics.track(
                    "wheels_share",
                    mapOf("wheels" to pair.toString())
                )
                val sb = StringBuilder()
                modelDetails.run {
                    sb.append(yearRange())
                        .append(" ")
                        .append(make.displayName)
                        .append(" ")
                        .append(model.displayName())
                        .append(" ")
                        .append(generation.name)
                }
                // The model name is year range, make, model and generation, separated by single
                // spaces.
                val modelName = sb.toString()
                val context = shareWheelsUseCase.appState.app
                // A rear without a rim diameter means a single size for both axles, written
                // without front and rear labels; otherwise front and rear get their own labelled
                // lines.
                val simpleSize = pair.rear.rimDiameter == null
                // Quantity 1 selects the singular form of the stock or optional size label.
                val sizeType: String = context.resources.getQuantityString(
                    if (pair.isStock) {
                        R.plurals.plural_oem_size
                    } else {
                        R.plurals.plural_optional_size
                    }, 1
                )
                // The text starts with the model name, then a line with the size label followed by
                // a colon.
                val shareText = StringBuilder(modelName)
                    .append("\n")
                    .append(sizeType)
                    .appendLine(":")

                with(pair.front) {
                    if (simpleSize) {
                        shareText.appendLine("$tire  $rim")
                        // The load and speed index and the pressure are each appended only when
                        // the helper returns a value.
                        WheelsLabelHelper2.getLoadAndSpeedIndex(this)?.let { shareText.append(it).append("  ") }
                        WheelsLabelHelper2.formatTirePressure(context, tirePressure)?.let { shareText.append(it) }
                    } else {
                        shareText
                            .append(context.getString(R.string.label_front))
                            .append(": ")
                            .appendLine("$tire  $rim")
                        WheelsLabelHelper2.getLoadAndSpeedIndex(this)?.let { shareText.append(it).append(" ") }
                        WheelsLabelHelper2.formatTirePressure(context, tirePressure)?.let { shareText.append(it) }
                        shareText
                            .append("\n")
                            .append(context.getString(R.string.label_rear))
                            .append(": ")
                            .appendLine("${pair.rear.tire}  ${pair.rear.rim}")
                        WheelsLabelHelper2.getLoadAndSpeedIndex(pair.rear)?.let { shareText.append(it).append(" ") }
                        WheelsLabelHelper2.formatTirePressure(context, pair.rear.tirePressure)?.let { shareText.append(it) }
                    }
                }
                val shareTextResult = shareText.toString()
                Analytics.track(
                    "trim_detail_wheel_share",
                    mapOf("data" to shareTextResult)
                )

                val appName = context.getString(R.string.app_name)
                val share = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Intent.EXTRA_TEXT, shareTextResult)
                if (appName != null) {
                    share.putExtra(Intent.EXTRA_SUBJECT, appName)
                }
                // Both intents carry NEW_TASK so that starting them from a context that is not an
                // activity does not fail.
                val chooserIntent = Intent.createChooser(share, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooserIntent)
            } catch (e: Throwable) {
                ShareErrorLogger(e)
            }
        }
    }

    companion object {
        /**
         * Key under which onLoad listens for the compare chooser's result.
         */
        private const val RC_COMPARE_CHOOSER = "RC_COMPARE_CHOOSER"
    }
}
