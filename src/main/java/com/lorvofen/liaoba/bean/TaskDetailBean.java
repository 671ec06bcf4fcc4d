/*
 * Gson maps a task reply onto three fields, each by its SerializedName key: the couple task
 * string, the list of tasks and the list of received entries.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class TaskDetailBean implements Serializable {
    @SerializedName("couple_task") private String coupleTask;
    /**
     * Either list stays null when its key is missing from the JSON; the getters do not substitute
     * an empty list.
     */
    @SerializedName("task_list") private List<TaskBean> taskList;
    @SerializedName("received_list") private List<TaskReceivedBean> receivedList;

    public String getCoupleTask() {
        return coupleTask;
    }

    public void setCoupleTask(String coupleTask) {
        this.coupleTask = coupleTask;
    }

    public List<TaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskBean> taskList) {
        this.taskList = taskList;
    }

    public List<TaskReceivedBean> getReceivedList() {
        return receivedList;
    }

    public void setReceivedList(List<TaskReceivedBean> receivedList) {
        this.receivedList = receivedList;
    }
}
