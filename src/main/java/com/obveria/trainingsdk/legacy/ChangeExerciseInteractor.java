package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.core.Interactor;

/**
 * This interactor will run ChangeExercise service in a background thread.
 */
public interface ChangeExerciseInteractor extends Interactor {

    interface Callback {
        void onChangeExerciseSuccess(Exercise exerciseSwitched, int detailId);
        void onChangeExerciseError(String msgError);
    }
}
