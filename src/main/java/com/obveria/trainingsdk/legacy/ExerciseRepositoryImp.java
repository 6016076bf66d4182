/*
 * Keeps the series number in the private shared-preferences file exercise_store under the key
 * serie, so the value outlives this object and the process.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Context;
import android.content.SharedPreferences;

public class ExerciseRepositoryImp implements ExerciseRepository {

    private SharedPreferences exerciseStore;
    private final Context context;

    public ExerciseRepositoryImp(Context context) {
        this.context = context;
        exerciseStore = context.getSharedPreferences("exercise_store", Context.MODE_PRIVATE);
    }

    @Override
    public void setSerie(int serie) {
        // commit writes synchronously on the calling thread, so the value is stored by the time
        // setSerie returns.
        exerciseStore.edit().putInt("serie", serie).commit();
    }

    @Override
    public int getSerie() {
        // Returns 1 if no series has been stored yet.
        return exerciseStore.getInt("serie", 1);
    }
}
