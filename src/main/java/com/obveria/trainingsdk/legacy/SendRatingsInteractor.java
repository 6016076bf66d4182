/*
 * Interactor contract for sending ratings, whose Callback receives either the resulting Ratings or
 * an error message.
 */
package com.obveria.trainingsdk.legacy;

import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.core.Interactor;

public interface SendRatingsInteractor extends Interactor {

    interface Callback {

        void onRatingsSuccess(Ratings ratings);

        void onRatingsError(String message);

    }
}
