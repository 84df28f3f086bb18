/*
 * Wraps a status code and message around one extended user bean.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsGetUserDetailResponse {
    private Integer code;
    private String message;
    private MsSysUserDTOExt result;
}
