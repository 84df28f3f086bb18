/*
 * Response whose result is one OrgModelDetail, next to the inherited code and message.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class GetOrgInfoResponse extends BaseResponse {
    private OrgModelDetail result;
}
