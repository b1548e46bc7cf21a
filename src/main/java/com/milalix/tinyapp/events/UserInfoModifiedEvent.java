/*
 * Carries no data; the test expects one after each successful nickname change.
 */
package com.milalix.tinyapp.events;

public class UserInfoModifiedEvent {
}
