package com.milalix.tinyapp.events;

/**
 * Posted when the user's info has changed.
 */
public class UserInfoModifiedEvent {
}
