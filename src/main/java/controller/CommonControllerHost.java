package controller;

import com.lorvofen.liaoba.view.common.controller.CommonUiEventController;

/** An activity that owns a CommonUiEventController (floats, broadcast banners and invites). */
public interface CommonControllerHost {
    CommonUiEventController getCommonController();
}
