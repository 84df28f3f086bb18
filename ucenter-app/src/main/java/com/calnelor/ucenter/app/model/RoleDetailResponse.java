/*
 * Response whose result is one RoleModel, next to the inherited code and message.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class RoleDetailResponse extends BaseResponse {
    private RoleModel result;
}
