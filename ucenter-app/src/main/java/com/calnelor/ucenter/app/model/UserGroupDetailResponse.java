/*
 * Response whose result is the client library's MsSysUserGroupDTO.
 */
package com.calnelor.ucenter.app.model;

import com.calnelor.ucenter.client.model.MsSysUserGroupDTO;

import lombok.Data;

@Data
public class UserGroupDetailResponse extends BaseResponse {
    private MsSysUserGroupDTO result;
}
