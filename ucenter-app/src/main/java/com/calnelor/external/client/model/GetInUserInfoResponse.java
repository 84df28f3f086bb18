/*
 * Response whose result field holds a single InUserModel.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetInUserInfoResponse extends BaseResponse {
    private InUserModel result;
}
