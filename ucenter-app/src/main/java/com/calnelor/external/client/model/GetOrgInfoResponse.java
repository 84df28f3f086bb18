/*
 * Response whose result field holds a single OrgModel.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetOrgInfoResponse extends BaseResponse {
    private OrgModel result;
}
