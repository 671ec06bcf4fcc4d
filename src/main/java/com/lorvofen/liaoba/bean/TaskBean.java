/*
 * Represents one entry in a task list. The numeric task_type chooses the entry's icon, localized
 * title and reward text through three separate switches. The type field places the task in the
 * growing-up section when it is 2 and in the daily section otherwise. getTitleType and
 * getTitleByType give TitleDecoration the group key and the header string. The counters are kept
 * as strings and default to "0" when absent.
 */
package com.lorvofen.liaoba.bean;

import app.decor.TitleDecoration;

import com.google.gson.annotations.SerializedName;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.UserHelper;

public class TaskBean implements TitleDecoration.TitleItem {
    public static final int DONE = 3;
    public static final int GET = 2;
    public static final int GO = 1;


    /**
     * Mapped from JSON key "is_show".
     */
    @SerializedName("is_show")
    private int isShow;
    /**
     * Counts kept as strings; getNumber and getFinish_number turn a null into "0".
     */
    private String number;
    private String finish_number;
    private int task_type;
    private String task_name;
    private double task_gold;
    private int status;
    /**
     * Group key read by getTitleType, isDailyTask, isGrowingUp and getTitleByType.
     */
    private int type;
    private boolean isService;

    public int getDrawableResource() {
        // Several task types share one icon, e.g. 5, 11, 25, 37, 38 and 39 all give task5, and 8
        // gives task7. A type with no case, such as 7 or 0, falls through to task_default.
        switch (task_type)
        {
            case 1: case 17:
                return R.drawable.task1;
            case 3:
            case 32:
                return R.drawable.task3;
            case 4: case 13:
                return R.drawable.task13;
            case 5:case 11:case 25:case 37:case 38:case 39:
                return R.drawable.task5;
            case 8:
                return R.drawable.task7;
            case 9: case 10:
                return R.drawable.task9;
            case 12:
                return R.drawable.task12;
            case 14:case 26:
                return R.drawable.task14;
            case 15:
                return R.drawable.task15;
            case 16:
            case 33:
                return R.drawable.task16;
            case 18:
                return R.drawable.task18;
            case 19: case 27:case 28:
                return R.drawable.task19;

            case 20:
                return R.drawable.task20;

            case 22:
            case 23:
                return R.drawable.task22;

            case 24:
                return R.drawable.task24;

            case 29:
                return R.drawable.task29;

            case 31:
                return R.drawable.task31;

            case 34:
                return R.drawable.task34;
            case 35:
                return R.drawable.task35;
            case 36:
                return R.drawable.task36;

            case 6: case 2:
            case 21:
                return R.drawable.task2;

            case -1: case 30: //邀请好友
                return R.drawable.task_invite;
        }

        return R.drawable.task_default;
    }


    public String getFinish_number() {
        return finish_number==null?"0":finish_number;
    }

    /**
     * 获取任务奖励的礼物信息
     * @return
     */
    public String getGiftInfo(){
        // Only the types listed below carry a reward label, and every other type gives "".
        // Broadcast-card rewards grow with the type: 37, 38 and 39 give +2, +3 and +5. Types 14
        // and 26–28 give one sticky card.
        switch (task_type)
        {
            // The card name comes from a localized resource and the count is added after it, e.g.
            // "<broadcast card title> +2".
            case 37: return StringUtils.format("%s +2", UserHelper.getString(R.string.card_title_broadcast));
            case 38: return StringUtils.format("%s +3", UserHelper.getString(R.string.card_title_broadcast));
            case 39: return StringUtils.format("%s +5", UserHelper.getString(R.string.card_title_broadcast));

            case 26: case 27: case 28: return StringUtils.format("%s +1", UserHelper.getString(R.string.card_title_sticky));
            case 14: return StringUtils.format("%s +1", UserHelper.getString(R.string.card_title_sticky));
            case 30: return StringUtils.format("%s +1", UserHelper.getString(R.string.card_title_broadcast));//广播卡+1

            // These gift labels are fixed English text and are not localized.
            case 21: return "Rose +2";
            case 22: return "Bear +15";
            case 23: return "Bear +30";
            case 24: return "Poppers +50";
        }

        return "";
    }

