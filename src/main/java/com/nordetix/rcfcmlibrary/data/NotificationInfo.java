package com.nordetix.rcfcmlibrary.data;

/** A local notification an app may supply; none is used here. */
public class NotificationInfo {
}
