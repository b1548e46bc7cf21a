package com.milalix.tinyapp.events;

/**
 * Posted when AppContext holds a new list of recommended apps.
 */
public class RecommendAppsChanged {
}
