// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): the agent's identity attached to a message.
package com.hyphenate.helpdesk.model;

public class AgentIdentityInfo {
}
