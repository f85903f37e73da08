package com.pridanix.app.data.source.local;

import app.data.local.LocalDataDao;

import f.u.k_2;

import m.q.c.f_2;

public abstract class LocalDatabase extends k_2 {
    public static final Companion Companion = new Companion(null);
    // Shared database instance
    public static volatile LocalDatabase instance;

    /**
     * Implemented by LocalDatabase_Impl, which creates the DAO lazily and returns the same one on
     * every call.
     */
    public abstract LocalDataDao identifyDetailDao();

    public static final class Companion {
        public Companion(f_2 marker) {
        }
    }
}
