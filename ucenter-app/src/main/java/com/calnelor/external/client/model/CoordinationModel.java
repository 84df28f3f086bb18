/*
 * The seller and purchaser company ids of one coordination link.
 */
package com.calnelor.external.client.model;

import lombok.Data;

@Data
public class CoordinationModel {
    private Long sellerCompanyId;
    private Long purchaserCompanyId;
}
