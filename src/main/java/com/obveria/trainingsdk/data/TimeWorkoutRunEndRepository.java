/*
 * Keeps one flag that records whether a timed workout run has finished, in a private
 * SharedPreferences file. isFinished reads false until setFinished writes a value, and reset
 * clears every key in that file.
 */
package com.obveria.trainingsdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class TimeWorkoutRunEndRepository {

    private SharedPreferences endStore;

    public TimeWorkoutRunEndRepository(Context context) {
        endStore = context.getSharedPreferences("workout_valoration", Context.MODE_PRIVATE);
    }

    public void setFinished(boolean finished){
        endStore.edit().putBoolean("workout_finished",finished).apply();
    }

    public boolean isFinished(){
        return endStore.getBoolean("workout_finished",false);
    }

    public void reset() {
        Map<String, ?> keys = endStore.getAll();

        for (Map.Entry<String, ?> entry : keys.entrySet()) {
            // Each key is removed by its own edit and asynchronous apply, so after reset
            // isFinished reads false again.
            endStore.edit().remove(entry.getKey()).apply();
        }
    }
}
