/*
 * Turns a layout resource id and its inflated root view into the matching ViewDataBinding object,
 * as an androidx.databinding DataBinderMapper. A static SparseIntArray first maps each R.layout id
 * to a dense index from 1 to 324. getDataBinder then reads the root view's tag and uses (index -
 * 1) / 50 to pick one of seven private helper switches, each covering up to fifty indices. That
 * helper compares the tag with the one string it accepts and constructs the binding. An unmapped
 * layout id yields null, a missing tag throws RuntimeException, and a mapped layout whose tag
 * differs throws IllegalArgumentException. The reverse lookups, tag to layout id and variable id
 * to name, come from two nested holder tables, and collectDependencies hands back the mappers of
 * two other modules.
 */
package com.lorvofen.liaoba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.ActivityAboutBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAccountDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAccountRechargeBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityArenaSquareBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatGroupBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomPropsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomSettingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityBlockedListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityBroadcastBannerDebugBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomGameRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomGiftListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomLocalMusicListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChatRoomOperateBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityChoseLoginBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCommonViewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCountryChatRoomListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCountryStateSelectBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCoupleHouseBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCoupleProposalBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCoupleRingBoxBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityCpRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityDorvaNoMatchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityFamilyDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGameCenterBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupApplyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupCreateBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupInfoDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupJoinVerifyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupQuestionCreateBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupSettingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityGroupSortListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityHomeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityImageVideoScanBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityLiveRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityLoginBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityMailLoginBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityMainBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityNobleDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPrivilegeCpBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPropMallBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityPropOfMyBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRewardRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLiveAnnounceBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLiveListActivityBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomLivePreviewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomRecentBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityRoomSupportNewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySubsVipDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySvipDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivitySvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTestMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTotalRankingBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferAccountsBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferAnalyticBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferBranchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferBranchListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferPremiumRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityTransferUserSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityUserSupportRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityVisitorsListBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityWebViewBindingImpl;
import com.lorvofen.liaoba.databinding.ActivityYoutubeHotVideoBindingImpl;
import com.lorvofen.liaoba.databinding.CrystalPopupWindowBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomChatLimitBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomMemberInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogBroadcastDetailsViewBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomBriroRoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomLivePreviewBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomLiveToolsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomPropsDetailBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomSupportRewardBindingImpl;
import com.lorvofen.liaoba.databinding.DialogChatRoomToMemberHintBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonTipsBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCommonTipsWithUserBindingImpl;
import com.lorvofen.liaoba.databinding.DialogContentBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingBuyBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCoupleHouseRingInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogCpPrivilegeDescBindingImpl;
import com.lorvofen.liaoba.databinding.DialogDorvaNoResultBindingImpl;
import com.lorvofen.liaoba.databinding.DialogFirstRechargeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupAnnouncementEditBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupChatLimitBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberDeleteConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberJoinInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogHolidayGuideBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLevelRequirementBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLiveCountDetailBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexBindingImpl;
import com.lorvofen.liaoba.databinding.DialogLormeNexWinningBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRewardIncomeExchangeBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveApplyListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveMembersBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkAcceptBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLivePkListItemBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomLiveUserInfoBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeDelBindingImpl;
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeListBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSmsSelectBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedBannerBindingImpl;
import com.lorvofen.liaoba.databinding.DialogSvipCustomizedMedalBindingImpl;
import com.lorvofen.liaoba.databinding.DialogTransferToAgentBindingImpl;
import com.lorvofen.liaoba.databinding.EmptyViewForCoupleHouseBindingImpl;
import com.lorvofen.liaoba.databinding.EmptyViewRoomLiveApplyBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentArenaSquareBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentAvChatRoomRankingSortBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentBlockedListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatRoomListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentChatRoomMusicBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentCountryChatRoomListNewBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentDialogPkResultBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentDialogPkSupporterRankBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDetailsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondRankBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyMembersBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentFamilyTrendBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameCenterMineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRanking2BindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRanking3BindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGameRankingBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupMemberManagerBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGroupNoticeListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGuildMainBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentGuildRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeGamesBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeGamesWithTypeBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentHomeOnlineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMallCommonBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMedalsBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentMineBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentNearbyListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRechargeBeansBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentRoomLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentSvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingListCpBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTotalRankingTimeSortBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentTransferBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentUserSupportRankListBindingImpl;
import com.lorvofen.liaoba.databinding.FragmentYoutubeHotListBindingImpl;
import com.lorvofen.liaoba.databinding.GroupEmptyViewBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderDiscoverCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderFamilyTrendBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderNoblePrivilege8BindingImpl;
import com.lorvofen.liaoba.databinding.HeaderSvipPrivilegeGoldTreasureBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderTransferBranchBindingImpl;
import com.lorvofen.liaoba.databinding.HeaderViewElreRexRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ItemActivitySupportInfoDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemArenaSkillRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatChannelDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomBlackListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomPropsBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomStatisticsBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomTopMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemAvChatRoomUserPkRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBackpackChildBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomBriroRoListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomElreRexRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomFoodieBetChoiceBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGameRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomLiveStreamListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomMusicListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemChatRoomOnlineListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCountryCarouselBroadcastListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCountryStateListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessGiftBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseBlessMessageBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseRingBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseThemeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleHouseValueInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCoupleProposeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpPrivilegeBroadcastBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemCpRankListItemMoreBindingImpl;
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ItemDiscoverCoupleBlessUserAvatarBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsMemberListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDetailsTrendListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFamilyDiamondRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemFriendSquareBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGiftListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupInfoMemRankBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListQuestionBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupNoticeListViewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGroupProfileListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemGuildNoticeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeDiscoverCoupleProposeBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeDiscoveryHotGameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesH5GameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesPartyGameBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeGamesUserListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeLiveBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeNewRoomBindingImpl;
import com.lorvofen.liaoba.databinding.ItemHomeOnlineBindingImpl;
import com.lorvofen.liaoba.databinding.ItemLiveRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemLiveRoomRecommendBindingImpl;
import com.lorvofen.liaoba.databinding.ItemMatchGamesAvatarBindingImpl;
import com.lorvofen.liaoba.databinding.ItemMediaScanBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNameplateHonorMedalListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyGroupListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemNearbyRoomListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemOrderAppealAdminUserBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRewardRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveApplyBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveMemberBlockBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomLiveStreamBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomYoutubeHotListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemRoomYoutubePlayListItemBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSkillGuardHouseListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSubPremiumListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemSvipPrivilegeDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTotalRankingListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTotalRankingListCpBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchListNewBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferBranchRecordListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemTransferUserSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ItemUserBlackListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemUserNameplateBindingImpl;
import com.lorvofen.liaoba.databinding.ItemVisitorsListBindingImpl;
import com.lorvofen.liaoba.databinding.ItemYoutubeHotRoomBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutBaseRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutChatRoomOperationPickerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView1BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView2BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutCountryChatRoomListView3BindingImpl;
import com.lorvofen.liaoba.databinding.LayoutMenuPickerBindingImpl;
import com.lorvofen.liaoba.databinding.LayoutRoomYoutubeRefreshRecyclerBindingImpl;
import com.lorvofen.liaoba.databinding.LiveDialogAdminConfirmTipsBindingImpl;
import com.lorvofen.liaoba.databinding.LiveDialogRecommendAreaTipsBindingImpl;
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListGiftWallBindingImpl;
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListRankBindingImpl;
import com.lorvofen.liaoba.databinding.TuiFragmentGameToolsBindingImpl;
import com.lorvofen.liaoba.databinding.UserBattleRecordEmptyViewBindingImpl;
import com.lorvofen.liaoba.databinding.ViewApplyNoticeCommonUserInfoBindingImpl;
import com.lorvofen.liaoba.databinding.ViewAvChatRoomRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewAwardFloatBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCarromDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomBottomToolsDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomConversationBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameFruitPlaceConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanDetailBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicSearchBindingImpl;
import com.lorvofen.liaoba.databinding.ViewChatRoomUserDetail2BindingImpl;
import com.lorvofen.liaoba.databinding.ViewCoupleRingBoxTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCpLevelBindingImpl;
import com.lorvofen.liaoba.databinding.ViewCrushDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewDialogFriendRequestBindingImpl;
import com.lorvofen.liaoba.databinding.ViewDorvaNoH5BindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexRecordDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexResultBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFamilyMembersHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieBigRewardRuleBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieDialogContentBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieGuideBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieItemBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieMyRecordBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieRankBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieResultDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieRuleBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieWheelBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameBetRepeatComfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameDuckDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameLevelDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMediaBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewJackarooDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewNewChatRoomGiftDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudBalootDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudLudoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSvipDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListCpHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUnoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUserCommonBindingImpl;
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewItemBindingImpl;
import com.turtalk.ziya.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: all three lookup tables are static and filled by static
 * initializers, so every instance answers identically. The outer table is built when this class
 * initializes. The two nested holder tables are built only when their classes are first used,
 * which Java defers until a method reads their fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource ID to its internal layout index.
  private static final SparseIntArray layoutIds = new SparseIntArray(324);

  static {
    // Each put pairs an R.layout id with a dense index, 1 through 324 with no gaps, and the
    // initial capacity of 324 matches these 324 entries. No index is 0 because SparseIntArray.get
    // returns 0 for a missing key, and getDataBinder reads 0 as an unknown layout. Example:
    // R.layout.activity_about gets 1, and (1 - 1) / 50 = 0 sends it to createBindingForLayout.
    layoutIds.put(R.layout.activity_about, 1);
    // The stored value doubles as a case label. activity_account_detail stores 2, and case 2 in
    // createBindingForLayout expects the tag layout/activity_account_detail_0. If this number
    // changed without the case, the layout would reach a case whose tag check throws, or no case
    // at all.
    layoutIds.put(R.layout.activity_account_detail, 2);
    layoutIds.put(R.layout.activity_account_recharge, 3);
    layoutIds.put(R.layout.activity_arena_square, 4);
    layoutIds.put(R.layout.activity_av_chat_group, 5);
    layoutIds.put(R.layout.activity_av_chat_room_props, 6);
    layoutIds.put(R.layout.activity_av_chat_room_ranking, 7);
    layoutIds.put(R.layout.activity_av_chat_room_setting, 8);
    layoutIds.put(R.layout.activity_av_chat_room_statistics, 9);
    // Index 10 sits in the first block because (10 - 1) / 50 = 0, so
    // activity_av_chat_room_user_list is resolved by case 10 of createBindingForLayout.
    layoutIds.put(R.layout.activity_av_chat_room_user_list, 10);
    layoutIds.put(R.layout.activity_blocked_list, 11);
    layoutIds.put(R.layout.activity_broadcast_banner_debug, 12);
    layoutIds.put(R.layout.activity_chat_room_game_ranking, 13);
    layoutIds.put(R.layout.activity_chat_room_gift_list_new, 14);
    layoutIds.put(R.layout.activity_chat_room_list, 15);
    layoutIds.put(R.layout.activity_chat_room_local_music_list, 16);
    layoutIds.put(R.layout.activity_chat_room_music, 17);
    layoutIds.put(R.layout.activity_chat_room_operate, 18);
    layoutIds.put(R.layout.activity_chose_login, 19);
    layoutIds.put(R.layout.activity_common_view, 20);
    layoutIds.put(R.layout.activity_country_chat_room_list_new, 21);
    layoutIds.put(R.layout.activity_country_state_select, 22);
    layoutIds.put(R.layout.activity_couple_house, 23);
    layoutIds.put(R.layout.activity_couple_proposal, 24);
    layoutIds.put(R.layout.activity_couple_ring_box, 25);
    layoutIds.put(R.layout.activity_cp_rank_list, 26);
    layoutIds.put(R.layout.activity_family_details, 27);
    layoutIds.put(R.layout.activity_game_center, 28);
    // Index 29 pairs activity_game_sheep_match with case 29, which constructs
    // ActivityDorvaNoMatchBindingImpl. The binding class is fixed by the case and is not derived
    // from the layout name, so the two names need not match.
    layoutIds.put(R.layout.activity_game_sheep_match, 29);
    layoutIds.put(R.layout.activity_group_apply, 30);
    layoutIds.put(R.layout.activity_group_create, 31);
    layoutIds.put(R.layout.activity_group_info_detail, 32);
    layoutIds.put(R.layout.activity_group_join_verify, 33);
    layoutIds.put(R.layout.activity_group_member, 34);
    layoutIds.put(R.layout.activity_group_member_manager, 35);
    layoutIds.put(R.layout.activity_group_question, 36);
    layoutIds.put(R.layout.activity_group_question_create, 37);
    layoutIds.put(R.layout.activity_group_recommend, 38);
    layoutIds.put(R.layout.activity_group_setting, 39);
    layoutIds.put(R.layout.activity_group_sort_list, 40);
    layoutIds.put(R.layout.activity_home_broadcast, 41);
    layoutIds.put(R.layout.activity_image_video_scan, 42);
    layoutIds.put(R.layout.activity_list_search, 43);
    layoutIds.put(R.layout.activity_live_record, 44);
    layoutIds.put(R.layout.activity_login, 45);
    layoutIds.put(R.layout.activity_mail_login, 46);
    // activity_main stores 47. Its tag layout/activity_main_0 is also a key in LayoutIdHolder, so
    // getLayoutId on that tag returns R.layout.activity_main, and looking that id up here gives 47
    // again.
    layoutIds.put(R.layout.activity_main, 47);
    layoutIds.put(R.layout.activity_noble_details, 48);
    layoutIds.put(R.layout.activity_privilege_cp, 49);
    // Index 50 is the last one served by the first helper, since (50 - 1) / 50 = 0. The next
    // entry, 51, gives (51 - 1) / 50 = 1 and belongs to createLayoutBinding.
    layoutIds.put(R.layout.activity_prop_mall, 50);
    // Index 51 opens the second block of fifty. createLayoutBinding labels it with the constant
    // LAYOUT_ACTIVITYPROPOFMY, which holds the same 51, so the two must be kept equal.
    layoutIds.put(R.layout.activity_prop_of_my, 51);
    layoutIds.put(R.layout.activity_recycler, 52);
    layoutIds.put(R.layout.activity_reward_record, 53);
    layoutIds.put(R.layout.activity_room_live_announce, 54);
    layoutIds.put(R.layout.activity_room_live_list_activity, 55);
    layoutIds.put(R.layout.activity_room_live_preview, 56);
    layoutIds.put(R.layout.activity_room_recent, 57);
    layoutIds.put(R.layout.activity_room_support_new, 58);
    layoutIds.put(R.layout.activity_subs_vip_details, 59);
    layoutIds.put(R.layout.activity_svip_detail, 60);
    layoutIds.put(R.layout.activity_svip_privilege_detail, 61);
    layoutIds.put(R.layout.activity_test_message, 62);
    layoutIds.put(R.layout.activity_total_ranking, 63);
    layoutIds.put(R.layout.activity_transfer_accounts, 64);
    layoutIds.put(R.layout.activity_transfer_analytic, 65);
    layoutIds.put(R.layout.activity_transfer_branch, 66);
    layoutIds.put(R.layout.activity_transfer_branch_list, 67);
    layoutIds.put(R.layout.activity_transfer_premium_record, 68);
    layoutIds.put(R.layout.activity_transfer_user_search, 69);
    layoutIds.put(R.layout.activity_user_support_rank_list, 70);
    layoutIds.put(R.layout.activity_visitors_list, 71);
    layoutIds.put(R.layout.activity_web_view, 72);
    layoutIds.put(R.layout.activity_youtube_hot_video, 73);
    // crystal_popup_window gets index 74 and follows the same rule as the activity_ layouts: the
    // index only places the entry in a block, and the case in createLayoutBinding picks the
    // binding class.
    layoutIds.put(R.layout.crystal_popup_window, 74);
    layoutIds.put(R.layout.dialog_av_chat_room_chat_limit, 75);
    layoutIds.put(R.layout.dialog_av_chat_room_member_info, 76);
    layoutIds.put(R.layout.dialog_av_chat_room_recommend, 77);
    layoutIds.put(R.layout.dialog_av_chat_room_user_list, 78);
    layoutIds.put(R.layout.dialog_broadcast_details_view, 79);
    layoutIds.put(R.layout.dialog_chat_room_live_preview, 80);
    layoutIds.put(R.layout.dialog_chat_room_live_tools, 81);
    // Index 82 pairs dialog_chat_room_party_moment with a case that builds
    // DialogChatRoomBriroRoBindingImpl. The class name and the layout name differ, so a search for
    // the layout name alone will not find the binding class.
    layoutIds.put(R.layout.dialog_chat_room_party_moment, 82);
    layoutIds.put(R.layout.dialog_chat_room_props_detail, 83);
    layoutIds.put(R.layout.dialog_chat_room_support_reward, 84);
    layoutIds.put(R.layout.dialog_chat_room_to_member_hint, 85);
    layoutIds.put(R.layout.dialog_common, 86);
    // Index 87 is the only layout the View[] overload of getDataBinder also handles. In the
    // single-view path, its case wraps the one root view in a one-element array, because that
    // binding's constructor takes an array.
    layoutIds.put(R.layout.dialog_common_confirm, 87);
    layoutIds.put(R.layout.dialog_common_tips, 88);
    layoutIds.put(R.layout.dialog_common_tips_with_user, 89);
    layoutIds.put(R.layout.dialog_content, 90);
    layoutIds.put(R.layout.dialog_couple_house_ring_buy, 91);
    layoutIds.put(R.layout.dialog_couple_house_ring_info, 92);
    layoutIds.put(R.layout.dialog_cp_privilege, 93);
    layoutIds.put(R.layout.dialog_cp_privilege_desc, 94);
    layoutIds.put(R.layout.dialog_first_recharge, 95);
    // Indices 96 to 98 reach cases that build DialogLormeNexBindingImpl,
    // DialogLormeNexWinningBindingImpl and DialogDorvaNoResultBindingImpl. Here too the class
    // names differ from the layout names, so the case, not the name, links them.
    layoutIds.put(R.layout.dialog_game_award, 96);
    layoutIds.put(R.layout.dialog_game_award_winning, 97);
    layoutIds.put(R.layout.dialog_game_sheep_result, 98);
    layoutIds.put(R.layout.dialog_group_announcement_edit, 99);
    // Index 100 closes the second block, since (100 - 1) / 50 = 1, and it is the last case
    // createLayoutBinding handles.
    layoutIds.put(R.layout.dialog_group_chat_limit, 100);
    // Index 101 gives (101 - 1) / 50 = 2, so dialog_group_member_delete_confirm and the entries
    // after it up to 150 are served by createBinding.
    layoutIds.put(R.layout.dialog_group_member_delete_confirm, 101);
    layoutIds.put(R.layout.dialog_group_member_info, 102);
    layoutIds.put(R.layout.dialog_group_member_join_info, 103);
    layoutIds.put(R.layout.dialog_group_member_manager, 104);
    layoutIds.put(R.layout.dialog_holiday_guide, 105);
    layoutIds.put(R.layout.dialog_level_requirement, 106);
    layoutIds.put(R.layout.dialog_live_count_detail, 107);
    layoutIds.put(R.layout.dialog_reward_income_exchange, 108);
    layoutIds.put(R.layout.dialog_room_live_apply_list, 109);
    layoutIds.put(R.layout.dialog_room_live_members, 110);
    layoutIds.put(R.layout.dialog_room_live_pk_accept, 111);
    layoutIds.put(R.layout.dialog_room_live_pk_list, 112);
    layoutIds.put(R.layout.dialog_room_live_pk_list_item, 113);
    layoutIds.put(R.layout.dialog_room_live_user_info, 114);
    layoutIds.put(R.layout.dialog_room_youtube_del, 115);
    layoutIds.put(R.layout.dialog_room_youtube_list, 116);
    layoutIds.put(R.layout.dialog_sms_select, 117);
    layoutIds.put(R.layout.dialog_svip_customized_banner, 118);
    layoutIds.put(R.layout.dialog_svip_customized_medal, 119);
    layoutIds.put(R.layout.dialog_transfer_to_agent, 120);
    layoutIds.put(R.layout.empty_view_for_couple_house, 121);
    layoutIds.put(R.layout.empty_view_room_live_apply, 122);
    layoutIds.put(R.layout.fragment_arena_square, 123);
    layoutIds.put(R.layout.fragment_av_chat_room_ranking, 124);
    layoutIds.put(R.layout.fragment_av_chat_room_ranking_sort, 125);
    layoutIds.put(R.layout.fragment_blocked_list, 126);
    // Worked path: R.layout.fragment_chat maps to 127, and (127 - 1) / 50 = 2 routes it to
    // createBinding. There, case 127 accepts only the tag layout/fragment_chat_0 and returns a new
    // FragmentChatBindingImpl.
    layoutIds.put(R.layout.fragment_chat, 127);
    layoutIds.put(R.layout.fragment_chat_room_list_search, 128);
    layoutIds.put(R.layout.fragment_chat_room_music, 129);
    layoutIds.put(R.layout.fragment_country_chat_room_list_new, 130);
    layoutIds.put(R.layout.fragment_couple_propose, 131);
    layoutIds.put(R.layout.fragment_dialog_pk_result, 132);
    layoutIds.put(R.layout.fragment_dialog_pk_supporter_rank, 133);
    layoutIds.put(R.layout.fragment_family_details, 134);
    layoutIds.put(R.layout.fragment_family_diamond, 135);
    layoutIds.put(R.layout.fragment_family_diamond_rank, 136);
    layoutIds.put(R.layout.fragment_family_members, 137);
    layoutIds.put(R.layout.fragment_family_trend, 138);
    layoutIds.put(R.layout.fragment_game_center_mine, 139);
    layoutIds.put(R.layout.fragment_game_ranking, 140);
    layoutIds.put(R.layout.fragment_game_ranking2, 141);
    layoutIds.put(R.layout.fragment_game_ranking3, 142);
    layoutIds.put(R.layout.fragment_group_list_search, 143);
    layoutIds.put(R.layout.fragment_group_member_manager, 144);
    layoutIds.put(R.layout.fragment_group_notice_list, 145);
    layoutIds.put(R.layout.fragment_guild_main, 146);
    layoutIds.put(R.layout.fragment_guild_recommend, 147);
    layoutIds.put(R.layout.fragment_home_games, 148);
    layoutIds.put(R.layout.fragment_home_games_with_type, 149);
    // Index 150 is the last one handled by createBinding, since 149 / 50 = 2.
    layoutIds.put(R.layout.fragment_home_live_list, 150);
    // Index 151 gives 150 / 50 = 3, so fragment_home_online starts the block served by
    // internalGetViewDataBinding1.
    layoutIds.put(R.layout.fragment_home_online, 151);
    layoutIds.put(R.layout.fragment_mall_common, 152);
    layoutIds.put(R.layout.fragment_medals, 153);
    layoutIds.put(R.layout.fragment_mine, 154);
    layoutIds.put(R.layout.fragment_nearby_list, 155);
    layoutIds.put(R.layout.fragment_recharge_beans, 156);
    layoutIds.put(R.layout.fragment_recycler_view, 157);
    layoutIds.put(R.layout.fragment_room_live_list, 158);
    layoutIds.put(R.layout.fragment_svip_privilege_detail, 159);
    layoutIds.put(R.layout.fragment_total_ranking_list, 160);
    layoutIds.put(R.layout.fragment_total_ranking_list_cp, 161);
    layoutIds.put(R.layout.fragment_total_ranking_time_sort, 162);
    layoutIds.put(R.layout.fragment_transfer, 163);
    layoutIds.put(R.layout.fragment_user_support_rank_list, 164);
    layoutIds.put(R.layout.fragment_youtube_hot_list, 165);
    layoutIds.put(R.layout.group_empty_view, 166);
    layoutIds.put(R.layout.header_av_chat_room_statistics, 167);
    layoutIds.put(R.layout.header_discover_couple_propose, 168);
    layoutIds.put(R.layout.header_family_trend, 169);
    layoutIds.put(R.layout.header_noble_privilege_8, 170);
    layoutIds.put(R.layout.header_svip_privilege_gold_treasure, 171);
    layoutIds.put(R.layout.header_transfer_branch, 172);
    // Index 173 ties header_view_lucky_box_record to HeaderViewElreRexRecordBindingImpl in
    // internalGetViewDataBinding1. The layout and class names do not correspond, so this table
    // entry and that case are the only link between them.
    layoutIds.put(R.layout.header_view_lucky_box_record, 173);
    layoutIds.put(R.layout.item_activity_support_info_detail, 174);
    layoutIds.put(R.layout.item_arena_skill_record_list, 175);
    layoutIds.put(R.layout.item_av_chat_channel_detail, 176);
    layoutIds.put(R.layout.item_av_chat_room_black_list, 177);
    layoutIds.put(R.layout.item_av_chat_room_props, 178);
    layoutIds.put(R.layout.item_av_chat_room_ranking_list, 179);
    layoutIds.put(R.layout.item_av_chat_room_recommend, 180);
    layoutIds.put(R.layout.item_av_chat_room_statistics, 181);
    layoutIds.put(R.layout.item_av_chat_room_top_message, 182);
    layoutIds.put(R.layout.item_av_chat_room_user_list, 183);
    layoutIds.put(R.layout.item_av_chat_room_user_pk_record, 184);
    layoutIds.put(R.layout.item_chat_room_backpack, 185);
    layoutIds.put(R.layout.item_chat_room_backpack_child, 186);
    layoutIds.put(R.layout.item_chat_room_foodie_bet_choice, 187);
    layoutIds.put(R.layout.item_chat_room_game_ranking_list, 188);
    layoutIds.put(R.layout.item_chat_room_gift, 189);
    layoutIds.put(R.layout.item_chat_room_live_stream_list, 190);
    layoutIds.put(R.layout.item_chat_room_lucky_box_reward, 191);
    layoutIds.put(R.layout.item_chat_room_music_list, 192);
    layoutIds.put(R.layout.item_chat_room_online_list_new, 193);
    // Index 194 ties item_chat_room_party_moment_list to ItemChatRoomBriroRoListBindingImpl,
    // matching the naming seen at index 82 for the dialog layout.
    layoutIds.put(R.layout.item_chat_room_party_moment_list, 194);
    layoutIds.put(R.layout.item_country_carousel_broadcast_list, 195);
    layoutIds.put(R.layout.item_country_state_list, 196);
    layoutIds.put(R.layout.item_couple_house_bless_gift, 197);
    layoutIds.put(R.layout.item_couple_house_bless_message, 198);
    layoutIds.put(R.layout.item_couple_house_ring, 199);
    // Index 200 closes the fourth block, since 199 / 50 = 3, and it is the last case in
    // internalGetViewDataBinding1.
    layoutIds.put(R.layout.item_couple_house_theme, 200);
    // Index 201 gives 200 / 50 = 4, so createBindingForIds201To250 serves this entry through index
    // 250.
    layoutIds.put(R.layout.item_couple_house_value_info, 201);
    layoutIds.put(R.layout.item_couple_propose_broadcast, 202);
    layoutIds.put(R.layout.item_cp_privilege_broadcast, 203);
    layoutIds.put(R.layout.item_cp_rank_list, 204);
    layoutIds.put(R.layout.item_cp_rank_list_item, 205);
    layoutIds.put(R.layout.item_cp_rank_list_item_more, 206);
    layoutIds.put(R.layout.item_discover_couple_bless_info, 207);
    layoutIds.put(R.layout.item_discover_couple_bless_user_avatar, 208);
    layoutIds.put(R.layout.item_family_details_member_list, 209);
    layoutIds.put(R.layout.item_family_details_trend_list, 210);
    layoutIds.put(R.layout.item_family_diamond_rank, 211);
    layoutIds.put(R.layout.item_friend_square, 212);
    layoutIds.put(R.layout.item_gift_list, 213);
    layoutIds.put(R.layout.item_group_info_mem, 214);
    layoutIds.put(R.layout.item_group_info_mem_rank, 215);
    layoutIds.put(R.layout.item_group_notice_list_question, 216);
    layoutIds.put(R.layout.item_group_notice_list_view, 217);
    layoutIds.put(R.layout.item_group_profile_list, 218);
    layoutIds.put(R.layout.item_guild_notice, 219);
    layoutIds.put(R.layout.item_home_discover_couple_propose, 220);
    layoutIds.put(R.layout.item_home_discovery_hot_game, 221);
    layoutIds.put(R.layout.item_home_games_h5_game, 222);
    layoutIds.put(R.layout.item_home_games_list, 223);
    layoutIds.put(R.layout.item_home_games_party_game, 224);
    layoutIds.put(R.layout.item_home_games_user_list, 225);
    layoutIds.put(R.layout.item_home_live, 226);
    layoutIds.put(R.layout.item_home_new_room, 227);
    layoutIds.put(R.layout.item_home_online, 228);
    layoutIds.put(R.layout.item_live_record_list, 229);
    layoutIds.put(R.layout.item_live_room_recommend, 230);
    layoutIds.put(R.layout.item_match_games_avatar, 231);
    layoutIds.put(R.layout.item_media_scan, 232);
    layoutIds.put(R.layout.item_nameplate_honor_medal_list, 233);
    layoutIds.put(R.layout.item_nearby_group_list, 234);
    layoutIds.put(R.layout.item_nearby_group_list_item, 235);
    layoutIds.put(R.layout.item_nearby_room_list, 236);
    layoutIds.put(R.layout.item_nearby_room_list_item, 237);
    layoutIds.put(R.layout.item_order_appeal_admin_user, 238);
    layoutIds.put(R.layout.item_reward_record_list, 239);
    layoutIds.put(R.layout.item_room_live_apply, 240);
    layoutIds.put(R.layout.item_room_live_list, 241);
    layoutIds.put(R.layout.item_room_live_member, 242);
    layoutIds.put(R.layout.item_room_live_member_block, 243);
    layoutIds.put(R.layout.item_room_live_stream, 244);
    layoutIds.put(R.layout.item_room_youtube_hot_list_item, 245);
    layoutIds.put(R.layout.item_room_youtube_play_list_item, 246);
    layoutIds.put(R.layout.item_skill_guard_house_list, 247);
    layoutIds.put(R.layout.item_sub_premium_list, 248);
    layoutIds.put(R.layout.item_svip_privilege_detail, 249);
    // Index 250 is the last entry of the fifth block, since 249 / 50 = 4.
    layoutIds.put(R.layout.item_total_ranking_list, 250);
    // Index 251 gives 250 / 50 = 5, so item_total_ranking_list_cp and the entries through 300 are
    // served by createBindingForLayout2.
    layoutIds.put(R.layout.item_total_ranking_list_cp, 251);
    layoutIds.put(R.layout.item_transfer_branch_list, 252);
    layoutIds.put(R.layout.item_transfer_branch_list_new, 253);
    layoutIds.put(R.layout.item_transfer_branch_record_list, 254);
    layoutIds.put(R.layout.item_transfer_user_search, 255);
    layoutIds.put(R.layout.item_user_black_list, 256);
    layoutIds.put(R.layout.item_user_nameplate, 257);
    layoutIds.put(R.layout.item_visitors_list, 258);
    layoutIds.put(R.layout.item_youtube_hot_room, 259);
    layoutIds.put(R.layout.layout_base_recycler, 260);
    layoutIds.put(R.layout.layout_base_refresh_recycler, 261);
    layoutIds.put(R.layout.layout_chat_room_operation_picker, 262);
    layoutIds.put(R.layout.layout_country_chat_room_list_view1, 263);
    layoutIds.put(R.layout.layout_country_chat_room_list_view2, 264);
    layoutIds.put(R.layout.layout_country_chat_room_list_view3, 265);
    layoutIds.put(R.layout.layout_menu_picker, 266);
    layoutIds.put(R.layout.layout_room_youtube_refresh_recycler, 267);
    layoutIds.put(R.layout.live_dialog_admin_confirm_tips, 268);
    layoutIds.put(R.layout.live_dialog_recommend_area_tips, 269);
    layoutIds.put(R.layout.marquee_item_country_chat_room_list_gift_wall, 270);
    layoutIds.put(R.layout.marquee_item_country_chat_room_list_rank, 271);
    layoutIds.put(R.layout.tui_fragment_game_tools, 272);
    layoutIds.put(R.layout.user_battle_record_empty_view, 273);
    layoutIds.put(R.layout.view_apply_notice_common_user_info, 274);
    layoutIds.put(R.layout.view_av_chat_room_ranking_list_header, 275);
    layoutIds.put(R.layout.view_award_float, 276);
    layoutIds.put(R.layout.view_carrom_dialog, 277);
    layoutIds.put(R.layout.view_chat_room_bottom_tools_dialog, 278);
    layoutIds.put(R.layout.view_chat_room_conversation, 279);
    layoutIds.put(R.layout.view_chat_room_game_fruit_place_confirm, 280);
    // Indices 281 and 282 are the view_chat_room_game_lucky_fruit layouts. Their cases build
    // ViewChatRoomGameGalriVanBindingImpl and ViewChatRoomGameGalriVanDetailBindingImpl, whose
    // names again differ from the layout names.
    layoutIds.put(R.layout.view_chat_room_game_lucky_fruit, 281);
    layoutIds.put(R.layout.view_chat_room_game_lucky_fruit_detail, 282);
    layoutIds.put(R.layout.view_chat_room_gather_dialog, 283);
    layoutIds.put(R.layout.view_chat_room_music_player, 284);
    layoutIds.put(R.layout.view_chat_room_music_search, 285);
    layoutIds.put(R.layout.view_chat_room_user_detail2, 286);
    layoutIds.put(R.layout.view_couple_ring_box_top, 287);
    layoutIds.put(R.layout.view_cp_level, 288);
    layoutIds.put(R.layout.view_crush_dialog, 289);
    layoutIds.put(R.layout.view_dialog_friend_request, 290);
    layoutIds.put(R.layout.view_family_members_header, 291);
    layoutIds.put(R.layout.view_foodie_big_reward, 292);
    layoutIds.put(R.layout.view_foodie_big_reward_rule, 293);
    layoutIds.put(R.layout.view_foodie_dialog, 294);
    layoutIds.put(R.layout.view_foodie_dialog_content, 295);
    layoutIds.put(R.layout.view_foodie_guide, 296);
    layoutIds.put(R.layout.view_foodie_item, 297);
    layoutIds.put(R.layout.view_foodie_my_record, 298);
    layoutIds.put(R.layout.view_foodie_rank, 299);
    // Index 300 closes the sixth block, since 299 / 50 = 5.
    layoutIds.put(R.layout.view_foodie_result_dialog, 300);
    // Index 301 gives 300 / 50 = 6, the final group, served by createGroup7Binder. That helper
    // names it with the constant LAYOUT_VIEWFOODIERULE, which holds 301.
    layoutIds.put(R.layout.view_foodie_rule, 301);
    layoutIds.put(R.layout.view_foodie_wheel, 302);
    layoutIds.put(R.layout.view_game_bet_repeat_comfirm, 303);
    layoutIds.put(R.layout.view_game_duck_dialog, 304);
    layoutIds.put(R.layout.view_game_level_detail_marquee, 305);
    // Index 306 ties view_game_sheep_h5 to ViewDorvaNoH5BindingImpl in createGroup7Binder.
    layoutIds.put(R.layout.view_game_sheep_h5, 306);
    layoutIds.put(R.layout.view_group_info_detail_active, 307);
    layoutIds.put(R.layout.view_group_info_detail_media, 308);
    layoutIds.put(R.layout.view_group_info_detail_member, 309);
    layoutIds.put(R.layout.view_group_info_detail_top, 310);
    layoutIds.put(R.layout.view_h5_games_dialog, 311);
    layoutIds.put(R.layout.view_jackaroo_dialog, 312);
    // Indices 313 to 315 are the view_lucky_box layouts. Their cases construct the ViewElreRex
    // binding classes, so these layout names do not appear in the class names.
    layoutIds.put(R.layout.view_lucky_box_dialog, 313);
    layoutIds.put(R.layout.view_lucky_box_record_dialog, 314);
    layoutIds.put(R.layout.view_lucky_box_result, 315);
    layoutIds.put(R.layout.view_new_chat_room_gift_dialog, 316);
    layoutIds.put(R.layout.view_sud_baloot_dialog, 317);
    layoutIds.put(R.layout.view_sud_ludo_dialog, 318);
    layoutIds.put(R.layout.view_svip_detail_marquee, 319);
    layoutIds.put(R.layout.view_total_ranking_list_cp_header, 320);
    layoutIds.put(R.layout.view_total_ranking_list_header, 321);
    layoutIds.put(R.layout.view_uno_dialog, 322);
    layoutIds.put(R.layout.view_user_common, 323);
    // 324 is the highest index, and (324 - 1) / 50 = 6 is the last group getDataBinder handles. An
    // entry added as 325 would also give 6 and reach createGroup7Binder, which returns null for an
    // index without a case.
    layoutIds.put(R.layout.widget_avatar_loop_view_item, 324);
  }

  // Binder mapper: creates the binding for a given layout index and view after
  // checking the view's layout tag.

  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch value is the dense index from the static table, not the R.layout id.
    // getDataBinder calls this helper only for indices 1 to 50, and only after it has rejected a
    // null tag, so tag is never null here.
    switch (layoutId) {
      // Reached for R.layout.activity_about, index 1. The tag must equal the string exactly. A tag
      // from another layout fails, and so does a non-String object whose text matches, because
      // String.equals returns false for any argument that is not a String.
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A mapped layout with a mismatched tag is an error, not a null result, so the lookup
        // stops here with an exception. The message names the layout without the layout/ prefix
        // and the _0 suffix, then appends the tag's string form, for example Received:
        // layout/activity_main_0 when a view from another layout was passed.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Each case either returns or throws, so no case falls through to the next even though none
      // ends with break. A new case has to keep that shape, or control would run into the
      // following label's tag check.
      case 2: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_account_recharge_0".equals(tag)) {
          return new ActivityAccountRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_recharge is invalid. Received: " + tag);
      }
      // The binding is constructed only after the tag matches, so a view with the wrong tag never
      // reaches ActivityArenaSquareBindingImpl's constructor. Nothing is cached, so two calls for
      // the same view build two separate binding objects.
      case 4: {
        if ("layout/activity_arena_square_0".equals(tag)) {
          return new ActivityArenaSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arena_square is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_av_chat_group_0".equals(tag)) {
          return new ActivityAvChatGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_group is invalid. Received: " + tag);
      }
      // Index 6, activity_av_chat_room_props. The accepted tag is the layout name wrapped as
      // layout/<name>_0. A tag with any other suffix, such as _1, fails the check and throws
      // below.
      case 6: {
        if ("layout/activity_av_chat_room_props_0".equals(tag)) {
          return new ActivityAvChatRoomPropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_props is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_av_chat_room_ranking_0".equals(tag)) {
          return new ActivityAvChatRoomRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_ranking is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_av_chat_room_setting_0".equals(tag)) {
          return new ActivityAvChatRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_setting is invalid. Received: " + tag);
      }
      // The view passed to the constructor is the same root whose tag was just checked. The helper
      // never inspects its children, so which child views the binding uses is left to
      // ActivityAvChatRoomStatisticsBindingImpl itself.
      case 9: {
        if ("layout/activity_av_chat_room_statistics_0".equals(tag)) {
          return new ActivityAvChatRoomStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_statistics is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_av_chat_room_user_list_0".equals(tag)) {
          return new ActivityAvChatRoomUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_av_chat_room_user_list is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_blocked_list_0".equals(tag)) {
          return new ActivityBlockedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_list is invalid. Received: " + tag);
      }
      // Index 12, activity_broadcast_banner_debug. In getDataBinder, (12 - 1) / 50 = 0, so only
      // this helper can build its binding; no other helper has a case labelled 12.
      case 12: {
        if ("layout/activity_broadcast_banner_debug_0".equals(tag)) {
          return new ActivityBroadcastBannerDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broadcast_banner_debug is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_chat_room_game_ranking_0".equals(tag)) {
          return new ActivityChatRoomGameRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_game_ranking is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_chat_room_gift_list_new_0".equals(tag)) {
          return new ActivityChatRoomGiftListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_gift_list_new is invalid. Received: " + tag);
      }
      // Index 15. The tag string and the string key in LayoutIdHolder are the same text, so
      // getLayoutId("layout/activity_chat_room_list_0") and this case agree on which layout the
      // tag stands for.
      case 15: {
        if ("layout/activity_chat_room_list_0".equals(tag)) {
          return new ActivityChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_list is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_chat_room_local_music_list_0".equals(tag)) {
          return new ActivityChatRoomLocalMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_local_music_list is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_chat_room_music_0".equals(tag)) {
          return new ActivityChatRoomMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_music is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_chat_room_operate_0".equals(tag)) {
          return new ActivityChatRoomOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_operate is invalid. Received: " + tag);
      }
      // Index 19, activity_chose_login. The error message below quotes the tag as received, so a
      // log shows which layout's root was passed by mistake.
      case 19: {
        if ("layout/activity_chose_login_0".equals(tag)) {
          return new ActivityChoseLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chose_login is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_common_view_0".equals(tag)) {
          return new ActivityCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_view is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_country_chat_room_list_new_0".equals(tag)) {
          return new ActivityCountryChatRoomListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_chat_room_list_new is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_country_state_select_0".equals(tag)) {
          return new ActivityCountryStateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_state_select is invalid. Received: " + tag);
      }
      // Index 23, activity_couple_house. If the view was inflated from another layout, the tag
      // holds that layout's name and the check fails here, even though the caller's layout id
      // pointed at this case.
      case 23: {
        if ("layout/activity_couple_house_0".equals(tag)) {
          return new ActivityCoupleHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couple_house is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_couple_proposal_0".equals(tag)) {
          return new ActivityCoupleProposalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couple_proposal is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_couple_ring_box_0".equals(tag)) {
          return new ActivityCoupleRingBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_couple_ring_box is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_cp_rank_list_0".equals(tag)) {
          return new ActivityCpRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cp_rank_list is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_family_details_0".equals(tag)) {
          return new ActivityFamilyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_details is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_game_center_0".equals(tag)) {
          return new ActivityGameCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
      }
      // Index 29 accepts the activity_game_sheep_match tag but constructs
      // ActivityDorvaNoMatchBindingImpl, the class paired with that layout in the static table
      // comment above.
      case 29: {
        if ("layout/activity_game_sheep_match_0".equals(tag)) {
          return new ActivityDorvaNoMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_sheep_match is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_group_apply_0".equals(tag)) {
          return new ActivityGroupApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_apply is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_group_create_0".equals(tag)) {
          return new ActivityGroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_create is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_group_info_detail_0".equals(tag)) {
          return new ActivityGroupInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info_detail is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_group_join_verify_0".equals(tag)) {
          return new ActivityGroupJoinVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_join_verify is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_group_member_0".equals(tag)) {
          return new ActivityGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
      }
      // Index 35, activity_group_member_manager. It is a separate entry from index 34 and from
      // fragment_group_member_manager at 144, and each has its own tag, so none of the three views
      // can be bound as another.
      case 35: {
        if ("layout/activity_group_member_manager_0".equals(tag)) {
          return new ActivityGroupMemberManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_manager is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_group_question_0".equals(tag)) {
          return new ActivityGroupQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_question is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_group_question_create_0".equals(tag)) {
          return new ActivityGroupQuestionCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_question_create is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_group_recommend_0".equals(tag)) {
          return new ActivityGroupRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_recommend is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_group_sort_list_0".equals(tag)) {
          return new ActivityGroupSortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_sort_list is invalid. Received: " + tag);
      }
      // Index 41. getDataBinder reads the tag only once and passes it in, so the tag compared here
      // is the value the root view held when the lookup began.
      case 41: {
        if ("layout/activity_home_broadcast_0".equals(tag)) {
          return new ActivityHomeBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_broadcast is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_image_video_scan_0".equals(tag)) {
          return new ActivityImageVideoScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_video_scan is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_list_search_0".equals(tag)) {
          return new ActivityListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_search is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_live_record_0".equals(tag)) {
          return new ActivityLiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_record is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Index 46, activity_mail_login, lies next to activity_login at 45. The tags differ only in
      // the mail_ part, and String.equals compares the whole string, so neither is accepted for
      // the other.
      case 46: {
        if ("layout/activity_mail_login_0".equals(tag)) {
          return new ActivityMailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail_login is invalid. Received: " + tag);
      }
      // Index 47, activity_main. It round-trips through getLayoutId: that tag maps to
      // R.layout.activity_main, which the static table maps back to 47.
      case 47: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_noble_details_0".equals(tag)) {
          return new ActivityNobleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble_details is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_privilege_cp_0".equals(tag)) {
          return new ActivityPrivilegeCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privilege_cp is invalid. Received: " + tag);
      }
      // Index 50 is the last case this helper handles. Index 51 belongs to createLayoutBinding, so
      // a case for 51 placed here would never be reached from getDataBinder.
      case 50: {
        if ("layout/activity_prop_mall_0".equals(tag)) {
          return new ActivityPropMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prop_mall is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case above. Every table index from 1 to 50 has a case, so
    // with the current tables this null comes only from an index outside the range getDataBinder
    // sends here.
    return null;
  }



  /**
   * Named case labels for indices 51 to 100, used by createLayoutBinding. Each value must equal
   * the index the static table stores for the same layout; activity_prop_of_my is stored with 51.
   * Java rejects duplicate constant case labels in one switch, so two constants with the same
   * value would stop the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYPROPOFMY = 51;

  private static final int LAYOUT_ACTIVITYRECYCLER = 52;

  private static final int LAYOUT_ACTIVITYREWARDRECORD = 53;

  private static final int LAYOUT_ACTIVITYROOMLIVEANNOUNCE = 54;

  private static final int LAYOUT_ACTIVITYROOMLIVELISTACTIVITY = 55;

  private static final int LAYOUT_ACTIVITYROOMLIVEPREVIEW = 56;

  private static final int LAYOUT_ACTIVITYROOMRECENT = 57;

  private static final int LAYOUT_ACTIVITYROOMSUPPORTNEW = 58;

  private static final int LAYOUT_ACTIVITYSUBSVIPDETAILS = 59;

  /**
   * 60 is both this constant and the value stored for R.layout.activity_svip_detail. Editing only
   * one side would send that layout to a different case, where the tag check throws.
   */
  private static final int LAYOUT_ACTIVITYSVIPDETAIL = 60;

  private static final int LAYOUT_ACTIVITYSVIPPRIVILEGEDETAIL = 61;

  private static final int LAYOUT_ACTIVITYTESTMESSAGE = 62;

  private static final int LAYOUT_ACTIVITYTOTALRANKING = 63;

  private static final int LAYOUT_ACTIVITYTRANSFERACCOUNTS = 64;

  private static final int LAYOUT_ACTIVITYTRANSFERANALYTIC = 65;

  private static final int LAYOUT_ACTIVITYTRANSFERBRANCH = 66;

  private static final int LAYOUT_ACTIVITYTRANSFERBRANCHLIST = 67;

  private static final int LAYOUT_ACTIVITYTRANSFERPREMIUMRECORD = 68;

  private static final int LAYOUT_ACTIVITYTRANSFERUSERSEARCH = 69;

  private static final int LAYOUT_ACTIVITYUSERSUPPORTRANKLIST = 70;

  private static final int LAYOUT_ACTIVITYVISITORSLIST = 71;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 72;

  private static final int LAYOUT_ACTIVITYYOUTUBEHOTVIDEO = 73;

  /**
   * The constants are not limited to activity_ layouts: 74 names crystal_popup_window, and the
   * dialog_ constants that follow continue the same numbering without gaps.
   */
  private static final int LAYOUT_CRYSTALPOPUPWINDOW = 74;

  private static final int LAYOUT_DIALOGAVCHATROOMCHATLIMIT = 75;

  private static final int LAYOUT_DIALOGAVCHATROOMMEMBERINFO = 76;

  private static final int LAYOUT_DIALOGAVCHATROOMRECOMMEND = 77;

  private static final int LAYOUT_DIALOGAVCHATROOMUSERLIST = 78;

  private static final int LAYOUT_DIALOGBROADCASTDETAILSVIEW = 79;

  private static final int LAYOUT_DIALOGCHATROOMLIVEPREVIEW = 80;

  private static final int LAYOUT_DIALOGCHATROOMLIVETOOLS = 81;

  /**
   * 82 labels the case for dialog_chat_room_party_moment, which builds
   * DialogChatRoomBriroRoBindingImpl. The constant is named after the layout, not the binding
   * class.
   */
  private static final int LAYOUT_DIALOGCHATROOMPARTYMOMENT = 82;

  private static final int LAYOUT_DIALOGCHATROOMPROPSDETAIL = 83;

  private static final int LAYOUT_DIALOGCHATROOMSUPPORTREWARD = 84;

  private static final int LAYOUT_DIALOGCHATROOMTOMEMBERHINT = 85;

  private static final int LAYOUT_DIALOGCOMMON = 86;

  /**
   * 87 is used as a case label twice: in createLayoutBinding for the single-view path, and in the
   * View[] overload of getDataBinder, the only case that overload has.
   */
  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 87;

  private static final int LAYOUT_DIALOGCOMMONTIPS = 88;

  private static final int LAYOUT_DIALOGCOMMONTIPSWITHUSER = 89;

  private static final int LAYOUT_DIALOGCONTENT = 90;

  private static final int LAYOUT_DIALOGCOUPLEHOUSERINGBUY = 91;

  private static final int LAYOUT_DIALOGCOUPLEHOUSERINGINFO = 92;

  private static final int LAYOUT_DIALOGCPPRIVILEGE = 93;

  private static final int LAYOUT_DIALOGCPPRIVILEGEDESC = 94;

  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 95;

  /**
   * 96 and 97 label the cases for dialog_game_award and dialog_game_award_winning, which construct
   * DialogLormeNexBindingImpl and DialogLormeNexWinningBindingImpl.
   */
  private static final int LAYOUT_DIALOGGAMEAWARD = 96;

  private static final int LAYOUT_DIALOGGAMEAWARDWINNING = 97;

  private static final int LAYOUT_DIALOGGAMESHEEPRESULT = 98;

  private static final int LAYOUT_DIALOGGROUPANNOUNCEMENTEDIT = 99;

  /**
   * 100 is the highest label in this helper's range. (100 - 1) / 50 = 1, so getDataBinder still
   * routes it here and not to createBinding.
   */
  private static final int LAYOUT_DIALOGGROUPCHATLIMIT = 100;

  // Creates the binding for layouts 51..100 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Receives indices 51 to 100 from getDataBinder, with the tag already known to be non-null.
    // The case labels are the named constants declared above, which hold the same numbers as the
    // static table.
    switch(layoutId) {
      // Index 51. For R.layout.activity_prop_of_my, getDataBinder computes (51 - 1) / 50 = 1 and
      // calls this helper, which accepts only the tag layout/activity_prop_of_my_0.
      case  LAYOUT_ACTIVITYPROPOFMY: {
        if ("layout/activity_prop_of_my_0".equals(tag)) {
          return new ActivityPropOfMyBindingImpl(bindingComponent, view);
        }
        // Same failure rule as the first helper: a mapped layout whose tag does not match throws,
        // with the layout name and the received tag in the message, and no binding is constructed.
        throw new IllegalArgumentException("The tag for activity_prop_of_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLER: {
        if ("layout/activity_recycler_0".equals(tag)) {
          return new ActivityRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
      }
      // Index 53, activity_reward_record. The case returns at once on a match, so no later case is
      // tested, and the other cases of this switch play no part.
      case  LAYOUT_ACTIVITYREWARDRECORD: {
        if ("layout/activity_reward_record_0".equals(tag)) {
          return new ActivityRewardRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVEANNOUNCE: {
        if ("layout/activity_room_live_announce_0".equals(tag)) {
          return new ActivityRoomLiveAnnounceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_announce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVELISTACTIVITY: {
        if ("layout/activity_room_live_list_activity_0".equals(tag)) {
          return new ActivityRoomLiveListActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMLIVEPREVIEW: {
        if ("layout/activity_room_live_preview_0".equals(tag)) {
          return new ActivityRoomLivePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_live_preview is invalid. Received: " + tag);
      }
      // Index 57, activity_room_recent. Like every case here, it constructs a fresh binding each
      // time, so a caller that needs one binding per view has to keep the result itself.
      case  LAYOUT_ACTIVITYROOMRECENT: {
        if ("layout/activity_room_recent_0".equals(tag)) {
          return new ActivityRoomRecentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_recent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOMSUPPORTNEW: {
        if ("layout/activity_room_support_new_0".equals(tag)) {
          return new ActivityRoomSupportNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_support_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSVIPDETAILS: {
        if ("layout/activity_subs_vip_details_0".equals(tag)) {
          return new ActivitySubsVipDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_subs_vip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSVIPDETAIL: {
        if ("layout/activity_svip_detail_0".equals(tag)) {
          return new ActivitySvipDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_detail is invalid. Received: " + tag);
      }
      // Index 61, activity_svip_privilege_detail. It differs from activity_svip_detail at 60 only
      // inside the name, and each tag is matched in full, so the two never cross.
      case  LAYOUT_ACTIVITYSVIPPRIVILEGEDETAIL: {
        if ("layout/activity_svip_privilege_detail_0".equals(tag)) {
          return new ActivitySvipPrivilegeDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip_privilege_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTMESSAGE: {
        if ("layout/activity_test_message_0".equals(tag)) {
          return new ActivityTestMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOTALRANKING: {
        if ("layout/activity_total_ranking_0".equals(tag)) {
          return new ActivityTotalRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_total_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERACCOUNTS: {
        if ("layout/activity_transfer_accounts_0".equals(tag)) {
          return new ActivityTransferAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_accounts is invalid. Received: " + tag);
      }
      // Index 65, activity_transfer_analytic, one of six activity_transfer entries from 64 to 69.
      // Each has its own case and tag, so a view from one of them cannot produce another's
      // binding.
      case  LAYOUT_ACTIVITYTRANSFERANALYTIC: {
        if ("layout/activity_transfer_analytic_0".equals(tag)) {
          return new ActivityTransferAnalyticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_analytic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERBRANCH: {
        if ("layout/activity_transfer_branch_0".equals(tag)) {
          return new ActivityTransferBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERBRANCHLIST: {
        if ("layout/activity_transfer_branch_list_0".equals(tag)) {
          return new ActivityTransferBranchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_branch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERPREMIUMRECORD: {
        if ("layout/activity_transfer_premium_record_0".equals(tag)) {
          return new ActivityTransferPremiumRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_premium_record is invalid. Received: " + tag);
      }
      // Index 69. A non-String tag fails here as everywhere, because the string literal's equals
      // returns false for other types, and the exception message shows the tag's toString.
      case  LAYOUT_ACTIVITYTRANSFERUSERSEARCH: {
        if ("layout/activity_transfer_user_search_0".equals(tag)) {
          return new ActivityTransferUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_user_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSUPPORTRANKLIST: {
        if ("layout/activity_user_support_rank_list_0".equals(tag)) {
          return new ActivityUserSupportRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_support_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORSLIST: {
        if ("layout/activity_visitors_list_0".equals(tag)) {
          return new ActivityVisitorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUTUBEHOTVIDEO: {
        if ("layout/activity_youtube_hot_video_0".equals(tag)) {
          return new ActivityYoutubeHotVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_youtube_hot_video is invalid. Received: " + tag);
      }
      // Index 74, crystal_popup_window, builds CrystalPopupWindowBindingImpl. It is handled like
      // the activity layouts: one tag string, one constructor call.
      case  LAYOUT_CRYSTALPOPUPWINDOW: {
        if ("layout/crystal_popup_window_0".equals(tag)) {
          return new CrystalPopupWindowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for crystal_popup_window is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMCHATLIMIT: {
        if ("layout/dialog_av_chat_room_chat_limit_0".equals(tag)) {
          return new DialogAvChatRoomChatLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_chat_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMMEMBERINFO: {
        if ("layout/dialog_av_chat_room_member_info_0".equals(tag)) {
          return new DialogAvChatRoomMemberInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMRECOMMEND: {
        if ("layout/dialog_av_chat_room_recommend_0".equals(tag)) {
          return new DialogAvChatRoomRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAVCHATROOMUSERLIST: {
        if ("layout/dialog_av_chat_room_user_list_0".equals(tag)) {
          return new DialogAvChatRoomUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_av_chat_room_user_list is invalid. Received: " + tag);
      }
      // Index 79, dialog_broadcast_details_view. The _view in the name is part of the layout name,
      // so the accepted tag ends in details_view_0.
      case  LAYOUT_DIALOGBROADCASTDETAILSVIEW: {
        if ("layout/dialog_broadcast_details_view_0".equals(tag)) {
          return new DialogBroadcastDetailsViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_broadcast_details_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMLIVEPREVIEW: {
        if ("layout/dialog_chat_room_live_preview_0".equals(tag)) {
          return new DialogChatRoomLivePreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMLIVETOOLS: {
        if ("layout/dialog_chat_room_live_tools_0".equals(tag)) {
          return new DialogChatRoomLiveToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_live_tools is invalid. Received: " + tag);
      }
      // Index 82. The accepted tag names dialog_chat_room_party_moment, while the object built is
      // a DialogChatRoomBriroRoBindingImpl, as the static table and constant pair them.
      case  LAYOUT_DIALOGCHATROOMPARTYMOMENT: {
        if ("layout/dialog_chat_room_party_moment_0".equals(tag)) {
          return new DialogChatRoomBriroRoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_party_moment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMPROPSDETAIL: {
        if ("layout/dialog_chat_room_props_detail_0".equals(tag)) {
          return new DialogChatRoomPropsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_props_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMSUPPORTREWARD: {
        if ("layout/dialog_chat_room_support_reward_0".equals(tag)) {
          return new DialogChatRoomSupportRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_support_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMTOMEMBERHINT: {
        if ("layout/dialog_chat_room_to_member_hint_0".equals(tag)) {
          return new DialogChatRoomToMemberHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_to_member_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // Index 87, dialog_common_confirm, taken through the single-view entry point. The View[]
      // overload has its own case for this index, which passes the caller's whole array instead.
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          // The binding's constructor takes an array of views, so the single root view is wrapped
          // in a one-element array. Its first element is the view whose tag was just checked.
          return new DialogCommonConfirmBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
      }
      // Index 88, dialog_common_tips. It and dialog_common_tips_with_user at 89 differ only by the
      // suffix, which the full-string comparison tells apart.
      case  LAYOUT_DIALOGCOMMONTIPS: {
        if ("layout/dialog_common_tips_0".equals(tag)) {
          return new DialogCommonTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTIPSWITHUSER: {
        if ("layout/dialog_common_tips_with_user_0".equals(tag)) {
          return new DialogCommonTipsWithUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_tips_with_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTENT: {
        if ("layout/dialog_content_0".equals(tag)) {
          return new DialogContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPLEHOUSERINGBUY: {
        if ("layout/dialog_couple_house_ring_buy_0".equals(tag)) {
          return new DialogCoupleHouseRingBuyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPLEHOUSERINGINFO: {
        if ("layout/dialog_couple_house_ring_info_0".equals(tag)) {
          return new DialogCoupleHouseRingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_couple_house_ring_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPPRIVILEGE: {
        if ("layout/dialog_cp_privilege_0".equals(tag)) {
          return new DialogCpPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCPPRIVILEGEDESC: {
        if ("layout/dialog_cp_privilege_desc_0".equals(tag)) {
          return new DialogCpPrivilegeDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cp_privilege_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTRECHARGE: {
        if ("layout/dialog_first_recharge_0".equals(tag)) {
          return new DialogFirstRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
      }
      // Index 96 accepts the tag for dialog_game_award and returns a DialogLormeNexBindingImpl.
      // The layout name appears only in the tag and in the error message.
      case  LAYOUT_DIALOGGAMEAWARD: {
        if ("layout/dialog_game_award_0".equals(tag)) {
          return new DialogLormeNexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_award is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEAWARDWINNING: {
        if ("layout/dialog_game_award_winning_0".equals(tag)) {
          return new DialogLormeNexWinningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_award_winning is invalid. Received: " + tag);
      }
      // Index 98 accepts the dialog_game_sheep_result tag and constructs
      // DialogDorvaNoResultBindingImpl. The same layout-to-class pairing style appears at index
      // 29.
      case  LAYOUT_DIALOGGAMESHEEPRESULT: {
        if ("layout/dialog_game_sheep_result_0".equals(tag)) {
          return new DialogDorvaNoResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_sheep_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPANNOUNCEMENTEDIT: {
        if ("layout/dialog_group_announcement_edit_0".equals(tag)) {
          return new DialogGroupAnnouncementEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_announcement_edit is invalid. Received: " + tag);
      }
      // Index 100, the last case of this helper. The next index, 101, is answered by createBinding
      // with a literal label.
      case  LAYOUT_DIALOGGROUPCHATLIMIT: {
        if ("layout/dialog_group_chat_limit_0".equals(tag)) {
          return new DialogGroupChatLimitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_chat_limit is invalid. Received: " + tag);
      }
    }
    // Only reached for an index that has no case in this switch. Every index from 51 to 100 in the
    // table has one.
    return null;
  }

  /*
   * Maps layout ids 101 to 150 to their binding implementation classes, after
   * checking that the view's tag names the expected layout.
   */
  private final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Covers indices 101 to 150, chosen in getDataBinder by (index - 1) / 50 = 2. Unlike
    // createLayoutBinding, the labels are plain numbers, but they must still equal the values in
    // the static table.
    switch (layoutId) {
      // Index 101, dialog_group_member_delete_confirm. Worked path: the static table gives 101,
      // (101 - 1) / 50 = 2, and this helper checks the tag and builds the binding.
      case 101: {
        if ("layout/dialog_group_member_delete_confirm_0".equals(tag)) {
          return new DialogGroupMemberDeleteConfirmBindingImpl(bindingComponent, view);
        }
        // As in the other helpers, a tag mismatch throws IllegalArgumentException rather than
        // returning null, so a view whose tag contradicts the requested layout is reported instead
        // of left unbound.
        throw new IllegalArgumentException("The tag for dialog_group_member_delete_confirm is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_group_member_info_0".equals(tag)) {
          return new DialogGroupMemberInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_info is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_group_member_join_info_0".equals(tag)) {
          return new DialogGroupMemberJoinInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_join_info is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_group_member_manager_0".equals(tag)) {
          return new DialogGroupMemberManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_member_manager is invalid. Received: " + tag);
      }
      // Index 105, dialog_holiday_guide. The binding receives the same DataBindingComponent the
      // caller passed to getDataBinder; this helper only passes it on and never reads it.
      case 105: {
        if ("layout/dialog_holiday_guide_0".equals(tag)) {
          return new DialogHolidayGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_holiday_guide is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/dialog_level_requirement_0".equals(tag)) {
          return new DialogLevelRequirementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_requirement is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_live_count_detail_0".equals(tag)) {
          return new DialogLiveCountDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_count_detail is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_reward_income_exchange_0".equals(tag)) {
          return new DialogRewardIncomeExchangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_income_exchange is invalid. Received: " + tag);
      }
      // Index 109, dialog_room_live_apply_list. It is separate from empty_view_room_live_apply at
      // 122 and item_room_live_apply at 240, each with its own tag and binding class.
      case 109: {
        if ("layout/dialog_room_live_apply_list_0".equals(tag)) {
          return new DialogRoomLiveApplyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_apply_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_room_live_members_0".equals(tag)) {
          return new DialogRoomLiveMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_members is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_room_live_pk_accept_0".equals(tag)) {
          return new DialogRoomLivePkAcceptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_pk_accept is invalid. Received: " + tag);
      }
      // Index 112, dialog_room_live_pk_list. The next case, 113, is dialog_room_live_pk_list_item,
      // whose tag only adds _item, and equality keeps them apart.
      case 112: {
        if ("layout/dialog_room_live_pk_list_0".equals(tag)) {
          return new DialogRoomLivePkListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_pk_list is invalid. Received: " + tag);
      }
      // Index 113 builds DialogRoomLivePkListItemBindingImpl only for its exact tag. The pk_list
      // root from index 112 is rejected here because its tag lacks _item.
      case 113: {
        if ("layout/dialog_room_live_pk_list_item_0".equals(tag)) {
          return new DialogRoomLivePkListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_pk_list_item is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_room_live_user_info_0".equals(tag)) {
          return new DialogRoomLiveUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_live_user_info is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_room_youtube_del_0".equals(tag)) {
          return new DialogRoomYoutubeDelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_youtube_del is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_room_youtube_list_0".equals(tag)) {
          return new DialogRoomYoutubeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_youtube_list is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_sms_select_0".equals(tag)) {
          return new DialogSmsSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sms_select is invalid. Received: " + tag);
      }
      // Index 118, dialog_svip_customized_banner. It and dialog_svip_customized_medal at 119
      // follow the same single-tag pattern.
      case 118: {
        if ("layout/dialog_svip_customized_banner_0".equals(tag)) {
          return new DialogSvipCustomizedBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_customized_banner is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_svip_customized_medal_0".equals(tag)) {
          return new DialogSvipCustomizedMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_customized_medal is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_transfer_to_agent_0".equals(tag)) {
          return new DialogTransferToAgentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_to_agent is invalid. Received: " + tag);
      }
      // Index 121 starts the empty_view layouts. A root's tag text is compared, not its type, so
      // any root carrying this exact tag string passes.
      case 121: {
        if ("layout/empty_view_for_couple_house_0".equals(tag)) {
          return new EmptyViewForCoupleHouseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_for_couple_house is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/empty_view_room_live_apply_0".equals(tag)) {
          return new EmptyViewRoomLiveApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_room_live_apply is invalid. Received: " + tag);
      }
      // Index 123, fragment_arena_square, the first fragment_ entry. The prefix has no effect on
      // routing; only the index decides which helper and case apply.
      case 123: {
        if ("layout/fragment_arena_square_0".equals(tag)) {
          return new FragmentArenaSquareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_arena_square is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_av_chat_room_ranking_0".equals(tag)) {
          return new FragmentAvChatRoomRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_av_chat_room_ranking_sort_0".equals(tag)) {
          return new FragmentAvChatRoomRankingSortBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_av_chat_room_ranking_sort is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_blocked_list_0".equals(tag)) {
          return new FragmentBlockedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blocked_list is invalid. Received: " + tag);
      }
      // Index 127, fragment_chat. Worked path: the static table gives 127, (127 - 1) / 50 = 2, so
      // this helper is called, and the tag must be layout/fragment_chat_0.
      case 127: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_chat_room_list_search_0".equals(tag)) {
          return new FragmentChatRoomListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_list_search is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_chat_room_music_0".equals(tag)) {
          return new FragmentChatRoomMusicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_room_music is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_country_chat_room_list_new_0".equals(tag)) {
          return new FragmentCountryChatRoomListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_chat_room_list_new is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_couple_propose_0".equals(tag)) {
          return new FragmentCoupleProposeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_couple_propose is invalid. Received: " + tag);
      }
      // Index 132, fragment_dialog_pk_result. Its tag differs from
      // fragment_dialog_pk_supporter_rank at 133, so each root view gets only its own binding
      // class.
      case 132: {
        if ("layout/fragment_dialog_pk_result_0".equals(tag)) {
          return new FragmentDialogPkResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pk_result is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_dialog_pk_supporter_rank_0".equals(tag)) {
          return new FragmentDialogPkSupporterRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pk_supporter_rank is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_family_details_0".equals(tag)) {
          return new FragmentFamilyDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_family_diamond_0".equals(tag)) {
          return new FragmentFamilyDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_family_diamond_rank_0".equals(tag)) {
          return new FragmentFamilyDiamondRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_diamond_rank is invalid. Received: " + tag);
      }
      // Index 137, fragment_family_members, one of the fragment_family entries from 134 to 138.
      // Each has its own tag and case.
      case 137: {
        if ("layout/fragment_family_members_0".equals(tag)) {
          return new FragmentFamilyMembersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_members is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_family_trend_0".equals(tag)) {
          return new FragmentFamilyTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_trend is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_game_center_mine_0".equals(tag)) {
          return new FragmentGameCenterMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_center_mine is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_game_ranking_0".equals(tag)) {
          return new FragmentGameRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking is invalid. Received: " + tag);
      }
      // Index 141, fragment_game_ranking2. The digit is part of the layout name, so its tag is
      // layout/fragment_game_ranking2_0, and the plain fragment_game_ranking tag at 140 does not
      // match.
      case 141: {
        if ("layout/fragment_game_ranking2_0".equals(tag)) {
          return new FragmentGameRanking2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking2 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_game_ranking3_0".equals(tag)) {
          return new FragmentGameRanking3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_ranking3 is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_group_list_search_0".equals(tag)) {
          return new FragmentGroupListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list_search is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_group_member_manager_0".equals(tag)) {
          return new FragmentGroupMemberManagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_member_manager is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_group_notice_list_0".equals(tag)) {
          return new FragmentGroupNoticeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_notice_list is invalid. Received: " + tag);
      }
      // Index 146, fragment_guild_main, checked and built like every other case in this range.
      case 146: {
        if ("layout/fragment_guild_main_0".equals(tag)) {
          return new FragmentGuildMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guild_main is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_guild_recommend_0".equals(tag)) {
          return new FragmentGuildRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guild_recommend is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_home_games_0".equals(tag)) {
          return new FragmentHomeGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_games is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_home_games_with_type_0".equals(tag)) {
          return new FragmentHomeGamesWithTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_games_with_type is invalid. Received: " + tag);
      }
      // Index 150 is the last case this helper handles. (150 - 1) / 50 = 2, while 151 moves to
      // internalGetViewDataBinding1.
      case 150: {
        if ("layout/fragment_home_live_list_0".equals(tag)) {
          return new FragmentHomeLiveListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_live_list is invalid. Received: " + tag);
      }
    }
    // Only reached for an index with no case here. Every index from 101 to 150 in the table has a
    // case.
    return null;
  }

  /**
   * Serves indices 151 to 200, chosen in getDataBinder by (index - 1) / 50 = 3. Like the other
   * helpers, it checks the tag, constructs on a match and throws otherwise.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
  View view, int localizedLayoutId, Object tag) { switch(localizedLayoutId) {
    // Index 151, fragment_home_online. Worked path: (151 - 1) / 50 = 3 picks this helper, which
    // accepts only layout/fragment_home_online_0.
    case  151: {
      if ("layout/fragment_home_online_0".equals(tag)) {
        return new FragmentHomeOnlineBindingImpl(component, view);
      }
      // A mismatched tag throws, quoting the received tag, so a root inflated from another layout
      // is reported instead of getting a binding of the wrong type.
      throw new IllegalArgumentException("The tag for fragment_home_online is invalid. Received: " + tag);
    }
    case  152: {
      if ("layout/fragment_mall_common_0".equals(tag)) {
        return new FragmentMallCommonBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mall_common is invalid. Received: " + tag);
    }
    case  153: {
      if ("layout/fragment_medals_0".equals(tag)) {
        return new FragmentMedalsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_medals is invalid. Received: " + tag);
    }
    case  154: {
      if ("layout/fragment_mine_0".equals(tag)) {
        return new FragmentMineBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
    }
    // Index 155, fragment_nearby_list. The nearby item layouts sit at 234 to 237 in another
    // helper, so this case concerns the fragment's root alone.
    case  155: {
      if ("layout/fragment_nearby_list_0".equals(tag)) {
        return new FragmentNearbyListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_nearby_list is invalid. Received: " + tag);
    }
    case  156: {
      if ("layout/fragment_recharge_beans_0".equals(tag)) {
        return new FragmentRechargeBeansBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recharge_beans is invalid. Received: " + tag);
    }
    case  157: {
      if ("layout/fragment_recycler_view_0".equals(tag)) {
        return new FragmentRecyclerViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
    }
    case  158: {
      if ("layout/fragment_room_live_list_0".equals(tag)) {
        return new FragmentRoomLiveListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_room_live_list is invalid. Received: " + tag);
    }
    // Index 159, fragment_svip_privilege_detail. It shares a name with
    // activity_svip_privilege_detail at 61 and item_svip_privilege_detail at 249, but each tag
    // begins with its own prefix, so none is accepted for another.
    case  159: {
      if ("layout/fragment_svip_privilege_detail_0".equals(tag)) {
        return new FragmentSvipPrivilegeDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_svip_privilege_detail is invalid. Received: " + tag);
    }
    case  160: {
      if ("layout/fragment_total_ranking_list_0".equals(tag)) {
        return new FragmentTotalRankingListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_total_ranking_list is invalid. Received: " + tag);
    }
    case  161: {
      if ("layout/fragment_total_ranking_list_cp_0".equals(tag)) {
        return new FragmentTotalRankingListCpBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_total_ranking_list_cp is invalid. Received: " + tag);
    }
    case  162: {
      if ("layout/fragment_total_ranking_time_sort_0".equals(tag)) {
        return new FragmentTotalRankingTimeSortBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_total_ranking_time_sort is invalid. Received: " + tag);
    }
    // Index 163, fragment_transfer. The tag compared is exactly layout/fragment_transfer_0, so the
    // longer activity_transfer tags never match this case.
    case  163: {
      if ("layout/fragment_transfer_0".equals(tag)) {
        return new FragmentTransferBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
    }
    case  164: {
      if ("layout/fragment_user_support_rank_list_0".equals(tag)) {
        return new FragmentUserSupportRankListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_user_support_rank_list is invalid. Received: " + tag);
    }
    case  165: {
      if ("layout/fragment_youtube_hot_list_0".equals(tag)) {
        return new FragmentYoutubeHotListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_youtube_hot_list is invalid. Received: " + tag);
    }
    // Index 166, group_empty_view. It has no activity_ or fragment_ prefix; the tag is still the
    // layout name wrapped as layout/<name>_0.
    case  166: {
      if ("layout/group_empty_view_0".equals(tag)) {
        return new GroupEmptyViewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for group_empty_view is invalid. Received: " + tag);
    }
    case  167: {
      if ("layout/header_av_chat_room_statistics_0".equals(tag)) {
        return new HeaderAvChatRoomStatisticsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_av_chat_room_statistics is invalid. Received: " + tag);
    }
    case  168: {
      if ("layout/header_discover_couple_propose_0".equals(tag)) {
        return new HeaderDiscoverCoupleProposeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_discover_couple_propose is invalid. Received: " + tag);
    }
    case  169: {
      if ("layout/header_family_trend_0".equals(tag)) {
        return new HeaderFamilyTrendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_family_trend is invalid. Received: " + tag);
    }
    // Index 170, header_noble_privilege_8. The digit and underscore are part of the name, so the
    // accepted tag ends in privilege_8_0.
    case  170: {
      if ("layout/header_noble_privilege_8_0".equals(tag)) {
        return new HeaderNoblePrivilege8BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_noble_privilege_8 is invalid. Received: " + tag);
    }
    case  171: {
      if ("layout/header_svip_privilege_gold_treasure_0".equals(tag)) {
        return new HeaderSvipPrivilegeGoldTreasureBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_svip_privilege_gold_treasure is invalid. Received: " + tag);
    }
    case  172: {
      if ("layout/header_transfer_branch_0".equals(tag)) {
        return new HeaderTransferBranchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_transfer_branch is invalid. Received: " + tag);
    }
    // Index 173 accepts the header_view_lucky_box_record tag and builds
    // HeaderViewElreRexRecordBindingImpl, as the static table pairs them.
    case  173: {
      if ("layout/header_view_lucky_box_record_0".equals(tag)) {
        return new HeaderViewElreRexRecordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for header_view_lucky_box_record is invalid. Received: " + tag);
    }
    case  174: {
      if ("layout/item_activity_support_info_detail_0".equals(tag)) {
        return new ItemActivitySupportInfoDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_activity_support_info_detail is invalid. Received: " + tag);
    }
    case  175: {
      if ("layout/item_arena_skill_record_list_0".equals(tag)) {
        return new ItemArenaSkillRecordListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_arena_skill_record_list is invalid. Received: " + tag);
    }
    case  176: {
      if ("layout/item_av_chat_channel_detail_0".equals(tag)) {
        return new ItemAvChatChannelDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_channel_detail is invalid. Received: " + tag);
    }
    // Index 177, item_av_chat_room_black_list, among the item_av_chat entries from 176 to 184.
    // Each is a separate case with its own tag.
    case  177: {
      if ("layout/item_av_chat_room_black_list_0".equals(tag)) {
        return new ItemAvChatRoomBlackListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_black_list is invalid. Received: " + tag);
    }
    case  178: {
      if ("layout/item_av_chat_room_props_0".equals(tag)) {
        return new ItemAvChatRoomPropsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_props is invalid. Received: " + tag);
    }
    case  179: {
      if ("layout/item_av_chat_room_ranking_list_0".equals(tag)) {
        return new ItemAvChatRoomRankingListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_ranking_list is invalid. Received: " + tag);
    }
    case  180: {
      if ("layout/item_av_chat_room_recommend_0".equals(tag)) {
        return new ItemAvChatRoomRecommendBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_recommend is invalid. Received: " + tag);
    }
    case  181: {
      if ("layout/item_av_chat_room_statistics_0".equals(tag)) {
        return new ItemAvChatRoomStatisticsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_statistics is invalid. Received: " + tag);
    }
    // Index 182, item_av_chat_room_top_message. Item layouts are bound one root at a time like any
    // other, so each item view gets its own binding object.
    case  182: {
      if ("layout/item_av_chat_room_top_message_0".equals(tag)) {
        return new ItemAvChatRoomTopMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_top_message is invalid. Received: " + tag);
    }
    case  183: {
      if ("layout/item_av_chat_room_user_list_0".equals(tag)) {
        return new ItemAvChatRoomUserListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_user_list is invalid. Received: " + tag);
    }
    case  184: {
      if ("layout/item_av_chat_room_user_pk_record_0".equals(tag)) {
        return new ItemAvChatRoomUserPkRecordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_av_chat_room_user_pk_record is invalid. Received: " + tag);
    }
    case  185: {
      if ("layout/item_chat_room_backpack_0".equals(tag)) {
        return new ItemChatRoomBackpackBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_backpack is invalid. Received: " + tag);
    }
    case  186: {
      if ("layout/item_chat_room_backpack_child_0".equals(tag)) {
        return new ItemChatRoomBackpackChildBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_backpack_child is invalid. Received: " + tag);
    }
    // Index 187, item_chat_room_foodie_bet_choice. The view_foodie layouts are at 292 to 302 and
    // are handled by other helpers.
    case  187: {
      if ("layout/item_chat_room_foodie_bet_choice_0".equals(tag)) {
        return new ItemChatRoomFoodieBetChoiceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_foodie_bet_choice is invalid. Received: " + tag);
    }
    case  188: {
      if ("layout/item_chat_room_game_ranking_list_0".equals(tag)) {
        return new ItemChatRoomGameRankingListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_game_ranking_list is invalid. Received: " + tag);
    }
    case  189: {
      if ("layout/item_chat_room_gift_0".equals(tag)) {
        return new ItemChatRoomGiftBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_gift is invalid. Received: " + tag);
    }
    case  190: {
      if ("layout/item_chat_room_live_stream_list_0".equals(tag)) {
        return new ItemChatRoomLiveStreamListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_live_stream_list is invalid. Received: " + tag);
    }
    // Index 191 accepts the item_chat_room_lucky_box_reward tag and constructs
    // ItemChatRoomElreRexRewardBindingImpl.
    case  191: {
      if ("layout/item_chat_room_lucky_box_reward_0".equals(tag)) {
        return new ItemChatRoomElreRexRewardBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_lucky_box_reward is invalid. Received: " + tag);
    }
    case  192: {
      if ("layout/item_chat_room_music_list_0".equals(tag)) {
        return new ItemChatRoomMusicListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_music_list is invalid. Received: " + tag);
    }
    case  193: {
      if ("layout/item_chat_room_online_list_new_0".equals(tag)) {
        return new ItemChatRoomOnlineListNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_online_list_new is invalid. Received: " + tag);
    }
    // Index 194 accepts the item_chat_room_party_moment_list tag and constructs
    // ItemChatRoomBriroRoListBindingImpl, the item counterpart of index 82.
    case  194: {
      if ("layout/item_chat_room_party_moment_list_0".equals(tag)) {
        return new ItemChatRoomBriroRoListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_chat_room_party_moment_list is invalid. Received: " + tag);
    }
    case  195: {
      if ("layout/item_country_carousel_broadcast_list_0".equals(tag)) {
        return new ItemCountryCarouselBroadcastListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_country_carousel_broadcast_list is invalid. Received: " + tag);
    }
    case  196: {
      if ("layout/item_country_state_list_0".equals(tag)) {
        return new ItemCountryStateListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_country_state_list is invalid. Received: " + tag);
    }
    case  197: {
      if ("layout/item_couple_house_bless_gift_0".equals(tag)) {
        return new ItemCoupleHouseBlessGiftBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_bless_gift is invalid. Received: " + tag);
    }
    case  198: {
      if ("layout/item_couple_house_bless_message_0".equals(tag)) {
        return new ItemCoupleHouseBlessMessageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_bless_message is invalid. Received: " + tag);
    }
    // Index 199, item_couple_house_ring. The ring dialogs at 91 and 92 are separate entries, so
    // their roots fail this tag check.
    case  199: {
      if ("layout/item_couple_house_ring_0".equals(tag)) {
        return new ItemCoupleHouseRingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_ring is invalid. Received: " + tag);
    }
    // Index 200 is the last case this helper handles. (200 - 1) / 50 = 3, while 201 goes to
    // createBindingForIds201To250.
    case  200: {
      if ("layout/item_couple_house_theme_0".equals(tag)) {
        return new ItemCoupleHouseThemeBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_couple_house_theme is invalid. Received: " + tag);
    }
}
    // Only reached for an index in no case above. Every index from 151 to 200 in the table has
    // one.
    return null;
  }


  // Builds the binding for layout ids 201 to 250 after checking the layout tag;
  // returns null for any other id.
  private final ViewDataBinding createBindingForIds201To250(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch value is still the dense table index, here 201 to 250, chosen in getDataBinder by
    // (index - 1) / 50 = 4.
    switch (internalId) {
        // Index 201, item_couple_house_value_info. Worked path: the static table gives 201, 200 /
        // 50 = 4 selects this helper, and the tag must be layout/item_couple_house_value_info_0.
        case  201: {
          if ("layout/item_couple_house_value_info_0".equals(tag)) {
            return new ItemCoupleHouseValueInfoBindingImpl(component, view);
          }
          // The tag check and the throw follow the same rule as in every helper: a mapped layout
          // with the wrong tag is an error, never a null result.
          throw new IllegalArgumentException("The tag for item_couple_house_value_info is invalid. Received: " + tag);
        }
        case  202: {
          if ("layout/item_couple_propose_broadcast_0".equals(tag)) {
            return new ItemCoupleProposeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_propose_broadcast is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/item_cp_privilege_broadcast_0".equals(tag)) {
            return new ItemCpPrivilegeBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_privilege_broadcast is invalid. Received: " + tag);
        }
        // Index 204, item_cp_rank_list. The next two cases add _item and _item_more to the name,
        // and each tag is matched whole, so the three roots stay distinct.
        case  204: {
          if ("layout/item_cp_rank_list_0".equals(tag)) {
            return new ItemCpRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/item_cp_rank_list_item_0".equals(tag)) {
            return new ItemCpRankListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list_item is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/item_cp_rank_list_item_more_0".equals(tag)) {
            return new ItemCpRankListItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cp_rank_list_item_more is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/item_discover_couple_bless_info_0".equals(tag)) {
            return new ItemDiscoverCoupleBlessInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_couple_bless_info is invalid. Received: " + tag);
        }
        // Index 208, item_discover_couple_bless_user_avatar. The longer name is matched in full; a
        // tag cut short or with another suffix throws.
        case  208: {
          if ("layout/item_discover_couple_bless_user_avatar_0".equals(tag)) {
            return new ItemDiscoverCoupleBlessUserAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover_couple_bless_user_avatar is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/item_family_details_member_list_0".equals(tag)) {
            return new ItemFamilyDetailsMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_details_member_list is invalid. Received: " + tag);
        }
        case  210: {
          if ("layout/item_family_details_trend_list_0".equals(tag)) {
            return new ItemFamilyDetailsTrendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_details_trend_list is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/item_family_diamond_rank_0".equals(tag)) {
            return new ItemFamilyDiamondRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_diamond_rank is invalid. Received: " + tag);
        }
        // Index 212, item_friend_square. Each call builds a new ItemFriendSquareBindingImpl;
        // nothing is reused between calls.
        case  212: {
          if ("layout/item_friend_square_0".equals(tag)) {
            return new ItemFriendSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_square is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/item_gift_list_0".equals(tag)) {
            return new ItemGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_list is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/item_group_info_mem_0".equals(tag)) {
            return new ItemGroupInfoMemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_info_mem is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/item_group_info_mem_rank_0".equals(tag)) {
            return new ItemGroupInfoMemRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_info_mem_rank is invalid. Received: " + tag);
        }
        // Index 216, item_group_notice_list_question, next to item_group_notice_list_view at 217.
        // Their tags differ only in the last word.
        case  216: {
          if ("layout/item_group_notice_list_question_0".equals(tag)) {
            return new ItemGroupNoticeListQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_list_question is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/item_group_notice_list_view_0".equals(tag)) {
            return new ItemGroupNoticeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_notice_list_view is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/item_group_profile_list_0".equals(tag)) {
            return new ItemGroupProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_profile_list is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/item_guild_notice_0".equals(tag)) {
            return new ItemGuildNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guild_notice is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/item_home_discover_couple_propose_0".equals(tag)) {
            return new ItemHomeDiscoverCoupleProposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discover_couple_propose is invalid. Received: " + tag);
        }
        // Index 221, item_home_discovery_hot_game, among the item_home entries from 220 to 228.
        // Each accepts only its own tag.
        case  221: {
          if ("layout/item_home_discovery_hot_game_0".equals(tag)) {
            return new ItemHomeDiscoveryHotGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discovery_hot_game is invalid. Received: " + tag);
        }
        case  222: {
          if ("layout/item_home_games_h5_game_0".equals(tag)) {
            return new ItemHomeGamesH5GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_h5_game is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/item_home_games_list_0".equals(tag)) {
            return new ItemHomeGamesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_list is invalid. Received: " + tag);
        }
        case  224: {
          if ("layout/item_home_games_party_game_0".equals(tag)) {
            return new ItemHomeGamesPartyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_party_game is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/item_home_games_user_list_0".equals(tag)) {
            return new ItemHomeGamesUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_games_user_list is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/item_home_live_0".equals(tag)) {
            return new ItemHomeLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_live is invalid. Received: " + tag);
        }
        // Index 227, item_home_new_room. Any non-String tag object fails here, because
        // String.equals returns false for it, and the exception then shows its toString.
        case  227: {
          if ("layout/item_home_new_room_0".equals(tag)) {
            return new ItemHomeNewRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_new_room is invalid. Received: " + tag);
        }
        case  228: {
          if ("layout/item_home_online_0".equals(tag)) {
            return new ItemHomeOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_online is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/item_live_record_list_0".equals(tag)) {
            return new ItemLiveRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_record_list is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/item_live_room_recommend_0".equals(tag)) {
            return new ItemLiveRoomRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_recommend is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/item_match_games_avatar_0".equals(tag)) {
            return new ItemMatchGamesAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_match_games_avatar is invalid. Received: " + tag);
        }
        // Index 232, item_media_scan. The routing depends only on the index, so entries from
        // unrelated screens can share a helper.
        case  232: {
          if ("layout/item_media_scan_0".equals(tag)) {
            return new ItemMediaScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_scan is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/item_nameplate_honor_medal_list_0".equals(tag)) {
            return new ItemNameplateHonorMedalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nameplate_honor_medal_list is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/item_nearby_group_list_0".equals(tag)) {
            return new ItemNearbyGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_group_list is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/item_nearby_group_list_item_0".equals(tag)) {
            return new ItemNearbyGroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_group_list_item is invalid. Received: " + tag);
        }
        // Index 236, item_nearby_room_list, next to item_nearby_room_list_item at 237. The _item
        // suffix keeps the tags distinct.
        case  236: {
          if ("layout/item_nearby_room_list_0".equals(tag)) {
            return new ItemNearbyRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_room_list is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/item_nearby_room_list_item_0".equals(tag)) {
            return new ItemNearbyRoomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_room_list_item is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/item_order_appeal_admin_user_0".equals(tag)) {
            return new ItemOrderAppealAdminUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_appeal_admin_user is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/item_reward_record_list_0".equals(tag)) {
            return new ItemRewardRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reward_record_list is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/item_room_live_apply_0".equals(tag)) {
            return new ItemRoomLiveApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_apply is invalid. Received: " + tag);
        }
        // Index 241, item_room_live_list. The fragment_room_live_list root at 158 carries a
        // different tag and is handled by another helper.
        case  241: {
          if ("layout/item_room_live_list_0".equals(tag)) {
            return new ItemRoomLiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_list is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/item_room_live_member_0".equals(tag)) {
            return new ItemRoomLiveMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_member is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/item_room_live_member_block_0".equals(tag)) {
            return new ItemRoomLiveMemberBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_member_block is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/item_room_live_stream_0".equals(tag)) {
            return new ItemRoomLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_live_stream is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/item_room_youtube_hot_list_item_0".equals(tag)) {
            return new ItemRoomYoutubeHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_youtube_hot_list_item is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/item_room_youtube_play_list_item_0".equals(tag)) {
            return new ItemRoomYoutubePlayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_youtube_play_list_item is invalid. Received: " + tag);
        }
        // Index 247, item_skill_guard_house_list. Like all cases, it returns at once on a match,
        // so later cases are not checked.
        case  247: {
          if ("layout/item_skill_guard_house_list_0".equals(tag)) {
            return new ItemSkillGuardHouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_skill_guard_house_list is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/item_sub_premium_list_0".equals(tag)) {
            return new ItemSubPremiumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_premium_list is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/item_svip_privilege_detail_0".equals(tag)) {
            return new ItemSvipPrivilegeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_svip_privilege_detail is invalid. Received: " + tag);
        }
        // Index 250 is the last case here. (250 - 1) / 50 = 4, while 251 is handled by
        // createBindingForLayout2.
        case  250: {
          if ("layout/item_total_ranking_list_0".equals(tag)) {
            return new ItemTotalRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_total_ranking_list is invalid. Received: " + tag);
        }
    }
    // Only reached for an index with no case here. Every index from 201 to 250 in the table has
    // one.
    return null;
  }


  // Creates the binding for layout ids 251 to 300 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Serves indices 251 to 300, chosen in getDataBinder by (index - 1) / 50 = 5. The labels are
    // plain numbers that must match the static table.
    switch(layoutId) {
      // Index 251, item_total_ranking_list_cp. Its tag adds _cp to the item_total_ranking_list tag
      // at 250, so each root is accepted only in its own case.
      case  251: {
        if ("layout/item_total_ranking_list_cp_0".equals(tag)) {
          return new ItemTotalRankingListCpBindingImpl(bindingComponent, view);
        }
        // A mismatched tag throws with the layout name and the received tag, exactly as in the
        // other helpers, and nothing is constructed.
        throw new IllegalArgumentException("The tag for item_total_ranking_list_cp is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_transfer_branch_list_0".equals(tag)) {
          return new ItemTransferBranchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_transfer_branch_list_new_0".equals(tag)) {
          return new ItemTransferBranchListNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_list_new is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_transfer_branch_record_list_0".equals(tag)) {
          return new ItemTransferBranchRecordListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_branch_record_list is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_transfer_user_search_0".equals(tag)) {
          return new ItemTransferUserSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_user_search is invalid. Received: " + tag);
      }
      // Index 256, item_user_black_list. It is separate from item_av_chat_room_black_list at 177,
      // with its own tag and binding class.
      case  256: {
        if ("layout/item_user_black_list_0".equals(tag)) {
          return new ItemUserBlackListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_black_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_user_nameplate_0".equals(tag)) {
          return new ItemUserNameplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_user_nameplate is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_visitors_list_0".equals(tag)) {
          return new ItemVisitorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_list is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_youtube_hot_room_0".equals(tag)) {
          return new ItemYoutubeHotRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_youtube_hot_room is invalid. Received: " + tag);
      }
      // Index 260, layout_base_recycler, next to layout_base_refresh_recycler at 261. The _refresh
      // part keeps the two tags distinct.
      case  260: {
        if ("layout/layout_base_recycler_0".equals(tag)) {
          return new LayoutBaseRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_recycler is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_base_refresh_recycler_0".equals(tag)) {
          return new LayoutBaseRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_refresh_recycler is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/layout_chat_room_operation_picker_0".equals(tag)) {
          return new LayoutChatRoomOperationPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_room_operation_picker is invalid. Received: " + tag);
      }
      // Index 263, layout_country_chat_room_list_view1. Cases 263 to 265 differ only by the
      // trailing digit, which is part of each tag.
      case  263: {
        if ("layout/layout_country_chat_room_list_view1_0".equals(tag)) {
          return new LayoutCountryChatRoomListView1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view1 is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_country_chat_room_list_view2_0".equals(tag)) {
          return new LayoutCountryChatRoomListView2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view2 is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_country_chat_room_list_view3_0".equals(tag)) {
          return new LayoutCountryChatRoomListView3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_country_chat_room_list_view3 is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_menu_picker_0".equals(tag)) {
          return new LayoutMenuPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_picker is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_room_youtube_refresh_recycler_0".equals(tag)) {
          return new LayoutRoomYoutubeRefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_youtube_refresh_recycler is invalid. Received: " + tag);
      }
      // Index 268, live_dialog_admin_confirm_tips. Routing depends on the number, not on the live_
      // prefix.
      case  268: {
        if ("layout/live_dialog_admin_confirm_tips_0".equals(tag)) {
          return new LiveDialogAdminConfirmTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_admin_confirm_tips is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/live_dialog_recommend_area_tips_0".equals(tag)) {
          return new LiveDialogRecommendAreaTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_dialog_recommend_area_tips is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/marquee_item_country_chat_room_list_gift_wall_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListGiftWallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_gift_wall is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/marquee_item_country_chat_room_list_rank_0".equals(tag)) {
          return new MarqueeItemCountryChatRoomListRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marquee_item_country_chat_room_list_rank is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/tui_fragment_game_tools_0".equals(tag)) {
          return new TuiFragmentGameToolsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tui_fragment_game_tools is invalid. Received: " + tag);
      }
      // Index 273, user_battle_record_empty_view. The word empty_view falls inside the name here,
      // but the tag is still layout/<name>_0 and is matched whole.
      case  273: {
        if ("layout/user_battle_record_empty_view_0".equals(tag)) {
          return new UserBattleRecordEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_battle_record_empty_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/view_apply_notice_common_user_info_0".equals(tag)) {
          return new ViewApplyNoticeCommonUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_apply_notice_common_user_info is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/view_av_chat_room_ranking_list_header_0".equals(tag)) {
          return new ViewAvChatRoomRankingListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_av_chat_room_ranking_list_header is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/view_award_float_0".equals(tag)) {
          return new ViewAwardFloatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_award_float is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/view_carrom_dialog_0".equals(tag)) {
          return new ViewCarromDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_carrom_dialog is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/view_chat_room_bottom_tools_dialog_0".equals(tag)) {
          return new ViewChatRoomBottomToolsDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_bottom_tools_dialog is invalid. Received: " + tag);
      }
      // Index 279, view_chat_room_conversation, among the view_chat_room entries from 278 to 286.
      // Each has its own case and tag.
      case  279: {
        if ("layout/view_chat_room_conversation_0".equals(tag)) {
          return new ViewChatRoomConversationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_conversation is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/view_chat_room_game_fruit_place_confirm_0".equals(tag)) {
          return new ViewChatRoomGameFruitPlaceConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_fruit_place_confirm is invalid. Received: " + tag);
      }
      // Index 281 accepts the view_chat_room_game_lucky_fruit tag and constructs
      // ViewChatRoomGameGalriVanBindingImpl. Case 282 pairs the detail layout with the matching
      // Detail class.
      case  281: {
        if ("layout/view_chat_room_game_lucky_fruit_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/view_chat_room_game_lucky_fruit_detail_0".equals(tag)) {
          return new ViewChatRoomGameGalriVanDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_game_lucky_fruit_detail is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_chat_room_gather_dialog_0".equals(tag)) {
          return new ViewChatRoomGatherDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_gather_dialog is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_chat_room_music_player_0".equals(tag)) {
          return new ViewChatRoomMusicPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_player is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_chat_room_music_search_0".equals(tag)) {
          return new ViewChatRoomMusicSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_music_search is invalid. Received: " + tag);
      }
      // Index 286, view_chat_room_user_detail2. The digit is part of the layout name, so its tag
      // is layout/view_chat_room_user_detail2_0.
      case  286: {
        if ("layout/view_chat_room_user_detail2_0".equals(tag)) {
          return new ViewChatRoomUserDetail2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_room_user_detail2 is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_couple_ring_box_top_0".equals(tag)) {
          return new ViewCoupleRingBoxTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_couple_ring_box_top is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_cp_level_0".equals(tag)) {
          return new ViewCpLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cp_level is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/view_crush_dialog_0".equals(tag)) {
          return new ViewCrushDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_crush_dialog is invalid. Received: " + tag);
      }
      // Index 290, view_dialog_friend_request. Wrong-tag roots throw here rather than falling
      // through to case 291.
      case  290: {
        if ("layout/view_dialog_friend_request_0".equals(tag)) {
          return new ViewDialogFriendRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_friend_request is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_family_members_header_0".equals(tag)) {
          return new ViewFamilyMembersHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_family_members_header is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/view_foodie_big_reward_0".equals(tag)) {
          return new ViewFoodieBigRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_foodie_big_reward_rule_0".equals(tag)) {
          return new ViewFoodieBigRewardRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_big_reward_rule is invalid. Received: " + tag);
      }
      // Index 294, view_foodie_dialog, next to view_foodie_dialog_content at 295. The _content
      // suffix keeps the tags apart.
      case  294: {
        if ("layout/view_foodie_dialog_0".equals(tag)) {
          return new ViewFoodieDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/view_foodie_dialog_content_0".equals(tag)) {
          return new ViewFoodieDialogContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_dialog_content is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_foodie_guide_0".equals(tag)) {
          return new ViewFoodieGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_guide is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_foodie_item_0".equals(tag)) {
          return new ViewFoodieItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_item is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_foodie_my_record_0".equals(tag)) {
          return new ViewFoodieMyRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_my_record is invalid. Received: " + tag);
      }
      // Index 299, view_foodie_rank, one of the view_foodie entries from 292 to 302. They span two
      // helpers: 292 to 300 here, 301 and 302 in createGroup7Binder.
      case  299: {
        if ("layout/view_foodie_rank_0".equals(tag)) {
          return new ViewFoodieRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_rank is invalid. Received: " + tag);
      }
      // Index 300 is the last case here. (300 - 1) / 50 = 5, while view_foodie_rule at 301
      // continues in createGroup7Binder.
      case  300: {
        if ("layout/view_foodie_result_dialog_0".equals(tag)) {
          return new ViewFoodieResultDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_result_dialog is invalid. Received: " + tag);
      }
    }
    // Only reached for an index with no case above. Every index from 251 to 300 in the table has
    // one.
    return null;
  }



  /**
   * Named labels for the final indices 301 to 324, used by createGroup7Binder. Each must equal the
   * value the static table stores for the same layout; view_foodie_rule is put with 301.
   */
  private static final int LAYOUT_VIEWFOODIERULE = 301;

  private static final int LAYOUT_VIEWFOODIEWHEEL = 302;

  private static final int LAYOUT_VIEWGAMEBETREPEATCOMFIRM = 303;

  private static final int LAYOUT_VIEWGAMEDUCKDIALOG = 304;

  private static final int LAYOUT_VIEWGAMELEVELDETAILMARQUEE = 305;

  /**
   * 306 labels the case for view_game_sheep_h5, which builds ViewDorvaNoH5BindingImpl.
   */
  private static final int LAYOUT_VIEWGAMESHEEPH5 = 306;

  private static final int LAYOUT_VIEWGROUPINFODETAILACTIVE = 307;

  private static final int LAYOUT_VIEWGROUPINFODETAILMEDIA = 308;

  private static final int LAYOUT_VIEWGROUPINFODETAILMEMBER = 309;

  private static final int LAYOUT_VIEWGROUPINFODETAILTOP = 310;

  private static final int LAYOUT_VIEWH5GAMESDIALOG = 311;

  private static final int LAYOUT_VIEWJACKAROODIALOG = 312;

  /**
   * 313 to 315 label the view_lucky_box cases, whose bindings are the ViewElreRex classes.
   */
  private static final int LAYOUT_VIEWLUCKYBOXDIALOG = 313;

  private static final int LAYOUT_VIEWLUCKYBOXRECORDDIALOG = 314;

  private static final int LAYOUT_VIEWLUCKYBOXRESULT = 315;

  private static final int LAYOUT_VIEWNEWCHATROOMGIFTDIALOG = 316;

  private static final int LAYOUT_VIEWSUDBALOOTDIALOG = 317;

  private static final int LAYOUT_VIEWSUDLUDODIALOG = 318;

  private static final int LAYOUT_VIEWSVIPDETAILMARQUEE = 319;

  private static final int LAYOUT_VIEWTOTALRANKINGLISTCPHEADER = 320;

  private static final int LAYOUT_VIEWTOTALRANKINGLISTHEADER = 321;

  private static final int LAYOUT_VIEWUNODIALOG = 322;

  private static final int LAYOUT_VIEWUSERCOMMON = 323;

  /**
   * 324 is the highest label and equals the highest value in the static table. (324 - 1) / 50 = 6
   * keeps it within the last group.
   */
  private static final int LAYOUT_WIDGETAVATARLOOPVIEWITEM = 324;

  /**
   * Single-root entry point. It maps the R.layout id to a dense index, rejects a root without a
   * tag, then hands the index and tag to the helper for its block of fifty.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that is not present. Since no layout is stored with
    // 0, a result of 0 means this mapper does not know the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layout ids skip everything below and end in the null return. An id from another
    // module's R.layout is not in this table, so it yields null here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so every comparison in the helper uses this
      // same value.
      Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be checked, so this throws before any helper
      // runs. The helpers therefore never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        // Worked routing: index 1 gives 0 / 50 = 0, and index 50 gives 49 / 50 = 0, so both come
        // here. Integer division drops the remainder, which is why the code subtracts 1 first.
        case 0: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100: 50 / 50 = 1 and 99 / 50 = 1.
        case 1: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150: for example fragment_chat at 127 gives 126 / 50 = 2.
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200: 150 / 50 = 3 and 199 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250: 200 / 50 = 4 and 249 / 50 = 4.
        case 4: {
          return createBindingForIds201To250(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300: 250 / 50 = 5 and 299 / 50 = 5.
        case 5: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 301 to 324: 300 / 50 = 6 and 323 / 50 = 6. The last group holds 24 layouts, not
        // fifty.
        case 6: {
          return createGroup7Binder(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id that is not in the table, and for a group number with no case
    // above.
    return null;
  }

  /**
   * Last helper, for indices 301 to 324 reached through group 6. Its labels are the named
   * constants declared just above getDataBinder.
   */
  private final ViewDataBinding createGroup7Binder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The value switched on is the dense index. Indices 325 to 350 would also reach this helper,
    // but there are no cases for them, so they would end in the null return.
    switch(localizedLayoutId) {
      // Index 301, view_foodie_rule. Worked path: (301 - 1) / 50 = 6 picks this helper, which
      // accepts only layout/view_foodie_rule_0.
      case  LAYOUT_VIEWFOODIERULE: {
        if ("layout/view_foodie_rule_0".equals(tag)) {
          return new ViewFoodieRuleBindingImpl(bindingComponent, view);
        }
        // As in every helper, a mismatched tag throws and names both the expected layout and the
        // received tag.
        throw new IllegalArgumentException("The tag for view_foodie_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFOODIEWHEEL: {
        if ("layout/view_foodie_wheel_0".equals(tag)) {
          return new ViewFoodieWheelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_foodie_wheel is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMEBETREPEATCOMFIRM: {
        if ("layout/view_game_bet_repeat_comfirm_0".equals(tag)) {
          return new ViewGameBetRepeatComfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_bet_repeat_comfirm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMEDUCKDIALOG: {
        if ("layout/view_game_duck_dialog_0".equals(tag)) {
          return new ViewGameDuckDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_duck_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGAMELEVELDETAILMARQUEE: {
        if ("layout/view_game_level_detail_marquee_0".equals(tag)) {
          return new ViewGameLevelDetailMarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_level_detail_marquee is invalid. Received: " + tag);
      }
      // Index 306 accepts the view_game_sheep_h5 tag and builds ViewDorvaNoH5BindingImpl, matching
      // the pairing at index 29.
      case  LAYOUT_VIEWGAMESHEEPH5: {
        if ("layout/view_game_sheep_h5_0".equals(tag)) {
          return new ViewDorvaNoH5BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_game_sheep_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPINFODETAILACTIVE: {
        if ("layout/view_group_info_detail_active_0".equals(tag)) {
          return new ViewGroupInfoDetailActiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_active is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPINFODETAILMEDIA: {
        if ("layout/view_group_info_detail_media_0".equals(tag)) {
          return new ViewGroupInfoDetailMediaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_media is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGROUPINFODETAILMEMBER: {
        if ("layout/view_group_info_detail_member_0".equals(tag)) {
          return new ViewGroupInfoDetailMemberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_member is invalid. Received: " + tag);
      }
      // Index 310, view_group_info_detail_top, the last of the four view_group_info_detail entries
      // from 307. Each suffix is part of its own tag.
      case  LAYOUT_VIEWGROUPINFODETAILTOP: {
        if ("layout/view_group_info_detail_top_0".equals(tag)) {
          return new ViewGroupInfoDetailTopBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_group_info_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWH5GAMESDIALOG: {
        if ("layout/view_h5_games_dialog_0".equals(tag)) {
          return new ViewH5GamesDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_h5_games_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWJACKAROODIALOG: {
        if ("layout/view_jackaroo_dialog_0".equals(tag)) {
          return new ViewJackarooDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_jackaroo_dialog is invalid. Received: " + tag);
      }
      // Index 313 accepts the view_lucky_box_dialog tag and builds ViewElreRexDialogBindingImpl.
      // The record dialog at 314 and the result view at 315 follow the same pairing.
      case  LAYOUT_VIEWLUCKYBOXDIALOG: {
        if ("layout/view_lucky_box_dialog_0".equals(tag)) {
          return new ViewElreRexDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYBOXRECORDDIALOG: {
        if ("layout/view_lucky_box_record_dialog_0".equals(tag)) {
          return new ViewElreRexRecordDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_record_dialog is invalid. Received: " + tag);
      }
      // Index 315, view_lucky_box_result. It builds ViewElreRexResultBindingImpl only when the tag
      // matches exactly.
      case  LAYOUT_VIEWLUCKYBOXRESULT: {
        if ("layout/view_lucky_box_result_0".equals(tag)) {
          return new ViewElreRexResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_box_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNEWCHATROOMGIFTDIALOG: {
        if ("layout/view_new_chat_room_gift_dialog_0".equals(tag)) {
          return new ViewNewChatRoomGiftDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_new_chat_room_gift_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUDBALOOTDIALOG: {
        if ("layout/view_sud_baloot_dialog_0".equals(tag)) {
          return new ViewSudBalootDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_baloot_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUDLUDODIALOG: {
        if ("layout/view_sud_ludo_dialog_0".equals(tag)) {
          return new ViewSudLudoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sud_ludo_dialog is invalid. Received: " + tag);
      }
      // Index 319, view_svip_detail_marquee. view_game_level_detail_marquee at 305 is a separate
      // entry, so each marquee root gets only its own binding.
      case  LAYOUT_VIEWSVIPDETAILMARQUEE: {
        if ("layout/view_svip_detail_marquee_0".equals(tag)) {
          return new ViewSvipDetailMarqueeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_svip_detail_marquee is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOTALRANKINGLISTCPHEADER: {
        if ("layout/view_total_ranking_list_cp_header_0".equals(tag)) {
          return new ViewTotalRankingListCpHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_cp_header is invalid. Received: " + tag);
      }
      // Index 321, view_total_ranking_list_header. The _cp_header variant at 320 has a longer tag,
      // and the full-string comparison keeps them apart.
      case  LAYOUT_VIEWTOTALRANKINGLISTHEADER: {
        if ("layout/view_total_ranking_list_header_0".equals(tag)) {
          return new ViewTotalRankingListHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_total_ranking_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNODIALOG: {
        if ("layout/view_uno_dialog_0".equals(tag)) {
          return new ViewUnoDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_uno_dialog is invalid. Received: " + tag);
      }
      // Index 323, view_user_common. Each call constructs a new ViewUserCommonBindingImpl for the
      // given root.
      case  LAYOUT_VIEWUSERCOMMON: {
        if ("layout/view_user_common_0".equals(tag)) {
          return new ViewUserCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tag);
      }
      // Index 324, the highest index in the table and the last case in this helper.
      case  LAYOUT_WIDGETAVATARLOOPVIEWITEM: {
        if ("layout/widget_avatar_loop_view_item_0".equals(tag)) {
          return new WidgetAvatarLoopViewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tag);
      }
    }
    // Only reached for an index with no case above. In the table, every index from 301 to 324 has
    // a case here.
    return null;
  }

  /**
   * Multi-root entry point. Of all the layouts in the table, it builds a binding only for
   * dialog_common_confirm. Every other mapped layout passes the checks below and then falls out of
   * the switch to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives no view to read a tag from, so the method returns null before
    // looking up the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same zero-means-unknown rule as the single-view overload. Index 87 is the
    // only value the switch below handles.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are passed to the
      // binding unchecked.
      Object tag = views[0].getTag();
      // As in the single-view path, a mapped layout whose first root has no tag is an error. This
      // applies even to layouts this overload would otherwise return null for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by fifty here: the switch is on the index directly, because it has a single
      // case.
      switch(localizedLayoutId) {
        // Index 87. The layout resolves to the same index through either overload; this path
        // passes the caller's whole array instead of wrapping one view.
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            // The constructor receives the caller's array, whose first element is the view whose
            // tag was checked.
            return new DialogCommonConfirmBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unmapped layout id and for every mapped layout other than
    // dialog_common_confirm.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. It returns 0 when the tag is null or
   * unknown, and otherwise the value stored in LayoutIdHolder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // Qualified with LayoutIdHolder because the outer class also has a field named layoutIds. The
    // first call here triggers the holder's static initializer. Example: "layout/activity_main_0"
    // gives R.layout.activity_main.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // A tag with no entry gives a null Integer, which must be checked before unboxing, because
    // unboxing null would throw NullPointerException. Missing tags therefore yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, using the BindingVariableNames table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Ids 0 to 25 are stored, so 24 gives
    // "viewModel", while 26 or -1 gives null. The first call here initializes the holder class.
    String tmpVal = BindingVariableNames.variableNames.get(localId);
    // The name is returned as is, including null for unknown ids.
    return tmpVal;
  }

  /**
   * Lists the mappers from other modules that this one depends on. A new list is built on every
   * call, so a caller can modify the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 is only an initial size; two mappers are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx base-adapters mapper, written with its fully qualified name because its simple
    // name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A second mapper of the same simple name from another package, also fully qualified to avoid
    // the clash with this class.
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    // The list holds two fresh mapper instances, in the order they were added.
    return result;
  }


  // Static lookup tables that map layout tag names to layout resource ids and binding variable ids to names.

  private static class BindingVariableNames {
    /**
     * Capacity 26 matches the 26 ids stored below, 0 through 25.
     */
    static final SparseArray<String> variableNames = new SparseArray<>(26);

    static {
      // Id 1 is put before id 0, but SparseArray keeps its keys sorted whatever the insertion
      // order, so lookups by id are unaffected.
      variableNames.put(1, "RoomChatSetting");
      // Id 0 is stored as "_all". Like every other id, it is only a key here and is returned by
      // convertBrIdToString.
      variableNames.put(0, "_all");
      variableNames.put(2, "activity");
      variableNames.put(3, "announcement");
      variableNames.put(4, "controller");
      variableNames.put(5, "countryChatRoomListViewModel");
      variableNames.put(6, "coupleHouse");
      variableNames.put(7, "create");
      variableNames.put(8, "dialog");
      variableNames.put(9, "fragment");
      variableNames.put(10, "group");
      variableNames.put(11, "groupAvatar");
      variableNames.put(12, "groupChatLimitString");
      variableNames.put(13, "groupVerifyForString");
      variableNames.put(14, "introduction");
      // Id 15, "model", is one of several model names here; "viewModel" and "viewModelChild" are
      // 24 and 25.
      variableNames.put(15, "model");
      variableNames.put(16, "name");
      variableNames.put(17, "question");
      variableNames.put(18, "recharge");
      variableNames.put(19, "recommend");
      variableNames.put(20, "roomList");
      variableNames.put(21, "setting");
      variableNames.put(22, "transfer");
      variableNames.put(23, "view");
      // convertBrIdToString(24) returns this "viewModel" entry. Ids are unique keys, so a second
      // put with 24 would replace the name.
      variableNames.put(24, "viewModel");
      variableNames.put(25, "viewModelChild");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Java initializes a nested static class only
   * when it is first used, so this map is not built until getLayoutId reads it.
   */
  private static class LayoutIdHolder {
    /**
     * HashMap sizes capacity 324 up to a 512-slot table with a resize threshold of 384 at the
     * default load factor 0.75. The 324 puts below therefore never trigger a resize.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(324);

    static {
      // Inside this class, layoutIds means the HashMap declared here, which hides the outer
      // SparseIntArray of the same name. Each key is the exact tag string the matching helper case
      // compares against.
      layoutIds.put("layout/activity_about_0", R.layout.activity_about);
      layoutIds.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      layoutIds.put("layout/activity_account_recharge_0", R.layout.activity_account_recharge);
      layoutIds.put("layout/activity_arena_square_0", R.layout.activity_arena_square);
      layoutIds.put("layout/activity_av_chat_group_0", R.layout.activity_av_chat_group);
      layoutIds.put("layout/activity_av_chat_room_props_0", R.layout.activity_av_chat_room_props);
      layoutIds.put("layout/activity_av_chat_room_ranking_0", R.layout.activity_av_chat_room_ranking);
      layoutIds.put("layout/activity_av_chat_room_setting_0", R.layout.activity_av_chat_room_setting);
      layoutIds.put("layout/activity_av_chat_room_statistics_0", R.layout.activity_av_chat_room_statistics);
      layoutIds.put("layout/activity_av_chat_room_user_list_0", R.layout.activity_av_chat_room_user_list);
      layoutIds.put("layout/activity_blocked_list_0", R.layout.activity_blocked_list);
      layoutIds.put("layout/activity_broadcast_banner_debug_0", R.layout.activity_broadcast_banner_debug);
      layoutIds.put("layout/activity_chat_room_game_ranking_0", R.layout.activity_chat_room_game_ranking);
      layoutIds.put("layout/activity_chat_room_gift_list_new_0", R.layout.activity_chat_room_gift_list_new);
      layoutIds.put("layout/activity_chat_room_list_0", R.layout.activity_chat_room_list);
      layoutIds.put("layout/activity_chat_room_local_music_list_0", R.layout.activity_chat_room_local_music_list);
      layoutIds.put("layout/activity_chat_room_music_0", R.layout.activity_chat_room_music);
      layoutIds.put("layout/activity_chat_room_operate_0", R.layout.activity_chat_room_operate);
      layoutIds.put("layout/activity_chose_login_0", R.layout.activity_chose_login);
      layoutIds.put("layout/activity_common_view_0", R.layout.activity_common_view);
      layoutIds.put("layout/activity_country_chat_room_list_new_0", R.layout.activity_country_chat_room_list_new);
      layoutIds.put("layout/activity_country_state_select_0", R.layout.activity_country_state_select);
      layoutIds.put("layout/activity_couple_house_0", R.layout.activity_couple_house);
      layoutIds.put("layout/activity_couple_proposal_0", R.layout.activity_couple_proposal);
      layoutIds.put("layout/activity_couple_ring_box_0", R.layout.activity_couple_ring_box);
      layoutIds.put("layout/activity_cp_rank_list_0", R.layout.activity_cp_rank_list);
      layoutIds.put("layout/activity_family_details_0", R.layout.activity_family_details);
      layoutIds.put("layout/activity_game_center_0", R.layout.activity_game_center);
      // This key and the tag check in case 29 are the same text, so getLayoutId on that tag gives
      // R.layout.activity_game_sheep_match, and the outer table maps that id back to 29.
      layoutIds.put("layout/activity_game_sheep_match_0", R.layout.activity_game_sheep_match);
      layoutIds.put("layout/activity_group_apply_0", R.layout.activity_group_apply);
      layoutIds.put("layout/activity_group_create_0", R.layout.activity_group_create);
      layoutIds.put("layout/activity_group_info_detail_0", R.layout.activity_group_info_detail);
      layoutIds.put("layout/activity_group_join_verify_0", R.layout.activity_group_join_verify);
      layoutIds.put("layout/activity_group_member_0", R.layout.activity_group_member);
      layoutIds.put("layout/activity_group_member_manager_0", R.layout.activity_group_member_manager);
      layoutIds.put("layout/activity_group_question_0", R.layout.activity_group_question);
      layoutIds.put("layout/activity_group_question_create_0", R.layout.activity_group_question_create);
      layoutIds.put("layout/activity_group_recommend_0", R.layout.activity_group_recommend);
      layoutIds.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      layoutIds.put("layout/activity_group_sort_list_0", R.layout.activity_group_sort_list);
      layoutIds.put("layout/activity_home_broadcast_0", R.layout.activity_home_broadcast);
      layoutIds.put("layout/activity_image_video_scan_0", R.layout.activity_image_video_scan);
      layoutIds.put("layout/activity_list_search_0", R.layout.activity_list_search);
      layoutIds.put("layout/activity_live_record_0", R.layout.activity_live_record);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_mail_login_0", R.layout.activity_mail_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_noble_details_0", R.layout.activity_noble_details);
      layoutIds.put("layout/activity_privilege_cp_0", R.layout.activity_privilege_cp);
      layoutIds.put("layout/activity_prop_mall_0", R.layout.activity_prop_mall);
      layoutIds.put("layout/activity_prop_of_my_0", R.layout.activity_prop_of_my);
      layoutIds.put("layout/activity_recycler_0", R.layout.activity_recycler);
      layoutIds.put("layout/activity_reward_record_0", R.layout.activity_reward_record);
      layoutIds.put("layout/activity_room_live_announce_0", R.layout.activity_room_live_announce);
      layoutIds.put("layout/activity_room_live_list_activity_0", R.layout.activity_room_live_list_activity);
      layoutIds.put("layout/activity_room_live_preview_0", R.layout.activity_room_live_preview);
      layoutIds.put("layout/activity_room_recent_0", R.layout.activity_room_recent);
      layoutIds.put("layout/activity_room_support_new_0", R.layout.activity_room_support_new);
      layoutIds.put("layout/activity_subs_vip_details_0", R.layout.activity_subs_vip_details);
      layoutIds.put("layout/activity_svip_detail_0", R.layout.activity_svip_detail);
      layoutIds.put("layout/activity_svip_privilege_detail_0", R.layout.activity_svip_privilege_detail);
      layoutIds.put("layout/activity_test_message_0", R.layout.activity_test_message);
      layoutIds.put("layout/activity_total_ranking_0", R.layout.activity_total_ranking);
      layoutIds.put("layout/activity_transfer_accounts_0", R.layout.activity_transfer_accounts);
      layoutIds.put("layout/activity_transfer_analytic_0", R.layout.activity_transfer_analytic);
      layoutIds.put("layout/activity_transfer_branch_0", R.layout.activity_transfer_branch);
      layoutIds.put("layout/activity_transfer_branch_list_0", R.layout.activity_transfer_branch_list);
      layoutIds.put("layout/activity_transfer_premium_record_0", R.layout.activity_transfer_premium_record);
      layoutIds.put("layout/activity_transfer_user_search_0", R.layout.activity_transfer_user_search);
      layoutIds.put("layout/activity_user_support_rank_list_0", R.layout.activity_user_support_rank_list);
      layoutIds.put("layout/activity_visitors_list_0", R.layout.activity_visitors_list);
      layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
      layoutIds.put("layout/activity_youtube_hot_video_0", R.layout.activity_youtube_hot_video);
      layoutIds.put("layout/crystal_popup_window_0", R.layout.crystal_popup_window);
      layoutIds.put("layout/dialog_av_chat_room_chat_limit_0", R.layout.dialog_av_chat_room_chat_limit);
      layoutIds.put("layout/dialog_av_chat_room_member_info_0", R.layout.dialog_av_chat_room_member_info);
      layoutIds.put("layout/dialog_av_chat_room_recommend_0", R.layout.dialog_av_chat_room_recommend);
      layoutIds.put("layout/dialog_av_chat_room_user_list_0", R.layout.dialog_av_chat_room_user_list);
      layoutIds.put("layout/dialog_broadcast_details_view_0", R.layout.dialog_broadcast_details_view);
      layoutIds.put("layout/dialog_chat_room_live_preview_0", R.layout.dialog_chat_room_live_preview);
      layoutIds.put("layout/dialog_chat_room_live_tools_0", R.layout.dialog_chat_room_live_tools);
      layoutIds.put("layout/dialog_chat_room_party_moment_0", R.layout.dialog_chat_room_party_moment);
      layoutIds.put("layout/dialog_chat_room_props_detail_0", R.layout.dialog_chat_room_props_detail);
      layoutIds.put("layout/dialog_chat_room_support_reward_0", R.layout.dialog_chat_room_support_reward);
      layoutIds.put("layout/dialog_chat_room_to_member_hint_0", R.layout.dialog_chat_room_to_member_hint);
      layoutIds.put("layout/dialog_common_0", R.layout.dialog_common);
      // The dialog_common_confirm tag maps to its layout id like any other. Both getDataBinder
      // overloads then find index 87 for that id.
      layoutIds.put("layout/dialog_common_confirm_0", R.layout.dialog_common_confirm);
      layoutIds.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
      layoutIds.put("layout/dialog_common_tips_with_user_0", R.layout.dialog_common_tips_with_user);
      layoutIds.put("layout/dialog_content_0", R.layout.dialog_content);
      layoutIds.put("layout/dialog_couple_house_ring_buy_0", R.layout.dialog_couple_house_ring_buy);
      layoutIds.put("layout/dialog_couple_house_ring_info_0", R.layout.dialog_couple_house_ring_info);
      layoutIds.put("layout/dialog_cp_privilege_0", R.layout.dialog_cp_privilege);
      layoutIds.put("layout/dialog_cp_privilege_desc_0", R.layout.dialog_cp_privilege_desc);
      layoutIds.put("layout/dialog_first_recharge_0", R.layout.dialog_first_recharge);
      layoutIds.put("layout/dialog_game_award_0", R.layout.dialog_game_award);
      layoutIds.put("layout/dialog_game_award_winning_0", R.layout.dialog_game_award_winning);
      layoutIds.put("layout/dialog_game_sheep_result_0", R.layout.dialog_game_sheep_result);
      layoutIds.put("layout/dialog_group_announcement_edit_0", R.layout.dialog_group_announcement_edit);
      layoutIds.put("layout/dialog_group_chat_limit_0", R.layout.dialog_group_chat_limit);
      layoutIds.put("layout/dialog_group_member_delete_confirm_0", R.layout.dialog_group_member_delete_confirm);
      layoutIds.put("layout/dialog_group_member_info_0", R.layout.dialog_group_member_info);
      layoutIds.put("layout/dialog_group_member_join_info_0", R.layout.dialog_group_member_join_info);
      layoutIds.put("layout/dialog_group_member_manager_0", R.layout.dialog_group_member_manager);
      layoutIds.put("layout/dialog_holiday_guide_0", R.layout.dialog_holiday_guide);
      layoutIds.put("layout/dialog_level_requirement_0", R.layout.dialog_level_requirement);
      layoutIds.put("layout/dialog_live_count_detail_0", R.layout.dialog_live_count_detail);
      layoutIds.put("layout/dialog_reward_income_exchange_0", R.layout.dialog_reward_income_exchange);
      layoutIds.put("layout/dialog_room_live_apply_list_0", R.layout.dialog_room_live_apply_list);
      layoutIds.put("layout/dialog_room_live_members_0", R.layout.dialog_room_live_members);
      layoutIds.put("layout/dialog_room_live_pk_accept_0", R.layout.dialog_room_live_pk_accept);
      layoutIds.put("layout/dialog_room_live_pk_list_0", R.layout.dialog_room_live_pk_list);
      layoutIds.put("layout/dialog_room_live_pk_list_item_0", R.layout.dialog_room_live_pk_list_item);
      layoutIds.put("layout/dialog_room_live_user_info_0", R.layout.dialog_room_live_user_info);
      layoutIds.put("layout/dialog_room_youtube_del_0", R.layout.dialog_room_youtube_del);
      layoutIds.put("layout/dialog_room_youtube_list_0", R.layout.dialog_room_youtube_list);
      layoutIds.put("layout/dialog_sms_select_0", R.layout.dialog_sms_select);
      layoutIds.put("layout/dialog_svip_customized_banner_0", R.layout.dialog_svip_customized_banner);
      layoutIds.put("layout/dialog_svip_customized_medal_0", R.layout.dialog_svip_customized_medal);
      layoutIds.put("layout/dialog_transfer_to_agent_0", R.layout.dialog_transfer_to_agent);
      layoutIds.put("layout/empty_view_for_couple_house_0", R.layout.empty_view_for_couple_house);
      layoutIds.put("layout/empty_view_room_live_apply_0", R.layout.empty_view_room_live_apply);
      layoutIds.put("layout/fragment_arena_square_0", R.layout.fragment_arena_square);
      layoutIds.put("layout/fragment_av_chat_room_ranking_0", R.layout.fragment_av_chat_room_ranking);
      layoutIds.put("layout/fragment_av_chat_room_ranking_sort_0", R.layout.fragment_av_chat_room_ranking_sort);
      layoutIds.put("layout/fragment_blocked_list_0", R.layout.fragment_blocked_list);
      layoutIds.put("layout/fragment_chat_0", R.layout.fragment_chat);
      layoutIds.put("layout/fragment_chat_room_list_search_0", R.layout.fragment_chat_room_list_search);
      layoutIds.put("layout/fragment_chat_room_music_0", R.layout.fragment_chat_room_music);
      layoutIds.put("layout/fragment_country_chat_room_list_new_0", R.layout.fragment_country_chat_room_list_new);
      layoutIds.put("layout/fragment_couple_propose_0", R.layout.fragment_couple_propose);
      layoutIds.put("layout/fragment_dialog_pk_result_0", R.layout.fragment_dialog_pk_result);
      layoutIds.put("layout/fragment_dialog_pk_supporter_rank_0", R.layout.fragment_dialog_pk_supporter_rank);
      layoutIds.put("layout/fragment_family_details_0", R.layout.fragment_family_details);
      layoutIds.put("layout/fragment_family_diamond_0", R.layout.fragment_family_diamond);
      layoutIds.put("layout/fragment_family_diamond_rank_0", R.layout.fragment_family_diamond_rank);
      layoutIds.put("layout/fragment_family_members_0", R.layout.fragment_family_members);
      layoutIds.put("layout/fragment_family_trend_0", R.layout.fragment_family_trend);
      layoutIds.put("layout/fragment_game_center_mine_0", R.layout.fragment_game_center_mine);
      layoutIds.put("layout/fragment_game_ranking_0", R.layout.fragment_game_ranking);
      layoutIds.put("layout/fragment_game_ranking2_0", R.layout.fragment_game_ranking2);
      layoutIds.put("layout/fragment_game_ranking3_0", R.layout.fragment_game_ranking3);
      layoutIds.put("layout/fragment_group_list_search_0", R.layout.fragment_group_list_search);
      layoutIds.put("layout/fragment_group_member_manager_0", R.layout.fragment_group_member_manager);
      layoutIds.put("layout/fragment_group_notice_list_0", R.layout.fragment_group_notice_list);
      layoutIds.put("layout/fragment_guild_main_0", R.layout.fragment_guild_main);
      layoutIds.put("layout/fragment_guild_recommend_0", R.layout.fragment_guild_recommend);
      layoutIds.put("layout/fragment_home_games_0", R.layout.fragment_home_games);
      layoutIds.put("layout/fragment_home_games_with_type_0", R.layout.fragment_home_games_with_type);
      layoutIds.put("layout/fragment_home_live_list_0", R.layout.fragment_home_live_list);
      // fragment_home_online's tag maps to its R.layout id, which the outer table maps to 151.
      // That index falls in group 3, internalGetViewDataBinding1.
      layoutIds.put("layout/fragment_home_online_0", R.layout.fragment_home_online);
      layoutIds.put("layout/fragment_mall_common_0", R.layout.fragment_mall_common);
      layoutIds.put("layout/fragment_medals_0", R.layout.fragment_medals);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_nearby_list_0", R.layout.fragment_nearby_list);
      layoutIds.put("layout/fragment_recharge_beans_0", R.layout.fragment_recharge_beans);
      layoutIds.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      layoutIds.put("layout/fragment_room_live_list_0", R.layout.fragment_room_live_list);
      layoutIds.put("layout/fragment_svip_privilege_detail_0", R.layout.fragment_svip_privilege_detail);
      layoutIds.put("layout/fragment_total_ranking_list_0", R.layout.fragment_total_ranking_list);
      layoutIds.put("layout/fragment_total_ranking_list_cp_0", R.layout.fragment_total_ranking_list_cp);
      layoutIds.put("layout/fragment_total_ranking_time_sort_0", R.layout.fragment_total_ranking_time_sort);
      layoutIds.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      layoutIds.put("layout/fragment_user_support_rank_list_0", R.layout.fragment_user_support_rank_list);
      layoutIds.put("layout/fragment_youtube_hot_list_0", R.layout.fragment_youtube_hot_list);
      layoutIds.put("layout/group_empty_view_0", R.layout.group_empty_view);
      layoutIds.put("layout/header_av_chat_room_statistics_0", R.layout.header_av_chat_room_statistics);
      layoutIds.put("layout/header_discover_couple_propose_0", R.layout.header_discover_couple_propose);
      layoutIds.put("layout/header_family_trend_0", R.layout.header_family_trend);
      layoutIds.put("layout/header_noble_privilege_8_0", R.layout.header_noble_privilege_8);
      layoutIds.put("layout/header_svip_privilege_gold_treasure_0", R.layout.header_svip_privilege_gold_treasure);
      layoutIds.put("layout/header_transfer_branch_0", R.layout.header_transfer_branch);
      layoutIds.put("layout/header_view_lucky_box_record_0", R.layout.header_view_lucky_box_record);
      layoutIds.put("layout/item_activity_support_info_detail_0", R.layout.item_activity_support_info_detail);
      layoutIds.put("layout/item_arena_skill_record_list_0", R.layout.item_arena_skill_record_list);
      layoutIds.put("layout/item_av_chat_channel_detail_0", R.layout.item_av_chat_channel_detail);
      layoutIds.put("layout/item_av_chat_room_black_list_0", R.layout.item_av_chat_room_black_list);
      layoutIds.put("layout/item_av_chat_room_props_0", R.layout.item_av_chat_room_props);
      layoutIds.put("layout/item_av_chat_room_ranking_list_0", R.layout.item_av_chat_room_ranking_list);
      layoutIds.put("layout/item_av_chat_room_recommend_0", R.layout.item_av_chat_room_recommend);
      layoutIds.put("layout/item_av_chat_room_statistics_0", R.layout.item_av_chat_room_statistics);
      layoutIds.put("layout/item_av_chat_room_top_message_0", R.layout.item_av_chat_room_top_message);
      layoutIds.put("layout/item_av_chat_room_user_list_0", R.layout.item_av_chat_room_user_list);
      layoutIds.put("layout/item_av_chat_room_user_pk_record_0", R.layout.item_av_chat_room_user_pk_record);
      layoutIds.put("layout/item_chat_room_backpack_0", R.layout.item_chat_room_backpack);
      layoutIds.put("layout/item_chat_room_backpack_child_0", R.layout.item_chat_room_backpack_child);
      layoutIds.put("layout/item_chat_room_foodie_bet_choice_0", R.layout.item_chat_room_foodie_bet_choice);
      layoutIds.put("layout/item_chat_room_game_ranking_list_0", R.layout.item_chat_room_game_ranking_list);
      layoutIds.put("layout/item_chat_room_gift_0", R.layout.item_chat_room_gift);
      layoutIds.put("layout/item_chat_room_live_stream_list_0", R.layout.item_chat_room_live_stream_list);
      layoutIds.put("layout/item_chat_room_lucky_box_reward_0", R.layout.item_chat_room_lucky_box_reward);
      layoutIds.put("layout/item_chat_room_music_list_0", R.layout.item_chat_room_music_list);
      layoutIds.put("layout/item_chat_room_online_list_new_0", R.layout.item_chat_room_online_list_new);
      layoutIds.put("layout/item_chat_room_party_moment_list_0", R.layout.item_chat_room_party_moment_list);
      layoutIds.put("layout/item_country_carousel_broadcast_list_0", R.layout.item_country_carousel_broadcast_list);
      layoutIds.put("layout/item_country_state_list_0", R.layout.item_country_state_list);
      layoutIds.put("layout/item_couple_house_bless_gift_0", R.layout.item_couple_house_bless_gift);
      layoutIds.put("layout/item_couple_house_bless_message_0", R.layout.item_couple_house_bless_message);
      layoutIds.put("layout/item_couple_house_ring_0", R.layout.item_couple_house_ring);
      layoutIds.put("layout/item_couple_house_theme_0", R.layout.item_couple_house_theme);
      // Keys follow the same order as the outer table, so this entry matches index 201. The order
      // only makes the two tables easy to compare; a HashMap does not depend on it.
      layoutIds.put("layout/item_couple_house_value_info_0", R.layout.item_couple_house_value_info);
      layoutIds.put("layout/item_couple_propose_broadcast_0", R.layout.item_couple_propose_broadcast);
      layoutIds.put("layout/item_cp_privilege_broadcast_0", R.layout.item_cp_privilege_broadcast);
      layoutIds.put("layout/item_cp_rank_list_0", R.layout.item_cp_rank_list);
      layoutIds.put("layout/item_cp_rank_list_item_0", R.layout.item_cp_rank_list_item);
      layoutIds.put("layout/item_cp_rank_list_item_more_0", R.layout.item_cp_rank_list_item_more);
      layoutIds.put("layout/item_discover_couple_bless_info_0", R.layout.item_discover_couple_bless_info);
      layoutIds.put("layout/item_discover_couple_bless_user_avatar_0", R.layout.item_discover_couple_bless_user_avatar);
      layoutIds.put("layout/item_family_details_member_list_0", R.layout.item_family_details_member_list);
      layoutIds.put("layout/item_family_details_trend_list_0", R.layout.item_family_details_trend_list);
      layoutIds.put("layout/item_family_diamond_rank_0", R.layout.item_family_diamond_rank);
      layoutIds.put("layout/item_friend_square_0", R.layout.item_friend_square);
      layoutIds.put("layout/item_gift_list_0", R.layout.item_gift_list);
      layoutIds.put("layout/item_group_info_mem_0", R.layout.item_group_info_mem);
      layoutIds.put("layout/item_group_info_mem_rank_0", R.layout.item_group_info_mem_rank);
      layoutIds.put("layout/item_group_notice_list_question_0", R.layout.item_group_notice_list_question);
      layoutIds.put("layout/item_group_notice_list_view_0", R.layout.item_group_notice_list_view);
      layoutIds.put("layout/item_group_profile_list_0", R.layout.item_group_profile_list);
      layoutIds.put("layout/item_guild_notice_0", R.layout.item_guild_notice);
      layoutIds.put("layout/item_home_discover_couple_propose_0", R.layout.item_home_discover_couple_propose);
      layoutIds.put("layout/item_home_discovery_hot_game_0", R.layout.item_home_discovery_hot_game);
      layoutIds.put("layout/item_home_games_h5_game_0", R.layout.item_home_games_h5_game);
      layoutIds.put("layout/item_home_games_list_0", R.layout.item_home_games_list);
      layoutIds.put("layout/item_home_games_party_game_0", R.layout.item_home_games_party_game);
      layoutIds.put("layout/item_home_games_user_list_0", R.layout.item_home_games_user_list);
      layoutIds.put("layout/item_home_live_0", R.layout.item_home_live);
      layoutIds.put("layout/item_home_new_room_0", R.layout.item_home_new_room);
      layoutIds.put("layout/item_home_online_0", R.layout.item_home_online);
      layoutIds.put("layout/item_live_record_list_0", R.layout.item_live_record_list);
      layoutIds.put("layout/item_live_room_recommend_0", R.layout.item_live_room_recommend);
      layoutIds.put("layout/item_match_games_avatar_0", R.layout.item_match_games_avatar);
      layoutIds.put("layout/item_media_scan_0", R.layout.item_media_scan);
      layoutIds.put("layout/item_nameplate_honor_medal_list_0", R.layout.item_nameplate_honor_medal_list);
      layoutIds.put("layout/item_nearby_group_list_0", R.layout.item_nearby_group_list);
      layoutIds.put("layout/item_nearby_group_list_item_0", R.layout.item_nearby_group_list_item);
      layoutIds.put("layout/item_nearby_room_list_0", R.layout.item_nearby_room_list);
      layoutIds.put("layout/item_nearby_room_list_item_0", R.layout.item_nearby_room_list_item);
      layoutIds.put("layout/item_order_appeal_admin_user_0", R.layout.item_order_appeal_admin_user);
      layoutIds.put("layout/item_reward_record_list_0", R.layout.item_reward_record_list);
      layoutIds.put("layout/item_room_live_apply_0", R.layout.item_room_live_apply);
      layoutIds.put("layout/item_room_live_list_0", R.layout.item_room_live_list);
      layoutIds.put("layout/item_room_live_member_0", R.layout.item_room_live_member);
      layoutIds.put("layout/item_room_live_member_block_0", R.layout.item_room_live_member_block);
      layoutIds.put("layout/item_room_live_stream_0", R.layout.item_room_live_stream);
      layoutIds.put("layout/item_room_youtube_hot_list_item_0", R.layout.item_room_youtube_hot_list_item);
      layoutIds.put("layout/item_room_youtube_play_list_item_0", R.layout.item_room_youtube_play_list_item);
      layoutIds.put("layout/item_skill_guard_house_list_0", R.layout.item_skill_guard_house_list);
      layoutIds.put("layout/item_sub_premium_list_0", R.layout.item_sub_premium_list);
      layoutIds.put("layout/item_svip_privilege_detail_0", R.layout.item_svip_privilege_detail);
      layoutIds.put("layout/item_total_ranking_list_0", R.layout.item_total_ranking_list);
      // A duplicate key would replace the earlier value, since HashMap keeps one value per key.
      // Each tag appears once, so all 324 entries survive.
      layoutIds.put("layout/item_total_ranking_list_cp_0", R.layout.item_total_ranking_list_cp);
      layoutIds.put("layout/item_transfer_branch_list_0", R.layout.item_transfer_branch_list);
      layoutIds.put("layout/item_transfer_branch_list_new_0", R.layout.item_transfer_branch_list_new);
      layoutIds.put("layout/item_transfer_branch_record_list_0", R.layout.item_transfer_branch_record_list);
      layoutIds.put("layout/item_transfer_user_search_0", R.layout.item_transfer_user_search);
      layoutIds.put("layout/item_user_black_list_0", R.layout.item_user_black_list);
      layoutIds.put("layout/item_user_nameplate_0", R.layout.item_user_nameplate);
      layoutIds.put("layout/item_visitors_list_0", R.layout.item_visitors_list);
      layoutIds.put("layout/item_youtube_hot_room_0", R.layout.item_youtube_hot_room);
      layoutIds.put("layout/layout_base_recycler_0", R.layout.layout_base_recycler);
      layoutIds.put("layout/layout_base_refresh_recycler_0", R.layout.layout_base_refresh_recycler);
      layoutIds.put("layout/layout_chat_room_operation_picker_0", R.layout.layout_chat_room_operation_picker);
      layoutIds.put("layout/layout_country_chat_room_list_view1_0", R.layout.layout_country_chat_room_list_view1);
      layoutIds.put("layout/layout_country_chat_room_list_view2_0", R.layout.layout_country_chat_room_list_view2);
      layoutIds.put("layout/layout_country_chat_room_list_view3_0", R.layout.layout_country_chat_room_list_view3);
      layoutIds.put("layout/layout_menu_picker_0", R.layout.layout_menu_picker);
      layoutIds.put("layout/layout_room_youtube_refresh_recycler_0", R.layout.layout_room_youtube_refresh_recycler);
      layoutIds.put("layout/live_dialog_admin_confirm_tips_0", R.layout.live_dialog_admin_confirm_tips);
      layoutIds.put("layout/live_dialog_recommend_area_tips_0", R.layout.live_dialog_recommend_area_tips);
      layoutIds.put("layout/marquee_item_country_chat_room_list_gift_wall_0", R.layout.marquee_item_country_chat_room_list_gift_wall);
      layoutIds.put("layout/marquee_item_country_chat_room_list_rank_0", R.layout.marquee_item_country_chat_room_list_rank);
      layoutIds.put("layout/tui_fragment_game_tools_0", R.layout.tui_fragment_game_tools);
      layoutIds.put("layout/user_battle_record_empty_view_0", R.layout.user_battle_record_empty_view);
      layoutIds.put("layout/view_apply_notice_common_user_info_0", R.layout.view_apply_notice_common_user_info);
      layoutIds.put("layout/view_av_chat_room_ranking_list_header_0", R.layout.view_av_chat_room_ranking_list_header);
      layoutIds.put("layout/view_award_float_0", R.layout.view_award_float);
      layoutIds.put("layout/view_carrom_dialog_0", R.layout.view_carrom_dialog);
      layoutIds.put("layout/view_chat_room_bottom_tools_dialog_0", R.layout.view_chat_room_bottom_tools_dialog);
      layoutIds.put("layout/view_chat_room_conversation_0", R.layout.view_chat_room_conversation);
      layoutIds.put("layout/view_chat_room_game_fruit_place_confirm_0", R.layout.view_chat_room_game_fruit_place_confirm);
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_0", R.layout.view_chat_room_game_lucky_fruit);
      layoutIds.put("layout/view_chat_room_game_lucky_fruit_detail_0", R.layout.view_chat_room_game_lucky_fruit_detail);
      layoutIds.put("layout/view_chat_room_gather_dialog_0", R.layout.view_chat_room_gather_dialog);
      layoutIds.put("layout/view_chat_room_music_player_0", R.layout.view_chat_room_music_player);
      layoutIds.put("layout/view_chat_room_music_search_0", R.layout.view_chat_room_music_search);
      layoutIds.put("layout/view_chat_room_user_detail2_0", R.layout.view_chat_room_user_detail2);
      layoutIds.put("layout/view_couple_ring_box_top_0", R.layout.view_couple_ring_box_top);
      layoutIds.put("layout/view_cp_level_0", R.layout.view_cp_level);
      layoutIds.put("layout/view_crush_dialog_0", R.layout.view_crush_dialog);
      layoutIds.put("layout/view_dialog_friend_request_0", R.layout.view_dialog_friend_request);
      layoutIds.put("layout/view_family_members_header_0", R.layout.view_family_members_header);
      layoutIds.put("layout/view_foodie_big_reward_0", R.layout.view_foodie_big_reward);
      layoutIds.put("layout/view_foodie_big_reward_rule_0", R.layout.view_foodie_big_reward_rule);
      layoutIds.put("layout/view_foodie_dialog_0", R.layout.view_foodie_dialog);
      layoutIds.put("layout/view_foodie_dialog_content_0", R.layout.view_foodie_dialog_content);
      layoutIds.put("layout/view_foodie_guide_0", R.layout.view_foodie_guide);
      layoutIds.put("layout/view_foodie_item_0", R.layout.view_foodie_item);
      layoutIds.put("layout/view_foodie_my_record_0", R.layout.view_foodie_my_record);
      layoutIds.put("layout/view_foodie_rank_0", R.layout.view_foodie_rank);
      layoutIds.put("layout/view_foodie_result_dialog_0", R.layout.view_foodie_result_dialog);
      // The view_foodie_rule tag maps to R.layout.view_foodie_rule, which the outer table maps to
      // 301. That index is the LAYOUT_VIEWFOODIERULE case in createGroup7Binder.
      layoutIds.put("layout/view_foodie_rule_0", R.layout.view_foodie_rule);
      layoutIds.put("layout/view_foodie_wheel_0", R.layout.view_foodie_wheel);
      layoutIds.put("layout/view_game_bet_repeat_comfirm_0", R.layout.view_game_bet_repeat_comfirm);
      layoutIds.put("layout/view_game_duck_dialog_0", R.layout.view_game_duck_dialog);
      layoutIds.put("layout/view_game_level_detail_marquee_0", R.layout.view_game_level_detail_marquee);
      layoutIds.put("layout/view_game_sheep_h5_0", R.layout.view_game_sheep_h5);
      layoutIds.put("layout/view_group_info_detail_active_0", R.layout.view_group_info_detail_active);
      layoutIds.put("layout/view_group_info_detail_media_0", R.layout.view_group_info_detail_media);
      layoutIds.put("layout/view_group_info_detail_member_0", R.layout.view_group_info_detail_member);
      layoutIds.put("layout/view_group_info_detail_top_0", R.layout.view_group_info_detail_top);
      layoutIds.put("layout/view_h5_games_dialog_0", R.layout.view_h5_games_dialog);
      layoutIds.put("layout/view_jackaroo_dialog_0", R.layout.view_jackaroo_dialog);
      layoutIds.put("layout/view_lucky_box_dialog_0", R.layout.view_lucky_box_dialog);
      layoutIds.put("layout/view_lucky_box_record_dialog_0", R.layout.view_lucky_box_record_dialog);
      layoutIds.put("layout/view_lucky_box_result_0", R.layout.view_lucky_box_result);
      layoutIds.put("layout/view_new_chat_room_gift_dialog_0", R.layout.view_new_chat_room_gift_dialog);
      layoutIds.put("layout/view_sud_baloot_dialog_0", R.layout.view_sud_baloot_dialog);
      layoutIds.put("layout/view_sud_ludo_dialog_0", R.layout.view_sud_ludo_dialog);
      layoutIds.put("layout/view_svip_detail_marquee_0", R.layout.view_svip_detail_marquee);
      layoutIds.put("layout/view_total_ranking_list_cp_header_0", R.layout.view_total_ranking_list_cp_header);
      layoutIds.put("layout/view_total_ranking_list_header_0", R.layout.view_total_ranking_list_header);
      layoutIds.put("layout/view_uno_dialog_0", R.layout.view_uno_dialog);
      layoutIds.put("layout/view_user_common_0", R.layout.view_user_common);
      // The last of the 324 entries. Its layout id maps to 324 in the outer table, so each layout
      // id in the outer table also has a tag key here.
      layoutIds.put("layout/widget_avatar_loop_view_item_0", R.layout.widget_avatar_loop_view_item);
    }
  }
}
