/*
 * Stand-in for the FlycoTabLayout library, which no registry serves: the app names this type only
 * as the element type of a list, so it has no members.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
}
