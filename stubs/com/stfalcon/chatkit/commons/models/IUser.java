// Stand-in for ChatKit's IUser (com.github.stfalcon:chatkit fork, not served): a chat participant.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
