/*
 * Response whose result field holds a single CoordinationModel.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetCoordinationInfoResponse extends BaseResponse {
    private CoordinationModel result;
}
