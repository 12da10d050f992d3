/*
 * Routes a recycler item click to one of four fragments, chosen by kind: 0 language settings, 1
 * main, 2 plus-minus sizing, any other value simple selection. Each branch casts the fragment to
 * its kind's type, so a mismatched pair throws ClassCastException on the first click.
 */
package com.lanbelix

import androidx.fragment.app.Fragment
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.presentation.common.selection.SimpleSelectionFragment
import com.lanbelix.presentation.main.MainFragment
import com.lanbelix.presentation.misc.getItemAt
import com.lanbelix.presentation.settings.language.LanguageSettingsFragment
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingFragment
import com.lanbelix.presentation.upsteps.sizing.PlusMinusSizingItem

class FragmentItemClickListener(val fragment: Fragment, val kind: Int) : OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        when (kind) {
            0 -> {
                val adapter = fragment as LanguageSettingsFragment
                adapter.adapter.getItemAt(position)?.let {
                    // Clicking the already selected language does nothing; only an unselected one
                    // asks for confirmation.
                    if (!it.selected)
                        adapter.showLanguageChangeConfirmation(it)
                }
            }
            1 -> MainFragment.onArticleClicked(fragment as MainFragment, position)
            2 -> {
                val f = fragment as PlusMinusSizingFragment
                (f.adapter.getItemAt(position) as? PlusMinusSizingItem.Item)?.let {
                    f.presenter.state.extras.setValue(it.upStep)
                    f.presenter.router.navigate(R.id.action_to_plus_wheels_compare)
                }
            }
            else -> {
                val f = fragment as SimpleSelectionFragment
                f.adapter.getItemAt(position)?.let { f.viewModel.onSelected(it) }
            }
        }
    }
}
