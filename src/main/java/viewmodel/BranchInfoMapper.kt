/*
 * Serves as the map function that TransferBranchViewModel.loadBranchList applies to each fetched
 * branch page. For every bean it parses three score strings to doubles, turns them into level
 * indexes through LevelBadges, and rounds the two credit fields.
 */
package viewmodel

import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import app.format.NumberFormatter
import number.NumberParser
import app.util.LevelBadges

// Derives the level indexes and rounds the credit values of each entry.
internal object BranchInfoMapper : (List<TransferBranchInfoBean>) -> List<TransferBranchInfoBean> {
    /**
     * Mutates each bean in place and returns the same list instance. An empty list passes straight
     * through unchanged.
     */
    override fun invoke(transferBranchInfoBeans: List<TransferBranchInfoBean>): List<TransferBranchInfoBean> {
        for (bean in transferBranchInfoBeans) {
            bean.setWealthLevel(
                LevelBadges.wealthLevelIndex(
                    NumberParser.parseDouble(
                        bean.getContributionValue()
                    )
                )
            )
            bean.setCharmLevel(
                LevelBadges.charmLevelIndex(
                    NumberParser.parseDouble(
                        bean.getCharmValue()
                    )
                )
            )
            bean.setActiveLevel(
                LevelBadges.activeLevelIndex(
                    NumberParser.parseDouble(
                        bean.getActiveValue()
                    )
                )
            )
            // A scale of 0 keeps no fractional digits in credit4; credit8 is treated the same way
            // below.
            bean.setCredit4(NumberFormatter.roundToScale(
                bean.getCredit4(),
                0
            ))
            bean.setCredit8(NumberFormatter.roundToScale(
                bean.getCredit8(),
                0
            ))
        }
        return transferBranchInfoBeans
    }
}
