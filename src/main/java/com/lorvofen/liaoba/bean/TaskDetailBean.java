package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class TaskDetailBean implements Serializable {
    @SerializedName("couple_task") private Object coupleTask;
    @SerializedName("task_list") private List<Object> taskList;
    @SerializedName("received_list") private Object receivedList;

    public Object getCoupleTask() {
        return coupleTask;
    }

    public void setCoupleTask(Object coupleTask) {
        this.coupleTask = coupleTask;
    }

    public List<Object> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<Object> taskList) {
        this.taskList = taskList;
    }

    public Object getReceivedList() {
        return receivedList;
    }

    public void setReceivedList(Object receivedList) {
        this.receivedList = receivedList;
    }
}
