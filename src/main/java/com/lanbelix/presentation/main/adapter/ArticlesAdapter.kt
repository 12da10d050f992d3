/*
 * Shows a mixed list of articles, loading placeholders and native ads in a RecyclerView.
 * getItemViewType maps each item's class to a layout resource id, and onCreateViewHolder uses that
 * id both to inflate the binding and to pick the view holder, so the two whens must stay in step.
 * Only article rows get the click listener; ad rows get null. submitNewItems diffs the current
 * items against the new list with DiffCallback, swaps the list, then dispatches the updates, so
 * the old list must still be in place when the diff is calculated.
 */
package com.lanbelix.presentation.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.R
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.ads.nativead.render.INativeAdMobRenderer
import com.lanbelix.databinding.ItemArticleAdAdmobBinding
import com.lanbelix.databinding.ItemArticleAdEmptyBinding
import com.lanbelix.databinding.ItemArticleBinding
import com.lanbelix.domain.entity.Article
import com.lanbelix.misc.genericadapter.DiffUtilCallBack
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.main.BaseArticleItem
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.loadImageWithCallbacks
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show
import java.text.DateFormat
import java.util.ArrayList
import java.util.Objects

class ArticlesAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<BaseArticleItem<*>, OnRecyclerItemClickListener, ArticlesAdapter.BaseArticleViewHolder<*, *>>(context, listener) {

