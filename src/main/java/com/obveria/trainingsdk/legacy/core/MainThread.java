/*
 * Contract for handing a Runnable to the implementation to post.
 */
package com.obveria.trainingsdk.legacy.core;

public interface MainThread {

    void post(Runnable runnable);

}
