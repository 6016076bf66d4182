/*
 * Declares an empty marker interface, so implementing it adds no members.
 */
package com.obveria.trainingsdk.core

interface Error
