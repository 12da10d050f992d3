/*
 * Shows ProfileItem rows in two layouts: ProfileItem.GetPro uses the animated layout, and every
 * other item uses the plain one. The view type is chosen per position, and onCreateViewHolder
 * inflates the matching binding. It also installs a click handler that looks up the item at the
 * holder's current position and passes it to the listener. The animated row shows no icon, only
 * the animation, title and subtitle.
 */
package com.lanbelix.presentation.profile

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.R
import com.lanbelix.databinding.ItemProfileAnimatedBinding
import com.lanbelix.databinding.ItemProfileBinding

/** The profile menu: the Pro offer as an animated row, the other items as plain rows. */
class ProfileAdapter(context: Context, listener: BaseRecyclerListener) :
    GenericRecyclerViewAdapter<ProfileItem, BaseRecyclerListener, BaseViewHolder<ProfileItem, BaseRecyclerListener>>(context, listener) {

    /**
     * Example: with GetPro at position 0, that position gets type 1 and every other position gets
     * type 0. Without GetPro, every row is type 0.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is ProfileItem.GetPro) TYPE_ANIMATED else TYPE_PLAIN

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProfileItem, BaseRecyclerListener> {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == TYPE_ANIMATED) {
            AnimatedViewHolder(ItemProfileAnimatedBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(ItemProfileBinding.inflate(inflater, parent, false))
        }
        // The listener given to the constructor must implement OnEntityClickListener, or this cast
        // throws ClassCastException when the first holder is created.
        @Suppress("UNCHECKED_CAST")
        val clickListener = listener as OnEntityClickListener<Any?>
        holder.itemView.setOnClickListener {
            // The position is read at click time, so a reused holder reports the item it currently
            // shows. NO_POSITION, which occurs while the row is being removed, is ignored.
            val position = holder.adapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) clickListener.onItemClicked(getItem(position))
        }
        return holder
    }

    class ViewHolder(val binding: ItemProfileBinding) : BaseViewHolder<ProfileItem, BaseRecyclerListener>(binding.root) {
        override fun onBind(item: ProfileItem) {
            binding.ivIcon.setImageResource(item.iconRes)
            binding.tvTitle.setText(item.titleRes)
            // Visibility is set on every bind because holders are reused; otherwise a row with no
            // subtitle could keep the subtitle of an earlier item.
            binding.tvSubtitle.isVisible = item.subtitleRes != null
            item.subtitleRes?.let { binding.tvSubtitle.setText(it) }
        }
    }

    class AnimatedViewHolder(val binding: ItemProfileAnimatedBinding) : BaseViewHolder<ProfileItem, BaseRecyclerListener>(binding.root) {
        override fun onBind(item: ProfileItem) {
            // The animation is set and started on every bind, so it restarts whenever this row is
            // rebound.
            binding.animationView.setAnimation(R.raw.lt_profile_get_pro)
            binding.animationView.playAnimation()
            binding.title.setText(item.titleRes)
            binding.subtitle.isVisible = item.subtitleRes != null
            item.subtitleRes?.let { binding.subtitle.setText(it) }
        }
    }

    companion object {
        private const val TYPE_PLAIN = 0
        private const val TYPE_ANIMATED = 1
    }
}
