/*
 * Response whose result field holds a single UserModel.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetUserInfoResponse extends BaseResponse {
    private UserModel result;
}
