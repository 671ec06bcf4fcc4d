package com.lorvofen.liaoba;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.liaoba.databinding.DialogCommonConfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieRuleBindingImpl;
import com.lorvofen.liaoba.databinding.ViewFoodieWheelBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameBetRepeatComfirmBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameDuckDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGameLevelDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewDorvaNoH5BindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailActiveBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMediaBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailMemberBindingImpl;
import com.lorvofen.liaoba.databinding.ViewGroupInfoDetailTopBindingImpl;
import com.lorvofen.liaoba.databinding.ViewH5GamesDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewJackarooDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexRecordDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewElreRexResultBindingImpl;
import com.lorvofen.liaoba.databinding.ViewNewChatRoomGiftDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudBalootDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSudLudoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewSvipDetailMarqueeBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListCpHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUnoDialogBindingImpl;
import com.lorvofen.liaoba.databinding.ViewUserCommonBindingImpl;
import com.lorvofen.liaoba.databinding.WidgetAvatarLoopViewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to binding classes for this module; layouts from other modules are resolved
 * through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The only multi-view layout here; it is resolved by the View[] overload alone. Through the
   * single-view path it falls in group (87 - 1) / 50 = 1, which createGroup7Binder does not
   * handle.
   */
  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 87;

  /**
   * Ids 301 to 324 all fall in group 6, since (301 - 1) / 50 = 6 and (324 - 1) / 50 = 6. Adding an
   * id of 351 or more would need a new group case.
   */
  private static final int LAYOUT_VIEWFOODIERULE = 301;

  private static final int LAYOUT_VIEWFOODIEWHEEL = 302;

  private static final int LAYOUT_VIEWGAMEBETREPEATCOMFIRM = 303;

  private static final int LAYOUT_VIEWGAMEDUCKDIALOG = 304;

  private static final int LAYOUT_VIEWGAMELEVELDETAILMARQUEE = 305;

  private static final int LAYOUT_VIEWGAMESHEEPH5 = 306;

  private static final int LAYOUT_VIEWGROUPINFODETAILACTIVE = 307;

  private static final int LAYOUT_VIEWGROUPINFODETAILMEDIA = 308;

  private static final int LAYOUT_VIEWGROUPINFODETAILMEMBER = 309;

  private static final int LAYOUT_VIEWGROUPINFODETAILTOP = 310;

  private static final int LAYOUT_VIEWH5GAMESDIALOG = 311;

  private static final int LAYOUT_VIEWJACKAROODIALOG = 312;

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

  private static final int LAYOUT_WIDGETAVATARLOOPVIEWITEM = 324;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module". Real
   * ids must therefore start at 1.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(324);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Ids from other modules map to 0 and fall through to the null return, so the caller can try
    // the next mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A binding needs the tag to tell which layout variant was inflated. A view without one
      // cannot be matched, so this fails loudly instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBindingForLayout2(bindingComponent, view, localizedLayoutId, tag);
        }
        case 6: {
          // Example: id 324 gives (324 - 1) / 50 = 6, so it is routed here.
          return createGroup7Binder(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Builds the binding for ids in group 6 (301 to 350). The tag must equal the exact layout tag
   * string, or the call throws.
   */
  private final ViewDataBinding createGroup7Binder(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWFOODIERULE: {
        // Calling equals on the literal also rejects tags that are not Strings, without a cast.
        if ("layout/view_foodie_rule_0".equals(tag)) {
          return new ViewFoodieRuleBindingImpl(bindingComponent, view);
        }
        // The id matched but the tag did not, which means the view came from some other layout.
        // This throws rather than returning null, so the mismatch is not hidden.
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
      case  LAYOUT_VIEWUSERCOMMON: {
        if ("layout/view_user_common_0".equals(tag)) {
          return new ViewUserCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_user_common is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETAVATARLOOPVIEWITEM: {
        if ("layout/widget_avatar_loop_view_item_0".equals(tag)) {
          return new WidgetAvatarLoopViewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_loop_view_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a group-6 id with no case here. Callers get null, the same result as for an
    // unknown id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the remaining views are passed to the binding
      // unchecked.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Only dialog_common_confirm binds from several root views. Every other id falls through
        // to null.
        case  LAYOUT_DIALOGCOMMONCONFIRM: {
          if ("layout/dialog_common_confirm_0".equals(tag)) {
            return new DialogCommonConfirmBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag would make HashMap.get look up the null key, so it is mapped to 0 directly. 0 is
    // the same "unknown" value used by layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, because an absent tag returns null from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is passed through as-is, so an unknown id yields whatever the lookup
    // returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list of fresh mappers on every call. The capacity of 5 matches the five
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lorvofen.feature.live.DataBinderMapperImpl());
    result.add(new com.lorvofen.game.DataBinderMapperImpl());
    result.add(new com.lorvofen.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * The static map is created only when getLayoutId first touches this class, by Java's class
   * initialisation rules. Its capacity of 324 matches the largest layout id above.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(324);
  }
}
