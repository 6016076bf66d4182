/*
 * Contract for read-only user and password values supplied by implementers.
 */
package com.obveria.nutrition.domain

interface ApplicationCredentials {
    val user: String
    val password: String
}
