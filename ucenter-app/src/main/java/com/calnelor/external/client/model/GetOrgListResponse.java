/*
 * Response holding a list of OrgModel results and a separate Long total.
 */
package com.calnelor.external.client.model;

import lombok.Data;

import java.util.List;

@Data
public class GetOrgListResponse extends BaseResponse {
    private Long total;
    private List<OrgModel> result;
}
