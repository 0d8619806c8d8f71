/*
 * Declares how Contact records are read by user id, listed, saved one at a time or in bulk, and
 * cleared from a cache.
 */
package com.veldafen.imcore.contact;

import androidx.annotation.NonNull;

import java.util.List;

public interface IContactService {

    Contact getContact(String userId);

    /**
     * Both save methods mark their argument NonNull, so null is outside their contract.
     */
    void saveContact(@NonNull Contact contact);

    void clearCache();

    List<Contact> getAllContacts();

    void saveContacts(@NonNull List<Contact> contacts);
}
