/*
 * Immutable contact: the id, display name and logo are fixed at construction and have no setters.
 * A null id is allowed here; ContactServiceImpl does not cache such a contact.
 */
package com.veldafen.imcore.contact;

/**
 * Someone the user chats with or about: a clinic staff member (id = personId) or a WeChat patient (id = cId).
 */
public class Contact {
    private final String userId;
    private final String name;
    private final String logo;

    public Contact(String userId, String name, String logo) {
        this.userId = userId;
        this.name = name;
        this.logo = logo;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
