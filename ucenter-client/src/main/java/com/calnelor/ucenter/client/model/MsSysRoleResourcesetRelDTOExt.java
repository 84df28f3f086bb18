/*
 * Adds a list of resoucesetIds to the single-id relation bean.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsSysRoleResourcesetRelDTOExt extends MsSysRoleResourcesetRelDTO {
    private List<Long> resoucesetIds;
}
