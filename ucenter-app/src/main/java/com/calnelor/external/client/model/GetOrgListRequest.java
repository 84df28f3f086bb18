/*
 * Request carrying one field, a Long groupID.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetOrgListRequest extends BaseRequest {
    private Long groupID;
}
