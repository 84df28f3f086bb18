/*
 * Adds the one company found, in result, to the base code and message.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetCompanyInfoResponse extends BaseResponse {
    private CompanyModel result;
}
