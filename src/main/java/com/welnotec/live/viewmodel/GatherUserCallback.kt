/*
 * On a successful gather request, calls sendToIM(4) on the view model.
 */
package com.welnotec.live.viewmodel

internal class GatherUserCallback(
    private val viewModel: ChatLiveViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.sendToIM(4)
    }
}
