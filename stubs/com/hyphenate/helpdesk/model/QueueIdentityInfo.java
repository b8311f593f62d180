// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): the queue's identity attached to a message.
package com.hyphenate.helpdesk.model;

public class QueueIdentityInfo {
}
