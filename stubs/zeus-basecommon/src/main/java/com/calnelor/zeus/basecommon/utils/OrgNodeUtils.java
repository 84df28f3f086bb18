package com.calnelor.zeus.basecommon.utils;

import com.calnelor.tenantsecurity.domain.OrgType;

/**
 * Stand-in for the maker's zeus OrgNodeUtils. A parentIds path writes each org id followed by the
 * separator of its org type (OrgType), from the root down to the org itself.
 */
public class OrgNodeUtils {

    /**
     * The path up to the nearest company on it, which is that company's own parentIds; empty when
     * no company lies on the path.
     */
    public static String getPreParrentCompanyTypeParentIds(String parentIds) {
        int end = parentIds.lastIndexOf(OrgType.COMPANY.getSeparator());
        return end < 0 ? "" : parentIds.substring(0, end + 1);
    }
}
