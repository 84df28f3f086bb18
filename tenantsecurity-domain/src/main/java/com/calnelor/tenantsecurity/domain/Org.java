/*
 * One organisation entry of the user JSON. tenantId, parentId and orgType are boxed so that each
 * can be absent and read as null.
 */
package com.calnelor.tenantsecurity.domain;

import lombok.Data;

import java.util.Set;

@Data
public class Org implements IOrg {
    private long orgId;
    private String orgCode;
    private String orgName;
    private Long tenantId;
    private Long parentId;
    private String parentIds;
    private Integer orgType;
    private Set<Tag> tags;
}
