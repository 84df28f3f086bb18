/*
 * Carries the current user as read from JSON: ids, tenant, contact details, and the companies,
 * roles, orgs, groups and resource codes tied to that user. Lombok's @Data writes the accessors
 * that Jackson binds through. JSON keys with no matching field are skipped instead of failing the
 * read.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.util.List;
import java.util.Set;

/**
 * The current user as the x-userinfo header carries it in JSON.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthorizedUser implements IAuthorizedUser {
    private String token;
    private long id;
    private long tenantId;
    private String tenantName;
    private long accountId;
    private String username;
    private String mobile;
    private String email;
    private Set<Company> companies;
    private Set<Role> roles;
    private Set<Company> parentCompanies;
    private List<Org> orgs;
    private List<Org> currentOrgs;
    private Set<Group> groups;
    private Set<String> resourceCodes;

    @Override
    public String token() {
        return token;
    }
}
