// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): the content of a message.
package com.easemob.chat;

public abstract class MessageBody {
}
