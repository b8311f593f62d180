// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
