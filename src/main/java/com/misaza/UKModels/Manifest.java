/*
 * Holds the app's custom maps permission name as a constant.
 */
package com.misaza.UKModels;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.misaza.UKModels.permission.MAPS_RECEIVE";
    }
}
