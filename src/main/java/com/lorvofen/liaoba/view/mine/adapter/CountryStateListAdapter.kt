/*
 * Binds each CountryState row in a list with load-more support, showing only the state name in the
 * tvState text view of item_country_state_list.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.databinding.ItemCountryStateListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R

class CountryStateListAdapter :
    BaseLoadMordDBAdapter<CountryState, ItemCountryStateListBinding>(R.layout.item_country_state_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemCountryStateListBinding>, item: CountryState) {
        holder.dataBinding?.apply {
            tvState.text = item.stateName
        }
    }
}
