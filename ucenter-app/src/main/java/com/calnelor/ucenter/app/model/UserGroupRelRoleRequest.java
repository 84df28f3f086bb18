/*
 * Numeric role ids sent with a user group request.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

import java.util.List;

@Data
public class UserGroupRelRoleRequest {
    private List<Long> roleIds;
}
