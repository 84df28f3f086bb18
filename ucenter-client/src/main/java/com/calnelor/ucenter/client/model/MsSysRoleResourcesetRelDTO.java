/*
 * Holds a role id paired with a resousesetId value.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysRoleResourcesetRelDTO {
    private Long roleId;
    private Long resousesetId;
}
