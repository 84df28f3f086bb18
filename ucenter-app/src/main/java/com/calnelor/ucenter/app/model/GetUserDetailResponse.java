/*
 * Response whose result is the client library's MsSysUserDTOExt for one user.
 */
package com.calnelor.ucenter.app.model;

import com.calnelor.ucenter.client.model.MsSysUserDTOExt;

import lombok.Data;

@Data
public class GetUserDetailResponse extends BaseResponse {
    private MsSysUserDTOExt result;
}
