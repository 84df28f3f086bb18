/*
 * Response carrying one AccountModel; AccountTest reads its email and masked password from the
 * result field.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetAccountInfoResponse extends BaseResponse {
    private AccountModel result;
}
