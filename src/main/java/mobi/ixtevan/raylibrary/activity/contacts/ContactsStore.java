/*
 * Keeps the stored contact list in memory as two views, a sorted list and a map keyed by user id,
 * both filled from S.prefs the first time getInstance is called. Lookups by id or uid go through
 * the map and return a fresh placeholder user instead of null. setContacts persists a new list and
 * rebuilds both views. updateContactList merges an incoming batch into the current contacts, drops
 * users flagged as deleted, and hands the result to setContacts.
 */
package mobi.ixtevan.raylibrary.activity.contacts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import mobi.ixtevan.raylibrary.object.chat.User;
import mobi.ixtevan.raylibrary.utils.S;

public class ContactsStore {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ContactsStore instance = null;
    /**
     * getContacts hands out this same list object, and setContacts refills it in place, so a
     * caller holding it sees later updates.
     */
    private ArrayList<User> sortedContacts;
    /**
     * Keyed by getUserId, so when two users share an id only the last one put stays.
     */
    private HashMap<String, User> contactsMap;

    private ContactsStore() {
        sortedContacts = S.prefs.getContactsList();
        // Sorts by User's natural ordering, so the order stored in preferences does not matter.
        Collections.sort(sortedContacts);
        contactsMap = new HashMap<>();
        for (int i = 0; i < sortedContacts.size(); i++) {
            User user = sortedContacts.get(i);
            contactsMap.put(user.getUserId(), user);
        }
    }

    public static ContactsStore getInstance() {
        if (instance == null) {
            instance = new ContactsStore();
        }
        return instance;
    }

    /**
     * userJid must be non-null because equals is called on it. An unknown id gives null here,
     * unlike getContactByJID.
     */
    public String getContactNameByJID(String userJid, String currentUserJid, String meString) {
        if (isContactMyself(userJid, currentUserJid))
            return meString;

        User user = contactsMap.get(userJid);
        return (user != null) ? user.getNickname() : null;
    }

    private boolean isContactMyself(String userJid, String currentUserJid) {
        return userJid.equals(currentUserJid);
    }

    public String getContactNameByJID(String jid, String myJID) {
        return getContactNameByJID(jid, myJID, "You");
    }

    /**
     * The placeholder is a new object on each miss and is never added to the map.
     */
    public User getContactByJID(String jid) {
        User user = contactsMap.get(jid);
        return user != null ? user : getUndefinedUser();
    }

    /**
     * Linear scan over the map values, whose order is unspecified, so if two users share a uid
     * either may be returned.
     */
    public User getContactByUID(String uid) {
        for (User user : contactsMap.values()) {
            if (user.getUid() != null && user.getUid().equals(uid))
                return user;
        }

        return getUndefinedUser();
    }

    private User getUndefinedUser() {
        User user = new User();
        user.setNickname("Undefined User");
        user.setAvatarurl("");
        user.setUserid("");
        return user;
    }

    public ArrayList<User> getContacts() {
        return sortedContacts;
    }

    public void setContacts(ArrayList<User> contacts) {
        // The caller's unsorted list is persisted before it is sorted, and the sort then reorders
        // the caller's own list in place.
        S.prefs.saveContactsList(contacts);

        Collections.sort(contacts);
        sortedContacts.clear();
        sortedContacts.addAll(contacts);

        contactsMap.clear();
        for (User user : contacts) {
            contactsMap.put(user.getUserId(), user);
        }
    }

    public void updateContactList(ArrayList<User> userList, long contactLastUpdatedTime) {
        // A null or empty batch returns early, so the last-updated time is not saved either.
        if(userList == null || userList.isEmpty()) return;

        saveCurrentTime(contactLastUpdatedTime);
        // Built from the map, so the current side holds one user per id.
        ArrayList<User> currentUserList = new ArrayList<>(contactsMap.values());
        ArrayList<User> updatedUserList = removeDeletedUsers(currentUserList, userList);
        currentUserList = new ArrayList<>(updatedUserList);
        setContacts(currentUserList);
    }

    private void saveCurrentTime(long contactLastUpdatedTime) {
        S.prefs.saveContactLastUpdatedTime(contactLastUpdatedTime);
    }

    /**
     * Matching uses User.equals, and both lists are mutated. Example: current [A, B, C] and
     * incoming [B deleted, C', D deleted, E] leave current [A] and incoming [C', E], which gives
     * [A, C', E]. An incoming user that matches an existing one replaces it, and a deleted
     * incoming user is dropped whether or not it was known.
     */
    private ArrayList<User> removeDeletedUsers(ArrayList<User> currentUserList, ArrayList<User> userList) {
        Iterator<User> iterator = userList.iterator();
        while (iterator.hasNext()) {
            User newlyAddedUser = iterator.next();

            if (currentUserList.contains(newlyAddedUser)) {
                if (newlyAddedUser.isDeleted()) {
                    currentUserList.remove(newlyAddedUser);
                    iterator.remove();
                } else {
                    currentUserList.remove(newlyAddedUser);
                }
            } else {
                boolean isDeleted = newlyAddedUser.isDeleted();
                if (isDeleted)
                    iterator.remove();
            }
        }

        //Combines both list of users
        ArrayList<User> combinedUserList = new ArrayList<>(currentUserList);
        // Inserting at index size() appends, so untouched existing users come before the incoming
        // ones.
        combinedUserList.addAll(combinedUserList.size(), userList);
        return combinedUserList;
    }

    /**
     * A null set gives an empty list. Otherwise each user's uid is converted with Integer.valueOf
     * and looked up in the set, and matches come out in map iteration order.
     */
    public ArrayList<User> getContactListByUIds(HashSet<Integer> uidList) {
        ArrayList<User> userList = new ArrayList<>();
        if (uidList != null) {
            for (User user : contactsMap.values()) {
                if (uidList.contains(Integer.valueOf(user.getUid()))) {
                    userList.add(user);
                }
            }
        }
        return userList;
    }
}
