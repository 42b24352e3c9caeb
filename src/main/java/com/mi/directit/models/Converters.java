package com.mi.directit.models;

/**
 * Room type converters of AppDatabase. Every entity field maps to a SQLite column as it is, so
 * there is nothing to convert.
 */
public class Converters {
}
