/*
 * Exposes the package's C2D_MESSAGE permission name as a string constant.
 */
package com.beldanor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE=
                "com.beldanor.permission.C2D_MESSAGE";
    }
}
