/*
 * Declares an empty marker interface, distinct from kotlin.Error.
 */
package com.obveria.nutrition.core

interface Error
