/*
 * A Serializable class with no fields or methods.
 */
package com.obveria.trainingsdk.legacy.api.model;

import java.io.Serializable;

public class HoursRange implements Serializable {
}