    /**
     * Layout resource ids double as view type ids, so each row kind is told apart by its own
     * layout.
     */
    companion object {
        val layoutArticle: Int = R.layout.item_article
        val layoutAdEmpty: Int = R.layout.item_article_ad_empty
        val layoutAdAdmob: Int = R.layout.item_article_ad_admob
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseArticleViewHolder<*, *> {
        // attachToRoot is false because RecyclerView attaches the row itself; an unknown view type
        // falls back to the article layout.
        val binding: ViewBinding = when (viewType) {
            layoutAdAdmob -> ItemArticleAdAdmobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            layoutAdEmpty -> ItemArticleAdEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            else -> ItemArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        // Ad holders get a null listener and no click handler, so tapping an ad row reports
        // nothing.
        return when (viewType) {
            layoutAdEmpty -> ItemArticleAdEmptyViewHolder(binding, null)
            layoutAdAdmob -> ItemArticleAdMobAdViewHolder(binding, null)
            else -> {
                val onRecyclerItemClickListener = listener as OnRecyclerItemClickListener
                val vh = ItemArticleViewHolder(binding, onRecyclerItemClickListener)
                // The position is read at click time, not at bind time, so it follows moves;
                // during a removal adapterPosition can be RecyclerView.NO_POSITION (-1), which is
                // passed on unchanged.
                vh.itemView.setOnThrottledClickListener {
                    val position: Int = vh.adapterPosition
                    onRecyclerItemClickListener.onItemClick(position)
                }
                vh
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, a loading placeholder, falls to else and gets the article layout, whose
        // holder shows a shimmer for null.
        return when (getItem(position)) {
            is BaseArticleItem.ArticleAdMobAdItem -> layoutAdAdmob
            is BaseArticleItem.EmptyAdItem -> layoutAdEmpty
            else -> layoutArticle
        }
    }

    override fun getItemId(position: Int): Long {
        // Article rows hash the image, title and tags read through it, so two articles with equal
        // fields share an id. AdMob rows also mix in the item id's hash plus position, so the same
        // ad at two positions gets two ids. A null item hashes to 31.
        val data = when (val item: BaseArticleItem<*>? = getItem(position)) {
            is BaseArticleItem.ArticleItem -> Objects.hash(item.it.image, item.it.title, item.it.tags)
            is BaseArticleItem.ArticleAdMobAdItem ->
                Objects.hash(item.item.id, item.key.id, item.ad.body,
                    item.ad.icon, item.ad.headline,
                    item.item.id.hashCode() + position)
            is BaseArticleItem.EmptyAdItem -> Objects.hash(item.key)
            else -> Objects.hash(item)
        }
        // The id comes from an Int hash widened to Long, so ids stay in the Int range and can
        // collide.
        return data.toLong()
    }

    /**
     * Diffs the shown list against [newItems], then keeps [newItems].
     */
    fun submitNewItems(newItems: List<BaseArticleItem<*>>) {
        // DiffUtil.calculateDiff runs synchronously on the calling thread and must see the old
        // items, so it runs before setItems replaces them.
        val diff = DiffUtil.calculateDiff(DiffCallback(items, newItems))
        setItems(newItems, false)
        // Dispatching afterwards turns the diff into fine-grained insert, remove, move and change
        // notifications.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * item view holder class.
     * */
    abstract class BaseArticleViewHolder<B : ViewBinding, T : BaseArticleItem<*>?> constructor(
        binding: ViewBinding,
        listener: BaseRecyclerListener?
    ) : BindingViewHolder<B, T, OnRecyclerItemClickListener>(binding as B, listener as OnRecyclerItemClickListener?)

    /**
     * Ad item
     * */
    class ItemArticleAdEmptyViewHolder(
        binding: ViewBinding,
        listener: BaseRecyclerListener?
    ) : BaseArticleViewHolder<ItemArticleAdEmptyBinding, BaseArticleItem.EmptyAdItem>(binding, listener) {

        override fun onBind(item: BaseArticleItem.EmptyAdItem) {
            this.item = item
            // An ad slot with nothing loaded yet only shows its shimmer.
            binding.shimmer.root.show()
        }
    }

    /**
     * AdMob ad item
     * */
    class ItemArticleAdMobAdViewHolder(binding: ViewBinding, listener: BaseRecyclerListener?) :
        BaseArticleViewHolder<ItemArticleAdAdmobBinding, BaseArticleItem.ArticleAdMobAdItem>(binding, listener),
        INativeAdMobRenderer {

        override val ratingBar get() = binding.adStars

        /**
         * The advertiser and call-to-action views are null, so the renderer gets no view for those
         * fields.
         */
        override val advertiserView: TextView? = null

        override val callToActionView: Button? = null

        override val adView get() = binding.adView

        override val iconView get() = binding.adAppIcon

        override val headlineView get() = binding.adHeadline

        override val bodyView get() = binding.adBody

        override val mediaView get() = binding.adMedia

        override fun onBind(item: BaseArticleItem.ArticleAdMobAdItem) {
            this.item = item
            // The holder passes itself as the renderer, so AdRenderHelper fills the binding views
            // exposed by the getters above.
            AdRenderHelper.renderAdMobAd(item.ad, this)
        }
    }

    /**
     * Article item
     * */
    class ItemArticleViewHolder constructor(
        binding: ViewBinding,
        listener: BaseRecyclerListener?
    ) : BaseArticleViewHolder<ItemArticleBinding, BaseArticleItem.ArticleItem?>(binding, listener) {

        /**
         * A null item (a placeholder while loading) shows the loading shimmer instead of the
         * content.
         */
        override fun onBind(item: BaseArticleItem.ArticleItem?) {
            this.item = item
            // A null row or a null payload takes the placeholder branch; a non-null payload that
            // is not an Article throws ClassCastException.
            val article = item?.item as Article?
            if (article != null) {
                // Holders are recycled, so every visibility is set again on each bind rather than
                // trusting what a previous item left.
                binding.shimmerArticle.root.hide()
                binding.clContent.show()
                binding.shimmerImage.show()
                // INVISIBLE keeps the image's space in the layout while the image shimmer covers
                // it; the load callback swaps the two.
                binding.iv.visibility = View.INVISIBLE
                binding.iv.loadImageWithCallbacks(
                    url = article.thumbnail,
                    onImageLoaded = {
                        binding.iv.show()
                        binding.shimmerImage.hide()
                    }
                ) {
                    // second callback does nothing
                }

                binding.tvTitle.text = article.title

                // Uses the default date style and locale, so the text follows the device settings.
                val date = DateFormat.getDateInstance().format(article.publishedAt)
                binding.tvDate.text = date
            } else {
                // Placeholder state: the row shimmer covers the row and the content group is
                // hidden.
                binding.shimmerArticle.root.show()
                binding.clContent.hide()
            }
        }
        companion object {
            const val defaultIndex = 0
        }
    }

    /**
     * Diff Util Callback
     * */
    class DiffCallback(old: ArrayList<BaseArticleItem<*>>, new: List<BaseArticleItem<*>>) :
        DiffUtilCallBack<BaseArticleItem<*>>(old, new) {

        /**
         * Rows match only when their payloads have the same class and are equal and neither row is
         * an ad. For example, old Article A against new Article A matches. Any ad row never
         * matches, so ads are always diffed as a removal plus an insertion. Two null placeholders
         * also never match, because null is compared with true.
         */
        override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
            val oldItemCasted = oldItem as BaseArticleItem<*>?
            val newItemCasted = newItem as BaseArticleItem<*>?
            // a missing new item maps to a non-class value so the comparison fails
            return oldItemCasted?.item?.javaClass == (newItemCasted?.item?.javaClass ?: true) &&
                    oldItemCasted is BaseArticleItem.BaseAdItem == false &&
                    newItemCasted is BaseArticleItem.BaseAdItem == false && oldItemCasted?.item == newItemCasted?.item
        }

        /**
         * DiffUtil only asks this for pairs that areItemsTheSame accepted, and those already have
         * equal payloads, so matched rows report unchanged contents.
         */
        override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean {
            val oldItemCasted = oldItem as BaseArticleItem<*>?
            val newItemCasted = newItem as BaseArticleItem<*>?
            return oldItemCasted?.item == newItemCasted?.item
        }
    }
}
