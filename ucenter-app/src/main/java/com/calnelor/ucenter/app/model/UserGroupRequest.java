/*
 * A user group's code and name, both strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class UserGroupRequest {
    private String userGroupCode;
    private String userGroupName;
}
