/*
 * Holds one role id and user id pair.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysRoleUserRelDTO {
    private Long roleId;
    private Long userId;
}
