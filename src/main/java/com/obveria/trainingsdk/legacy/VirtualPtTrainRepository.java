/*
 * Declares get and set access to a tutorial flag and an integer first-open value.
 */
package com.obveria.trainingsdk.legacy;

public interface VirtualPtTrainRepository {
        void showTutorial(boolean showTutorial);
        boolean showTutorial();
        void setFirstOpen(int firstOpen);
        int firtOpen();
}
