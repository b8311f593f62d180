// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): the visitor's details attached to a message.
package com.hyphenate.helpdesk.model;

public class VisitorInfo {

    private String nickName;
    private String name;
    private String phone;

    VisitorInfo() {
    }

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }

    public VisitorInfo phone(String phone) {
        this.phone = phone;
        return this;
    }
}
