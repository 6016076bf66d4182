/*
 * Stores and reads the current series number of a circuit.
 */
package com.obveria.trainingsdk.legacy;

public interface ExerciseRepository {

    void setSerie(int serie);

    int getSerie();
}
