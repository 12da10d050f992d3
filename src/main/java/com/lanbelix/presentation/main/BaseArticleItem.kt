/*
 * Wraps each list entry as an article, an empty ad slot or a loaded native ad keyed by AdNative;
 * only BaseAdItem subclasses have destroy, which the AdMob item passes to its NativeAd.
 */
package com.lanbelix.presentation.main

import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.Article

sealed class BaseArticleItem<out T>(val item: T) {

    data class ArticleItem(val it: Article) : BaseArticleItem<Article>(it)
    /**
     * Extends BaseArticleItem directly, not BaseAdItem, so it has no destroy to call.
     */
    data class EmptyAdItem(val key: AdNative) : BaseArticleItem<AdNative>(key)
    data class ArticleAdMobAdItem(val key: AdNative, val ad: NativeAd) : BaseAdItem<AdNative>(key) {

        override fun destroy() {
            ad.destroy()
        }
    }

    sealed class BaseAdItem<T>(item: T) : BaseArticleItem<T>(item) {

        /** Releases the resources held by the loaded ad. */
        abstract fun destroy()
    }
}
