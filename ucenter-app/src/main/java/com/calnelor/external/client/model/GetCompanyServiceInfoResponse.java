/*
 * Adds the service period, in result, to the base code and message.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetCompanyServiceInfoResponse extends BaseResponse {
    private CompanyServiceModel result;
}
