/*
 * Builds a recursive org tree in which each node is an org bean with its own list of child nodes.
 */
package com.calnelor.ucenter.client.model;

import java.util.List;

import lombok.Data;

@Data
public class MsOrgTree extends MsSysOrgStructDTO {
    private List<MsOrgTree> children;
}
