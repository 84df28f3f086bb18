/*
 * Pairs one role bean with the fields inherited from MsDoIUSNFD.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsOperateRoleRequest extends MsDoIUSNFD {
    private MsSysRoleDTO roleInfo;
}
