/*
 * Response whose result is the client library's MsOrgTree.
 */
package com.calnelor.ucenter.app.model;

import com.calnelor.ucenter.client.model.MsOrgTree;

import lombok.Data;

@Data
public class OrgTreeResponse extends BaseResponse {
    private MsOrgTree result;
}
