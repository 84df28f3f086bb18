package com.calnelor.zeus.basecommon.help.list;

import java.util.Collection;

/**
 * Stand-in for the maker's zeus ListHelp.
 */
public class ListHelp {

    /**
     * Whether the collection is there and holds anything.
     */
    public static boolean safeAny(Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
