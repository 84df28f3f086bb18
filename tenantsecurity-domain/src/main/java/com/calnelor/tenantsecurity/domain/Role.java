/*
 * A role with its numeric id and key-value tags; Lombok writes the accessors.
 */
package com.calnelor.tenantsecurity.domain;

import lombok.Data;

import java.util.Set;

@Data
public class Role implements IRole {
    private long id;
    private Set<Tag> tags;
}
