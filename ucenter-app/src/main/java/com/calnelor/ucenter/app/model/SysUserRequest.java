/*
 * User body checked by UserService: code is required and at most 6 characters, name is required
 * and at most 20, and roleId is checked under the ID key. Organization links come as client DTOs
 * and the extension attribute is untyped.
 */
package com.calnelor.ucenter.app.model;

import com.calnelor.ucenter.client.model.MsSysOrgUserRelDTO;

import lombok.Data;

import java.util.List;

@Data
public class SysUserRequest {
    private String userCode;
    private String userName;
    private String userPhone;
    private String userEmailAddr;
    private String accountNum;
    private String roleId;
    private List<MsSysOrgUserRelDTO> userOrgDTOs;
    private Object businessExtensionAttribute;
}
