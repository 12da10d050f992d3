/*
 * Builds the main tab's state: recent and favourite vehicles, and an article feed that non-pro
 * users see with native ads mixed in. onLoad starts the history and favourites streams and the
 * article load, and refresh repeats only the article load. Articles arrive in one batch,
 * placeholders go in at each ad provider's position, and the result is stored in an ordered map
 * keyed by each item's `item` value. Ad load results then edit that shared map in place, and each
 * edit republishes the list. adsMap tracks the loaded ad items, which are destroyed on reload and
 * on release.
 */
package com.lanbelix.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.ITiresVotesRepository
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.category.CategoryState
import com.lanbelix.presentation.main.adapter.ArticleItemsFactory
import com.lanbelix.presentation.main.usecase.FavouriteToggleUseCase
import com.lanbelix.presentation.main.usecase.GetFavoritesUseCase
import com.lanbelix.presentation.main.usecase.GetHistoryUseCase
import com.lanbelix.presentation.misc.insertSafely
import com.lanbelix.presentation.modeldetails.ModelDetailState
import com.lanbelix.presentation.modeldetails.ModelDetailsScreenParams
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    state: AppState,
    router: IRouter,
    private val getHistoryUseCase: GetHistoryUseCase,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val favoritesToggleUseCase: FavouriteToggleUseCase,
    private val tiresVotesRepository: ITiresVotesRepository,
    private val monetizationRepository: IMonetizationRepository,
    private val modelDetailsState: ModelDetailState,
    val categoryState: CategoryState,
    private val adsLoader: AdsLoader,
) : RxViewModel(state, router) {

    override fun getScreenName(): String = "main_tab2"

    /**
     * The lambda reads trimDetailsSignal only when a result arrives. The field itself is
     * initialised further down, after this block has run. postValue hands the value to the main
     * thread.
     */
    init {
        router.addResultListener("RC_TRIM_DETAILS") {
            trimDetailsSignal.postValue(true)
        }
    }

    /**
     * The insertion order of this map is the display order of the feed. It is synchronized because
     * ad results are applied on the io scheduler.
     */
    private val itemsMap = Collections.synchronizedMap(LinkedHashMap<Any, BaseArticleItem<*>>())

    /**
     * Loaded ad items, keyed by their AdNative, so that each one can be destroyed when it is
     * replaced, on reload or on release.
     */
    private val adsMap = ConcurrentHashMap<AdNative, BaseArticleItem.BaseAdItem<*>>()

    private val mutableHistory = MutableLiveData<List<HistoryItem>>()
    public val history: LiveData<List<HistoryItem>> = mutableHistory

    private val mutableFavorites = MutableLiveData<List<HistoryItem>>()
    public val favorites: LiveData<List<HistoryItem>> = mutableFavorites

    private val mutableArticles = MutableLiveData<List<BaseArticleItem<*>>>()
    public val articles: LiveData<List<BaseArticleItem<*>>> = mutableArticles

    private val mutableLoadingState = MutableLiveData<LoadingState>()
    public val loadingState: LiveData<LoadingState> = mutableLoadingState

    private val trimDetailsSignal: SingleLiveData<Boolean> = SingleLiveData()
    public val trimDetails: LiveData<Boolean> = trimDetailsSignal

    private fun clearAds() {
        adsMap.values.forEach { it.destroy() }
        adsMap.clear()
    }

    private fun getTiresVoteArticles() {
        mutableLoadingState.value = LoadingState.LOADING
        // The articles come as one list, are wrapped as ArticleItem and then collected again, so
        // the placeholders can be inserted by index before the map is built.
        val articlesWithAds = tiresVotesRepository.getArticles()
            .flattenAsObservable { it }
            .map<BaseArticleItem<*>> { BaseArticleItem.ArticleItem(it) }
            .toList()
            .map { items ->
                val providers: List<AdNative>
                // Pro users get no placeholders, and no ad loading starts later.
                if (state.isPro) {
                    providers = emptyList()
                } else {
                    // Old ad items are destroyed before the new providers' placeholders are
                    // inserted.
                    clearAds()
                    providers = monetizationRepository.getAdProviders()
                    providers.forEach {
                        items.insertSafely(it.position, BaseArticleItem.EmptyAdItem(it))
                    }
                }
                // A null `item` throws here. With duplicate keys, one entry stays at the first
                // key's position and holds the last item with that key.
                val newItemsMap = items.associateBy<BaseArticleItem<*>, Any> { it.item!! }
                Pair(newItemsMap, providers)
            }
        // The old map is replaced as a whole and published at once. The providers from this same
        // load are then passed to the ad loader, and loading is marked LOADED without waiting for
        // ads.
        subscribeBySingle(this, articlesWithAds,
                TAG_ARTICLES,
                onSuccess = { (newItemsMap, providers) ->
                    itemsMap.clear()
                    itemsMap.putAll(newItemsMap)
                    mutableArticles.value = itemsMap.values.toList()

                    if (!state.isPro) {

                        subscribeByAdsObservable(this, adsLoader.loadNativeAdsWithFallbacks(providers)

                            .observeOn(Schedulers.io())
                            .doOnNext { result ->
                                val insertingAd = result.displayedAd
                                val displayedAd = result.ad
                                val item = insertingAd ?: displayedAd

                                // With no data, the entry keyed by `item` is dropped, so the feed
                                // loses that slot instead of showing an empty ad.
                                when (result.data) {
                                    null -> {
                                        itemsMap.remove(item)
                                    }
                                    else -> {
                                        // A non-null displayedAd means an ad moves or is replaced.
                                        // Both keys are cleared from both maps, and the new item
                                        // goes in under `ad` at that key's position.
                                        if (insertingAd != null) {

                                            this@MainViewModel.adsMap.remove(item)?.destroy()
                                            this@MainViewModel.adsMap.remove(displayedAd)?.destroy()
                                            itemsMap.remove(item)
                                            itemsMap.remove(displayedAd)

                                            val newItem = ArticleItemsFactory.createAdMobItem(result)
                                            val index = displayedAd.position
                                            // Throwing inside doOnNext ends the ad stream with
                                            // this error.
                                            if (index < 0) throw IllegalArgumentException("Cannot insert into negative index")
                                            // A position at or past the current end cannot be reached
                                            // by the loop below, so the ad is appended after the last
                                            // entry instead.
                                            if (index >= itemsMap.size) {
                                                itemsMap[displayedAd] = newItem
                                            } else {
                                                // Rebuild the map so the ad lands at its position
                                                val newMap = LinkedHashMap<Any, BaseArticleItem<*>>(itemsMap.size + 1)
                                                // Positions count the entries that remain after the
                                                // removals above. With keys A, B, C and index 1, the
                                                // rebuilt order is A, ad, B, C. Index 0 puts the ad
                                                // first.
                                                var i = 0
                                                itemsMap.entries.forEach { entry ->
                                                    if (i == index) newMap[displayedAd] = newItem
                                                    newMap[entry.key] = entry.value
                                                    i++
                                                }
                                                itemsMap.clear()
                                                itemsMap.putAll(newMap)
                                            }
                                            this@MainViewModel.adsMap[displayedAd] = newItem
                                        } else {
                                            // In this case the new item overwrites the entry under
                                            // the same key, and a LinkedHashMap keeps the position
                                            // that key already holds. A key that is not in the map
                                            // is added at the end.
                                            this@MainViewModel.adsMap.remove(item)?.destroy()
                                            val newItem = ArticleItemsFactory.createAdMobItem(result)
                                            itemsMap[item] = newItem
                                            this@MainViewModel.adsMap[item] = newItem
                                        }
                                    }
                                }
                            }
                        ) {
                                // The list is rebuilt from the map's current order each time this
                                // runs.
                                mutableArticles.value = itemsMap.values.toList()
                            }
                    }
                    mutableLoadingState.value = LoadingState.LOADED
                },
                onError = {
                    mutableLoadingState.value = LoadingState.ERROR
                },
            )
    }

    public override fun onLoad() {
        super.onLoad()
        // History and favourites are streams, and each new list replaces the LiveData value.
        // Articles are loaded once per call.
        subscribeByFlowable(this, getHistoryUseCase.repository.getHistory(),
                tag = TAG_HISTORY,
                onNext = { mutableHistory.value = it },
            )

        subscribeByFlowable(this, getFavoritesUseCase.repository.getFavorites(),
                tag = TAG_FAVORITES,
                onNext = { mutableFavorites.value = it },
            )

        getTiresVoteArticles()
    }

    public override fun releaseResources() {
        // Native ad items are destroyed before the base class releases its subscriptions.
        clearAds()
        super.releaseResources()
    }

    /** Pull to refresh: loads the articles again; recents and favourites are live already. */
    public fun refresh() {
        getTiresVoteArticles()
    }

    public fun onFavoritesToggle(item: HistoryItem) {
        // The toggle is keyed by the item's uid. Nothing is updated here directly.
        subscribeByCompletableDefault(this, favoritesToggleUseCase.build(item.uid), TAG_FAVORITES_TOGGLE)
    }

    public fun openModelDetails(item: HistoryItem) {
        // The whole item goes into the event through its toString.
        Analytics.track("history_fav_click", mapOf("item" to item.toString()))
        // The parameters are stored in the shared detail state before navigating, so the detail
        // screen finds them when it opens.
        modelDetailsState.paramsStore.currentValue = (ModelDetailsScreenParams(
            makeSlug = item.makeSlug,
            modelSlug = item.modelSlug,
            generationSlug = item.generationSlug,
            modificationSlug = item.modificationSlug,
            source = ModelDetailsScreenParams.Source.SEARCH,
        ))
        router.navigate(R.id.fragment_model_details)
    }

    /**
     * Each subscription gets its own tag. Articles from refresh and from onLoad share
     * TAG_ARTICLES.
     */
    private companion object {
        private const val TAG_HISTORY = "history"
        private const val TAG_FAVORITES = "favorites"
        private const val TAG_FAVORITES_TOGGLE = "toggle_favorites"
        private const val TAG_ARTICLES = "articles"
    }

}
