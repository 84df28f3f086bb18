/*
 * Holds a user bean, org-user relation beans and the role ids as one String, alongside the
 * MsDoBase fields.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsOperateUserRequest extends MsDoBase {
    private MsSysUserDTO userInfo;
    private List<MsSysOrgUserRelDTO> userOrgDTOs;
    private String roleIds;
}
