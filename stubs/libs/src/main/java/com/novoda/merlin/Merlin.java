package com.novoda.merlin;

/**
 * Stands in for Merlin (com.novoda.merlin), the connectivity monitor, which the registry doesn't
 * serve. The app only declares a field of this type (HomeFragment) and calls nothing on it.
 */
public class Merlin {
}
