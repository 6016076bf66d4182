/*
 * Singleton with no state, usable as a result when an operation has nothing to return.
 */
package com.obveria.trainingsdk.core

object Success
