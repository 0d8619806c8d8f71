/*
 * Keeps contacts in memory in a concurrent map keyed by user id. Lookups and saves ignore null
 * ids, clearCache empties the map, and getAllContacts returns a copy.
 */
package com.veldafen.imcore.contact;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory contact cache keyed by user id; saving a contact with a known id replaces it.
 */
public class ContactServiceImpl implements IContactService {

    /**
     * ConcurrentHashMap rejects null keys, hence the null checks in getContact and saveContact.
     */
    private final Map<String, Contact> contacts = new ConcurrentHashMap<>();

    @Override
    public Contact getContact(String userId) {
        return userId == null ? null : contacts.get(userId);
    }

    @Override
    public void saveContact(@NonNull Contact contact) {
        if (contact.getUserId() != null) {
            contacts.put(contact.getUserId(), contact);
        }
    }

    @Override
    public void clearCache() {
        contacts.clear();
    }

    @Override
    public List<Contact> getAllContacts() {
        // A snapshot in no particular order; later saves do not change a list already returned.
        return new ArrayList<>(contacts.values());
    }

    @Override
    public void saveContacts(@NonNull List<Contact> list) {
        for (Contact contact : list) {
            // Each entry goes through saveContact, so null ids are skipped and a later duplicate
            // id replaces the earlier one.
            saveContact(contact);
        }
    }
}
