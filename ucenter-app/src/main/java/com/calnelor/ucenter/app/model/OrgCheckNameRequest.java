/*
 * An organization name together with a parent id, both held as strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class OrgCheckNameRequest {
    private String orgName;
    private String parentId;
}
