package com.lxj.xpermission;

/** Stand-in for the XPermission library: the callback a permission request answers. */
public final class XPermission {

    public interface c {
        /** The permissions were granted. */
        void a();

        /** The permissions were denied. */
        void b();
    }
}
