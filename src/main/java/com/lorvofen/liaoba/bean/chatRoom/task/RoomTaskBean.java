/*
 * Holds the room task list that Gson fills from room_task_list: a list of star levels, each with
 * an int status and its own task_list of TaskInfo entries. Because it is Serializable, the whole
 * tree can go through Java serialization only if TaskInfo can too.
 */
package com.lorvofen.liaoba.bean.chatRoom.task;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RoomTaskBean implements Serializable {
    /**
     * Null, not empty, when the key is missing from the response.
     */
    @SerializedName("room_task_list") private List<StarLevel> roomTaskList;

    public List<StarLevel> getRoomTaskList() {
        return roomTaskList;
    }

    public void setRoomTaskList(List<StarLevel> roomTaskList) {
        this.roomTaskList = roomTaskList;
    }

    /** One star level of the room's tasks: status 1 once every task of it is finished, else 0. */
    public static class StarLevel implements Serializable {
        private int status;
        @SerializedName("task_list") private List<TaskInfo> taskList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<TaskInfo> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskInfo> taskList) {
            this.taskList = taskList;
        }
    }
}
