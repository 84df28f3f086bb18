/*
 * Adds a parentIds String to the base org-structure bean's fields.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysOrgStructDTOExt extends MsSysOrgStructDTO {
    private String parentIds;
}
