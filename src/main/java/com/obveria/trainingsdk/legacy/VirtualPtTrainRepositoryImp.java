/*
 * Keeps the tutorial flag and first-open value in a private SharedPreferences file named
 * virtual_pt_train_store.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Context;
import android.content.SharedPreferences;

public class VirtualPtTrainRepositoryImp implements VirtualPtTrainRepository {

    private final SharedPreferences virtualPtTrainStore;
    private final Context context;

    public VirtualPtTrainRepositoryImp(Context context) {
        this.context = context;
        this.virtualPtTrainStore = context.getSharedPreferences("virtual_pt_train_store", Context.MODE_PRIVATE);
    }

    @Override
    public void showTutorial(boolean showTutorial) {
        // commit writes synchronously on the calling thread, and its boolean result is not
        // checked.
        virtualPtTrainStore.edit().putBoolean("show_tutorial", showTutorial).commit();
    }

    @Override
    public boolean showTutorial() {
        // Defaults to true, so the tutorial counts as shown until false is stored.
        return virtualPtTrainStore.getBoolean("show_tutorial", true);
    }

    @Override
    public void setFirstOpen(int firstOpen) {
        virtualPtTrainStore.edit().putInt("first_open", firstOpen).commit();
    }

    @Override
    public int firtOpen() {
        // Returns -1 until setFirstOpen has stored a value.
        return virtualPtTrainStore.getInt("first_open", -1);
    }
}
