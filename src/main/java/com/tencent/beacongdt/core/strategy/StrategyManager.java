/*
 * Keeps one process-wide instance tied to the application context and reads each strategy's config
 * string from the SharedPreferences file PREFS_NAME, where the key is the strategy id written in
 * decimal.
 */
package com.tencent.beacongdt.core.strategy;

import android.content.Context;

public final class StrategyManager {

    // SharedPreferences file holding each strategy's config, keyed by strategy id.
    public static final String PREFS_NAME = "beacon_strategy";

    private static StrategyManager instance;
    private final Context context;

    private StrategyManager(Context context) {
        this.context = context;
    }

    public static synchronized StrategyManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The check compares the application context, not the caller's, so every activity or
        // service of the same app reuses one instance; only a different application context
        // replaces it.
        if (instance == null || instance.context != app) {
            instance = new StrategyManager(app);
        }
        return instance;
    }

    public String getConfig(int strategyId) {
        // Strategy 7 reads key "7", and a key that is not stored gives null.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(String.valueOf(strategyId), null);
    }
}
