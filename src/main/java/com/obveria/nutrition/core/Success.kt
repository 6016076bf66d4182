/*
 * Declares Success as a singleton object with no members or state.
 */
package com.obveria.nutrition.core

object Success
