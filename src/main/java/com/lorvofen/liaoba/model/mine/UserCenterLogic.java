package com.lorvofen.liaoba.model.mine;

/** The wallet's view of the signed-in user: the same user centre request as the profile. */
public class UserCenterLogic extends UserDetailLogic {
}
