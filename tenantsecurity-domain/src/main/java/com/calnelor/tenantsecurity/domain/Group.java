/*
 * A user group reduced to its id; Lombok's @Data writes getId for IGroup.
 */
package com.calnelor.tenantsecurity.domain;

import lombok.Data;

@Data
public class Group implements IGroup {
    private long id;
}
