package com.datalogic.iptech.evl;

/**
 * Stand-in for the Datalogic EVL observer: told which result or event manager has news.
 */
public interface IEvlObserver {
    void NotificationCallback(long observerId);
}
