/*
 * Declares the Room database type that exposes one DAO accessor, with a volatile static slot meant
 * to hold a single shared instance and an empty companion holder.
 */
package com.pridanix.app.data.source.local;

import app.data.local.LocalDataDao;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocalDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    // Shared database instance
    public static volatile LocalDatabase instance;

    public abstract LocalDataDao identifyDetailDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
