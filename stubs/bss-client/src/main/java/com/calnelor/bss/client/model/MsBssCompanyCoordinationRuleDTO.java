// Stand-in for the bss service's client contract.
package com.calnelor.bss.client.model;

import lombok.Data;

@Data
public class MsBssCompanyCoordinationRuleDTO {
    private Long sellerCompanyId;
    private Long purchaserCompanyId;
}
