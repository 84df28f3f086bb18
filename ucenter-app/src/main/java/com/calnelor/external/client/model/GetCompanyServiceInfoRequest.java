/*
 * Asks for one company's service period; its JSON key is companyID, spelled unlike the models'
 * companyId.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetCompanyServiceInfoRequest extends BaseRequest {
    private Long companyID;
}
