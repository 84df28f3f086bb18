/*
 * Names one organization node by structure id together with a parent id, both strings.
 */
package com.calnelor.ucenter.app.model;

import lombok.Data;

@Data
public class OrgMoveNodeRequest {
    private String orgStructId;
    private String parentId;
}
