package arena

import app.chatroom2.ArenaSquareFragment

/**
 * The arena square's first page (ArenaSquareActivity): the group's skill records of type 1, shown
 * and searched as the guard house page shows its own.
 */
class SquareFragment : ArenaSquareFragment() {
    override fun loadPage(page: Int, keyword: String?) = viewModel.fetchSkillRecords(page, keyword)
}