    /**
     * 根据任务类型来填充对应的描述文本
     *
     * @return
     */
    public String getTaskTitle() {
        // Most types map to the task_typeN string with the same number, but 8 uses task_type7.
        // Types 25 and 37–39 share the task_type25 pattern filled with "5", "10", "15" or "20".
        // Type -1 uses the invite string. Types with no case, such as 7, give "".
        switch (task_type) {
            case 1: return UserHelper.getString(R.string.task_type1);
            case 2: return UserHelper.getString(R.string.task_type2);
            case 3: return UserHelper.getString(R.string.task_type3);
            case 4: return UserHelper.getString(R.string.task_type4);
            case 5: return UserHelper.getString(R.string.task_type5);
            case 6: return UserHelper.getString(R.string.task_type6);
            case 8: return UserHelper.getString(R.string.task_type7);
            case 9: return UserHelper.getString(R.string.task_type9);
            case 10: return UserHelper.getString(R.string.task_type10);
            case 11: return UserHelper.getString(R.string.task_type11);
            case 12: return UserHelper.getString(R.string.task_type12);
            case 13: return UserHelper.getString(R.string.task_type13);
            case 14: return UserHelper.getString(R.string.task_type14);
            case 15: return UserHelper.getString(R.string.task_type15);
            case 16: return UserHelper.getString(R.string.task_type16);
            case 17: return UserHelper.getString(R.string.task_type17);
            case 18: return UserHelper.getString(R.string.task_type18);
            case 19: return UserHelper.getString(R.string.task_type19);
            case 20: return UserHelper.getString(R.string.task_type20);
            case 21: return UserHelper.getString(R.string.task_type21);
            case 22: return UserHelper.getString(R.string.task_type22);
            case 23: return UserHelper.getString(R.string.task_type23);
            case 24: return UserHelper.getString(R.string.task_type24);
            case 25:return StringUtils.format(R.string.task_type25, "5");
            case 26:return UserHelper.getString(R.string.task_type26);
            case 27:return UserHelper.getString(R.string.task_type27);
            case 28:return UserHelper.getString(R.string.task_type28);
            case 29:return UserHelper.getString(R.string.task_type29);
            case 30:return UserHelper.getString(R.string.task_type30);
            case 31:return UserHelper.getString(R.string.task_type31);
            case 32:return UserHelper.getString(R.string.task_type32);
            case 33:return UserHelper.getString(R.string.task_type33);
            case 34:return UserHelper.getString(R.string.task_type34);
            case 35:return UserHelper.getString(R.string.task_type35);
            case 36:return UserHelper.getString(R.string.task_type36);

            case 37:return StringUtils.format(R.string.task_type25, "10");
            case 38:return StringUtils.format(R.string.task_type25, "15");
            case 39:return StringUtils.format(R.string.task_type25, "20");

            case -1: return UserHelper.getString(R.string.task_type_invite);
            default: return "";
        }
    }

    public double getTask_gold() {
        return task_gold;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getNumber() {
        return number==null?"0":number;
    }

    public String getTask_name() {
        // Returns the title derived from task_type, not the stored task_name field, so a value set
        // with setTask_name is not returned here.
        return getTaskTitle();
    }

    public int getStatus() {
        return status;
    }

    public int getTask_type() {
        return task_type;
    }

    @Override
    public int getTitleType() {
        // Used by TitleDecoration as the section key; tasks with the same type share one header.
        return type;
    }

    public boolean isDailyTask()
    {
        return type == 1;
    }

    public boolean isGrowingUp()
    {
        return type == 2;
    }

    public boolean isService()
    {
        // Depends only on task_type: 0 and every positive type give true, and only negative types
        // such as -1 (invite) give false.
        return task_type >= 0;
    }

    @Override
    public int getTitleByType() {
        // Only type 2 gets the growing-up header; 1 and any other value get the daily header.
        return type == 2 ? R.string.task_growing_up : R.string.task_daily;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTask_gold(double task_gold) {
        this.task_gold = task_gold;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }
}
