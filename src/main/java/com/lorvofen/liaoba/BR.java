package com.lorvofen.liaoba;

/** Ids of the binding variables of this module's layouts, as DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;

  public static final int RoomChatSetting = 1;

  public static final int activity = 2;

  public static final int announcement = 3;

  public static final int controller = 4;

  public static final int countryChatRoomListViewModel = 5;

  public static final int coupleHouse = 6;

  public static final int create = 7;

  public static final int dialog = 8;

  public static final int fragment = 9;

  public static final int group = 10;

  public static final int groupAvatar = 11;

  public static final int groupChatLimitString = 12;

  public static final int groupVerifyForString = 13;

  public static final int introduction = 14;

  public static final int model = 15;

  public static final int name = 16;

  public static final int question = 17;

  public static final int recharge = 18;

  public static final int recommend = 19;

  public static final int roomList = 20;

  public static final int setting = 21;

  public static final int transfer = 22;

  public static final int view = 23;

  public static final int viewModel = 24;

  public static final int viewModelChild = 25;
}
