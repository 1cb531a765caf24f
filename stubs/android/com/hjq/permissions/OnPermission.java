/*
 * Stand-in for XXPermissions (com.hjq.permissions): the result of a permission request.
 * hasPermission gets the granted permissions (isAll: nothing was denied); noPermission gets the
 * denied ones (quick: at least one of them is denied for good and the platform will not ask again).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}
