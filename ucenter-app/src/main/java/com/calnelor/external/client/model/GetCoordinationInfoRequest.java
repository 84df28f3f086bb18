/*
 * Names the seller and purchaser companies whose coordination is requested.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class GetCoordinationInfoRequest extends BaseRequest {
    private Long sellerCompanyId;
    private Long purchaserCompanyId;
}
