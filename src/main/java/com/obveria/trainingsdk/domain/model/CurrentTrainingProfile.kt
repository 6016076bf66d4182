/*
 * Keeps one process-wide holder for the active training profile, reached through instance, which
 * stores a profile until reset clears it.
 */
package com.obveria.trainingsdk.domain.model

class CurrentTrainingProfile {
    private var currentTrainingProfile: TrainingProfile? = null

    /**
     * Returns null until load or setValue stores a profile, and again after reset.
     */
    fun geValue(): TrainingProfile? {
        return currentTrainingProfile
    }

    fun setValue(value: TrainingProfile?) {
        currentTrainingProfile = value
    }

    /**
     * Does what setValue does but takes only a non-null profile.
     */
    fun load(trainingProfile: TrainingProfile) {
        this.currentTrainingProfile = trainingProfile
    }

    fun reset() {
        this.currentTrainingProfile = null
    }

    companion object {
        private var sharedProfile: CurrentTrainingProfile? = null
        /**
         * Creates the shared holder on the first read and returns that same object on every later
         * read.
         */
        val instance: CurrentTrainingProfile get() {
            return sharedProfile ?: run {
                sharedProfile = CurrentTrainingProfile()
                sharedProfile!!
            }
        }
    }
}
