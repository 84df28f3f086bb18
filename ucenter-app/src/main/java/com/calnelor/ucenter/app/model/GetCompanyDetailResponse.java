/*
 * Response whose result is one CompanyModel, next to the inherited code and message.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetCompanyDetailResponse extends BaseResponse {
    private CompanyModel result;
}
