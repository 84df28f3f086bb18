/*
 * Holds one org-structure id and user id pair.
 */
package com.calnelor.ucenter.client.model;

import lombok.Data;

@Data
public class MsSysOrgUserRelDTO {
    private Long orgStructId;
    private Long userId;
}
