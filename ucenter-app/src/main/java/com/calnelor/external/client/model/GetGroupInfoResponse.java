/*
 * Response whose result field holds a single GroupModel.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetGroupInfoResponse extends BaseResponse {
    private GroupModel result;
}
