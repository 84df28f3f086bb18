/*
 * A key-value tag with Lombok accessors, held by orgs and roles.
 */
package com.calnelor.tenantsecurity.domain;

import lombok.Data;

@Data
public class Tag implements ITag {
    private String key;
    private String value;
}
