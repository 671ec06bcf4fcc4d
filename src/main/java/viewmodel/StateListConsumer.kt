/*
 * Handles a loaded state page by editing the received list in place, then posts it with its page
 * number to the view model's countryStates. On page 1, [A, B] becomes [placeholder with id "0", A,
 * B]; other pages pass through unchanged.
 */
package viewmodel

import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData

internal class StateListConsumer(private val pageNo: Int,
    private val viewModel: CountryStateViewModel
    ) :
    Function1<MutableList<CountryState>, Unit> {
    override fun invoke(list: MutableList<CountryState>) {
        // the first page starts with a placeholder entry
        if (pageNo == 1) {
            val state = CountryState()
            state.id = "0"
            state.stateName = "---"
            list.add(0, state)
        }
        viewModel.getCountryStates().value = PageData(pageNo, list)
    }

}
